/*
 * Reply of the push message list: a status code, a message, and a result holding the total count
 * and the messages. Each message has its text, push time, read status and age in days and hours.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.util.ArrayList;

/**
 * Response wrapper for the push message list.
 */
public class NotificationBean {
    public Integer code;
    public String message;
    public NotificationResultBean result;

    public class NotificationResultBean {
        public Integer totalCount;
        public ArrayList<NotificationItemBean> data;
    }

    public class NotificationItemBean {
        public String message;
        public String pushTime;
        /**
         * 0 = unread, 1 = read.
         */
        public Integer status;
        /**
         * Primitive ints, so they read 0 when the key is missing.
         */
        public int daysAgo;
        public int hoursAgo;
    }
}

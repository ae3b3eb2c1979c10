/*
 * Parses the reply for one alarm event's details. The result holds device and event ids, a picture
 * and category text, and one handling record, which in turn lists uploaded media entries.
 */
package neat.com.lotapp.Models.AlarmBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class AlarmEventDetailBean extends BaseResponseBean {
    public AlarmEventDetailResultBean result;


    public class AlarmEventDetailResultBean {
        public String deviceId;
        public String deviceName;
        public String eventId;
        public String pictureUrl;

        public String alarmCategoryStr;


        public AlarmEventHandleBean eventHandler;

    }

    public class AlarmEventHandleBean {
        /**
         * The JSON key "id" maps here, so the handling record's id is read as info_id.
         */
        @SerializedName(value = "id")
        public String info_id;

        public int alarmSystemCategory;

        public String handleContent;

        public int handleResult;

        public String handleTime;

        public String handleUName;

        public ArrayList<MediaBean> uploadInfo;
    }


    public class MediaBean {
        /**
         * The media entry's JSON "id" becomes media_id, which keeps it apart from the handling
         * record's info_id.
         */
        @SerializedName(value = "id")
        public String media_id;

        public int fileDataType;

        public String troubleId;

        public String duration;

        public String thumbnails;

        public String fileType;

        public String fileUrl;

    }

}

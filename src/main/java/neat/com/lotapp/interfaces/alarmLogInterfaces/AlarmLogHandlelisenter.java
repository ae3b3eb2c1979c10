/*
 * Two callbacks, each passing an AlarmLogBean.AlarmItemBean, one for viewing video and one for
 * handling the alarm.
 */
package neat.com.lotapp.interfaces.alarmLogInterfaces;

import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;

public interface AlarmLogHandlelisenter {

   public void viewVideo(AlarmLogBean.AlarmItemBean alarmItemBean);
   public void handleAlarm(AlarmLogBean.AlarmItemBean alarmItemBean);

}

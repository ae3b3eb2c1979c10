/*
 * Callbacks a device detail view sends to its listener: taps on data items, function buttons and
 * info items, the refresh action, and signal-type radio changes identified by an int tag.
 */
package neat.com.lotapp.listener;

import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.component.NeatStateFunctionBtn;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;

public interface DeviceDetailActionListener {
    public void onClickDataItem(DataInforItemModel item);//数据区域响应键盘操作
    public void onClickFunction(NeatStateFunctionBtn stateFunctionBtn);//数据区域响应功能操作
    public void didSelectRadioBtnAction(int actionTag);//信号类型选择改变
    public void onClickInforItem(NBDeviceDetailAdapterModel model);//信息显示区域响应
    public void onClickRefresh();//刷新操作
}

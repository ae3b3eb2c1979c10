/*
 * Keeps one static list of device beans that lays out a carrier's battery grid and merges server
 * data into it. initData must run first: it fills the shared list with blank placeholders, and
 * formateData walks that list by index, copying each server bean's fields into the placeholder and
 * choosing a display itemStyle from the action and the device status or alarm counts.
 * updataSelectItem and transformBeanData change selection on a list the caller holds, and
 * positionToRC turns a list index into 1-based coordinates.
 */
package neat.com.lotapp.Models.FactoryDataHandle;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;

/*
* 描述：1.充电测试数据解析
*      2.待机测试报警统计数据解析
* */
public class TestSmokeDataHandle {
    /**
     * Shared by every caller; its size fixes how many entries formateData returns, and it stays
     * empty until initData runs.
     */
    private static ArrayList<DeviceItemBean> mDataArr = new ArrayList<>();

    /*
    * 描述：初始化布局空白View
    * 参数：initCount 初始载具电池数量
    * */
    public static ArrayList<DeviceItemBean> initData(int initCount){
        // Each placeholder starts blank, with itemStyle 8, empty id and coordinate strings and
        // every count "0"; an initCount of zero or less leaves both lists empty.
        ArrayList<DeviceItemBean> tempArr = new ArrayList<>();
        for (int i = 0; i <initCount; i++) {
            DeviceItemBean deviceItemBean = new DeviceItemBean();
            deviceItemBean.isSelected = false;
            deviceItemBean.confirmId = "";
            deviceItemBean.carId = "";
            deviceItemBean.deviceCode = "";
            deviceItemBean.deviceId = "";
            deviceItemBean.row = "";
            deviceItemBean.column = "";
            deviceItemBean.deviceStatus = 0;
            deviceItemBean.itemStyle = 8;
            deviceItemBean.fireCount = "0";
            deviceItemBean.faultCount = "0";
            deviceItemBean.batterryCount = "0";
            deviceItemBean.signalCount = "0";
            deviceItemBean.offlineCount = "0";
            tempArr.add(deviceItemBean);
        }
        // addAll copies references, so the returned list and mDataArr hold the same bean objects
        // and an edit through either is seen by both.
        mDataArr.clear();
        mDataArr.addAll(tempArr);
        return tempArr;
    }

    /*
    * 描述：修改选择的Bean、点击布局
    * 参数：DateArr 要修改的数据数组。selectedBean 要选中的bean
    * */
    public static void updataSelectItem(ArrayList<DeviceItemBean>DateArr ,DeviceItemBean selectedBean){
        // Clears every current selection first, so within DateArr only the chosen bean stays
        // selected; selectedBean need not belong to DateArr, and a null one throws at the final
        // assignment.
        for (DeviceItemBean itemBean:DateArr
        ) {
            if (itemBean.isSelected){
                itemBean.isSelected = false;
            }
        }
        selectedBean.isSelected = true;
    }

    /*
    * 描述：转换bean样式
    * 参数：position 要变为正常布局的Bean position
    * */
    public static void transformBeanData(int position ,ArrayList<DeviceItemBean>DateArr){
        // Unlike updataSelectItem, other beans keep their selection; a position outside DateArr
        // throws IndexOutOfBoundsException.
        DeviceItemBean transformBean = DateArr.get(position);
        transformBean.itemStyle = 1;
        transformBean.isSelected = true;
    }
    /*
    * 描述：安装返回的数据格式化
    * 参数：itemBeanArr 返回的数据数组，actionID 操作类型(决定转换样式)
    * */
    public static ArrayList<DeviceItemBean> formateData(ArrayList<DeviceItemBean>itemBeanArr, int actionID){
        //actionId 1：经典电池组  2：待机测试 3：待机完成 4：充电测试 5：充电完成  6：listView刷新列表
        ArrayList<DeviceItemBean> temArr = new ArrayList<>();
        // Output length always equals mDataArr's size: indexes past the end of itemBeanArr reuse
        // the stored placeholder, and server entries beyond that size are dropped. Matching is by
        // index only, not by row or column.
        int size = mDataArr.size();
        for (int i = 0; i <size ; i++) {
            DeviceItemBean oringalBean = mDataArr.get(i);
            if (i<itemBeanArr.size()){
                // Identity fields go into the stored bean, but the itemStyle chosen below is
                // written on netBean, and netBean is what goes into the output.
                DeviceItemBean netBean = itemBeanArr.get(i);
                oringalBean.confirmId = netBean.confirmId;
                oringalBean.carId = netBean.carId;
                oringalBean.deviceCode = netBean.deviceCode;
                oringalBean.deviceId = netBean.deviceId;
                oringalBean.row = netBean.row;
                oringalBean.column = netBean.column;
                oringalBean.deviceStatus = netBean.deviceStatus;
                // Status 10 gives style 9 and status 0 the blank style 8 before any count is
                // parsed; every other status needs all five counts as decimal strings, or parseInt
                // throws NumberFormatException and aborts the whole call.
                if (actionID==6){//ListView刷新列表
                    if (netBean.deviceStatus==10){
                        netBean.itemStyle = 9;
                    }else if (netBean.deviceStatus==0){
                        netBean.itemStyle = 8;
                    }else {
                        //判断报警数量
                        int smokeNum = Integer.parseInt(netBean.fireCount);
                        int faultNum = Integer.parseInt(netBean.faultCount);
                        int electrNum = Integer.parseInt(netBean.batterryCount);
                        int sinalNum = Integer.parseInt(netBean.signalCount);
                        int offlineNum = Integer.parseInt(netBean.offlineCount);
                        // All counts zero gives 1; exactly one positive kind gives 2 to 6 in the
                        // order fire, fault, battery, signal, offline; anything else, including a
                        // negative count, gives 7. Example: faultCount "2" with the rest "0" gives
                        // 3, while fireCount "1" with offlineCount "1" gives 7.
                        if (smokeNum==0&&faultNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//正常电池
                            netBean.itemStyle = 1;
                        }else if(smokeNum>0&&faultNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//故障电池烟雾报警
                            netBean.itemStyle = 2;
                        }else if(faultNum>0&&smokeNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//故障电池故障报警
                            netBean.itemStyle = 3;
                        }else if(electrNum>0&&smokeNum==0&&faultNum==0&&sinalNum==0&&offlineNum==0){//电池触电报警
                            netBean.itemStyle = 4;
                        }else if(sinalNum>0&&smokeNum==0&&faultNum==0&&electrNum==0&&offlineNum==0){//信号丢失报警
                            netBean.itemStyle = 5;
                        }else if(offlineNum>0&&smokeNum==0&&faultNum==0&&electrNum==0&&sinalNum==0){//设备通讯丢失
                            netBean.itemStyle = 6;
                        }else {//多种情况
                            netBean.itemStyle = 7;
                        }
                    }
                }else if (actionID == 1){//安装测试--经典电池组 1
                    // Only an empty deviceCode counts as no battery installed; a null code would
                    // throw here.
                    if (netBean.deviceCode.equals("")){
                        netBean.itemStyle = 8;//未安装电池 灰色 空item
                    }else {
                        netBean.itemStyle = 1;//安装电池 未上电
                    }
                }else if (actionID==3||actionID==2){//待机
                    // Standby status 0 gives 8, 1 gives 1, 2 gives 2, 3 gives 6, 4 gives 3 and 10
                    // gives 9; any other status leaves the itemStyle netBean arrived with.
                    if (netBean.deviceStatus==0){
                        netBean.itemStyle = 8; //空白布局
                    }else if (netBean.deviceStatus==1){//绿色 正常电池
                        netBean.itemStyle = 1;
                    }else if (netBean.deviceStatus==2){//绿色保护电池
                        netBean.itemStyle = 2; //边框布局
                    }else if (netBean.deviceStatus==3){//黄色 待测试电池
                        netBean.itemStyle = 6;
                    }else if (netBean.deviceStatus==4){//待机测试未通过
                        netBean.itemStyle = 3;
                    }else if (netBean.deviceStatus==10){//车辆维护
                        netBean.itemStyle = 9;
                    }
                }else if(actionID==5||actionID==4){//充电
                    // Charging follows the same rules as action 6: maintenance and blank statuses
                    // first, then the alarm-count classification.
                    if (netBean.deviceStatus==10){//车辆维护
                        netBean.itemStyle = 9;
                    }else if (netBean.deviceStatus==0){//灰色
                        netBean.itemStyle = 8;
                    }else {
                        //判断报警数量
                        int smokeNum = Integer.parseInt(netBean.fireCount);
                        int faultNum = Integer.parseInt(netBean.faultCount);
                        int electrNum = Integer.parseInt(netBean.batterryCount);
                        int sinalNum = Integer.parseInt(netBean.signalCount);
                        int offlineNum = Integer.parseInt(netBean.offlineCount);
                        if (smokeNum==0&&faultNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//正常电池
                            netBean.itemStyle = 1;
                        }else if(smokeNum>0&&faultNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//故障电池烟雾报警
                            netBean.itemStyle = 2;
                        }else if(faultNum>0&&smokeNum==0&&electrNum==0&&sinalNum==0&&offlineNum==0){//故障电池故障报警
                            netBean.itemStyle = 3;
                        }else if(electrNum>0&&smokeNum==0&&faultNum==0&&sinalNum==0&&offlineNum==0){//电池触电报警
                            netBean.itemStyle = 4;
                        }else if(sinalNum>0&&smokeNum==0&&faultNum==0&&electrNum==0&&offlineNum==0){//信号丢失报警
                            netBean.itemStyle = 5;
                        }else if(offlineNum>0&&smokeNum==0&&faultNum==0&&electrNum==0&&sinalNum==0){//设备通讯丢失
                            netBean.itemStyle = 6;
                        }else {//多种情况
                            netBean.itemStyle = 7;
                        }
                    }
                }
                // Counts are copied back into the stored bean for every action, including actions
                // outside 1 to 6, which set no style.
                oringalBean.fireCount = netBean.fireCount;
                oringalBean.faultCount = netBean.faultCount;
                oringalBean.batterryCount = netBean.batterryCount;
                oringalBean.signalCount = netBean.signalCount;
                oringalBean.offlineCount = netBean.offlineCount;
                temArr.add(netBean);
            }else {
                // No server data at this index, so the placeholder itself is returned with its
                // current style and selection.
                temArr.add(oringalBean);
            }
        }
        return temArr;
    }

    /*
    * 描述：坐标换算
    * 参数：position 坐标为item数组位置 row:列数 返回索引0行和列数，索引一列和数
    * */
    public static ArrayList<String> positionToRC(int position ,final int row){
        // Both values are 1-based, the quotient giving the first entry and the remainder the
        // second. Example: position 7 with row 3 gives "3" and "2". A row of 0 throws
        // ArithmeticException.
        int i = position/row+1;
        int j = position%row+1;
        ArrayList<String> strArr = new ArrayList<>();
        strArr.add(i+"");
        strArr.add(j+"");
        return strArr;
    }
}

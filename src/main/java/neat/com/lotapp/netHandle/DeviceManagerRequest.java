/*
 * Builds the channel-configuration endpoints for a device, sends them through BasicRequest, and
 * turns JSON that passed the code check into a typed bean for NetHandleCallBack. Token and host
 * come from the SupperNetRequest singleton, not from this instance. All callbacks arrive on the
 * main thread because BasicRequest posts them there.
 */
package neat.com.lotapp.netHandle;

import android.content.Context;

import com.google.gson.Gson;

import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelSetResponseBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.interfaces.NetHandleCallBack;

public class DeviceManagerRequest extends SupperNetRequest {

    /**
     * 获取设备配置参数请求
     * @param equipId
     * @param model
     * @param isDeviceLevel
     * @param context
     * @param netHandleCallBack
     */
    public void getChannelConfiger(boolean isAllPath ,String equipId, String model, String isDeviceLevel, Context context , final NetHandleCallBack netHandleCallBack ){
        // Read from the shared singleton, not from the fields this instance inherits.
        String token = SupperNetRequest.getInstance().getTOKEN();
        String hostAndDomain = SupperNetRequest.getInstance().getHOST_URL();
        // Keys and values pair by index, and urlFormate URL-encodes each value, so every one must
        // be non-null. Example: t1, 9, A, 1 give ?token=t1&equipId=9&model=A&isDeviceLevel=1.
        String[] key = {"token","equipId","model","isDeviceLevel"};
        String[] values = {token,equipId,model,isDeviceLevel};
        String requestUrl = "";
        if (isAllPath) {
            requestUrl = ApiPathEquipManager.EquipmentChannelConfigerDetailPath + urlFormate(key,values);
        }else {
            requestUrl = hostAndDomain + ApiPathEquipManager.EquipmentChannelConfigerDetailPath + urlFormate(key,values);
        }
        BasicRequest.getInstance().getRequest(context, requestUrl, new BasicRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // BasicRequest has already accepted code 200, so this second parse only maps
                    // the same text into the channel bean; a mismatch reaches failed with the
                    // parse-error text.
                    ChannelSetResponseBean bean = gson.fromJson(response,ChannelSetResponseBean.class);
                    netHandleCallBack.success(bean);
                }catch (Exception e){
                    netHandleCallBack.failed("数据解析异常");
                }
            }
            @Override
            public void onFailure(String failureMessage) {
                netHandleCallBack.failed(failureMessage);
            }
        });
    }

    /**
     * 修改设备配置参数
     * @param bean
     * @param context
     * @param netHandleCallBack
     */
    public void postChannelConfiger(boolean isAllPath ,final Object bean,  Context context ,final NetHandleCallBack netHandleCallBack){
        String token = SupperNetRequest.getInstance().getTOKEN();
        String hostAndDomain = SupperNetRequest.getInstance().getHOST_URL();
        // Only the token goes in the query; the configuration itself travels in the JSON body.
        String[] key = {"token"};
        String[] values = {token};
        String requestUrl = "";
        if (isAllPath) {
            requestUrl = ApiPathEquipManager.EquipmentChannelConfigerEditPath + urlFormate(key,values);
        }else {
            requestUrl = hostAndDomain + ApiPathEquipManager.EquipmentChannelConfigerEditPath + urlFormate(key,values);
        }
        Gson gson = new Gson();
        // Any object Gson can serialize is accepted, and its fields become the request body.
        String json = gson.toJson(bean);
        BasicRequest.getInstance().postRequeset(context, requestUrl, json, new BasicRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // This local bean shadows the parameter, so success receives the parsed
                    // response envelope, not the object that was sent.
                    BaseResponseBean bean = gson.fromJson(response,BaseResponseBean.class);
                    netHandleCallBack.success(bean);
                }catch (Exception e){
                    netHandleCallBack.failed("数据解析异常");
                }
            }
            @Override
            public void onFailure(String failureMessage) {
                netHandleCallBack.failed(failureMessage);
            }
        });
    }
}

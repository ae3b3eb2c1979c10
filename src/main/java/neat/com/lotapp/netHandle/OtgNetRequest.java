/*
 * Wraps three device upgrade and configuration calls. A POST asks whether new software exists for
 * an equipment address, one GET fetches that equipment's configuration, and another GET lists
 * upgrade files for an equipment type. Each builds its URL the same way from the shared
 * SupperNetRequest token and host and sends through BasicRequest. It then parses the accepted JSON
 * again into its own response bean before calling NetHandleCallBack on the main thread.
 */
package neat.com.lotapp.netHandle;

import android.content.Context;

import com.google.gson.Gson;

import neat.com.lotapp.Models.equipdebugbeans.EquipCheckUpdataRequestBean;
import neat.com.lotapp.Models.equipdebugbeans.EquipCheckUpdataResponseBean;
import neat.com.lotapp.Models.equipdebugbeans.EquipConfigerResponseBean;
import neat.com.lotapp.Models.equipdebugbeans.EquipUpgradeListResponseBean;
import neat.com.lotapp.apipath.ApiPathEquipOTG;
import neat.com.lotapp.interfaces.NetHandleCallBack;

public class OtgNetRequest extends SupperNetRequest {
    //升级检查
    public void postCheckEquipSoftware(boolean isAllPath ,String equipAddress, Context context , final NetHandleCallBack netHandleCallBack ){
        // Token and host come from the shared singleton, not from this instance.
        String token = SupperNetRequest.getInstance().getTOKEN();
        String hostAndDomain = SupperNetRequest.getInstance().getHOST_URL();
        // Only the token goes into the query; the equipment address travels in the JSON body
        // instead.
        String[] key = {"token"};
        String[] values = {token};
        String requestUrl = "";
        if (isAllPath) {
            requestUrl = ApiPathEquipOTG.CheckUpgradeApiPath + urlFormate(key,values);
        }else {
            requestUrl = hostAndDomain + ApiPathEquipOTG.CheckUpgradeApiPath + urlFormate(key,values);
        }
        // The request bean carries only equipAddress, and Gson serializes its fields into the POST
        // body.
        EquipCheckUpdataRequestBean beanEquip = new EquipCheckUpdataRequestBean();
        beanEquip.equipAddress = equipAddress;
        Gson gson = new Gson();
        String json = gson.toJson(beanEquip);
        BasicRequest.getInstance().postRequeset(context, requestUrl, json, new BasicRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Getting here means BasicRequest saw code 200; a body that does not fit
                    // EquipCheckUpdataResponseBean reports the parse-error text through failed
                    // instead.
                    EquipCheckUpdataResponseBean bean = gson.fromJson(response,EquipCheckUpdataResponseBean.class);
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
    //获取设备配置信息
    public void getEquipConfigerInfor(boolean isAllPath ,String equipId,String equipAddress, Context context , final NetHandleCallBack netHandleCallBack ){
        String token = SupperNetRequest.getInstance().getTOKEN();
        String hostAndDomain = SupperNetRequest.getInstance().getHOST_URL();
        // Both values are URL-encoded by urlFormate and must be non-null; here the equipment
        // address goes in the query, unlike in the POST above.
        String[] key = {"token","equipAddress"};
        String[] values = {token,equipAddress};
        String requestUrl = "";
        if (isAllPath) {
            requestUrl = ApiPathEquipOTG.GetEquipConfigerApiPath + urlFormate(key,values);
        }else {
            requestUrl = hostAndDomain + ApiPathEquipOTG.GetEquipConfigerApiPath + urlFormate(key,values);
        }
        BasicRequest.getInstance().getRequest(context, requestUrl, new BasicRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // The same second parse, this time into EquipConfigerResponseBean; a mismatch
                    // goes to failed.
                    EquipConfigerResponseBean bean = gson.fromJson(response,EquipConfigerResponseBean.class);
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
    //获取升级文件列表
    public void getUpgradeFileList(boolean isAllPath ,String equipType, Context context , final NetHandleCallBack netHandleCallBack ){
        String token = SupperNetRequest.getInstance().getTOKEN();
        String hostAndDomain = SupperNetRequest.getInstance().getHOST_URL();
        // The query becomes ?token=...&equipType=...; an equipType with spaces or & is encoded, so
        // a b is sent as a+b.
        String[] key = {"token","equipType"};
        String[] values = {token,equipType};
        String requestUrl = "";
        if (isAllPath) {
            requestUrl = ApiPathEquipOTG.UpgradeFileListApiPath + urlFormate(key,values);
        }else {
            requestUrl = hostAndDomain + ApiPathEquipOTG.UpgradeFileListApiPath + urlFormate(key,values);
        }
        BasicRequest.getInstance().getRequest(context, requestUrl, new BasicRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // The accepted body is mapped to the upgrade list bean; a shape mismatch
                    // reports the parse-error text.
                    EquipUpgradeListResponseBean bean = gson.fromJson(response,EquipUpgradeListResponseBean.class);
                    netHandleCallBack.success(bean);
                }catch (Exception e){
                    netHandleCallBack.failed("数据解析异常");
                }
            }
            @Override
            public void onFailure(String failureMessage) {
                // Transport and code failures arrive here already turned into readable text by
                // BasicRequest.
                netHandleCallBack.failed(failureMessage);
            }
        });
    }
}

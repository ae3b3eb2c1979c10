/*
 * Starts the push SDK, then configures the analytics SDK for phones with the channel name from
 * MyUtils, and switches its page tracking to automatic collection.
 */
package neat.com.lotapp.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 用户同意隐私政策后才初始化的第三方SDK：极光推送、友盟统计
 */
public class SdkInit {

    public static void init(Context context) {
        //极光推送
        JPushInterface.init(context);
        //友盟统计
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", MyUtils.getChannelName(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}

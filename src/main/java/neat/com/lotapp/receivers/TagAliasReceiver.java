/*
 * Receives JPush's results for tag and alias operations. Error code 0 means success, which is
 * recorded in PerferencesUtil. Any other code is logged, and a retry message carrying the same
 * tags or alias is queued on JPushUtil's handler to be handled one minute later.
 */
package neat.com.lotapp.receivers;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;

import neat.com.lotapp.utils.JPushUtil;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.PerferencesUtil;

public class TagAliasReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            LogUtil.d("设置tag成功" + "Tag" + jPushMessage.getTags().toString());
            PerferencesUtil.getInstance().setPushTag(context, true);
        } else {
            LogUtil.d("设置tag失败" + "Tag" + jPushMessage.getTags().toString() + "错误码" + jPushMessage.getErrorCode());
            // Copies the tag set into an ArrayList that travels as the retry message's object; the
            // delay 1000*60 is 60,000 ms.
            ArrayList<String> tagList = new ArrayList<>(jPushMessage.getTags());
            // 一分钟后重试设置tag
            JPushUtil.getInstance().mHandler.sendMessageDelayed(JPushUtil.getInstance().mHandler.obtainMessage(JPushUtil.MSG_SET_TAG,tagList),1000*60);
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            PerferencesUtil.getInstance().setPushAlias(context,true);
            LogUtil.d("设置Alias成功" + "Alias" + jPushMessage.getAlias());
        } else {
            // The alias is a single string, so it is put into the retry message as is, with no
            // copy.
            LogUtil.d("设置Alias失败" + "Alias" + jPushMessage.getAlias() + "错误码" + jPushMessage.getErrorCode());
            // 一分钟后重试设置Alias
            JPushUtil.getInstance().mHandler.sendMessageDelayed(JPushUtil.getInstance().mHandler.obtainMessage(JPushUtil.MSG_SET_ALIAS,jPushMessage.getAlias()),1000*60);
        }
    }
}

/*
 * Calls tokenExpired on the given BaseActivityHandleInterface with the receiving context when a
 * "TokenExpriseAction" broadcast arrives; any other action is ignored.
 */
package neat.com.lotapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import neat.com.lotapp.interfaces.BaseActivityHandleInterface;

/**
 * token过期的返回监听
 */
public class TokenTimeOutReceiver extends BroadcastReceiver {
    private BaseActivityHandleInterface mBaseActivityHandleInterface;

    public TokenTimeOutReceiver(BaseActivityHandleInterface mBaseActivityHandleInterface) {
        this.mBaseActivityHandleInterface = mBaseActivityHandleInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must match this exact spelling, "Exprise" included, for the callback to fire.
        if (intent.getAction().equals("TokenExpriseAction")) {
            mBaseActivityHandleInterface.tokenExpired(context);
        }
    }
}

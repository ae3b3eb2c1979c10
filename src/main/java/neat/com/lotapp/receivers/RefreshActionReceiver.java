/*
 * Passes the "RefreshType" string from a "RefreshAction" broadcast to the RefreshActionInterface
 * given at construction. Both the action and the presence of the extra are checked, so broadcasts
 * with that action but no type are dropped.
 */
package neat.com.lotapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import neat.com.lotapp.interfaces.RefreshActionInterface;

public class RefreshActionReceiver extends BroadcastReceiver {

    RefreshActionInterface refreshActionInterface;

    public RefreshActionReceiver(RefreshActionInterface refreshActionInterface) {
        super();
        this.refreshActionInterface = refreshActionInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //当action为“RefreshAction”时做如下处理
        if (intent.getAction().equals("RefreshAction") && intent.hasExtra("RefreshType")) {
            //取出放入intent中的刷新类型
            String str = intent.getStringExtra("RefreshType");
            refreshActionInterface.refreshData(str);
        }
    }
}

/*
 * Passes a refreshed host list from a "RefreshAction" broadcast to the MaintenanceReloadInterface
 * given at construction. The "RefreshHostList" extra is read without checking that it is present,
 * so when it is absent, getSerializableExtra yields null and that null is passed on.
 */
package neat.com.lotapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceReloadInterface;

public class MaintenanceReloadReceiver extends BroadcastReceiver {

    MaintenanceReloadInterface refreshActionInterface;

    public MaintenanceReloadReceiver(MaintenanceReloadInterface refreshActionInterface) {
        super();
        this.refreshActionInterface = refreshActionInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //当action为“RefreshAction”时做如下处理
        if (intent.getAction().equals("RefreshAction")) {
            //取出放入intent中的主机列表
            ArrayList list = (ArrayList) intent.getSerializableExtra("RefreshHostList");
            refreshActionInterface.refreshMaintenanceList(list);
        }
    }
}

/*
 * Passes a maintenance material list from a broadcast to the MaintenanceMaterialReloadInterface
 * given at construction. Broadcasts without the "MaintenanceMaterialList" extra are ignored, and
 * the list is passed on as an unchecked raw ArrayList.
 */
package neat.com.lotapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialReloadInterface;

public class EventHandleMaterialReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor, and onReceive calls it without a null check.
     */
    MaintenanceMaterialReloadInterface mInterface;

    public EventHandleMaterialReceiver(MaintenanceMaterialReloadInterface mInterface) {
        super();
        this.mInterface = mInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //当intent中带有物料列表时做如下处理
        if (intent.hasExtra("MaintenanceMaterialList")) {
            //取出放入intent中的物料列表
            ArrayList mList = (ArrayList) intent.getSerializableExtra("MaintenanceMaterialList");
            mInterface.receiverMaterial(mList);
        }
    }
}

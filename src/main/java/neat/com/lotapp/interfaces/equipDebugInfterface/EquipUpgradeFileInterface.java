/*
 * One callback that gets a delete flag, the item's View and its row index.
 */
package neat.com.lotapp.interfaces.equipDebugInfterface;

import android.view.View;

public interface EquipUpgradeFileInterface {
    void  functionButten(boolean isDelete, View customView ,int row);
}

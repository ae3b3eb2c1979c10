/*
 * Two callbacks: a no-argument list reload and an error message string.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

public interface MaintenanceMaterialInterface {
    void reloadList();
    void errorMsg(String errorMsg);
}

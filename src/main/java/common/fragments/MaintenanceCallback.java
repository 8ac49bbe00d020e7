/*
 * Single-method callback that receives a MaintenanceActivity when it is ready.
 */
package common.fragments;

public interface MaintenanceCallback {
    void onMaintenanceReady(MaintenanceActivity maintenanceActivity);
}

/*
 * Implemented by the activity's generated component; injects dependencies into an
 * UpdateManagerActivity.
 */
package com.selrinix.updatemanager.activities;

public interface UpdateManagerActivityInjector {
    void injectActivity(UpdateManagerActivity activity);
}

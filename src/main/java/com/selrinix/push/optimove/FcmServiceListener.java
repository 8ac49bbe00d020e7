/*
 * Callback told when an OptimovePushFcmService instance has been created.
 */
package com.selrinix.push.optimove;

public interface FcmServiceListener {

    void onFcmServiceCreated(OptimovePushFcmService service);

}

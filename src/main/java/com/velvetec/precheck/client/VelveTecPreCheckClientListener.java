package com.velvetec.precheck.client;

/**
 * Listener to be called when a result is received from the SDK.
 *
 */
public interface VelveTecPreCheckClientListener {

    /**
     * Called when the request fails with an error.
     *
     * @param errorCode the error code
     */
    void onError(int errorCode);

    /**
     * Called when the request finishes successfully.
     *
     * @param preCheckResult the result of the request
     */
    void onFinish(PreCheckResult preCheckResult);
}

package com.velvetec.precheck.client;

/**
 * Interface to indicate what a client can do.
 *
 */
public interface IVelveTecPreCheckClient {

    /**
     * check PreCheck implementation.
     *
     * @param listener the callback to be invoked when the pre-check request is
     * finished, or failed.
     */
    void check(VelveTecPreCheckClientListener listener);

    /**
     * Set unique User ID to track requests
     *
     * @param userID a User ID to track requests
     */
    void setUserID(String userID);

}

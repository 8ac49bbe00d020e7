package de.valvidex.core.util;

/**
 * Callback invoked on success or error, without results.
 */
public interface ResultCallback2 {

    /**
     * Is invoked in case of an error.
     */
    void onError();

    /**
     * Is invoked on success with no results.
     */
    void onSuccess();
}

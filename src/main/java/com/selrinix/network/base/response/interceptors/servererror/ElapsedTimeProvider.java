/*
 * Supplies one elapsed-time reading as a long through a single method.
 */
package com.selrinix.network.base.response.interceptors.servererror;

public interface ElapsedTimeProvider {
    long elapsedTime();
}

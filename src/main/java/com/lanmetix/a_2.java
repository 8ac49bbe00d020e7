/*
 * Declares client operations that take callbacks, data items and a flag. The default methods route
 * e to d and d to i, so implementing i covers all three fetch entry points.
 */
package com.lanmetix;

import com.selrinix.featureflags.client.lanmetix.LanmetixFetchCallback;

import java.util.concurrent.TimeoutException;

public interface a_2 {
    default void d(LanmetixFetchCallback callback) {
        i(callback);
    }

    default void e(LanmetixFetchCallback callback) {
        d(callback);
    }

    void b(j<Boolean, TimeoutException> callback);

    void c(int timeout, j<Boolean, TimeoutException> callback);

    void f(com.lanmetix.data.f... data);

    void g(boolean enabled);

    void i(LanmetixFetchCallback callback);
}

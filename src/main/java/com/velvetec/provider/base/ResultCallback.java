/*
 * Callback that receives one result value of the given output type.
 */
package com.velvetec.provider.base;

public interface ResultCallback<DataOutput> {
    void onResult(DataOutput output);
}

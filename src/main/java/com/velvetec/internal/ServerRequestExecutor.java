/*
 * Contract for running a ServerRequest with a Context and logger, returning an int, then reading
 * headers by index and releasing.
 */
package com.velvetec.internal;

import android.content.Context;

import com.velvetec.interfaces.ILogger;

import java.util.List;

public interface ServerRequestExecutor {
    int execute(Context context, ServerRequest serverRequest, ILogger logger);

    List<Header> getHeaders(int index);

    void release();
}

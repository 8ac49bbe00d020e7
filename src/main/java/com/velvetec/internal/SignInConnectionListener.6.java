/*
 * Turns a sign-in connection's HTTP outcome into a result object, plus an error, an ErrorReason
 * and a response code. sendRequest either returns a cached response or opens a connection through
 * ConnectionListenerBase and passes it to readResponse. readResult reads the response code and
 * input stream, classifies failures, and logs through a static method found by reflection and
 * cached in ResultCallback.methodCache. It then hands everything to an optional ResponseHandler,
 * or reads the stream fully. It always closes the stream and disconnects before returning or
 * rethrowing. The static branchCounter and branchState fields are shared by every instance and by
 * both methods.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.ErrorReason;
import com.velvetec.core.EnumRegistry;
import com.velvetec.interfaces.ILogger;
import com.velvetec.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import javax.net.ssl.SSLHandshakeException;

/**
 * A listener that keeps its own copy of the Observer given to the base class, and adds the sign-in
 * request and response reading on top of ConnectionListenerBase.
 */
public final class SignInConnectionListener extends ConnectionListenerBase {
    /**
     * Static, so its value is shared across all instances and all calls. Each update adds a
     * constant to branchState and reduces it mod 128, so after the first update it stays within
     * 0..127.
     */
    private static int branchCounter = 1;
    /**
     * Also static and shared. It is set to (branchCounter + constant) % 128, so it stays within
     * 0..127; for example, with branchCounter at 1, the first update at the session check gives (1
     * + 115) % 128 = 116.
     */
    private static int branchState;
    private Observer observer;
    /**
     * Only a non-null context enables the cached-response path in sendRequest; when it is null,
     * every call goes to the network.
     */
    private Context context;

    /**
     * Returns either the stored response or whatever readResponse produces from a freshly opened
     * connection. The URL, headers and the two extra strings go unchanged to
     * ConnectionListenerBase.openConnection.
     */
    private Object sendRequest(String str, Map<String, String> map, String str2, String str3,
            ConnectionListenerBase.RequestContext requestContext, ILogger iLogger) {
        View.getDefaultSize(0, 0);
        View.resolveSize(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        HashMap<String, Enum> enumRegistry = EnumRegistry.cancel;
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "");
        ViewConfiguration.getPressedStateDuration();
        String.valueOf(map);
        // With a context set and no active session, the stored response is returned instead of a new request
        if (context != null) {
            branchState = (branchCounter + 115) % 128;
            if (!hasActiveSession()) {
                int i = branchCounter + 11;
                branchState = i % 128;
                if (i % 2 != 0) {
                    cachedResponse();
                    throw null;
                }
                String cached = cachedResponse();
                int i1 = branchCounter + 101;
                branchState = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return cached;
            }
        }
        // The connection opened here is passed with a null handler, so the raw response handling
        // of the base class decides the result, with the same logger used for both steps.
        return readResponse(ConnectionListenerBase.openConnection(str, map, str2, str3, requestContext, iLogger),
                null, iLogger);
    }

    /**
     * Resolves the response in three stages. First it sets error, reason, errorMessage,
     * responseCode and stream inside the labelled block "resolved". Then it builds the result,
     * either with the handler or by reading the stream. Finally it closes the stream and
     * disconnects on every exit path. A null or unconnected response skips all reading and yields
     * CANNOT_ESTABLISH_CONNECTION with code 0 and no stream.
     */
    public static Object readResult(ConnectionResponse level, ResponseHandler info, @NonNull ILogger logger) {
        try {
            // A single cache key is shared by every logging call in this method, so whichever call
            // runs first loads the method and all later ones reuse it.
            Integer methodKey = 53996510;
            // The defaults NONE and NONE survive only on the success path; every failure path
            // overwrites at least the error.
            com.velvetec.client.Error error = com.velvetec.client.Error.NONE;
            ErrorReason reason = ErrorReason.NONE;
            Class<Boolean> booleanType = boolean.class;
            int responseCode;
            InputStream stream;
            String errorMessage;
            // Every path that breaks out of "resolved" or falls through to its end must have
            // assigned responseCode, stream and errorMessage, which is what lets the handler call
            // below use them.
            resolved: {
                if (level != null && level.isConnected()) {
                    int i = branchCounter + 103;
                    branchState = i % 128;
                    Throwable failure;
                    // The nested labels record how far reading got. A break out of codeFailed
                    // resets both responseCode and stream, streamFailed resets only stream, and
                    // failed keeps both values before the exception is logged and classified.
                    failed: {
                        streamFailed: {
                            codeFailed: {
                                if (i % 2 == 0) {
                                    try {
                                        // The response code is read before the stream; an
                                        // exception in either read sends control to the matching
                                        // label with the exception kept in failure.
                                        responseCode = level.getResponseCode();
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break codeFailed;
                                    }
                                    try {
                                        stream = level.getInputStream();
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break streamFailed;
                                    }
                                    statusOk: {
                                        markServerError: {
                                            try {
                                                // Success needs both a non-error status and a
                                                // non-null stream. For example, a code that
                                                // isErrorStatus accepts, with a readable stream,
                                                // jumps straight to errorMessage = null, leaving
                                                // error and reason at NONE.
                                                if (!ConnectionListenerBase.isErrorStatus(responseCode) && stream != null) {
                                                    break statusOk;
                                                }
                                                ILogger.Level level1 = ILogger.Level.ERROR;
                                                StringBuilder builder = new StringBuilder();
                                                // The log line is assembled from a decoded prefix,
                                                // the numeric response code and a decoded suffix.
                                                // The int and char arguments to decode are computed
                                                // from framework calls whose results feed only into
                                                // those arguments.
                                                int i1 = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                char c1 = (char) ((zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                                int i2 = ViewConfiguration.getScrollBarSize() >> 8;
                                                Object[] os = new Object[1];
                                                decode(i1, c1, i2, os);
                                                StringBuilder builder1 = builder.append(((String) os[0]).intern())
                                                        .append(responseCode);
                                                int i3 = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                float length = PointF.length(0.0F, 0.0F);
                                                char c2 = (char) (24309 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                                int i4 = View.MeasureSpec.getSize(0) + 28;
                                                Object[] os1 = new Object[1];
                                                decode(i3, c2, i4, os1);
                                                String s1 = builder1.append(((String) os1[0]).intern()).toString();
                                                Boolean b;
                                                Map<Integer, Object> methodCache;
                                                try {
                                                    // Logging goes through a reflectively loaded method, cached by key
                                                    Object[] os2 = new Object[4];
                                                    // Arguments are filled in the order of the reflected
                                                    // signature (ILogger, ILogger.Level, boolean,
                                                    // String), which the invoke call below relies on.
                                                    os2[3] = s1;
                                                    b = (Boolean) (os2[2] = Boolean.TRUE);
                                                    os2[1] = level1;
                                                    os2[0] = logger;
                                                    methodCache = com.velvetec.internal.ResultCallback.methodCache;
                                                    // The lookup happens only when the shared cache has
                                                    // no entry for this key, and the result is then
                                                    // stored, so later calls skip the reflective search.
                                                    Object o = methodCache.get(methodKey);
                                                    if (o == null) {
                                                        o = ((Class) com.velvetec.internal.ResultCallback.cancel(14967
                                                                - TextUtils.indexOf("", '0', 0),
                                                                (char) (Color.green(0) + 15528),
                                                                85 - AndroidCharacter.getMirror('0')))
                                                                .getMethod("cancel", ILogger.class, ILogger.Level.class,
                                                                booleanType, String.class);
                                                        methodCache.put(methodKey, o);
                                                    }
                                                    ((Method) o).invoke(null, os2);
                                                } catch (Throwable e2) {
                                                    // Reflective invocation wraps exceptions thrown by
                                                    // the target, so the wrapped cause is rethrown when
                                                    // present, and the original throwable is rethrown
                                                    // otherwise.
                                                    Throwable cause = e2.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e2;
                                                }
                                                // A second, fixed message is logged when the body
                                                // stream is missing, in addition to the status
                                                // message above.
                                                if (stream == null) {
                                                    int i5 = 23 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                    char c3 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 7664);
                                                    int i6 = 29 - TextUtils.getCapsMode("", 0, 0);
                                                    Object[] os2 = new Object[1];
                                                    decode(i5, c3, i6, os2);
                                                    String s2 = ((String) os2[0]).intern();
                                                    try {
                                                        Object[] os3 = new Object[4];
                                                        os3[3] = s2;
                                                        os3[2] = b;
                                                        os3[1] = level1;
                                                        os3[0] = logger;
                                                        Object o = methodCache.get(methodKey);
                                                        if (o == null) {
                                                            o = ((Class) com.velvetec.internal.ResultCallback.cancel(TextUtils.indexOf("",
                                                                    '0', 0) + 14969,
                                                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15528),
                                                                    37 - TextUtils.getTrimmedLength("")))
                                                                    .getMethod("cancel", ILogger.class,
                                                                    ILogger.Level.class, booleanType, String.class);
                                                            methodCache.put(methodKey, o);
                                                        }
                                                        ((Method) o).invoke(null, os3);
                                                    } catch (Throwable e2) {
                                                        Throwable cause = e2.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e2;
                                                    }
                                                }
                                                // Any error status other than 404 leaves reason as
                                                // NONE and goes on to mark the error as
                                                // SERVER_COMMUNICATION.
                                                if (responseCode != 404) {
                                                    break markServerError;
                                                }
                                            } catch (Exception e2) {
                                                failure = e2;
                                                break failed;
                                            }
                                            int i1 = branchState + 109;
                                            branchCounter = i1 % 128;
                                            int i2 = i1 % 2;
                                            try {
                                                if (i2 != 0) {
                                                    // A 404 is reported as INVALID_URL, and the break
                                                    // still leads to the SERVER_COMMUNICATION
                                                    // assignment, so the handler sees both values.
                                                    reason = ErrorReason.INVALID_URL;
                                                    break markServerError;
                                                }
                                                reason = ErrorReason.INVALID_URL;
                                            } catch (Exception e2) {
                                                failure = e2;
                                                break failed;
                                            }
                                            try {
                                                try {
                                                    throw null;
                                                } catch (Exception e2) {
                                                    failure = e2;
                                                    break failed;
                                                }
                                            } catch (Throwable e2) {
                                                throw e2;
                                            }
                                        }
                                        try {
                                            // Reached for any error status or missing stream;
                                            // errorMessage is then set to null, so callers get the
                                            // category without a text message on this path.
                                            error = com.velvetec.client.Error.SERVER_COMMUNICATION;
                                        } catch (Exception e2) {
                                            failure = e2;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // Shared exit for both success and server-error outcomes:
                                        // neither path carries a message, and the difference lies
                                        // in error and reason.
                                        errorMessage = null;
                                        break resolved;
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break failed;
                                    }
                                }
                                try {
                                    responseCode = level.getResponseCode();
                                } catch (Exception e2) {
                                    failure = e2;
                                    break codeFailed;
                                }
                                try {
                                    stream = level.getInputStream();
                                } catch (Exception e2) {
                                    failure = e2;
                                    break streamFailed;
                                }
                                try {
                                    ConnectionListenerBase.isErrorStatus(responseCode);
                                } catch (Exception e2) {
                                    failure = e2;
                                    break failed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break failed;
                                    }
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            // Reached only when getResponseCode threw, so no code was obtained and
                            // 0 is used.
                            responseCode = 0;
                        }
                        // Reached when either read threw, so the stream is treated as absent.
                        stream = null;
                    }
                    // Transport exceptions are logged at INFO with their own message, unlike the
                    // ERROR level used for bad HTTP statuses.
                    ILogger.Level level1 = ILogger.Level.INFO;
                    String message = failure.getMessage();
                    try {
                        Object[] os = new Object[4];
                        os[3] = message;
                        os[2] = Boolean.TRUE;
                        os[1] = level1;
                        os[0] = logger;
                        Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.methodCache;
                        Object o = methodCache.get(methodKey);
                        if (o == null) {
                            o = ((Class) com.velvetec.internal.ResultCallback.cancel(14967
                                    - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (15528 - (android.os.Process.myPid() >> 22)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 37))
                                    .getMethod("cancel", ILogger.class, ILogger.Level.class, booleanType, String.class);
                            methodCache.put(methodKey, o);
                        }
                        ((Method) o).invoke(null, os);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    // Maps the four known exception types to specific reasons; any other exception
                    // keeps reason NONE while still being reported as SERVER_COMMUNICATION below.
                    if (failure instanceof SocketTimeoutException) {
                        reason = ErrorReason.SERVER_NOT_RESPONDING;
                    } else if (failure instanceof SSLHandshakeException) {
                        reason = ErrorReason.INVALID_CERT;
                    } else if (failure instanceof UnknownHostException) {
                        reason = ErrorReason.UNKNOWN_HOST;
                    } else if (failure instanceof ConnectException) {
                        int i1 = branchCounter + 83;
                        branchState = i1 % 128;
                        if (i1 % 2 != 0) {
                            ErrorReason unusedReason = ErrorReason.NONE;
                            throw null;
                        }
                        reason = ErrorReason.CONNECTION_REFUSED;
                    }
                    // On this path errorMessage comes from the exception itself, which may be null
                    // if the exception carried no message.
                    error = com.velvetec.client.Error.SERVER_COMMUNICATION;
                    errorMessage = failure.getMessage();
                } else {
                    // With no usable connection, the message comes from the Error constant rather
                    // than from an exception, and a fixed ERROR log line is written.
                    error = com.velvetec.client.Error.SERVER_COMMUNICATION;
                    reason = ErrorReason.CANNOT_ESTABLISH_CONNECTION;
                    errorMessage = error.getMessage();
                    ILogger.Level level1 = ILogger.Level.ERROR;
                    int i = 55 - Gravity.getAbsoluteGravity(0, 0);
                    char c1 = (char) (35380 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int i1 = 52 - KeyEvent.getDeadChar(0, 0);
                    Object[] os = new Object[1];
                    decode(i, c1, i1, os);
                    String s1 = ((String) os[0]).intern();
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = s1;
                        os1[2] = Boolean.TRUE;
                        os1[1] = level1;
                        os1[0] = logger;
                        Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.methodCache;
                        Object o = methodCache.get(methodKey);
                        if (o == null) {
                            o = ((Class) com.velvetec.internal.ResultCallback.cancel(14968
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 15529),
                                    37 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("cancel", ILogger.class, ILogger.Level.class, booleanType, String.class);
                            methodCache.put(methodKey, o);
                        }
                        ((Method) o).invoke(null, os1);
                        // These are set only after logging succeeds; if the logger throws, the
                        // exception leaves through the outer catch before the variables are used.
                        responseCode = 0;
                        stream = null;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
            }
            Object result;
            try {
                // A handler receives all resolved values, including a null stream. Without a
                // handler, the result is the stream read fully through StreamUtils.readAll, or
                // null when there is no stream.
                result = info != null ? info.handle(stream, error, errorMessage, reason, responseCode, logger)
                        : stream != null
                        ? StreamUtils.readAll(stream) : null;
            } catch (IOException e1) {
                // On an IOException the stream is closed and the connection dropped before
                // logging, so a failure inside the logger still leaves no open resources.
                StreamUtils.closeQuietly(stream);
                if (level != null) {
                    level.disconnect();
                }
                try {
                    Object[] os = new Object[4];
                    os[3] = e1.getMessage();
                    os[2] = Boolean.TRUE;
                    os[1] = ILogger.Level.INFO;
                    os[0] = logger;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.methodCache;
                    Object o = methodCache.get(methodKey);
                    if (o == null) {
                        o = ((Class) com.velvetec.internal.ResultCallback.cancel(14967
                                - TextUtils.indexOf("", '0', 0, 0),
                                (char) (15528 - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 37))
                                .getMethod("cancel", ILogger.class, ILogger.Level.class, booleanType, String.class);
                        methodCache.put(methodKey, o);
                    }
                    ((Method) o).invoke(null, os);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                // An IOException while reading or handling yields null instead of propagating;
                // callers must treat null as failure.
                return null;
            } catch (Throwable e1) {
                // Any other throwable also triggers the same cleanup, and is then rethrown
                // unchanged to the outer catch.
                StreamUtils.closeQuietly(stream);
                if (level != null) {
                    level.disconnect();
                }
                throw e1;
            }
            // On the normal path, cleanup happens after the result is built, so a handler may read
            // from the stream but must not keep it.
            StreamUtils.closeQuietly(stream);
            if (level != null) {
                int i = branchCounter + 27;
                branchState = i % 128;
                if (i % 2 != 0) {
                    level.disconnect();
                    throw null;
                }
                level.disconnect();
            }
            // The result is whatever the handler returned, or the read contents of the stream, or
            // null when there was neither a handler nor a stream.
            return result;
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, goes to sneakyThrow, and what it
            // returns is thrown, so the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The same Observer is stored here and passed to the base constructor, so both hold a
     * reference to it.
     */
    public SignInConnectionListener(Observer observer) {
        super(observer);
        this.observer = observer;
    }
}

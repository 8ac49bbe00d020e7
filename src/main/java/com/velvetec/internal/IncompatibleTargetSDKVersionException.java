/*
 * An SSLException subtype carrying a message. Only the message-only constructor is public, so code
 * outside this class cannot attach a cause.
 */
package com.velvetec.internal;

import javax.net.ssl.SSLException;

public final class IncompatibleTargetSDKVersionException extends SSLException {
    public IncompatibleTargetSDKVersionException(String message) {
        super(message);
    }

    @SuppressWarnings("unused")
    private IncompatibleTargetSDKVersionException(String message, Throwable cause) {
        super(message, cause);
    }

    @SuppressWarnings("unused")

    private IncompatibleTargetSDKVersionException(Throwable cause) {
        super(cause);
    }
}

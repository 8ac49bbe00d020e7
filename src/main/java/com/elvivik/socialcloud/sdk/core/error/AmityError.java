package com.elvivik.socialcloud.sdk.core.error;

/**
 * The error codes the social cloud server and this client report; an {@link AmityException}
 * carries one as its code.
 */
public enum AmityError {
    ITEM_NOT_FOUND(400400),
    FORBIDDEN_ERROR(400300),
    USER_IS_BANNED(400302),
    USER_IS_GLOBAL_BANNED(400312),
    MALFORMED_DATA(800110),
    CONNECTION_ERROR(800210),
    UNKNOWN(800000);

    private final int code;

    AmityError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean is(AmityError other) {
        return this == other;
    }

    /**
     * The error with this code; UNKNOWN for a code no constant has.
     */
    public static AmityError from(int code) {
        for (AmityError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN;
    }

    /**
     * The error of the first {@link AmityException} in the throwable's cause chain; UNKNOWN when
     * there is none.
     */
    public static AmityError from(Throwable throwable) {
        Throwable current = throwable;
        while (current != null) {
            if (current instanceof AmityException) {
                return from(((AmityException) current).getCode());
            }
            if (current.getCause() == current) {
                break;
            }
            current = current.getCause();
        }
        return UNKNOWN;
    }
}

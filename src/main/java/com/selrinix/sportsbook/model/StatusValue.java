/*
 * Models a status that always carries an optional message, in two forms: CodedStatus pairs the
 * message with an int code, and PlainStatus holds only the message.
 */
package com.selrinix.sportsbook.model;

import org.jetbrains.annotations.Nullable;

public abstract class StatusValue {

    @Nullable
    public final String message;

    public StatusValue(String message) {
        this.message = message;
    }

    public static final class CodedStatus extends StatusValue {
        public final int code;

        public CodedStatus(int code, @Nullable String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class PlainStatus extends StatusValue {
        public PlainStatus(String message) {
            super(message);
        }
    }
}

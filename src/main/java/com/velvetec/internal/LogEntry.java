package com.velvetec.internal;

/**
 * One entry of the core log, as CoreLogger builds it (time, module, tag, level label, message):
 * written to the log file as one line and handed to the log listener.
 */
public final class LogEntry {
    private final long timestamp;
    private final String module;
    private final String tag;
    private final String level;
    private final String message;

    public LogEntry(Builder builder) {
        this.timestamp = builder.timestamp;
        this.module = builder.module;
        this.tag = builder.tag;
        this.level = builder.level;
        this.message = builder.message;
    }

    /** The entry as one line of the log file: time, level, module/tag, message. */
    public String toLogLine() {
        return timestamp + " " + level + " " + module + "/" + tag + ": " + message;
    }

    public static final class Builder {
        private long timestamp;
        private String module;
        private String tag;
        private String level;
        private String message;

        public Builder setTimestamp(long timestamp) { this.timestamp = timestamp; return this; }

        public Builder setModule(String module) { this.module = module; return this; }

        public Builder setTag(String tag) { this.tag = tag; return this; }

        public Builder setLevel(String level) { this.level = level; return this; }

        public Builder setMessage(String message) { this.message = message; return this; }
    }
}

package com.velvetec.platform.logger;

/**
 * Logger for core events.
 */
public interface ICoreLogger {
    enum LogLevel2 {
        INFO("INFO"),
        WARNING("WARN"),
        ERROR("ERRO"),
        EXCEPTION(""),
        CRITICAL("CRIT");

        private String label;

        LogLevel2(String label) {
            this.label = label;
        }

        /**
         * Finds the level with the given label, ignoring case.
         *
         * @param label The label to look up.
         * @return the matching level, or null if none matches.
         */
        public static LogLevel2 fromLabel(String label) {
            for (LogLevel2 level : values()) {
                if (level.label.equalsIgnoreCase(label)) {
                    return level;
                }
            }
            return null;
        }

        public final String getLabel() {
            return label;
        }
    }

    /**
     * Logs an event.
     *
     * @param module Name of the calling module.
     * @param tag    Tag of the event.
     * @param level  Severity of the event.
     * @param event  Description of the event.
     */
    void log(String module, String tag, LogLevel2 level, String event);

    /**
     * Flush file contents
     */
    void flush();
}

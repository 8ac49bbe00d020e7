package com.velvetec.platform.logger;

import BranoLio.ui.models.LayoutHelpers;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.velvetec.internal.CipherState;
import com.velvetec.internal.LogSink;

import java.text.MessageFormat;

/**
 * Static facade for logging through a shared {@link ICoreLogger}.
 */
public final class GeoLog {

    private static char keyChar = '\u1232';
    private static int keyInt = -1235611086;
    private static long keyLong = 6023139542018513124L;

    /**
     * Instance of {@link ICoreLogger}.
     */
    private static volatile ICoreLogger logger = null;

    /**
     * Initialize the CoreLogger for the application.
     *
     * @param applicationName The name of the application
     */
    public static void init(String applicationName) {
        createLogger(applicationName);
    }

    // Decodes an encoded string into out[0] using the two key strings and the static keys.
    private static void decodeString(char seed, String data, int offset, String keyA, String keyB, Object[] out) {
        char[] keyBChars = keyB != null ? keyB.toCharArray() : null;
        char[] keyAChars = keyA != null ? keyA.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        CipherState state = new CipherState();
        int length = keyAChars.length;
        char[] multipliers = new char[length];
        int length1 = keyBChars.length;
        char[] addends = new char[length1];
        System.arraycopy(keyAChars, 0, multipliers, 0, length);
        System.arraycopy(keyBChars, 0, addends, 0, length1);
        multipliers[0] ^= seed;
        addends[2] += (char) offset;
        int length2 = dataChars.length;
        char[] result = new char[length2];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length2) {
                break;
            }
            int addIndex = (index + 2) % 4;
            int nextIndex = (index + 3) % 4;
            int product = multipliers[index % 4] * 32718;
            char addend = addends[addIndex];
            char mixed = (char) ((product + addend) % 65535);
            state.value = mixed;
            addends[nextIndex] = (char) LayoutHelpers.mulAddMod(multipliers[nextIndex], 32718, addend, 65535);
            multipliers[nextIndex] = mixed;
            result[index] = (char) (int) (dataChars[index] ^ mixed ^ (keyLong ^ 0xd44850b9b65a1232L)
                    ^ (int) (keyInt ^ 0xd44850b9b65a1232L) ^ (char) (int) (keyChar ^ 0xd44850b9b65a1232L));
            index++;
            state.index = index;
        }
        out[0] = new String(result);
    }

    /**
     * Logs an event from the CORE module.
     *
     * @param tag   Tag of the event.
     * @param level Severity of the event.
     * @param event Description of the event.
     */
    public static void log(String tag, ICoreLogger.LogLevel2 level, String event) {
        getLogger().log("CORE", tag, level, event);
    }

    /**
     * Creates a new logger with the given application name.
     *
     * @param applicationName The name of the application.
     */
    private static void createLogger(String applicationName) {
        logger = new CoreLogger(applicationName, false, false);
    }

    /**
     * Gets the logger, creating the default if this is the first time used.
     *
     * @return an instance of {@link ICoreLogger}
     */
    private static ICoreLogger getLogger() {
        if (logger == null) {
            logger = new CoreLogger("platform_file", true, false);
        }

        return logger;
    }

    public static void flush() {
        getLogger().flush();
    }

    public static LogSink getSink(){
        return ((CoreLogger)getLogger()).getSink();
    }

    /**
     * Sets the listener.
     * @param listener The listener that is added to the logger.
     */
    public static synchronized void setListener(LogListener listener){
        if (listener != null){
            ((CoreLogger)getLogger()).setListener(listener);
        }
    }

    /**
     * Logs an entry at EXCEPTION level.
     * @param entry The log entry that is passed on to the logger.
     */
    private static void logRaw(String entry) {
        getLogger().log("CORE", "", ICoreLogger.LogLevel2.EXCEPTION, entry);
    }

    public static synchronized void clearState() {
        ((CoreLogger) getLogger()).clearState();
    }

    /**
     * Logs the first ten elements of the stack trace.
     * @param t The Throwable to be logged
     */
    private static void logStackTrace(Throwable t) {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] stackTraceElements = t.getStackTrace();

        int num = 1;

        for (StackTraceElement entry : stackTraceElements) {
            if (num > 10) {
                break;
            }

            sb.append(entry);
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 32147);
            int offset = -623757357 - MotionEvent.axisFromString("");
            Object[] decoded = new Object[1];
            decodeString(seed, "", offset, "", "", decoded);
            sb.append(((String) decoded[0]).intern());
            num++;
        }

        logRaw(MessageFormat.format("StackTrace: {0}", sb.toString()));
    }

    /**
     * Formats a message and logs it.
     *
     * @param message The message to be logged.
     * @param params The parameter objects with the string
     */
    public static void logFormatted(String message, Object... params) {
        logRaw(MessageFormat.format(message, params));
    }


    /**
     * Formats a message and an exception and logs them with the stack trace.
     *
     * @param t The Throwable to be logged
     * @param message The message to be logged.
     * @param params The parameter objects with the string
     */
    public static void logException(Throwable t, String message, Object... params) {
        logRaw(MessageFormat.format(message, params));
        logRaw(MessageFormat.format("Exception: {0} - {1}", t.getClass().getName(), t.getMessage()));
        logStackTrace(t);
    }


    /**
     * Logs a message at INFO level.
     * @param message The message to be logged.
     */
    public static void logInfo(String message){
        getLogger().log("CORE", "", ICoreLogger.LogLevel2.INFO, message);
    }

    /**
     * Logs a formatted message at INFO level.
     * @param format The string formatted with params for it to be logged.
     * @param params The object values for the string params.
     */
    public static void logInfo(String format, Object... params) {
        logInfo(MessageFormat.format(format, params));
    }
}

/*
 * Keeps a process-wide logger that turns each call into a timestamped text line, stores it in
 * memory, and can also copy it to a file. The static entry points (info, error, logException) and
 * the ILogger methods all go through the lazily created singleton's write, which calls log with no
 * file name; logWithTag calls log directly with one. log formats the message, picks a level label,
 * and builds the timestamp and entry text from strings produced by decodeBlocks and decodeXor,
 * then appends the entry to entries. When enableFileLogging has turned file output on, log passes
 * the entry either to a LogSendTask run on TaskExecutor or straight to writeToFile.
 */
package com.velvetec.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.BackgroundTask;
import com.velvetec.internal.BlockIndexHolder;
import com.velvetec.internal.IndexHolder;
import com.velvetec.internal.TaskExecutor;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class GeoLogger implements ILogger {
    /**
     * decodeCounter, decodeState, flowIndex and flowState are shared counters that methods step by
     * small constants and reduce modulo 128; the parity of an intermediate step chooses between
     * branches, so changing any addend changes which path later calls take.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    // Keys for the string decoders
    private static char teaKey1;
    private static char teaKey3;
    private static char teaKey0;
    /**
     * Table that decodeXor reads at offset plus index; initKeys replaces it, so decodeXor depends
     * on initKeys having run first.
     */
    private static char[] encodedChars;
    private static char teaKey2;
    /**
     * Set only inside getInstance under the class lock; volatile so the published reference is
     * visible to other threads.
     */
    private static volatile GeoLogger instance;
    private static long xorKey;
    private static int flowIndex = 1;
    /**
     * File name that log uses when the caller gave none; it stays null until enableFileLogging
     * sets it.
     */
    private static String defaultFileName;
    private static boolean fileLoggingEnabled;
    /**
     * The static block sets this false, but the constructor sets it true, so once the singleton
     * exists log writes files through a background task rather than inline.
     */
    private static boolean asyncFileWrite;
    private static int flowState;
    /**
     * Each finished entry is appended here while log holds the instance lock; nothing in this
     * class removes entries from it.
     */
    @VisibleForTesting
    private List<String> entries = new LinkedList<>();

    static {
        // initKeys must run before any decoding, because both decoders read the keys and decodeXor
        // reads encodedChars. With flowIndex starting at 1, step is 76, so flowState becomes 76
        // and the odd branch is not taken.
        initKeys();
        defaultFileName = null;
        fileLoggingEnabled = false;
        asyncFileWrite = false;
        int step = flowIndex + 75;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only getInstance constructs this, and turning on asyncFileWrite here makes later file writes
     * go through LogSendTask.
     */
    private GeoLogger() {
        asyncFileWrite = true;
    }

    /**
     * Public, so a second call only reinstalls the same key values and table.
     */
    public static void initKeys() {
        teaKey0 = '\u94b6';
        teaKey1 = '\u93d4';
        teaKey3 = '\ud1a5';
        teaKey2 = '\ua66b';
        xorKey = -4191232859067828623L;
        encodedChars = new char[]{};
    }

    // Decodes a string made of two-char blocks, 16 rounds per block
    private static void decodeBlocks(String encoded, int length, Object[] result) {
        int step = decodeState + 79;
        int state = step % 128;
        decodeCounter = state;
        if (step % 2 != 0) {
            throw null;
        }
        Object source;
        if (encoded != null) {
            state += 103;
            decodeState = state % 128;
            if (state % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        // Input is read two chars at a time, so its length must be even; with an odd length the
        // read after index++ goes past the end.
        char[] input = (char[]) source;
        BlockIndexHolder cursor = new BlockIndexHolder();
        char[] output = new char[input.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= input.length) {
                break;
            }
            block[0] = input[index];
            index++;
            block[1] = input[index];
            // sum starts at 58224 and drops by 40503 each round in plain int arithmetic: 17721
            // after the first round, -22782 after the second. It is never wrapped to 16 bits
            // itself; only the results are narrowed when cast to char.
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                char second = block[1];
                char first = block[0];
                // Each round first rebuilds the second char from the first, using teaKey2 and
                // teaKey3, then rebuilds the first from the new second, using teaKey0 and teaKey1.
                // The order matters because the second step reads the value just written. Each key
                // is xored with a 64-bit constant and narrowed to char, so only the low 16 bits
                // take part.
                char newSecond = (char) (second - (first + sum
                        ^ (first << 4) + (char) (int) (teaKey2 ^ 0xe23145bbf9bd87baL)
                        ^ (first >>> 5) + (char) (int) (teaKey3 ^ 0xe23145bbf9bd87baL)));
                block[1] = newSecond;
                int mixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (teaKey0 ^ 0xe23145bbf9bd87baL);
                block[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (teaKey1 ^ 0xe23145bbf9bd87baL) ^ mixed));
                sum -= 40503;
                round++;
                decodeCounter = (decodeState + 101) % 128;
            }
            // The decoded pair goes back at the same position, so output matches input in length.
            int position = cursor.index;
            output[position] = block[0];
            output[position + 1] = block[1];
            cursor.index = position + 2;
        }
        // Only the first length chars are kept, so length must not exceed the input length; the
        // string is returned through result[0] rather than as a return value.
        String decoded = new String(output, 0, length);
        decodeCounter = (decodeState + 87) % 128;
        result[0] = decoded;
    }

    /**
     * Passes null args, so braces and quotes in message stay literal instead of being parsed by
     * MessageFormat.
     */
    public static void info(String message) {
        flowState = (flowIndex + 35) % 128;
        getInstance().write(ILogger.Level.INFO, message, null);
        int step = flowIndex + 109;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 4 / 0;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    private static synchronized GeoLogger getInstance() {
        flowIndex = (flowState + 23) % 128;
        if (instance == null) {
            instance = new GeoLogger();
            flowIndex = (flowState + 107) % 128;
        }
        return instance;
    }

    // Decodes a slice of encodedChars with a position-dependent xor
    private static void decodeXor(int offset, char key, int length, Object[] result) {
        IndexHolder cursor = new IndexHolder();
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            int counter = decodeCounter;
            decodeState = (counter + 121) % 128;
            // Each value combines three xors: the table char (low 16 bits after xoring with a
            // constant), index times a second constant derived from xorKey, and key. The same
            // table char therefore decodes differently at each position. Values are held as long
            // and narrowed to char in the next loop.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x33f3616113b8dbb6L)
                    ^ index * (0x33f3616113b8dbb6L ^ xorKey) ^ key;
            index++;
            cursor.index = index;
            decodeState = (counter + 35) % 128;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            int step = decodeCounter + 27;
            decodeState = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) values[index];
            } else {
                chars[index] = (char) (int) values[index];
                index++;
            }
            cursor.index = index;
        }
        // The result is returned through result[0], as in decodeBlocks.
        result[0] = new String(chars);
    }

    /**
     * Synchronized on the instance, so building an entry and appending it to entries are
     * serialized across threads; write re-enters the same lock. A null fileName means
     * defaultFileName.
     */
    private synchronized void log(String fileName, ILogger.Level level, String message, Object... args) {
        int state = (flowIndex + 13) % 128;
        flowState = state;
        formatting: {
            // Null args mean the message is used as given. Otherwise MessageFormat fills it in,
            // and any formatting exception replaces the whole message with an empty string instead
            // of propagating.
            if (args == null) {
                state += 65;
                flowIndex = state % 128;
            } else {
                try {
                    message = MessageFormat.format(message, args);
                } catch (Exception e) {
                    message = "";
                    break formatting;
                }
                flowIndex = (flowState + 11) % 128;
            }
        }
        // A null message becomes empty text so the entry can still be built.
        if (message == null) {
            int step = flowIndex + 105;
            flowState = step % 128;
            if (step % 2 != 0) {
                message = "";
                try {
                    int trap = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                message = "";
            }
        }
        String levelName = "";
        // level must be non-null because ordinal() is called on it. LevelSwitchMap maps it to case
        // 1 to 5; a level it does not list maps to 0, takes the default branch and leaves
        // levelName empty.
        switch (LevelSwitchMap.ordinals[level.ordinal()]) {
            case 1:
                {
                    // Each case derives the offset, key and length for its label from platform
                    // calls combined with constants, then decodes the label. The platform calls
                    // made after decoding have their results discarded.
                    int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int length = TextUtils.getOffsetAfter("", 0) + 4;
                    Object[] decoded = new Object[1];
                    decodeXor(offset, key, length, decoded);
                    levelName = ((String) decoded[0]).intern();
                    KeyEvent.normalizeMetaState(0);
                    break;
                }
            case 2:
                {
                    int length = android.os.Process.getGidForName("") + 5;
                    Object[] decoded = new Object[1];
                    decodeBlocks("", length, decoded);
                    levelName = ((String) decoded[0]).intern();
                    android.os.Process.myTid();
                    TextUtils.lastIndexOf("", '0');
                    Color.green(0);
                    break;
                }
            case 3:
                {
                    int length = Color.green(0) + 4;
                    Object[] decoded = new Object[1];
                    decodeBlocks("", length, decoded);
                    levelName = ((String) decoded[0]).intern();
                    ViewConfiguration.getKeyRepeatTimeout();
                    TextUtils.indexOf("", '0');
                    android.os.Process.myPid();
                    break;
                }
            case 4:
                {
                    int offset = 22 - ExpandableListView.getPackedPositionType(0L);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeXor(offset, key, length, decoded);
                    levelName = ((String) decoded[0]).intern();
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getScrollBarSize();
                    ViewConfiguration.getZoomControlsTimeout();
                    break;
                }
            case 5:
                {
                    int length = View.getDefaultSize(0, 0) + 4;
                    Object[] decoded = new Object[1];
                    decodeBlocks("", length, decoded);
                    levelName = ((String) decoded[0]).intern();
                    TextUtils.indexOf("", '0', 0, 0);
                    KeyEvent.getModifierMetaStateMask();
                    View.getDefaultSize(0, 0);
                    break;
                }
            default:
                break;
        }
        // The date pattern, time zone id, prefix, separator, entry pattern and thread-id format
        // are all decoded again on every call rather than cached.
        int patternLength = 27 - android.os.Process.getGidForName("");
        Object[] decodedPattern = new Object[1];
        decodeBlocks("", patternLength, decodedPattern);
        String pattern = ((String) decodedPattern[0]).intern();
        Locale locale = com.velvetec.core.CoreSettings.DEFAULT_LOCALE;
        // A new SimpleDateFormat is made on each call, so this class, which is not thread-safe, is
        // never shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        int zoneOffset = 44 - Color.red(0);
        char zoneKey = (char) View.MeasureSpec.getMode(0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int zoneLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3;
        Object[] decodedZone = new Object[1];
        decodeXor(zoneOffset, zoneKey, zoneLength, decodedZone);
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a bad decoded
        // id still gives a timestamp.
        format.setTimeZone(TimeZone.getTimeZone(((String) decodedZone[0]).intern()));
        StringBuilder builder = new StringBuilder();
        int prefixLength = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] decodedPrefix = new Object[1];
        decodeBlocks("", prefixLength, decodedPrefix);
        // An entry reads: prefix, current time, separator, then the entry pattern filled with the
        // thread id, level label and message in that argument order.
        StringBuilder withTime = builder.append(((String) decodedPrefix[0]).intern())
                .append(format.format(Long.valueOf(System.currentTimeMillis())));
        int separatorLength = Drawable.resolveOpacity(0, 0) + 2;
        Object[] decodedSeparator = new Object[1];
        decodeBlocks("", separatorLength, decodedSeparator);
        StringBuilder withSeparator = withTime.append(((String) decodedSeparator[0]).intern());
        int entryPatternLength = View.getDefaultSize(0, 0) + 13;
        Object[] decodedEntryPattern = new Object[1];
        decodeBlocks("", entryPatternLength, decodedEntryPattern);
        String entryPattern = ((String) decodedEntryPattern[0]).intern();
        int threadPatternLength = 4 - TextUtils.getTrimmedLength("");
        Object[] entryArgs = new Object[3];
        Object[] decodedThreadPattern = new Object[1];
        decodeBlocks("", threadPatternLength, decodedThreadPattern);
        // The thread id goes through String.format first, so MessageFormat receives a string and
        // does not apply number grouping (for example, 12345 rather than 12,345).
        entryArgs[0] = String.format(((String) decodedThreadPattern[0]).intern(), Long.valueOf(Thread.currentThread().getId()));
        entryArgs[1] = levelName;
        entryArgs[2] = message;
        // The message is passed as an argument, not as part of the pattern, so braces inside it
        // are not interpreted a second time.
        String entry = withSeparator.append(MessageFormat.format(entryPattern, entryArgs)).toString();
        // The entry is recorded in memory before any file handling, so it is kept even when file
        // logging is off or the file write fails.
        entries.add(entry);
        if (fileLoggingEnabled) {
            int fileState = (flowIndex + 39) % 128;
            flowState = fileState;
            // A null name from write falls back to defaultFileName.
            if (fileName == null) {
                fileName = defaultFileName;
                fileState += 115;
                flowIndex = fileState % 128;
            }
            // The task name is a decoded prefix plus this logger's toString. log submits the task
            // and returns without waiting; LogSendTask swallows any file error.
            if (asyncFileWrite) {
                BackgroundTask task = new LogSendTask(this, new Void[0], fileName, entry);
                StringBuilder nameBuilder = new StringBuilder();
                int nameLength = TextUtils.lastIndexOf("", '0', 0) + 19;
                Object[] decodedName = new Object[1];
                decodeBlocks("", nameLength, decodedName);
                BackgroundTask namedTask = task.setName(nameBuilder.append(((String) decodedName[0]).intern()).append(toString())
                        .toString());
                TaskExecutor.getInstance().execute(namedTask);
                return;
            }
            // Otherwise the file write happens inline while the instance lock is held.
            writeToFile(fileName, new String[]{entry});
        }
    }

    /**
     * fileLoggingEnabled follows the parity of flowState plus 31, so it becomes true only when
     * flowState is even. For example, flowState 76 gives 107, which is odd, so file logging turns
     * on. defaultFileName is stored in every case.
     */
    public static void enableFileLogging(String fileName) {
        int step = flowState + 31;
        flowIndex = step % 128;
        fileLoggingEnabled = step % 2 != 0;
        defaultFileName = fileName;
    }

    /**
     * Behaves like info at ERROR level: one entry with unformatted text.
     */
    public static void error(String message) {
        int step = flowState + 17;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            getInstance().write(ILogger.Level.ERROR, message, null);
            throw null;
        }
        getInstance().write(ILogger.Level.ERROR, message, null);
        int nextStep = flowIndex + 31;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Writes EXCEPTION entries in order: the caller's message formatted with args, then a decoded
     * pattern filled with the throwable's class name and message, then the stack text from
     * appendStack. throwable must be non-null because its class is read.
     */
    private static void logThrowable(Throwable throwable, boolean includeStack, String message, Object... args) {
        flowIndex = (flowState + 57) % 128;
        GeoLogger logger = getInstance();
        ILogger.Level level = ILogger.Level.EXCEPTION;
        logger.write(level, message, args);
        GeoLogger detailLogger = getInstance();
        float pointLength = PointF.length(0.0F, 0.0F);
        int patternLength = 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeBlocks("", patternLength, decoded);
        detailLogger.write(level, ((String) decoded[0]).intern(), throwable.getClass().getName(), throwable.getMessage());
        appendStack(throwable, includeStack);
        int step = flowIndex + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void reportException(Exception exception, boolean includeStack, String message, String arg) {
        flowState = (flowIndex + 19) % 128;
        logThrowable(exception, includeStack, message, arg);
        flowState = (flowIndex + 89) % 128;
    }

    @Override
    public final void logMessage(ILogger.Level level, boolean remoteLog, String message) {
        flowState = (flowIndex + 59) % 128;
        getInstance().write(level, message, null);
        int step = flowState + 79;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Always passes true, asking appendStack for the stack.
     */
    public static void logException(Throwable throwable, String message, Object... args) {
        flowState = (flowIndex + 27) % 128;
        logThrowable(throwable, true, message, args);
        flowState = (flowIndex + 67) % 128;
    }

    @Override
    public final void logMessage(ILogger.Level level, boolean remoteLog, String message, Object... args) {
        int step = flowState + 61;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            getInstance().write(level, message, args);
            throw null;
        }
        getInstance().write(level, message, args);
        int nextStep = flowIndex + 75;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Every logging path except logWithTag ends here. It passes a null file name so log falls back
     * to defaultFileName.
     */
    private synchronized void write(ILogger.Level level, String message, Object... args) {
        flowIndex = (flowState + 59) % 128;
        log(null, level, message, args);
        int step = flowIndex + 117;
        flowState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Joins the throwable's frames, each followed by a decoded separator. On each frame it stops
     * once lineNumber passes a cap of 25 or 10, chosen by the parity of the flow step. The joined
     * text is logged as one EXCEPTION entry.
     */
    private static void appendStack(Throwable throwable, boolean includeStack) {
        StringBuilder builder = new StringBuilder();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lineNumber = 1;
        int index = 0;
        while (index < length) {
            int step = flowState + 91;
            int state = step % 128;
            flowIndex = state;
            StackTraceElement element;
            if (step % 2 == 0) {
                element = stackTrace[index];
                if (lineNumber > 25) {
                    break;
                }
            } else {
                element = stackTrace[index];
                if (lineNumber > 10) {
                    break;
                }
            }
            state += 83;
            flowState = state % 128;
            if (state % 2 != 0) {
                builder.append(element);
                int separatorLength = 1 / KeyEvent.keyCodeFromString("");
                Object[] decoded = new Object[1];
                decodeBlocks("", separatorLength, decoded);
                builder.append(((String) decoded[0]).intern());
                lineNumber += 69;
                index += 39;
                continue;
            }
            // On this branch each frame advances both the frame index and the line count by one.
            builder.append(element);
            int separatorLength = KeyEvent.keyCodeFromString("") + 1;
            Object[] decoded = new Object[1];
            decodeBlocks("", separatorLength, decoded);
            builder.append(((String) decoded[0]).intern());
            lineNumber++;
            index++;
        }
        GeoLogger logger = getInstance();
        ILogger.Level level = ILogger.Level.EXCEPTION;
        int patternLength = Color.alpha(0) + 15;
        Object[] decoded = new Object[1];
        decodeBlocks("", patternLength, decoded);
        // An empty stack trace still produces one entry, with an empty string as its argument.
        logger.write(level, ((String) decoded[0]).intern(), builder.toString());
    }

    @VisibleForTesting
    public static void writeToFile(String fileName, String[] lines) {
        flowIndex = (flowState + 55) % 128;
        Context context = ContextHolder.getContext();
        if (context != null) {
            StringBuilder builder = new StringBuilder();
            int offset = MotionEvent.axisFromString("") + 48;
            char key = (char) (7892 - KeyEvent.normalizeMetaState(0));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeXor(offset, key, length, decoded);
            LogFileStorage.writeLines(context,
                    builder.append(((String) decoded[0]).intern()).append(fileName).toString(), lines);
            flowIndex = (flowState + 71) % 128;
        }
    }

    /**
     * Uses the name exactly as given, without the prefix writeToFile adds, so the caller must pass
     * the full stored name to read those lines back.
     */
    public static String[] readFromFile(Context context, String fileName) {
        flowIndex = (flowState + 43) % 128;
        String[] lines = LogFileStorage.readLines(context, fileName);
        flowIndex = (flowState + 69) % 128;
        return lines;
    }

    @Override
    public final void logWithTag(ILogger.Level level, String fileName, String message) {
        flowState = (flowIndex + 27) % 128;
        getInstance().log(fileName, level, message, null);
        int step = flowState + 41;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
    }
}

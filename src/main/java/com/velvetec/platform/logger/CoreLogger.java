/*
 * Builds a log entry for each call, stamped with the current time, and can do two things with it.
 * When file writing is enabled it queues the entry as a background write to one file whose name is
 * fixed in the constructor. It also passes the entry to a weakly held listener if one is still
 * alive. Write requests are chained through one shared continuation under a private lock, so each
 * write is queued after the ones before it. flush writes that same file out through LogFileWriter
 * when a Context is available.
 */
package com.velvetec.platform.logger;

import BranoLio.ui.ResponseParser;

import app.device.ViewInflater;

import android.content.Context;

import com.velvetec.internal.ContextProvider;
import com.velvetec.internal.IndexHolder;
import com.velvetec.internal.LogEntry;
import com.velvetec.internal.LogFileWriter;
import com.velvetec.internal.LogSink;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkContinuation;
import com.velvetec.platform.workmanager.WorkManager;

import java.lang.ref.WeakReference;

/**
 * {@link ICoreLogger} implementation that queues entries for writing to a log file and forwards them to a listener.
 */
public final class CoreLogger implements ICoreLogger {

    /**
     * Source characters for decodeString; each one is XORed with a fixed mask before use, and only
     * the low 16 bits survive the cast back to char.
     */
    private static char[] keyChars = {};
    
    private String logName;
    private boolean encrypted;
    /**
     * Gates file writing in log only; listener delivery does not depend on it.
     */
    private boolean enabled;

    /**
     * Computed once in the constructor and used by both enqueueWork and flush, so queued writes
     * and flushes address the same file.
     */
    private String logFileName;

    /**
     * Held weakly so the logger does not keep the listener alive; once it is collected, entries
     * simply stop reaching it.
     */
    private WeakReference<LogListener> listenerRef;
    private WeakReference<LogSink> sinkRef;
    /**
     * Tail of the chain of write requests; each new request is attached with then so it runs after
     * earlier ones. Read and replaced only while holding lock.
     */
    private WorkContinuation workContinuation;
    /**
     * Separate from the instance monitor, so chain updates are serialized even for callers that
     * are not synchronized on this logger.
     */
    private Object lock = new Object();

    public CoreLogger(String logName, boolean encrypted, boolean enabled) {
        this.logName = logName;
        this.encrypted = encrypted;
        this.enabled = false;

        // Both branches build the same prefix plus logName and differ only in the reverse flag
        // given to decodeString; the decoded text is combined with that name to form logFileName.
        if (encrypted) {
            StringBuilder name = new StringBuilder("geocomplylog_core_").append(logName);
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(false, "", params, decoded);
            logFileName = ResponseParser.appendAndBuild((String) decoded[0], name);
        } else {
            StringBuilder name = new StringBuilder("geocomplylog_core_").append(logName);
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(true, "", params, decoded);
            logFileName = ResponseParser.appendAndBuild((String) decoded[0], name);
        }

        this.listenerRef = null;
    }

    // Decodes an encoded string literal from keyChars into out[0].
    private static void decodeString(boolean reverse, String pattern, int[] params, Object[] out) {
        try {
            byte[] flags = pattern != null ? pattern.getBytes("ISO-8859-1") : null;
            IndexHolder cursor = new IndexHolder();
            // params holds offset and length of the slice taken from keyChars, then a
            // per-character shift and a left rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] unmasked = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    unmasked[i] = (char) (int) (source[i] ^ 0x67cc6155e58cdde6L);
                }
                source = unmasked;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int i = cursor.index;
                    if (flags[i] == 1) {
                        decoded[i] = (char) ViewInflater.mulAddSub(chars[i], 2, 1, previous);
                    } else {
                        // Each output character is twice the input minus the previous output; for
                        // example, input 50 after a previous output of 30 gives 70.
                        decoded[i] = (char) (chars[i] * 2 - previous);
                    }
                    previous = decoded[i];
                    cursor.index = i + 1;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: for "abcde" with rotation 2, split is 3, so "ab" moves
                // to the end and the result is "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int i = cursor.index;
                    reversed[i] = chars[length - i - 1];
                    cursor.index = i + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    int i = cursor.index;
                    // params[2] is the same value as shift, so every character is lowered by
                    // shift.
                    chars[i] -= params[2];
                    cursor.index = i + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Rethrows any Throwable, including checked ones such as an encoding failure, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    public final synchronized void setListener(LogListener listener) {
        // A null argument is ignored and the current listener stays; clearState is the way to drop
        // it.
        if (listener != null) {
            listenerRef = new WeakReference<>(listener);
        }
    }

    @Override
    public final synchronized void flush() {
        flushFile(logFileName);
    }

    public final LogSink getSink() {
        return null;
    }

    @Override
    public final synchronized void log(String module, String tag, LogLevel2 level, String event) {
        // A null event becomes the empty string, so the entry's message is never null.
        if (event == null){
            event = "";
        }

        switch (level){
            case INFO:
                if (GeoLog.getSink() != null){
                    GeoLog.getSink();
                }
                break;
            case WARNING:
                if (GeoLog.getSink() != null){
                    GeoLog.getSink();
                }
                break;
            case ERROR:
                if (GeoLog.getSink() != null){
                    GeoLog.getSink();
                }
                break;
            case EXCEPTION:
                if (GeoLog.getSink() != null){
                    GeoLog.getSink();
                }
                break;
            case CRITICAL:
                if (GeoLog.getSink() != null){
                    GeoLog.getSink();
                }
                break;
            default:
                break;
        }

        // The timestamp is taken when log is called, not when the background write runs; the level
        // is stored as its label, for example WARNING is stored as "WARN".
        LogEntry.Builder entry = new LogEntry.Builder()
                .setTimestamp(System.currentTimeMillis())
                .setModule(module)
                .setTag(tag)
                .setLevel(level.getLabel())
                .setMessage(event);

        LogEntry logEntry = new LogEntry(entry);

        if (enabled) {
            enqueueWork(logFileName, logEntry, encrypted);
        }

        // The listener runs synchronously while this logger's monitor is held, so a slow listener
        // delays every other log call.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onEntry(logEntry);
        }
    }

    private void enqueueWork(String filename, LogEntry entry, boolean isEncrypted) {
        String[] array;
        // Each request carries exactly one formatted line.
        array = new String[]{entry.toLogLine()};
        
        OneTimeWorkRequest workRequest = LoggerWorker.buildRequest(filename, array, isEncrypted);
        synchronized(lock) {
            if (workContinuation == null) {
                // Without a Context no chain is started and this entry is not written; the next
                // call tries beginWith again.
                if (ContextProvider.getContext() != null) {
                    // First job - use WorkManager.beginWith to create a new job chain
                    workContinuation = WorkManager.getInstance(ContextProvider.getContext())
                            .beginWith(workRequest);
                }
            } else {
                // Subsequent jobs - add to job chain
                workContinuation = workContinuation.then(workRequest);
            }

            if (workContinuation != null) {
                workContinuation.enqueue();
            }
        }
    }

    private static void flushFile(String filename) {
        Context context = ContextProvider.getContext();
        // Without a Context, flush does nothing.
        if (context != null) {
            LogFileWriter.flush(context, filename);
        }
    }

    public final synchronized void clearState() {
        // Only drops the references; the write chain and any queued writes are left as they are.
        listenerRef = null;
        sinkRef = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Turns a source string into one joined string. resolve decodes an argument and reflectively calls
 * a static method with the source and that argument. It passes that method's result to a second
 * reflective method that yields a List, then joins the list's non-blank entries with a decoded
 * separator. Each Method is looked up once and kept in ReflectionCache.methodCache under a fixed
 * integer key. Any exception from the calls or the joining goes to a reflective reporting method,
 * and null is then returned. The static counter pairs are rewritten on every call, and their
 * parity picks which of two branches runs; both branches follow the same steps.
 */
package com.velvetec.core;

import BranoLio.ui.models.CardSurfaceHandler;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.PairCipherState;
import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the non-empty entries of a resolved list, joined into one string.
 */
public final class JoinedEntries {
    /**
     * With decodeSeed, a counter that each update keeps in 0..127; it is written only inside
     * decode, whose pairing step reads decodeSeed's parity.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * flowCounter and flowSeed are likewise kept in 0..127. resolve branches on the parity of sums
     * of them, and getValue rewrites both.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Substitution table indexed as row * width + column. decode XORs a local copy of each entry
     * with the long constant before use, so the stored array itself is never changed.
     */
    private static char[] cipherTable = {};
    /**
     * Stored masked; decode recovers the row width with the same XOR, and it is used as both
     * divisor and row stride.
     */
    private static char tableWidth = '\ud703';
    private String value;

    /**
     * Decodes an obfuscated string by character pairs over the cipher table
     * and stores the result in {@code result[0]}.
     */
    private static void decode(byte shift, int length, String encoded, Object[] result) {
        Object source = encoded;
        if (encoded != null) {
            decodeSeed = (decodeCounter + 19) % 128;
            source = encoded.toCharArray();
            decodeSeed = (decodeCounter + 9) % 128;
        }
        // Precondition: input must hold at least length characters, so a shorter or null input
        // throws once a character is read. A length of 0 reads nothing and yields an empty string.
        char[] input = (char[]) source;
        PairCipherState state = new PairCipherState();
        char[] table = cipherTable;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int k = 0; k < tableLength; k++) {
                // The casts keep only the low 16 bits of the XOR with the 64-bit constant.
                unmasked[k] = (char) (int) (table[k] ^ 0xc4440df83308d706L);
            }
            table = unmasked;
        }
        char width = (char) (int) (0xc4440df83308d706L ^ tableWidth);
        // A negative length throws NegativeArraySizeException here, before any character is read.
        char[] output = new char[length];
        int pairedLength;
        // With length 5, the pairs at 0 and 2 go through the table step and the character at 4 is
        // only shifted.
        if (length % 2 != 0) {
            // an odd trailing character is only shifted
            pairedLength = length - 1;
            output[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                // The parity of next decides whether the second character of a pair is read from
                // index or from index + 1. The shared counter is advanced once per pair.
                int next = decodeSeed + 1;
                decodeCounter = next % 128;
                if (next % 2 != 0 ? (state.first = input[index]) == (state.second = input[index])
                        : (state.first = input[index]) == (state.second = input[index + 1])) {
                    // Two equal characters bypass the table and are only shifted down by shift,
                    // like an odd tail.
                    output[index] = (char) (state.first - shift);
                    output[index + 1] = (char) (state.second - shift);
                } else {
                    char first = state.first;
                    // Each character splits into a row (c / width) and a column (c % width). With
                    // a width of 10, characters 23 and 47 give row 2, column 3 and row 4, column
                    // 7.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstColumn = first % width;
                    state.firstColumn = firstColumn;
                    char second = state.second;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondColumn = second % width;
                    state.secondColumn = secondColumn;
                    // In the same column, both rows are moved by one through addWrapped, and the
                    // characters are read from the table at their original columns.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = state.firstRow = CardSurfaceHandler.addWrapped(firstRow, width, 1, width);
                        int shiftedSecondRow = state.secondRow = CardSurfaceHandler.addWrapped(secondRow, width, 1, width);
                        output[index] = table[shiftedFirstRow * width + firstColumn];
                        output[index + 1] = table[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = state.firstColumn = CardSurfaceHandler.addWrapped(firstColumn, width, 1, width);
                        int shiftedSecondColumn = state.secondColumn = CardSurfaceHandler.addWrapped(secondColumn, width, 1, width);
                        output[index] = table[firstRow * width + shiftedFirstColumn];
                        output[index + 1] = table[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Otherwise, each character takes the other's column within its own row.
                        // Characters 23 and 47 with a width of 10 read table[27] and table[43].
                        output[index] = table[firstRow * width + secondColumn];
                        output[index + 1] = table[secondRow * width + firstColumn];
                    }
                }
                // state.index mirrors the loop position, so the next pass starts two characters
                // further on.
                index += 2;
                state.index = index;
            }
        }
        // A final pass over all length characters, the shifted tail included, XORs each one with
        // 0x359a.
        for (int k = 0; k < length; k++) {
            decodeCounter = (decodeSeed + 97) % 128;
            output[k] ^= 0x359a;
        }
        String decoded = new String(output);
        decodeSeed = (decodeCounter + 119) % 128;
        // The result is handed back through the caller's one-element array.
        result[0] = decoded;
    }

    /**
     * Resolves the list behind the given source string and joins its non-empty entries.
     *
     * @return the joined entries, or null if there are none or resolving failed
     */
    public static JoinedEntries resolve(String source) {
        // The outer catch passes every Throwable, checked or not, to sneakyThrow, which rethrows
        // it unchanged.
        try {
            // Fixed keys under which the two Method objects are cached. Both branches use the same
            // keys, so a lookup made in one branch serves the other.
            Integer listMethodKey = 1207116410;
            Integer parseMethodKey = 949460898;
            int step = flowSeed + 75;
            flowCounter = step % 128;
            // A break out of noResult goes to the plain null return. A break out of failure goes
            // to the reporting code, which relies on error having been set.
            noResult: {
                Throwable error;
                failure: {
                    List list;
                    // The parity of step, also stored in flowCounter, chooses the branch. Each
                    // branch decodes an argument, parses the source and loads the list, in that
                    // order.
                    if (step % 2 != 0) {
                        byte shift;
                        float scrollFriction;
                        try {
                            shift = (byte) (Color.blue(0) + 61);
                            scrollFriction = ViewConfiguration.getScrollFriction();
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        try {
                            Object[] decoded = new Object[1];
                            // The length is a three-way comparison of the scroll friction with
                            // 2.0, so it is 1, 0 or -1.
                            decode(shift, scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1, "", decoded);
                            String argument = ((String) decoded[0]).intern();
                            Map<Integer, Object> methodCache;
                            Object parsed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = argument;
                                args[0] = source;
                                methodCache = ReflectionCache.methodCache;
                                // On a cache miss, the class is loaded through
                                // ReflectionCache.loadClass from three computed values. Its static
                                // method taking two Strings is then stored for later calls.
                                Object method = methodCache.get(parseMethodKey);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 14969;
                                    char classKey = (char) (15528 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            36 - (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1)))
                                            .getMethod("ResultCallback", String.class, String.class);
                                    methodCache.put(parseMethodKey, method);
                                }
                                // Static call, so the receiver is null; the arguments are passed
                                // as (source, argument) in that order.
                                parsed = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // original exception, and a throwable without a cause passes
                                // through as it is.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            try {
                                Object[] args = {parsed};
                                // methodCache is fetched in the previous try block, so that block
                                // must run first.
                                Object method = methodCache.get(listMethodKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                            + 14968, (char) (ExpandableListView.getPackedPositionGroup(0L) + 15528),
                                            View.getDefaultSize(0, 0) + 37))
                                            .getMethod("", String[].class);
                                    methodCache.put(listMethodKey, method);
                                }
                                // The second method gets the parsed value as its only argument and
                                // must return a List; any other result fails this cast.
                                list = (List) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // An empty list ends with null, without any report.
                            if (list.isEmpty()) {
                                break noResult;
                            }
                        } catch (Exception e) {
                            // Only Exceptions are routed to the report. Errors escape to the outer
                            // catch and are rethrown.
                            error = e;
                            break failure;
                        }
                    } else {
                        try {
                            byte shift = (byte) (Color.blue(0) + 74);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // This is a three-way comparison of the scroll friction with 0.0,
                            // giving 1, 0 or -1.
                            int argumentLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                            Object[] decoded = new Object[1];
                            decode(shift, argumentLength, "", decoded);
                            String argument = ((String) decoded[0]).intern();
                            Map<Integer, Object> methodCache;
                            Object parsed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = argument;
                                args[0] = source;
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(parseMethodKey);
                                if (method == null) {
                                    int classId = 15016 - AndroidCharacter.getMirror('0');
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (15529 - (actionKeyTimeout < 0L ? -1
                                            : actionKeyTimeout == 0L ? 0 : 1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36))
                                            .getMethod("ResultCallback", String.class, String.class);
                                    methodCache.put(parseMethodKey, method);
                                }
                                // This is the same static two-String call as in the other branch,
                                // sharing its cache entry.
                                parsed = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            try {
                                Object[] args = {parsed};
                                Object method = methodCache.get(listMethodKey);
                                if (method == null) {
                                    int classId = View.combineMeasuredStates(0, 0) + 14968;
                                    char classKey = (char) (15528 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            38 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                            .getMethod("", String[].class);
                                    methodCache.put(listMethodKey, method);
                                }
                                // The list method shares its cache key with the other branch, so
                                // whichever branch runs first fills the entry.
                                list = (List) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            if (list.isEmpty()) {
                                break noResult;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    }
                    // The builder collects each non-blank entry with a decoded separator before
                    // it.
                    StringBuilder builder;
                    Iterator iterator;
                    try {
                        builder = new StringBuilder();
                        iterator = list.iterator();
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    while (true) {
                        try {
                            // Once the iterator is exhausted, the joined text is finished and
                            // checked here.
                            if (!iterator.hasNext()) {
                                String joined = builder.toString();
                                byte shift = (byte) (74 - TextUtils.getOffsetBefore("", 0));
                                int separatorLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                                Object[] decoded = new Object[1];
                                decode(shift, separatorLength, "", decoded);
                                // drop the leading separator
                                String result = joined.replaceFirst(((String) decoded[0]).intern(), "");
                                // A result that is blank after trimming, as when every entry was
                                // blank, returns null without any report.
                                if (!TextUtils.isEmpty(result.trim())) {
                                    JoinedEntries entries = new JoinedEntries();
                                    // value is set only here, so every instance that resolve
                                    // returns holds a non-blank string.
                                    entries.value = result;
                                    return entries;
                                }
                                break noResult;
                            }
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        // The parity of flowCounter + 111 chooses this step's branch and also sets
                        // the new flowSeed.
                        int next = flowCounter + 111;
                        flowSeed = next % 128;
                        int parity = next % 2;
                        try {
                            if (parity != 0) {
                                String entry = (String) iterator.next();
                                // Blank entries are skipped. A non-String entry fails the cast and
                                // is reported as a failure.
                                if (!entry.trim().isEmpty()) {
                                    byte shift = (byte) ((android.os.Process.myPid() >> 22) + 74);
                                    int separatorLength = TextUtils.getCapsMode("", 0, 0) + 1;
                                    Object[] decoded = new Object[1];
                                    decode(shift, separatorLength, "", decoded);
                                    builder.append(((String) decoded[0]).intern());
                                    builder.append(entry);
                                }
                                // continue goes back to the hasNext check.
                                continue;
                            }
                            ((String) iterator.next()).trim().isEmpty();
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        try {
                            throw null;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    }
                }
                // report the failure and give no result
                byte shift = (byte) (40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                float origin = PointF.length(0.0F, 0.0F);
                // PointF.length of a zero vector is 0, so the comparison yields 0 and the message
                // length is 41.
                int messageLength = 41 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decode(shift, messageLength,
                        "",
                        decoded);
                String message = ((String) decoded[0]).intern();
                // The message of the caught exception is wrapped in a one-element array that fills
                // the Object[] parameter.
                Object[] messageArgs = {error.getMessage()};
                try {
                    // The arguments follow the (Throwable, boolean, String, Object[]) signature
                    // looked up below: the error, false, the decoded message and the wrapped error
                    // message.
                    Object[] args = new Object[4];
                    args[3] = messageArgs;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = error;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    // The reporting Method has its own cache key, so it is loaded only on the
                    // first failure.
                    Object method = methodCache.get(-2120539436);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374 - Color.green(0),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                34 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After the report, null is returned. If the report itself throws, its
                    // unwrapped cause propagates instead.
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The empty-list and blank-result paths end here, after one more counter update.
            flowSeed = (flowCounter + 99) % 128;
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the joined entries.
     *
     * @return the joined string
     */
    public final String getValue() {
        // Both flow counters are updated before the field set by resolve is returned.
        int step = flowCounter = (flowSeed + 65) % 128;
        String value = this.value;
        flowSeed = (step + 91) % 128;
        return value;
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as it is. The RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

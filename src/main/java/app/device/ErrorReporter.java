/*
 * Keeps a process-wide set of error messages gathered from strings and exceptions; the set can be
 * read back as one string and cleared. Every reporting path ends in recordError. recordError may
 * strip a leading decoded prefix, then adds the text to a HashSet while holding a shared lock, so
 * repeated messages are stored once and concurrent callers do not interleave on the set.
 * reportException keeps only SecurityExceptions, replacing a decoded substring of their text with
 * a space. logException logs first and then hands off to reportException.
 */
package app.device;

import BranoLio.ui.models.MiscHelpers2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class ErrorReporter {
    private static String tracePrefix;
    private static String traceSuffix;
    /**
     * A HashSet, so a message reported twice is stored once. Its iteration order, and so the order
     * shown by getReportedErrors, is not insertion order.
     */
    private static final Set<String> reportedErrors;
    /**
     * The monitor taken for every read or write of reportedErrors.
     */
    private static final Object lock;

    // Counters driving the opaque control-flow checks.
    public static int errorState;
    public static int errorCount;

    static {
        // 9781 equals 0x2635 and is above 9780, and errorCount 7504 is above 7503. With these
        // starting values, the conditional blocks in reportAll, reportException, logException and
        // recordError are all skipped. The LocationAccess fields are assigned before the
        // decodeString calls below run.
        errorState = 9781;
        LocationAccess.stateCounter = 5722;
        LocationAccess.seedValue = 7670;
        errorCount = 7504;
        tracePrefix = LocationAccess.decodeString("");
        traceSuffix = LocationAccess.decodeString("");
        reportedErrors = new HashSet<>();
        lock = new Object();
    }

    /**
     * Private: all members are static and the class is not instantiated.
     */
    private ErrorReporter() {
    }

    /**
     * Each element is passed to recordError in the set's iteration order. A null set throws
     * NullPointerException at the iterator call.
     */
    public static void reportAll(Set<String> set) {
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            // False while errorState keeps its starting 9781, so each element goes straight to
            // recordError.
            if (errorState <= 9780) {
                while (true) {
                    int state = errorState;
                    int probe = state + 26;
                    if (probe != 15) {
                        if (probe == 46) {
                            errorState = (state ^ 0x119a) % 107;
                            continue;
                        }
                        if (probe != 233) {
                            if (probe != 280) {
                                continue;
                            }
                            while (true) {
                                errorState = errorState + state ^ 0xdfc;
                            }
                        }
                    } else {
                        errorState = (state + state) % 94;
                    }
                    while (true) {
                        errorState = (errorState >> 27 ^ 0x43c) >> 24;
                    }
                }
            }
            recordError(iterator.next());
        }
    }

    public static void reportMessage(String str, String str2) {
        // Only str is recorded; str2 is passed to the debug log but never stored.
        Log.Dev.debugDetail(str2, LocationAccess.decodeString(""), str);
        recordError(str);
    }

    public static void reportException(Exception exc) {
        // Exceptions of any other type are ignored here and leave the set unchanged.
        if (exc instanceof SecurityException) {
            String text = exc.toString();
            String target = LocationAccess.decodeString("");
            if (errorState <= 9780) {
                while (true) {
                    int state = errorState;
                    if (state + 26 != 51) {
                        continue;
                    }
                    errorState = (state ^ 0xa22) % 84;
                }
            }
            // Replaces the decoded target inside the exception text with a single space before
            // recording.
            String message = TextCodec.replace(text, target, " ", true);
            // Text that TextCodec.hasContent rejects is not recorded.
            if (TextCodec.hasContent(message)) {
                recordError(message);
            }
        }
    }

    public static void logException(Exception exc, String str) {
        String message = LocationAccess.decodeString("");
        // 9781 ^ 0x2635 is 0, so this block is skipped at the starting value.
        if ((errorState ^ 0x2635) != 0) {
            while (true) {
                int state = errorState;
                int probe = state + 52;
                if (probe != 58) {
                    if (probe != 159) {
                        if (probe != 260) {
                            continue;
                        }
                        while (true) {
                            errorState *= 4641;
                        }
                    }
                } else {
                    errorState = state >> 42 >> 23;
                }
                errorState = MiscHelpers2.computeSum(errorState, state, 57, state);
                break;
            }
        }
        // False at the starting errorCount of 7504, so control goes directly to logging.
        if (errorCount <= 7503) {
            if (errorState <= 9780) {
                int state;
                while (true) {
                    state = errorState;
                    int probe = state + 26;
                    if (probe == 62) {
                        errorState = state * 9312;
                        break;
                    }
                    int next;
                    if (probe != 112) {
                        if (probe == 259) {
                            break;
                        }
                        if (probe != 451) {
                            continue;
                        }
                        next = (state % 99 ^ 0xe8c) % 30;
                    } else {
                        next = state * 84 + state ^ 0x1128;
                    }
                    errorState = next;
                }
                errorState = errorState + state ^ 0x718;
            }
            int count;
            do {
                count = errorCount;
            } while (count + 13 != 87);
            do {
                errorCount = errorCount * 10 + count;
            } while (errorState > 9780);
            int state;
            do {
                state = errorState;
            } while (state + 39 != 39);
            while (true) {
                errorState = (errorState * 62 >> 122) + state;
            }
        }
        // Logs first, then forwards, so a SecurityException ends up both logged and recorded.
        Log.Dev.debugDetail(str, message, exc.toString());
        reportException(exc);
    }

    public static void recordError(String str) {
        // The prefix is removed only when it sits at index 0. If both checks could match, the
        // first branch wins and the second prefix is left in place. A null str throws
        // NullPointerException here, before the set is touched.
        if (str.indexOf(LocationAccess.decodeString("")) == 0) {
            // Cuts exactly the prefix's length from the front.
            str = str.substring(LocationAccess.decodeString("").length());
            if (errorState <= 9780) {
                while (errorState + 26 != 4) {
                }
                while (true) {
                    errorState = errorState >> 126 >> 7;
                }
            }
        } else if (str.indexOf(LocationAccess.decodeString("")) == 0) {
            str = str.substring(LocationAccess.decodeString("").length());
        }
        synchronized (lock) {
            // Concatenating with "" leaves the text unchanged; the add runs under lock so
            // concurrent reporters do not race on the HashSet.
            reportedErrors.add("" + str + "");
        }
    }

    public static String getReportedErrors() {
        String obj;
        synchronized (lock) {
            // An empty set yields "" rather than "[]".
            if (reportedErrors.isEmpty()) {
                obj = "";
            } else {
                // AbstractCollection.toString gives a bracketed, comma-separated list, e.g. "[a,
                // b]".
                obj = reportedErrors.toString();
            }
        }
        return obj;
    }

    public static void clearErrors() {
        synchronized (lock) {
            // Empties the shared set under the same lock used for adding and reading.
            reportedErrors.clear();
        }
    }
}

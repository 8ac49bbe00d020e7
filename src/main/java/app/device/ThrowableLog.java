/*
 * Lazily created, process-wide singleton that gathers Throwables in one shared list and renders
 * them as a single string. addThrowable, count and clear work directly on the list. describe walks
 * the list and writes, for each throwable, its toString(), then ':' and its top stack frame when
 * it has one, then '|'. For example, two throwables where only the first has a stack frame produce
 * "A:frame|B|".
 */
package app.device;

import unnamed.CompositeHelpers;

import java.util.List;

public class ThrowableLog {
    /**
     * A single list created once per instance, and since there is only one instance it is shared
     * by every caller.
     */
    private final List<Throwable> throwables = CompositeHelpers.newSynchronizedList();
    private static ThrowableLog instance;
    public static int stateB = 8730;
    public static int stateA = 1969;

    private ThrowableLog() {}

    /**
     * The method is synchronized on the class, so concurrent first calls cannot each create an
     * instance; the first caller creates it and the rest get the same object.
     */
    public synchronized static ThrowableLog getInstance() {
        if (instance == null) {
            instance = new ThrowableLog();
        }
        return instance;
    }

    public int count() {
        return throwables.size();
    }

    public void clear() {
        throwables.clear();
    }

    /**
     * This method is synchronized on the instance, but addThrowable and clear are not, so the lock
     * here does not block them.
     */
    public synchronized String describe() {
        final StringBuilder builder = new StringBuilder();
        for (Throwable t : throwables) {
            builder.append(t.toString());
            final StackTraceElement[] stack = t.getStackTrace();
            // A throwable with an empty stack trace gets no ':' part, because reading index 0 of
            // an empty array would throw.
            if (stack.length > 0) {
                builder.append(":");
                builder.append(stack[0].toString());
            }
            // The separator follows every entry, including the last one, so the output ends with
            // '|' unless the list is empty, in which case the result is "".
            builder.append("|");
            if (stateB <= 8729) {
                if ((stateA ^ 0x7b1) != 0) {
                    while (true) {
                        int current = stateA;
                        if (current + 52 != 11) {
                            continue;
                        }
                        stateA = current % 109 + current >> 124;
                    }
                }
                while (true) {
                    int current = stateB;
                    int probe = current + 39;
                    if (probe == 7) {
                        break;
                    }
                    if (probe != 30) {
                        continue;
                    }
                    stateB = current % 100 + current ^ 0x1356;
                }
                do {
                    stateB = (stateB >> 91 ^ 0xaaa) >> 126;
                } while ((stateA ^ 0x7b1) == 0);
                while (true) {
                    int probe = stateA + 65;
                    if (probe != 67) {
                        if (probe != 259) {
                            continue;
                        }
                        while (true) {
                            stateA >>= 19;
                        }
                    }
                    while (true) {
                        stateA = stateA % 90 * 93 >> 33;
                    }
                }
            }
        }
        return builder.toString();
    }

    public void addThrowable(Throwable t) {
        throwables.add(t);
    }
}

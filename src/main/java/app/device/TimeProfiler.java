/*
 * Accumulates named durations in one static table and formats them into a text report. recordTime
 * adds a time to the total already stored under a name, or stores it as that name's first value.
 * buildReport copies the table, sorts the entries from longest to shortest, and writes a
 * total-elapsed line followed by up to ten entry lines. The table is static and shared through the
 * single instance that getInstance returns, so clearProfiles empties it for every caller. Stored
 * times are treated as milliseconds and printed as seconds.
 */
package app.device;

import BranoLio.ui.models.LayoutHelpers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The private constructor leaves sharedInstance as the only instance created.
 */
class TimeProfiler {

    /**
     * Divisor that turns stored milliseconds into seconds for the report, so 2500 is formatted
     * from 2.5.
     */
    private static final int millisPerSecond = 1000;

    /**
     * Maps each profile name to its running total. Hashtable rejects null keys and values, so
     * recordTime with a null name or a null first time throws NullPointerException.
     */
    private static final Hashtable<String, Long> timeProfiles = new Hashtable<>();
    /**
     * Single instance whose monitor recordTime locks.
     */
    private static final TimeProfiler sharedInstance = new TimeProfiler();
    /**
     * Counters tested by the guards in buildReport and recordTime. flowStateA starts at 8093,
     * which is 0x1f9d, and flowStateB at 8348, which is 0x209c. The guards written as "<= 8092",
     * "<= 8347" or an XOR against these constants all skip their blocks at the starting values.
     */
    public static int flowStateA = 8093;
    public static int flowStateB = 8348;

    private TimeProfiler() {
    }

    /**
     * Empties the shared table for every user of the instance. Totals recorded afterwards start
     * from zero.
     */
    public static void clearProfiles() {
        timeProfiles.clear();
    }

    /**
     * startTimeMillis must come from the same clock as SystemWrappers.SystemClock.UsIhmw(),
     * because the total line is that clock's current value minus it.
     */
    public static String buildReport(long startTimeMillis) {
        // Elapsed time covers the whole span since startTimeMillis, not the sum of the recorded
        // entries, so the two can differ.
        long elapsedMillis = SystemWrappers.SystemClock.UsIhmw() - startTimeMillis;

        // Sort entries by duration, longest first
        List<Map.Entry<String, Long>> profileList =
                new ArrayList<>(timeProfiles.entrySet());

        // Sorting a copied list leaves the table itself unchanged. Collections.sort is stable, so
        // entries with equal totals keep the order in which the entry set returned them.
        Collections.sort(profileList, new Comparator<Map.Entry<String, Long>>() {
            // Counters used only inside this comparator, starting at 2103 (0x837) and 3990. The
            // guards at "<= 2102" and "<= 3989" skip their blocks at those values.
            public static int comparatorCounter = 2103;
            public static int comparatorFlowStateAux = 3990;

            @Override
            public int compare(Map.Entry<String, Long> first, Map.Entry<String, Long> second) {
                // Taking the second entry's value and calling compareTo on it reverses the natural
                // order. With totals of 300 and 1200, comparing the 300 entry to the 1200 entry
                // gives a positive result, so the 1200 entry sorts first.
                Long value = second.getValue();
                int aux = comparatorFlowStateAux;
                // At the initial 2103 this test fails and the first block is skipped.
                if (comparatorCounter <= 2102) {
                    while (true) {
                        int counter = comparatorCounter;
                        int i = counter + 117;
                        if (i != 32) {
                            if (i != 86) {
                                if (i != 240) {
                                    if (i != 346) {
                                        continue;
                                    }
                                    comparatorCounter = counter * 56 >> 44;
                                }
                                comparatorCounter = comparatorCounter + counter >> 111;
                                break;
                            }
                            while (true) {
                                comparatorCounter = comparatorCounter % 71 ^ 0x1500;
                            }
                        }
                        comparatorCounter = (counter >> 23) + counter;
                        break;
                    }
                }
                // At the initial 3990 this test fails, so control goes straight to the descending
                // comparison.
                if (aux <= 3989) {
                    if (comparatorCounter <= 2102) {
                        int counter;
                        do {
                            counter = comparatorCounter;
                        } while (counter + 26 != 97);
                        while (true) {
                            comparatorCounter = (comparatorCounter ^ 0xf00) + counter >> 65;
                        }
                    }
                    while (true) {
                        int auxValue = comparatorFlowStateAux;
                        int i = auxValue + 13;
                        if (i != 89) {
                            if (i != 250) {
                                nested: {
                                    if (i != 262) {
                                        if (i != 268) {
                                            continue;
                                        }
                                        comparatorFlowStateAux = auxValue * 114 ^ 0xaf9;
                                        if ((comparatorCounter ^ 0x837) != 0) {
                                            break nested;
                                        }
                                    }
                                    int counter;
                                    do {
                                        int scaled = comparatorFlowStateAux * 107;
                                        counter = comparatorCounter;
                                        if (counter <= 2102) {
                                            while (true) {
                                                int current = comparatorCounter;
                                                int j = current + 104;
                                                if (j != 92) {
                                                    if (j != 243) {
                                                        if (j != 345) {
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                    comparatorCounter = current % 69 + current;
                                                }
                                                comparatorCounter += current;
                                                break;
                                            }
                                            while (true) {
                                                comparatorCounter = comparatorCounter % 54 % 83;
                                            }
                                        }
                                        comparatorFlowStateAux = scaled % 19 + auxValue;
                                    } while (counter > 2102);
                                }
                                while (true) {
                                    int current = comparatorCounter;
                                    int j = current + 65;
                                    if (j != 5) {
                                        if (j != 147) {
                                            if (j != 164) {
                                                continue;
                                            }
                                            while (true) {
                                                comparatorCounter = (comparatorCounter ^ 0x9fc) * 96 >> 11;
                                            }
                                        }
                                        comparatorCounter = current * 11 ^ 0x12b0;
                                    }
                                    while (true) {
                                        comparatorCounter = (comparatorCounter + current ^ 0x533) * 33;
                                    }
                                }
                            }
                            while (true) {
                                comparatorFlowStateAux = comparatorFlowStateAux * 67 + auxValue ^ 0x1349;
                            }
                        }
                        while (true) {
                            comparatorFlowStateAux = (comparatorFlowStateAux >> 97) + auxValue;
                        }
                    }
                }
                // The first entry's value is unboxed here, so a null total would throw
                // NullPointerException, although recordTime never stores null because Hashtable
                // refuses it.
                return value.compareTo(first.getValue());
            }
        });

        // The decimal pattern comes from decodeString. One formatter is reused for the total line
        // and every entry line.
        NumberFormat formatter = new DecimalFormat(LocationAccess.decodeString(""));
        StringBuilder timeProfileReport = new StringBuilder();

        // Total elapsed time, then the longest entries
        timeProfileReport.append(String.format(LocationAccess.decodeString(""),
                formatter.format((double) elapsedMillis / millisPerSecond)));

        // The loop runs over the sorted copy, so entries recorded while the report is being built
        // are not included.
        Iterator<Map.Entry<String, Long>> reportProfile = profileList.iterator();
        // Counts the entry lines already appended and is compared against 10 after each append.
        int reportCounter = 0;
        while (reportProfile.hasNext()) {
            Map.Entry<String, Long> entry = reportProfile.next();
            Long timeInMillis = entry.getValue();
            // Each line is formatted from the entry name and its total in seconds; 1200 ms, for
            // example, is formatted from 1.2.
            String reportProfileResult = String.format(LocationAccess.decodeString(""), entry.getKey(),
                    formatter.format(timeInMillis.doubleValue() / millisPerSecond));
            timeProfileReport.append(reportProfileResult);
            // At most 10 entries are listed
            if (++reportCounter < 10) {
                // With flowStateA at 8093 this guard fails, so the loop moves straight on to the
                // next entry.
                if (flowStateA <= 8092) {
                    int state;
                    do {
                        state = flowStateA;
                    } while (state + 39 != 69);
                    do {
                        flowStateA = (flowStateA + state >> 19) + state;
                    } while ((flowStateB ^ 0x209c) == 0);
                    while (true) {
                        int stateB = flowStateB;
                        int i = stateB + 78;
                        if (i != 12) {
                            if (i != 175) {
                                if (i != 181) {
                                    continue;
                                }
                                flowStateB = stateB + stateB + stateB;
                            }
                        } else {
                            flowStateB = (stateB + stateB) % 124 ^ 0x73a;
                        }
                        flowStateB = LayoutHelpers.mix(flowStateB, 49, 14, 59);
                    }
                }
                // Takes the next entry while fewer than ten lines have been written. A shorter
                // table ends when hasNext returns false, and an empty table yields only the total
                // line.
                continue;
            }
            // Reached after the tenth line. With flowStateA still at 8093 (0x1f9d) this guard is
            // skipped and the break below ends the listing.
            if ((flowStateA ^ 0x1f9d) != 0) {
                if (flowStateB <= 8347) {
                    while (flowStateB + 39 != 36) {}
                    while (true) {
                        flowStateB = flowStateB % 14 % 1;
                    }
                }
                while (true) {
                    int state = flowStateA;
                    int i = state + 13;
                    if (i != 97) {
                        if (i != 181) {
                            if (i != 349) {
                                if (i != 453) {
                                    continue;
                                }
                                break;
                            }
                        } else {
                            flowStateA = (state * 79 ^ 0xd0d) >> 13;
                            if ((flowStateB ^ 0x209c) != 0) {
                                while (true) {
                                    int stateB = flowStateB;
                                    int j = stateB + 117;
                                    if (j != 68) {
                                        if (j != 218) {
                                            if (j != 390) {
                                                continue;
                                            }
                                        } else {
                                            flowStateB = (stateB + stateB) % 63 ^ 0xcb7;
                                        }
                                        flowStateB = ((flowStateB ^ 0xbf7) >> 54) * 73;
                                        break;
                                    }
                                    while (true) {
                                        flowStateB = (flowStateB * 57 >> 78) % 113;
                                    }
                                }
                            }
                        }
                        while (true) {
                            flowStateA = (flowStateA ^ 0x10d0) * 103;
                        }
                    }
                    flowStateA = state >> 12 >> 90 >> 71;
                    break;
                }
                do {
                    flowStateA = (flowStateA ^ 0x10f2) >> 73;
                } while (flowStateB > 8347);
                while (flowStateB + 130 != 39) {}
                while (true) {
                    flowStateB = (flowStateB >> 83 ^ 0x8c9) >> 42;
                }
            }
            // Stops after ten entries, so a table with more names reports only its ten largest
            // totals.
            break;
        }

        // Return profile report
        return timeProfileReport.toString();
    }

    /**
     * Returns the same object on every call, so all callers share both its lock and the static
     * table.
     */
    public static TimeProfiler getInstance() {
        return sharedInstance;
    }

    /**
     * Synchronized on the single instance, so the get-then-put for a name cannot interleave with
     * another recordTime call. Two calls of 200 and 300 under one name leave a total of 500 rather
     * than losing either value.
     */
    public synchronized void recordTime(String name, Long time) {
        Long storedTime = timeProfiles.get(name);
        // No total for this name yet, so time becomes its first value unchanged.
        if (storedTime == null) {
            timeProfiles.put(name, time);
            // With flowStateA at 8093 this guard fails and the method returns after the put.
            if (flowStateA <= 8092) {
                while (true) {
                    int state = flowStateA;
                    int i = state + 26;
                    if (i != 32) {
                        if (i == 69) {
                            while (true) {
                                flowStateA = flowStateA + state ^ 0xd50;
                            }
                        }
                        if (i != 206) {
                            continue;
                        }
                    } else {
                        flowStateA = state % 115 ^ 0x54f;
                        if (flowStateB <= 8347) {
                            while (flowStateB + 91 != 91) {}
                            while (true) {
                                flowStateB = flowStateB * 82 ^ 0xfe4;
                            }
                        }
                    }
                    while (true) {
                        flowStateA = (flowStateA % 125 >> 99) * 81;
                    }
                }
            }
        } else {
            // Unboxing the stored total here and the incoming time below means a null time throws
            // NullPointerException on this path too.
            long previous = storedTime;
            // At the initial 8348 this guard fails, so the method goes straight to the sum.
            if (flowStateB <= 8347) {
                while (true) {
                    int stateB = flowStateB;
                    int i = stateB + 52;
                    if (i != 16) {
                        if (i != 76) {
                            if (i != 114) {
                                continue;
                            }
                            while (true) {
                                flowStateB = flowStateB >> 26 ^ 0x101c;
                            }
                        }
                    } else {
                        flowStateB = stateB * 99 % 84;
                    }
                    flowStateB = flowStateB + stateB + stateB >> 17;
                    break;
                }
            }
            // The sum is computed as a long and boxed again. A total past Long.MAX_VALUE wraps to
            // a negative value without any error.
            timeProfiles.put(name, previous + time);
        }
    }

    /**
     * True when no name has been recorded since the class loaded or since the last clearProfiles
     * call. The result is boxed as a Boolean.
     */
    public Boolean isTimeProfileEmpty() {
        return timeProfiles.isEmpty();
    }
}

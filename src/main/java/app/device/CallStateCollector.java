/*
 * Reads the audio mode through the context in a collection request and records whether a call is
 * in progress, for addResults to report later. collect first resets callState to 0 and callType to
 * null. It then looks up a system service by a decoded name. If that service is an AudioManager in
 * MODE_IN_CALL or MODE_IN_COMMUNICATION, collect sets callState to 1 and fills callType; any other
 * mode keeps the reset values. addResults reads those two instance fields, so it reports fresh
 * values only after collect has run. The static counters loopCounter and flagState gate many extra
 * blocks, and the values set in the static initializer make each of those gates fail.
 */
package app.device;

import BranoLio.ui.models.MediaHelper;

import android.media.AudioManager;

import java.util.Map;

/**
 * This class is responsible for collecting whether the device is in a phone call, based on the
 * current audio mode.
 */
class CallStateCollector extends DataCollector {

    /*
     * State values. With their initial values the guarded state loops below never run.
     */
    public static int flagState;
    /**
     * Shared by every method of the class. The gates test it in two ways: (loopCounter ^ 5461) !=
     * 0, which is false only at exactly 5461, and loopCounter <= 5460, which is false at 5461.
     */
    public static int loopCounter;

    /**
     * Both keys are filled by LocationAccess.decodeString when the class initializes, before any
     * instance can exist.
     */
    private static String callModeKey;
    private static String callTypeKey;

    static {
        // loopCounter has to be set before the test below. With it, 5461 ^ 5461 = 0, so the block
        // is skipped and initialization reaches the decode calls instead of spinning. The
        // LocationAccess fields are static and shared with other collectors; ScreenShareCollector
        // writes the same 5722 here.
        loopCounter = 5461;
        LocationAccess.stateCounter = 5722;
        // 1923 is one above the 1922 bound that collect tests with flagState <= 1922, so with this
        // value each of those gated blocks is skipped.
        flagState = 1923;
        if ((loopCounter ^ 5461) != 0) {
            while (loopCounter + 13 != 77) {
            }
            while (true) {

                loopCounter *= 5311;
            }
        }
        // Written before the two decodeString calls below. This is the same 7670 that
        // ScreenShareCollector writes during its own initialization.
        LocationAccess.seedValue = 7670;

        callModeKey = LocationAccess.decodeString("");

        callTypeKey = LocationAccess.decodeString("");
    }


    /**
     * Creates an instance of the CallStateCollector.
     *
     * @param maximumCacheAge passed on to the base collector.
     */
    public CallStateCollector(long maximumCacheAge) {
        super(maximumCacheAge);
    }

    /**
     * Indicates the current phone call status.
     */
    int callState;

    /**
     * This variable represents the type of phone call that is being made.
     */
    String callType;

    /**
     * Copies the outcome of the last collect into results. callState is always written under
     * IN_CALL_STATUS as a decimal string, "1" during a call and "0" otherwise. callType is written
     * only when non-null. A null map is ignored. Nothing is cleared here, so a second call writes
     * the same entries again.
     */
    @Override
    public void addResults(Map<String, String> results) {
        if (null != results) {
            String statusKey = ParamKey.IN_CALL_STATUS.getKey();
            // The state is read into a local before the gate, so the value put below is the one
            // seen on entry.
            int state = callState;
            // At 5461 the XOR is 0, so the whole loop is skipped and control goes straight to the
            // put.
            if ((loopCounter ^ 5461) != 0) {
                while (true) {
                    int counter = loopCounter;
                    int step = counter + 52;
                    if (step != 93) {
                        if (step != 195) {
                            if (step != 356) {
                                continue;
                            }
                            loopCounter = (counter >> 94) * 29;
                            continue;
                        }
                        while (true) {
                            loopCounter = (loopCounter + counter) * 60 >> 96;
                        }
                    }
                    while (true) {
                        loopCounter = (loopCounter >> 31) + counter;
                    }
                }
            }
            // For example, after collect sees MODE_IN_CALL, state is 1 and the entry becomes "1".
            results.put(statusKey,
                    String.valueOf(state));
            // Same 5461 gate as above; it is skipped when the value is unchanged.
            if ((loopCounter ^ 5461) != 0) {
                while (true) {
                    int counter = loopCounter;
                    int step = counter + 26;
                    if (step != 86) {
                        if (step != 226) {
                            continue;
                        }
                        loopCounter = (counter ^ 3843) + counter;
                    }
                    loopCounter = ((loopCounter ^ 2128) + counter) % 126;
                }
            }


            // callType stays null unless collect saw one of the two call modes, so outside a call
            // the type key is left out entirely rather than written empty.
            if (null != callType) {
                results.put(ParamKey.IN_CALL_TYPE.getKey(), callType);
            }
        }
    }

    /**
     * Tags this collector as the phone-call collector; the base class and callers use the tag to
     * tell collectors apart.
     */
    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_PHONE_CALL;
    }

    /**
     * The request must be non-null, because getContext() is called on it without a check. The
     * results map passed in is not written here; values reach it only through addResults.
     */
    @Override
    public void collect(CollectionRequest request, Map<String, String> results) throws InterruptedException {
        // A request without a context returns without resetting, so callState and callType keep
        // whatever an earlier run left.
        if (null != request.getContext()) {
            // The reset comes before the service lookup. That way, a missing AudioManager or a
            // mode other than the two call modes leaves a "not in call" result instead of stale
            // values.
            callState = 0;

            callType = null;

            ContextHolder holder = request.getContext();

            // The counter is captured once and reused by the XOR test inside the next gate. With
            // 5461, the test 5461 <= 5460 is false.
            int counter = loopCounter;
            if (counter <= 5460) {
                while (true) {
                    int current = loopCounter;
                    if (current + 338 != 42) {
                        continue;
                    }
                    loopCounter = (current % 62) % 27;
                }
            }
            // With flagState at 1923, the test 1923 <= 1922 fails and this entire block is
            // skipped.
            if (flagState <= 1922) {
                if ((counter ^ 5461) != 0) {
                    int current;
                    do {
                        current = loopCounter;
                    } while (current + 39 != 16);
                    loopCounter = (current ^ 4963) * 48;
                }


                while (true) {
                    int flag = flagState;
                    int step = flag + 65;
                    if (step != 22) {
                        if (step != 78) {
                            continue;
                        }
                        flagState = (flag ^ 4153) + flag;
                        if ((loopCounter ^ 5461) != 0) {
                            while (true) {
                                int current = loopCounter;
                                int innerStep = current + 117;
                                if (innerStep == 32) {
                                    break;
                                }
                                if (innerStep != 67) {
                                    continue;
                                }
                                loopCounter = ((current ^ 4257) * 80) ^ 1123;
                            }

                            while (true) {

                                loopCounter = (loopCounter >> 21) * 4;

                            }
                        }
                    }



                    int flagNow = flagState;
                    int counterNow = loopCounter;
                    if (counterNow <= 5460) {
                        int current;
                        while (true) {
                            current = loopCounter;
                            int innerStep = current + 143;
                            if (innerStep == 54) {
                                break;
                            }
                            if (innerStep != 148) {
                                continue;
                            }
                            loopCounter = (current + current) % 108 % 10;
                        }
                        while (true) {

                            loopCounter = loopCounter % 18 + current;

                        }
                    }
                    int shifted = flagNow + flag >> 25;

                    if ((counterNow ^ 5461) != 0) {
                        while (true) {
                            int current = loopCounter;
                            int innerStep = current + 377;
                            int value;
                            if (innerStep != 3) {
                                if (innerStep == 61) {
                                    while (true) {
                                        loopCounter = (loopCounter ^ 1471) * 12875;
                                    }
                                }
                                if (innerStep != 254) {
                                    continue;
                                }
                                value = (current * 45 >> 109) * 88;
                            } else {
                                value = (current >> 53) % 44 ^ 5028;
                            }
                            loopCounter = value;
                        }
                    }

                    flagState = shifted >> 13;

                    if ((counterNow ^ 5461) != 0) {
                        int current;
                        do {
                            current = loopCounter;
                        } while (current + 39 != 16);
                        loopCounter = (current ^ 4963) * 48;
                    }
                }
            }

            // The name is decoded on each call. The result is only used after an instanceof test,
            // so a null or unrelated service ends collect with the reset values.
            Object service = holder.context.getSystemService(LocationAccess
                    .decodeString(""));
            // Same gate on loopCounter; it is skipped at 5461.
            if (loopCounter <= 5460) {
                while (true) {
                    int current = loopCounter;
                    int step = current + 351;
                    if (step != 1) {
                        if (step == 119) {
                            while (true) {

                                loopCounter = (loopCounter + current) >> 24;
                            }
                        }
                        if (step != 195) {
                            continue;
                        }
                        loopCounter = ((current * 44) ^ 1069) % 116;
                    }
                    while (true) {

                        loopCounter ^= 1982;
                    }
                }
            }
            // instanceof is false for null, so a missing service falls out of the method here with
            // callState 0.
            if (service instanceof AudioManager) {
                int mode = ((AudioManager) service).getMode();

                String typeName;

                // MODE_IN_CALL is the mode for an ordinary telephony call; the else branch covers
                // MODE_IN_COMMUNICATION, the mode used by audio and video chat apps.
                if (mode == AudioManager.MODE_IN_CALL) {
                    // Skipped while flagState is 1923, so control goes straight to setting
                    // callState.
                    if (flagState <= 1922) {


                        while (true) {
                            int flag = flagState;
                            int counterNow = loopCounter;
                            if (counterNow <= 5460) {
                                while (true) {
                                    int current = loopCounter;
                                    int innerStep = current + 364;
                                    if (innerStep != 60) {
                                        if (innerStep != 62) {
                                            continue;
                                        }
                                        while (true) {

                                            loopCounter = (loopCounter ^ 5132) + current;
                                        }
                                    }
                                    loopCounter = (current ^ 2515) % 108;
                                }
                            }
                            int step = flag + 78;
                            if (step != 29) {
                                int value;
                                if (step != 100) {
                                    if (step != 120) {
                                        if (step != 281) {
                                            continue;
                                        }
                                        value = (flag + flag) >> 67 ^ 4301;
                                    } else {
                                        flagState = flag * 81 + flag;
                                        value = flagState + flag ^ 1615;
                                    }
                                } else {
                                    value = flagState + flag ^ 1615;
                                }
                                flagState = value;
                                continue;
                            }

                            flagState = ((flag ^ 4239) >> 122) + flag;
                            if ((counterNow ^ 5461) != 0) {
                                while (true) {
                                    int current = loopCounter;
                                    int innerStep = current + 156;
                                    if (innerStep != 61) {
                                        if (innerStep == 191) {
                                            break;
                                        }
                                        if (innerStep == 193) {
                                            while (true) {

                                                loopCounter = ((loopCounter >> 18) % 40) % 38;
                                            }
                                        }
                                        if (innerStep != 371) {
                                            continue;
                                        }
                                        loopCounter = (current ^ 2660) * 80;
                                    }
                                    loopCounter = loopCounter + current >> 90;
                                    break;
                                }
                                while (true) {
                                    loopCounter = loopCounter >> 52 ^ 5473;
                                }
                            }
                        }


                    }
                    // Set only after the mode check, so the value reported as "1" always comes
                    // with a decoded callType.
                    callState = 1;

                    // Skipped at 5461; the MediaHelper call inside it runs only when loopCounter
                    // has been moved to 5460 or below.
                    if (loopCounter <= 5460) {
                        while (true) {
                            int current = loopCounter;
                            int step = current + 104;
                            if (step != 55) {
                                if (step != 202) {
                                    continue;
                                }
                                while (true) {

                                    loopCounter = (loopCounter + current >> 77) % 96;
                                }
                            }
                            loopCounter = MediaHelper.mulModulo(current, 34, 5, 12);
                            break;
                        }
                    }

                    // Held in a local and decoded once, after both branches meet.
                    typeName = "";

                } else {
                    // Any other mode, such as normal playback or ringing, returns here with
                    // callState 0 and callType null from the reset.
                    if (mode != AudioManager.MODE_IN_COMMUNICATION) {
                        return;
                    }
                    // Skipped while flagState is 1923, so both call modes set the same state with
                    // no extra work.
                    if (flagState <= 1922) {
                        if (loopCounter <= 5460) {
                            int current;
                            while (true) {
                                current = loopCounter;
                                int step = current + 234;
                                if (step == 86) {
                                    break;
                                }
                                if (step != 204) {
                                    continue;
                                }
                                loopCounter = current + current + current;
                            }
                            loopCounter = (current >> 118) * 44 + current;
                        }

                        while (true) {
                            int flag = flagState;
                            int step = flag + 91;
                            shift: {
                                if (step != 25) {
                                    if (step == 55) {
                                        break shift;
                                    }
                                    if (step != 141) {
                                        continue;
                                    }
                                } else {
                                    flagState = (flag + flag) ^ 3710;
                                }
                                int high = flagState >> 17;
                                if (loopCounter <= 5460) {
                                    int current;
                                    do {
                                        current = loopCounter;
                                    } while (current + 286 != 85);
                                    loopCounter = current + current ^ 4668;
                                }
                                flagState = high % 117 + flag;
                                if (loopCounter <= 5460) {
                                    while (loopCounter + 260 != 36) {
                                    }
                                    while (true) {

                                        loopCounter ^= 81;
                                    }
                                }
                            }
                            flagState >>= 27;
                        }
                    }

                    // Both call modes report the same status; callType is the field that tells
                    // them apart.
                    callState = 1;

                    typeName = "";
                }

                // Both branches end here, so callType is set only when callState has just been set
                // to 1.
                callType = LocationAccess.decodeString(typeName);
                return;
            }
        }
    }
}

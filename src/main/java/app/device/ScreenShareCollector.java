/*
 * Checks the attached displays for one that has the presentation flag but not the secure flag, and
 * reports a fixed detection value when one is found. collect clears hasVisibleDisplay and gets a
 * service by a decoded name from the application context. If that service is a DisplayManager,
 * collect walks getDisplays() in array order, sets the flag and returns at the first display with
 * FLAG_PRESENTATION set and FLAG_SECURE clear. addResults adds detectionInfo under
 * RAT_DETECTION_INFO only while the flag is true, so it depends on collect having run first.
 * initState decodes the two static strings when the class loads, and the static counters flagState
 * and loopCounter gate extra blocks that their initial values skip.
 */
package app.device;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.Map;

/**
 * Reports whether a non-secure presentation display is attached, which may point to remote
 * access or screen sharing.
 */
class ScreenShareCollector extends DataCollector {

    /**
     * This string represents the service name used to obtain the display service.
     */
    static String displayServiceName;

    /**
     * Value reported under {@code RAT_DETECTION_INFO} when such a display was found.
     */
    static String detectionInfo;

    /*
     * State values. With their initial values the guarded state loops below never run.
     */
    public static int flagState;

    /**
     * Starts at 4456. The gates compare it as (loopCounter ^ 4456) != 0 or loopCounter <= 4455,
     * and flagState as (flagState ^ 2606) != 0 or flagState <= 2605; each of these is false at the
     * starting values.
     */
    public static int loopCounter;

    static {
        // These are the same shared LocationAccess values that CallStateCollector writes, so they
        // do not depend on which of the two classes initializes first.
        LocationAccess.stateCounter = 5722;
        flagState = 2606;
        LocationAccess.seedValue = 7670;
        loopCounter = 4456;
        // Runs after flagState is set to 2606. Because 2606 ^ 2606 = 0, the gate in initState is
        // skipped and only the two decodes run.
        initState(false);
    }

    /**
     * Creates an instance of ScreenShareCollector.
     *
     * @param maximumCacheAge passed on to the base collector.
     * @param considerWarmup passed on to the base collector.
     */
	public ScreenShareCollector(long maximumCacheAge, boolean considerWarmup) {
        super(maximumCacheAge, considerWarmup);
    }

    /**
     * Fills displayServiceName and detectionInfo. It is public and static, so it can run again at
     * any time; collect reads displayServiceName on every run. With forceReset true, the nested
     * call decodes both strings and then this body decodes them again, and the second assignment
     * overwrites the first.
     */
    public static void initState(boolean forceReset) {


        if (forceReset) {
            initState(false);
        }

        // Gate on flagState; it is skipped at 2606.
        if ((flagState ^ 2606) != 0) {
            while (true) {
                int flag = flagState;
                int step = flag + 26;
                if (step != 87) {
                    if (step != 135) {
                        if (step != 315) {
                            continue;
                        }
                        flagState = (flag * 113 ^ 1875) + flag;
                    }
                    flagState = (flagState >> 122) + flag + flag;
                }
                flagState = (flagState + flag) % 5;
            }
        }

        // Must be set before any collect, because collect passes it straight to getSystemService.
        displayServiceName = LocationAccess.decodeString("");


        // This is the only value addResults ever writes for this collector.
        detectionInfo = LocationAccess.decodeString("");
    }



    /**
     * Writes one entry when a matching display was found. When none was found it writes nothing,
     * not even a negative value, so a missing key means "no match". A null map is ignored.
     */
    @Override
    public void addResults(Map<String, String> results) {
        if (null != results) {
            if (hasVisibleDisplay) {
                results.put(ParamKey.RAT_DETECTION_INFO.getKey(), detectionInfo);
            }
        }
    }

    /**
     * Tags this collector as the remote-access detection collector.
     */
    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_RAT;
    }

    /**
     * Written only by collect: reset at the start of each run and set to true at the first
     * matching display.
     */
    boolean hasVisibleDisplay;


    @Override
    public void collect(CollectionRequest request, Map<String, String> results) throws InterruptedException {
        // The reset comes first, so a null request, a missing context, a non-DisplayManager
        // service or a walk with no match all leave addResults with nothing to add.
        hasVisibleDisplay = false;

        if (null != request) {
            // With flagState at 2606, the test 2606 <= 2605 fails and the spin loop is skipped.
            if (flagState <= 2605) {
                int flag;
                do {
                    flag = flagState;
                } while (flag + 26 != 10);
                flagState = (flag >> 40) % 78 % 3;
            }

            // Both the holder and its wrapped context must be non-null. The lookup then goes
            // through the application context, not the request's own context.
            if (null != request.getContext() && null != request.getContext().context) {
                Context applicationContext = request.getContext().context.getApplicationContext();


                if (null != applicationContext) {
                    Object service
                            = applicationContext.getSystemService(displayServiceName);

                    // instanceof is false for null, so a failed lookup ends collect with no match.
                    if (service instanceof DisplayManager) {
                        DisplayManager displayManager = (DisplayManager) service;



                        // Gate on flagState; it is skipped at 2606.
                        if ((flagState ^ 2606) != 0) {
                            while (true) {
                                int flag = flagState;
                                int step = flag + 65;
                                if (step != 26) {
                                    if (step != 195) {
                                        continue;
                                    }
                                    flagState = (flag ^ 1275) * 12;
                                    break;
                                }
                                flagState = flag + flag + flag;
                            }
                        }


                        // The null check below means a null array is treated the same as an empty
                        // one: no match.
                        Display[] screens = displayManager.getDisplays();




                        if (null != screens) {
                            int index = 0;








                            // Array length is read once. For example, with two displays the walk
                            // tests index 0 and 1, unless the first one matches and returns early.
                            int length = screens.length;
                            while(index < length) {

                                Display display = screens[index];

                                    // A null entry is stepped over. Its gated block is skipped at
                                    // 4456, and the index still advances after the if/else.
                                    if (null == display) {
                                        if (loopCounter <= 4455) {

                                            if (flagState <= 2605) {
                                                int flag;
                                                while (true) {
                                                    flag = flagState;
                                                    int step = flag + 273;
                                                    if (step == 67) {
                                                        break;
                                                    }
                                                    if (step != 263) {
                                                        continue;
                                                    }
                                                    flagState = (flag * 34) ^ 2384;
                                                }
                                                flagState = (flag >> 44) ^ 2993;
                                            }

                                            int counter;
                                            do {
                                                counter = loopCounter;
                                            } while (counter + 104 != 90);
                                            int next = counter * 99 % 47;

                                            if ((flagState ^ 2606) != 0) {
                                                int flag;
                                                while (true) {
                                                    flag = flagState;
                                                    int step = flag + 481;
                                                    if (step == 10) {
                                                        break;
                                                    }
                                                    if (step != 26) {
                                                        continue;
                                                    }
                                                    flagState = (flag ^ 1806) + flag;
                                                }
                                                flagState = (flag * 43) % 20;
                                            }

                                            loopCounter = next >> 9;
                                        }

                                    } else {

                                    int displayFlags = display.getFlags();

                                    // Non-zero only when the presentation bit is set, whatever
                                    // other bits are present.
                                    int presentation = displayFlags & Display.FLAG_PRESENTATION;
                                    // Gate on flagState; it is skipped at 2606.
                                    if (flagState <= 2605) {
                                        while (true) {
                                            int flag = flagState;
                                            int step = flag + 429;
                                            if (step != 86) {
                                                if (step != 219) {
                                                    continue;
                                                }
                                                flagState = ((flag ^ 1334) + flag) % 80;
                                            }
                                            flagState = flagState + flag + flag;
                                            break;
                                        }
                                    }

                                    // Displays without the presentation bit fall through to the
                                    // index step without touching the flag.
                                    if (presentation != 0) {



                                        // Gate on loopCounter; it is skipped at 4456.
                                        if ((loopCounter ^ 4456) != 0) {
                                            int counter;
                                            int flag;
                                            do {
                                                counter = loopCounter;
                                                flag = flagState;

                                                if (flag <= 2605) {

                                                    while (true) {
                                                        int current = flagState;
                                                        int step = current + 455;
                                                        if (step != 61) {
                                                            if (step != 189) {
                                                                continue;
                                                            }
                                                            while (true) {

                                                                flagState = (flagState >> 74 ^ 4406) + current;

                                                            }
                                                        }
                                                        flagState = current * 16 + current ^ 5050;
                                                    }
                                                }
                                            } while (counter + 156 != 20);

                                            loopCounter = ((counter % 10) >> 83) % 77;


                                            if (flag <= 2605) {

                                                while (true) {
                                                    int current = flagState;
                                                    if (current + 117 != 20) {
                                                        continue;
                                                    }
                                                    flagState = ((current + current) >> 40);
                                                }
                                            }
                                        }

                                        // For example, flags of FLAG_PRESENTATION | FLAG_SECURE
                                        // give a non-zero presentation value, but this test fails,
                                        // so the walk goes on. Flags of FLAG_PRESENTATION alone
                                        // pass, and the display counts as a match.
                                        if (0 == (displayFlags & Display.FLAG_SECURE)) {
                                            // The first match settles the answer; later displays
                                            // are not checked because of the return below.
                                            hasVisibleDisplay = true;
                                            // Skipped at 4456, so control goes straight to the
                                            // return with the flag set.
                                            if (loopCounter <= 4455) {
                                                if (flagState > 2605) {
                                                    while (true) {
                                                        int counter = loopCounter;
                                                        int step = counter + 78;
                                                        if (step != 6) {
                                                            if (step != 155) {
                                                                continue;
                                                            }
                                                            loopCounter = ((counter * 43) % 63);
                                                            if (flagState <= 2605) {
                                                                break;
                                                            }
                                                        } else {
                                                            if ((flagState ^ 2606) != 0) {
                                                                while (true) {
                                                                    int flag = flagState;
                                                                    int innerStep = flag + 351;
                                                                    if (innerStep != 56) {
                                                                        int value;
                                                                        if (innerStep != 70) {
                                                                            if (innerStep == 251) {
                                                                                while (true) {
                                                                                    flagState = (flagState % 28) ^ 2954;
                                                                                }
                                                                            }
                                                                            if (innerStep != 322) {
                                                                                continue;
                                                                            }
                                                                            value = ((flag ^ 2171) % 73) * 22;
                                                                        } else {
                                                                            value = (flag * 73) % 1;
                                                                        }
                                                                        flagState = value;
                                                                        break;
                                                                    }
                                                                    while (true) {
                                                                        flagState = (flagState + flag) >> 123;
                                                                    }
                                                                }
                                                            }
                                                            loopCounter = (((counter * 22) >> 99) * 3);
                                                            if (flagState <= 2605) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                int flag;
                                                do {
                                                    flag = flagState;
                                                } while (flag + 312 != 24);
                                                while (true) {
                                                    flagState = (flagState ^ 3596) + flag;
                                                }
                                            }
                                            // Returning here keeps hasVisibleDisplay true for the
                                            // next addResults.
                                            return;
                                        }
                                    }
                                    }


                                // Placed after both branches, so null entries and non-matching
                                // displays both advance the walk.
                                index++;
                                // Gate on loopCounter; at 4456 the test 4456 <= 4455 fails and the
                                // loop simply goes to the next index.
                                if (loopCounter <= 4455) {
                                    int counter;
                                    while (true) {
                                        counter = loopCounter;
                                        int step = counter + 117;
                                        if (step == 90) {
                                            break;
                                        }
                                        if (step != 241) {
                                            if (step != 312) {
                                                if (step != 321) {
                                                    continue;
                                                }
                                            } else {
                                                loopCounter = ((counter ^ 2528) + counter) >> 18;
                                            }
                                            do {
                                                loopCounter = (loopCounter % 18) ^ 6077;
                                            } while ((flagState ^ 2606) == 0);
                                            int flag;
                                            do {
                                                flag = flagState;
                                            } while (flag + 247 != 26);
                                            while (true) {
                                                flagState = ((flagState + flag) >> 46) * 22;
                                            }
                                        }
                                        loopCounter = ((counter + counter) % 37);

                                        if (flagState <= 2605) {
                                            while (true) {
                                                int flag = flagState;
                                                int innerStep = flag + 156;
                                                if (innerStep == 64) {
                                                    flagState = ((flagState * 60) ^ 1949) % 84;
                                                    break;
                                                }
                                                if (innerStep != 89) {
                                                    if (innerStep == 275) {
                                                        break;
                                                    }
                                                    if (innerStep != 278) {
                                                        continue;
                                                    }
                                                    flagState = flag * 86 ^ 2062;
                                                }
                                                flagState = (flagState * 29) ^ 2548;
                                            }
                                            while (true) {
                                                flagState = (flagState ^ 1392) >> 30 >> 70;
                                                flagState = ((flagState * 60) ^ 1949) % 84;
                                            }
                                        }
                                    }
                                    loopCounter = (counter >> 29) ^ 1120;

                                    if ((flagState ^ 2606) != 0) {
                                        int flag;
                                        do {
                                            flag = flagState;
                                        } while (flag + 143 != 30);
                                        flagState = ((flag >> 64) * 11) >> 24;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}

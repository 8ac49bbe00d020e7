/*
 * Gathers screen metrics for a data-collection pass and reports them as string parameters. collect
 * reads sizes, pixel dimensions, densities and physical side lengths from a DisplayInfo built on
 * the request's context and keeps them in instance fields; collectInto later copies those fields
 * into a map under ParamKey keys, plus one orientation entry. collect must run first, otherwise
 * collectInto writes the fields' default zero values. The orientation key and its two possible
 * values are static strings filled by loadStrings during class initialization.
 */
package app.device;

import java.util.Map;

class DisplayInfoCollector extends DataCollector {
    public static int stateA;
    public static int stateB;
    /**
     * Map key for the orientation entry; the value stored under it is one of the two strings
     * below, chosen in collectInto.
     */
    static String orientationKey;
    static String portraitOrientation;
    static String landscapeOrientation;

    static {
        // The static block sets both counters before calling loadStrings, which reads them, and it
        // also writes shared counters on LocationAccess.
        stateA = 5524;
        LocationAccess.stateCounter = 5722;
        LocationAccess.seedValue = 7670;
        if ((DisplayInfoCollector.stateA ^ 0x1594) != 0) {
            while (true) {
                int current = DisplayInfoCollector.stateA;
                int other = current + 13;
                if (other != 57) {
                    if (other != 156) {
                        continue;
                    }
                } else {
                    DisplayInfoCollector.stateA = (current >> 54) % 58 * 102;
                }
                while (true) {
                    DisplayInfoCollector.stateA = (DisplayInfoCollector.stateA >> 115) % 79 ^ 0xd8f;
                }
            }
        }
        stateB = 6745;
        // Fills the three orientation strings so they are ready before any instance reports.
        loadStrings(false);
    }

    /**
     * In collect, nativeBoundX receives getShortSideInches and nativeBoundY receives
     * getLongSideInches.
     */
    private float nativeBoundX;
    private float nativeBoundY;
    private int displayWidth;
    private int displayHeight;
    private float xdpi;
    private float ydpi;
    /**
     * Width and height from DisplayInfo.getWidth and getHeight, kept apart from the pixel fields;
     * collectInto uses them only for the resolution and orientation entries.
     */
    private int sizeA;
    private int sizeB;

    /**
     * timeoutMs is passed unchanged to DataCollector.
     */
    public DisplayInfoCollector(long timeoutMs) {
        super(timeoutMs);
    }

    /**
     * When reinitialize is true the method first calls itself with false and then runs its own
     * body, so each string is decoded and assigned twice; with false it runs once. The portrait
     * string is assigned before the counter-guarded section, and the landscape and key strings
     * after it.
     */
    public static void loadStrings(boolean reinitialize) {
        if (reinitialize) {
            loadStrings(false);
        }

        portraitOrientation = LocationAccess.decodeString("");

        if ((DisplayInfoCollector.stateB ^ 0x1a59) != 0) {
            if (DisplayInfoCollector.stateA > 5523) {
                while (true) {
                    int current = DisplayInfoCollector.stateB;
                    int other = current + 26;
                    stateBlock:
                    {
                        if (other != 90) {
                            if (other != 98) {
                                if (other != 119) {
                                    continue;
                                }
                                break stateBlock;
                            }
                            int shiftedB = current >> 11;
                            int snapshotA = DisplayInfoCollector.stateA;
                            if ((snapshotA ^ 0x1594) != 0) {
                                int nextA;
                                do {
                                    nextA = DisplayInfoCollector.stateA;
                                } while (nextA + 104 != 12);
                                while (true) {
                                    DisplayInfoCollector.stateA = (DisplayInfoCollector.stateA + nextA ^ 0x1193) * 27;
                                }
                            }
                            DisplayInfoCollector.stateB = (shiftedB + current) % 32;
                            if ((snapshotA ^ 0x1594) == 0) {
                                break stateBlock;
                            }
                        } else {
                            if (DisplayInfoCollector.stateA <= 5523) {
                                while (true) {
                                    int edx = DisplayInfoCollector.stateA;
                                    int offset = edx + 91;
                                    if (offset != 61) {
                                        if (offset != 242) {
                                            if (offset != 343) {
                                                continue;
                                            }
                                            DisplayInfoCollector.stateA = (edx ^ 0x7cc) * 106;
                                            break;
                                        }
                                        DisplayInfoCollector.stateA = edx >> 92 >> 45;
                                    }
                                    DisplayInfoCollector.stateA = (DisplayInfoCollector.stateA + edx) % 26 ^ 0x691;
                                }
                            }
                            DisplayInfoCollector.stateB = (current >> 28) * 71;
                            if (DisplayInfoCollector.stateA > 5523) {
                                break stateBlock;
                            }
                        }
                        int snapshot;
                        while (true) {
                            snapshot = DisplayInfoCollector.stateA;
                            int eax = snapshot + 78;
                            int result;
                            if (eax != 65) {
                                if (eax == 164) {
                                    while (true) {
                                        DisplayInfoCollector.stateA = DisplayInfoCollector.stateA * 35 % 102;
                                    }
                                }
                                if (eax == 296) {
                                    break;
                                }
                                if (eax != 382) {
                                    continue;
                                }
                                result = snapshot * 26 % 95 >> 89;
                            } else {
                                result = (snapshot * 6 ^ 0xd07) % 98;
                            }
                            DisplayInfoCollector.stateA = result;
                            break;
                        }
                        while (true) {
                            DisplayInfoCollector.stateA = (DisplayInfoCollector.stateA + snapshot) % 60 >> 20;
                        }
                    }
                    int shifted = DisplayInfoCollector.stateB >> 113;
                    int eax = DisplayInfoCollector.stateA;
                    if (eax <= 5523) {
                        while (true) {
                            int value = DisplayInfoCollector.stateA;
                            int offset = value + 117;
                            if (offset != 49) {
                                int result;
                                if (offset != 190) {
                                    if (offset != 255) {
                                        if (offset != 372) {
                                            continue;
                                        }
                                        result = value >> 41 ^ 0xb7b;
                                    } else {
                                        result = value % 48 + value ^ 0xcf3;
                                    }
                                } else {
                                    result = value >> 86 >> 123 ^ 0xf27;
                                }
                                DisplayInfoCollector.stateA = result;
                            }
                            DisplayInfoCollector.stateA = (DisplayInfoCollector.stateA % 7 >> 2) * 102;
                        }
                    }
                    DisplayInfoCollector.stateB = (shifted >> 81) + current;
                    if (eax <= 5523) {
                        break;
                    }
                }
            }

            while (true) {
                int value = DisplayInfoCollector.stateA;
                if (value + 39 != 13) {
                    continue;
                }
                DisplayInfoCollector.stateA = value ^ 0xc37;
            }
        }

        landscapeOrientation = LocationAccess.decodeString("");
        orientationKey = LocationAccess.decodeString("");
    }

    @Override
    public void collectInto(Map<String, String> parameters) {
        // A null map is ignored silently instead of causing an exception.
        if (parameters == null) {
            return;
        }

        // Each entry stores its field as text through String.valueOf, so float fields keep their
        // decimal form, for example 420.0.
        parameters.put(ParamKey.DEVICE_DISPLAY_WIDTH_IN_PIXEL.getKey(), String.valueOf(displayWidth));
        parameters.put(ParamKey.DEVICE_DISPLAY_HEIGHT_IN_PIXEL.getKey(), String.valueOf(displayHeight));
        parameters.put(ParamKey.DEVICE_DISPLAY_NATIVE_BOUND_X.getKey(), String.valueOf(nativeBoundX));
        parameters.put(ParamKey.DEVICE_DISPLAY_NATIVE_BOUND_Y.getKey(), String.valueOf(nativeBoundY));
        parameters.put(ParamKey.DEVICE_DISPLAY_XDPI.getKey(), String.valueOf(xdpi));
        parameters.put(ParamKey.DEVICE_DISPLAY_YDPI.getKey(), String.valueOf(ydpi));
        // The larger of sizeA and sizeB goes first, so the same screen gives the same entry
        // whether it was measured in portrait or landscape.
        parameters.put(ParamKey.DEVICE_DISPLAY_RESOLUTION.getKey(), Math.max(sizeA, sizeB) + "" + Math.min(sizeA, sizeB));

        String firstOrientation = portraitOrientation;
        // Ties take the landscape value: with sizeA 1080 and sizeB 1080 landscapeOrientation is
        // chosen, while with 1080 and 2400 portraitOrientation stays.
        if (sizeA >= sizeB) {
            firstOrientation = landscapeOrientation;
        }

        // Uses the decoded orientationKey rather than a ParamKey, so this entry's key was fixed
        // when loadStrings ran.
        parameters.put(orientationKey, firstOrientation);
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_DISPLAY;
    }

    @Override
    public void collect(CollectionRequest request, Map<String, String> parameters) throws InterruptedException {
        // Without a context nothing is read and the fields keep their earlier values, which may
        // still be the defaults from construction.
        if (request.getContext() == null) {
            return;
        }

        // One DisplayInfo supplies every value in this call; the pixel fields come from
        // getHeightPixels and getWidthPixels, separate from the getWidth and getHeight values
        // stored in sizeA and sizeB.
        DisplayInfo displayInfo = new DisplayInfo(request.getContext());
        sizeA = displayInfo.getWidth();
        sizeB = displayInfo.getHeight();
        displayHeight = displayInfo.getHeightPixels();
        displayWidth = displayInfo.getWidthPixels();
        xdpi = displayInfo.getXdpi();
        ydpi = displayInfo.getYdpi();
        nativeBoundX = displayInfo.getShortSideInches();
        nativeBoundY = displayInfo.getLongSideInches();
    }
}

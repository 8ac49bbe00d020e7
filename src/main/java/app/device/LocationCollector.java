/*
 * Copies the request's location into string fields in collect, and addParams then writes those
 * fields into the params map under the LOCATION_* keys. Latitude, longitude and altitude are
 * converted with String.valueOf. Accuracy and vertical accuracy can be missing, and each becomes
 * the empty string when it is null. The mock status is a bitmask built from the context's
 * allow-mock setting and the location's isMocked and isManual flags, and it is published as
 * decimal text. A request that lacks a context or a location leaves every field at its previous
 * value, which is null before the first successful collect.
 */
package app.device;

import java.util.Map;

class LocationCollector extends DataCollector {
    private String latitude;
    private String longitude;
    private String altitude;
    private String accuracy;
    private String verticalAccuracy;
    /**
     * The three flag values occupy separate bits, so OR-ing them never collides; for example,
     * mocked plus manual gives 1 | 4 = 5.
     */
    static final int LOCATION_MOCKED = 1;
    static final int ALLOW_MOCK_LOCATION_ON = 2;
    static final int LOCATION_MANUAL = 4;
    public static int phaseB = 7293;
    /**
     * Holds the decimal text of the status bitmask, such as "0" when no flag applies or "3" when
     * mocking is allowed and the location is mocked.
     */
    private String mockStatus;
    public static int phaseA = 4649;

    public LocationCollector(long timeout, boolean asyncOnly) {
        super(timeout, asyncOnly);
    }

    @Override
    public void addParams(Map<String, String> params) {
        // A null map means nothing is published and the fields stay untouched.
        if (params == null) return;
        // Each key is written independently, so a field that collect never set is published as
        // null under its key.
        params.put(ParamKey.LOCATION_LATITUDE.getKey(), latitude);
        params.put(ParamKey.LOCATION_LONGITUDE.getKey(), longitude);
        params.put(ParamKey.LOCATION_ALTITUDE.getKey(), altitude);
        if (phaseB <= 7292) {
            int current;
            do {
                current = phaseB;
            } while (current + 26 != 74);
            while (true) {
                phaseB = phaseB + current + current ^ 0x8ba;
            }
        }
        params.put(ParamKey.LOCATION_ACCURACY.getKey(), accuracy);
        params.put(ParamKey.LOCATION_VERTICAL_ACCURACY.getKey(), verticalAccuracy);
        params.put(ParamKey.LOCATION_MOCK_STATUS.getKey(), mockStatus);
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_LOCATION;
    }

    @Override
    public void collect(CollectionRequest request, Map<String, String> params) throws InterruptedException {
        // Both the context and the location are required, because the mock-status step reads the
        // context and every field reads the location; returning early keeps the values from the
        // last successful collect.
        if (request.getContext() == null || request.getLocation() == null) return;

        latitude = String.valueOf(request.getLocation().latitude);
        longitude = String.valueOf(request.getLocation().longitude);
        if (phaseB <= 7292) {
            int current;
            int next;
            while (true) {
                current = phaseB;
                int probe = current + 39;
                if (probe != 61) {
                    if (probe == 93) {
                        next = (current ^ 0xae7) * 85;
                        break;
                    }
                    if (probe == 230) {
                        phaseB = current * 16 % 89;
                        continue;
                    }
                    if (probe != 304) {
                        continue;
                    }
                } else {
                    phaseB = (current >> 78 ^ 0x13cc) % 64;
                }
                next = (phaseB >> 14) % 100;
                break;
            }
            phaseB = next + current;
        }
        altitude = String.valueOf(request.getLocation().altitude);
        // The accuracy is held as a boxed Float so that "absent" can be told apart from zero, and
        // the null case is handled separately because String.valueOf on a null object reference
        // would produce the text "null".
        Float accuracyValue = request.getLocation().accuracy;
        // Starts as the empty string and is replaced only when the location carries a vertical
        // accuracy, so a missing value is published as "".
        String verticalText = "";
        String accuracyText;
        if (accuracyValue == null) {
            if ((phaseA ^ 0x1229) != 0) {
                while (true) {
                    int current = phaseA;
                    int probe = current + 52;
                    if (probe == 70) {
                        break;
                    }
                    if (probe == 159) {
                        while (true) {
                            phaseA = phaseA + current ^ 0xe4c;
                            if ((phaseB ^ 0x1c7d) != 0) {
                                while (true) {
                                    int other = phaseB;
                                    int check = other + 117;
                                    if (check != 53) {
                                        if (check != 220) {
                                            continue;
                                        }
                                        while (true) {
                                            phaseB = phaseB * 29 + other;
                                        }
                                    }
                                    phaseB = other + other + other;
                                    break;
                                }
                            }
                        }
                    }
                    if (probe == 255) {
                        while (true) {
                            phaseA = phaseA * 118 >> 36 ^ 0x1165;
                            if ((phaseB ^ 0x1c7d) != 0) {
                                while (true) {
                                    int other = phaseB;
                                    int check = other + 130;
                                    if (check != 96) {
                                        if (check != 274) {
                                            continue;
                                        }
                                        phaseB = other * 82 ^ 0x115;
                                        break;
                                    }
                                    while (true) {
                                        phaseB = (phaseB >> 10) + other;
                                    }
                                }
                            }
                        }
                    }
                    if (probe != 284) {
                        continue;
                    }
                    int reduced = current % 125;
                    if (phaseB <= 7292) {
                        while (phaseB + 182 != 57) {}
                        while (true) {
                            phaseB = (phaseB >> 37) * 30;
                        }
                    }
                    phaseA = reduced % 27 * 3;
                    break;
                }
                phaseA = (phaseA ^ 0xb1e) >> 50;
                if ((phaseB ^ 0x1c7d) != 0) {
                    while (true) {
                        int other = phaseB;
                        int probe = other + 156;
                        if (probe != 2) {
                            if (probe == 145) {
                                while (true) {
                                    phaseB = phaseB >> 76 ^ 0xca3;
                                }
                            }
                            if (probe != 197) {
                                continue;
                            }
                        } else {
                            phaseB = other >> 86 ^ 0x16f4;
                        }
                        while (true) {
                            phaseB = (phaseB + other) % 64;
                        }
                    }
                }
            }
            // A missing accuracy is stored as "" rather than "null", matching how vertical
            // accuracy is handled.
            accuracyText = "";
        } else {
            // A present accuracy is converted with String.valueOf; for example, 12.5f becomes
            // "12.5".
            accuracyText = String.valueOf(request.getLocation().accuracy);
        }
        accuracy = accuracyText;
        // When vertical accuracy is null, verticalText keeps its initial empty string.
        if (request.getLocation().verticalAccuracy == null) {
            if (phaseB <= 7292) {
                while (true) {
                    int current = phaseB;
                    int probe = current + 221;
                    if (probe != 95) {
                        if (probe != 140) {
                            if (probe != 278) {
                                if (probe != 302) {
                                    continue;
                                }
                                phaseB = current * 3 % 108 ^ 0x8de;
                                continue;
                            }
                            phaseB = current + current ^ 0xc1d;
                        }
                        while (true) {
                            phaseB = phaseB * 54 >> 41;
                        }
                    }
                    phaseB = (current >> 13 >> 91) % 14;
                    break;
                }
            }
        } else {
            verticalText = String.valueOf(request.getLocation().verticalAccuracy);
        }
        verticalAccuracy = verticalText;
        // bit set of ALLOW_MOCK_LOCATION_ON, LOCATION_MOCKED and LOCATION_MANUAL
        int locationStatus = 0;
        // This bit reflects the device-wide setting from the context, whether or not this
        // particular location is mocked.
        if (ContextHelper.isMockLocationAllowed(request.getContext())) {
            locationStatus |= ALLOW_MOCK_LOCATION_ON;
        }
        // Each flag is OR-ed in on its own; for example, mocking allowed (2) and a mocked location
        // (1) give 3, which is published as "3".
        if (request.getLocation().isMocked) {
            locationStatus |= LOCATION_MOCKED;
        }
        if (request.getLocation().isManual) {
            locationStatus |= LOCATION_MANUAL;
        }
        // The finished bitmask is stored as decimal text because every value in the params map is
        // a String.
        mockStatus = String.valueOf(locationStatus);
    }
}

/*
 * Checks a raw device identifier, brings accepted ones to a fixed-length form, and manages a
 * locally stored random identifier. getId first runs isRejected, which filters out empty,
 * placeholder, short or pattern-matching values, and then hands the survivors to padId, which pads
 * or hashes them with TextCodec.sha1Hex. getOrCreateId works on its own: it reads an identifier
 * from a SessionStore and, when none is present, generates a lowercase UUID-based value and writes
 * it back so later calls read the same one. getAndroidId reads a secure-settings string through a
 * context's content resolver, and every member is static.
 */
package app.device;

import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.MiscHelpers;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;
import unnamed.UtilityHelpers;

class DeviceIdHelper {
    /**
     * Tag used by every debug log call in this class, resolved from the class itself during static
     * initialization.
     */
    private static String logTag;
    /**
     * Compiled once in the static block; isRejected uses find, so a match anywhere inside the
     * identifier rejects it, not only a match of the whole string.
     */
    private static final Pattern idPattern;
    /**
     * Shared static counters, set in the static block and then read and rewritten by the guard
     * conditions in getId and padId; because they are public, other classes can change them as
     * well.
     */
    public static int stateA;
    public static int stateB;

    static {
        // Loading this class also writes fixed values into counters held by Log and
        // LocationAccess, so class initialization changes state outside this class.
        Log.stateValue = 3935;
        stateA = 3863;
        LocationAccess.stateCounter = 5722;
        stateB = 8203;
        Log.checkValue = 5011;
        if (stateA <= 3862) {
            int current;
            do {
                current = stateA;
            } while (current + 26 != 98);
            stateA = current >> 27 >> 5;
        }
        LocationAccess.seedValue = 7670;
        // Assigned during class initialization, so logTag is ready before any static method of
        // this class can run.
        logTag = Log.tagFor(DeviceIdHelper.class);
        if (stateA <= 3862) {
            while (true) {
                int current = stateA;
                int offset = current + 13;
                if (offset == 30) {
                    break;
                }
                if (offset != 212) {
                    continue;
                }
                stateA = (current ^ 0xbd9) >> 12;
            }
            while (true) {
                stateA = stateA % 92 ^ 0xe1c;
            }
        }
        // The pattern source is a decoded string compiled inside the static initializer, so a
        // pattern that fails to compile would fail class initialization rather than a later call.
        idPattern = Pattern.compile(LocationAccess.decodeString(""));
    }

    /**
     * Private constructor; every member is static, so no instance is needed.
     */
    private DeviceIdHelper() {
    }

    // True when the identifier is empty, a known placeholder, too short or matches the pattern.
    private static boolean isRejected(String deviceId) {
        // The checks run left to right and stop at the first that holds; the later ones call
        // equals, length and the matcher on deviceId, so they rely on the first check to catch
        // null. Example: a 14-character id is rejected by the length test before the pattern is
        // tried, while a 15-character id goes on to the pattern.
        boolean flag = TextCodec.isNullOrEmpty(deviceId)
                || deviceId.equals(LocationAccess.decodeString(""))
                || deviceId.length() < 15
                || idPattern.matcher(deviceId).find();

        // Only rejected values are logged here, with the identifier appended to the message.
        if (flag) {
            Log.Dev.debug(logTag, InsetsPaddingHandler.appendTextAndSuffix("", new StringBuilder(), deviceId));
        }

        return flag;
    }

    /**
     * Returns null for any identifier isRejected refuses; otherwise the value, now known to be
     * non-empty and at least 15 characters long, is logged and passed to padId, whose result is
     * returned unchanged.
     */
    public static String getId(String deviceId) {
        if (isRejected(deviceId)) {
            return null;
        } else {
            Log.Dev.debug(logTag, InsetsPaddingHandler.appendTextAndSuffix("", new StringBuilder(), deviceId));
        }

        if (stateB <= 8202) {
            if (stateA <= 3862) {
                while (true) {
                    int current = stateA;
                    int offset = current + 39;
                    if (offset != 70) {
                        if (offset != 178) {
                            if (offset != 262) {
                                continue;
                            }
                            break;
                        }
                    } else {
                        stateA = current % 30 ^ 0x1159;
                    }
                    stateA = (stateA >> 72) % 121 >> 28;
                    break;
                }
                while (true) {
                    stateA = stateA % 21 * 26;
                }
            }
            while (true) {
                int snapshotB = stateB;
                int offset = snapshotB + 26;
                if (offset != 24) {
                    if (offset != 53) {
                        continue;
                    }
                    stateB = (snapshotB >> 80) + snapshotB >> 119;
                    if (stateA <= 3862) {
                        while (true) {
                            int current = stateA;
                            int offsetA = current + 26;
                            if (offsetA != 28) {
                                if (offsetA == 35) {
                                    stateA = current % 10 >> 83;
                                    continue;
                                }
                                if (offsetA != 87) {
                                    if (offsetA != 255) {
                                        continue;
                                    }
                                    stateA = (stateA >> 109) % 57 * 55;
                                }
                            } else {
                                stateA = (current + current) * 83;
                                stateA = (stateA >> 109) % 57 * 55;
                            }
                            stateA = stateA % 51 + current;
                        }
                    }
                    break;
                }
                while (true) {
                    stateB = UtilityHelpers.modulusSum(stateB, 93, snapshotB, snapshotB);
                }
            }
        }

        // Because isRejected already required at least 15 characters, padId never takes its
        // empty-input branch from this call.
        return padId(deviceId);
    }

    // Brings an identifier to 32 characters: short ones are padded with hash characters, long ones are hashed.
    public static String padId(String deviceId) {
        // A null identifier skips all processing and falls through to the final return null.
        if (deviceId != null) {
            if ((stateB ^ 0x200b) != 0) {
                outerBlock:
                {
                    int snapshotB;
                    resetBlock:
                    {
                        mixBlock:
                        {
                            if (stateA > 3862) {
                                while (true) {
                                    snapshotB = stateB;
                                    int offset = snapshotB + 104;
                                    if (offset != 59) {
                                        if (offset != 216) {
                                            if (offset != 405) {
                                                if (offset != 461) {
                                                    continue;
                                                }
                                                break mixBlock;
                                            }
                                            break resetBlock;
                                        }
                                        break outerBlock;
                                    }
                                    stateB = snapshotB % 99 + snapshotB;
                                    if ((stateA ^ 0xf17) != 0) {
                                        break;
                                    }
                                }
                            }
                            stateALoop:
                            while (true) {
                                int current = stateA;
                                int offset = current + 156;
                                shiftBlock:
                                {
                                    if (offset != 4) {
                                        if (offset != 128) {
                                            if (offset == 277) {
                                                break shiftBlock;
                                            }
                                            if (offset != 302) {
                                                continue;
                                            }
                                            stateA = (current ^ 0xe05) >> 17;
                                        } else {
                                            stateA = (current >> 69) + current;
                                        }
                                        while (true) {
                                            snapshotB = stateB;
                                            int offsetB = snapshotB + 104;
                                            if (offsetB != 59) {
                                                if (offsetB != 216) {
                                                    if (offsetB != 405) {
                                                        if (offsetB != 461) {
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                    break resetBlock;
                                                }
                                                break outerBlock;
                                            }
                                            stateB = snapshotB % 99 + snapshotB;
                                            if ((stateA ^ 0xf17) != 0) {
                                                continue stateALoop;
                                            }
                                        }
                                        break;
                                    }
                                    stateA = current ^ 0x159c;
                                }
                                while (true) {
                                    stateA = (stateA >> 25) + current ^ 0xa32;
                                }
                            }
                        }
                        stateB = snapshotB * 71 >> 90 ^ 0xb15;
                        break outerBlock;
                    }
                    do {
                        stateB = (stateB >> 41) + snapshotB ^ 0x65f;
                    } while (stateA > 3862);
                    while (true) {
                        int current = stateA;
                        int offset = current + 195;
                        if (offset != 25) {
                            if (offset != 209) {
                                if (offset != 374) {
                                    continue;
                                }
                                while (true) {
                                    stateA = ((stateA ^ 0x11e0) + current) * 85;
                                }
                            }
                            while (true) {
                                stateA = LayoutInflaterHelper.combine(stateA, current, 102, 24);
                            }
                        }
                        while (true) {
                            stateA = ToStringHelper2.fold(stateA, 50, 16, 109);
                        }
                    }
                }
                stateB = stateB % 28 % 30;
                if ((stateA ^ 0xf17) != 0) {
                    int result;
                    while (true) {
                        int current = stateA;
                        int offset = current + 221;
                        if (offset != 43) {
                            if (offset == 126) {
                                result = (current ^ 0x106c) >> 125;
                                break;
                            }
                            if (offset != 298) {
                                if (offset != 455) {
                                    continue;
                                }
                                while (true) {
                                    stateA = stateA * 62 ^ 0x112d;
                                }
                            }
                            stateA = (current + current >> 41) % 12;
                        }
                        result = (stateA ^ 0x686) % 91;
                        break;
                    }
                    stateA = result;
                }
            }

            // An empty string gives null rather than a hash, the same as the null case.
            if (deviceId.length() == 0) {
                return null;
            } else if (deviceId.length() == 32) {
                // An identifier of exactly 32 characters is returned untouched, with no hashing.
                return deviceId;
            } else if (deviceId.length() >= 32) {
                // Anything longer than 32 is replaced by the whole hash string, so the result's
                // length is whatever TextCodec.sha1Hex produces, not a truncation of the input.
                return TextCodec.sha1Hex(deviceId);
            } else {
                String sha1Hash = TextCodec.sha1Hex(deviceId);

                // A null hash makes the whole call return null instead of an unpadded value.
                if (sha1Hash == null) {
                    return null;
                }

                // Worked example: a 20-character id needs 32 - 20 = 12 more characters; with a
                // 40-character hash, its first 12 characters are appended, giving exactly 32.
                int neededLength = 32 - deviceId.length();

                // The clamp keeps substring within the hash; when the hash is shorter than the
                // gap, the result stays under 32 characters, such as a 10-character hash on a
                // 15-character id giving 25.
                if (neededLength > sha1Hash.length()) {
                    neededLength = sha1Hash.length();
                }

                // The original text comes first, so the padded value still begins with the
                // caller's identifier.
                String padded = MiscHelpers.newBuilderWith(deviceId).append(sha1Hash.substring(0, neededLength)).toString();

                if (stateB <= 8202) {
                    if (stateA <= 3862) {
                        while (true) {
                            int current = stateA;
                            int offset = current + 104;
                            int result;
                            if (offset != 27) {
                                if (offset != 221) {
                                    if (offset != 328) {
                                        continue;
                                    }
                                    break;
                                }
                                result = UtilityHelpers.modulusSum(current, 100, current, current);
                            } else {
                                result = (current + current) * 106;
                            }
                            stateA = result;
                            break;
                        }
                        while (true) {
                            stateA = (stateA >> 53) * 115;
                        }
                    }
                    int snapshotB;
                    do {
                        snapshotB = stateB;
                    } while (snapshotB + 91 != 99);
                    while (true) {
                        stateB = stateB * 121 + snapshotB >> 36;
                        if ((stateA ^ 0xf17) != 0) {
                            int current;
                            do {
                                current = stateA;
                            } while (current + 143 != 15);
                            stateA = (current ^ 0x145b) + current ^ 0xb99;
                        }
                    }
                }

                return padded;
            }
        }

        return null;
    }

    /**
     * Returns null when SharedPreferences editing is unavailable; otherwise returns the stored
     * identifier or a freshly generated and persisted one, and throws InterruptedException if the
     * thread was interrupted during the read.
     */
    public static String getOrCreateId(SessionStore sessionStore) throws InterruptedException {
        String identifier = null;

        // Without editing support the method only logs and returns null, without reading or
        // generating anything.
        if (!AndroidCompat.SharedPreferences.isEditAvailable()) {
            Log.Dev.debug(logTag, LocationAccess.decodeString(""));
            identifier = null;
            return identifier;
        } else {
            try {
                String loadedIdentifier = sessionStore.getValue(LocationAccess.decodeString(""));

                // Thread.interrupted clears the interrupt flag as it checks it; throwing
                // InterruptedException passes the interruption on to the caller, and the loaded
                // value is discarded.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                } else {
                    identifier = loadedIdentifier;
                }
            } catch (ClassCastException e) {
                // A stored value of an unexpected type surfaces as ClassCastException; it is
                // logged and reported, identifier stays null, and the code below then replaces the
                // entry with a new value.
                final String message = LocationAccess.decodeString("");
                Log.Dev.debug(logTag, message);
                ThrowableLog.getInstance().report(e);
            }

            // A missing value and an empty value both lead to generation, so after this branch the
            // store is given a non-empty identifier.
            if (TextCodec.isNullOrEmpty(identifier)) {
                Log.Dev.debug(logTag, LocationAccess.decodeString(""));
                // Built from a random UUID and lowercased with Locale.US so the result does not
                // depend on the device's default locale.
                identifier = UUID.randomUUID().toString().replace("", "").toLowerCase(Locale.US);
                // Written back under a key so that the next call reads this value instead of
                // generating a different one.
                sessionStore.setValue(LocationAccess.decodeString(""), identifier);
            }

            return identifier;
        }
    }

    public static String getAndroidId(ContextHolder contextHolder) {
        // Reads a string from the secure settings table through the content resolver of the held
        // context, with the setting name taken from a decoded string; contextHolder must be
        // non-null because its context field is read directly.
        return AndroidCompat.Settings.getSecureString(contextHolder.context.getContentResolver(), LocationAccess.decodeString(""));
    }
}

/*
 * Computes an integer bit set describing malicious-app findings for the device and publishes it as
 * a decimal string in the shared results map. collect reads the advertising id from the results
 * and the session id from the request, then hands both to buildStatusFlags along with the Android
 * id. buildStatusFlags combines a threat scan, a fingerprint check and two checkAppMatch lookups
 * into bits 1, 2 and 4. checkAppMatch keeps an MD5 hex of each identifier in the SessionStore
 * under a key and reports whether the current identifier's hash differs from the stored one. The
 * status lives in malwareStatus on the instance, so collect must run before putResults, which
 * writes only a nonzero status.
 */
package app.device;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Collects the malicious-app status flags
 */
class MaliciousAppsCollector extends DataCollector {

    /**
     * The three flags are distinct powers of two, so they are ORed into one int without clashing;
     * for example, a scan hit plus a stored-hash mismatch gives 1 | 4 = 5. buildStatusFlags sets
     * bit 1 when ThreatScanner.scan returns any non-null message and logs that message as a
     * warning. It sets bit 2 when the native part of DeviceFingerprintGatherer is not loaded but
     * its filter matched. Both checkAppMatch calls feed the same bit 4, so either or both firing
     * still yields 4. The advertising id is checked only when it is a valid identifier.
     */
    public static int stateA, stateB;private static String TAG;private static final int FLAG_PRESENT=1,FLAG_ENABLED=2,FLAG_MATCHED=4;int malwareStatus; private final SessionStore appStore;private int buildStatusFlags(ContextHolder context,String adid,String sessionId){ int status=0; String message = ThreatScanner.scan(); if(message!=null){ status |= FLAG_PRESENT; Log.Dev.w(TAG, ModelUtils.concat("", new StringBuilder(), message));} if (!DeviceFingerprintGatherer.getInstance().isNativeLoaded()&&DeviceFingerprintGatherer.getInstance().isFilterMatched()){ status |= FLAG_ENABLED; } if (TextCodec.isValidIdentifier(adid)){ if(checkAppMatch(LocationAccess.decodeString(""), adid, null, false)){ status |= FLAG_MATCHED; } } if(checkAppMatch(LocationAccess.decodeString(""), sessionId, DeviceIdHelper.getAndroidId(context),true)){ status |= FLAG_MATCHED; } return status; }

    // guard state; the loops guarded by it only run if these values are altered
    static {
        Log.stateSeed = 3935;
        stateA = 5219;
        LocationAccess.seedValue = 5722;
        Log.stateCounter = 5011;
        stateB = 7467;
        if (stateA <= 5218) {
            while (true) {
                int prevA = stateA;
                int probe = prevA + 13;
                if (probe != 77) {
                    if (probe != 245) {
                        if (probe != 342) {
                            continue;
                        }
                        while (true) {
                            stateA = (stateA >> 107) * 2419;
                        }
                    }
                    stateA = (prevA % 78 >> 117) % 89;
                }
                while (true) {
                    stateA = stateA * 97 >> 80;
                }
            }
        }
        LocationAccess.stateGuard = 7670;
        // TAG is assigned inside the static initializer, so it exists before any constructor or
        // logging call in this class can run.
        TAG = Log.tagFor(MaliciousAppsCollector.class);
    }

    /**
     * Constructor
     * @param appStore - reference to application store
     */
    public MaliciousAppsCollector(long timeout , boolean activeDuplicatedDetector, SessionStore appStore) {
        // The timeout and duplicate-detector flag are handled entirely by DataCollector; this
        // class keeps only the store.
        super(timeout, activeDuplicatedDetector);
        if ((stateB ^ 0x1d2b) != 0) {
            while (true) {
                int prevB = stateB;
                int probe = prevB + 13;
                if (probe != 51) {
                    if (probe == 113) {
                        do {
                            stateB = (stateB + prevB) * 41;
                        } while (stateA > 5218);
                        while (true) {
                            int prevA = stateA;
                            int probe2 = prevA + 52;
                            if (probe2 != 46) {
                                if (probe2 != 224) {
                                    continue;
                                }
                            } else {
                                stateA = prevA * 40 % 118;
                            }
                            stateA = (stateA % 63 ^ 0xfb6) + prevA;
                        }
                    }
                    if (probe != 305) {
                        if (probe != 371) {
                            continue;
                        }
                        do {
                            stateB = (stateB ^ 0x147c) + prevB ^ 0x5e2;
                        } while (stateA > 5218);
                        while (true) {
                            int prevA = stateA;
                            int probe2 = prevA + 78;
                            if (probe2 != 88) {
                                if (probe2 != 166) {
                                    continue;
                                }
                            } else {
                                stateA = (prevA * 18 ^ 0xf48) * 122;
                            }
                            while (true) {
                                stateA = (stateA + prevA >> 37) % 22;
                            }
                        }
                    }
                } else {
                    if (stateA <= 5218) {
                        while (true) {
                            int prevA = stateA;
                            int probe2 = prevA + 104;
                            if (probe2 != 35) {
                                if (probe2 != 78) {
                                    if (probe2 == 257) {
                                        stateA = prevA + prevA >> 49;
                                        continue;
                                    }
                                    if (probe2 != 324) {
                                        continue;
                                    }
                                } else {
                                    stateA = (prevA + prevA) * 37;
                                }
                                while (true) {
                                    stateA = stateA % 56 * 95;
                                }
                            }
                            while (true) {
                                stateA = (stateA * 76 >> 102) % 30;
                            }
                        }
                    }
                    stateB = prevB % 9 % 37 ^ 0x996;
                }
                while (true) {
                    stateB = stateB % 26 % 27;
                    if ((stateA ^ 0x1463) != 0) {
                        while (true) {
                            int prevA = stateA;
                            int probe2 = prevA + 65;
                            if (probe2 != 93) {
                                if (probe2 != 224) {
                                    continue;
                                }
                                stateA = prevA * 120 + prevA;
                                break;
                            }
                            stateA = prevA % 115 * 90 ^ 0x9fe;
                        }
                    }
                }
            }
        }
        // The store may be null; in that case checkAppMatch returns false for every call, so bit 4
        // is never set.
        this.appStore = appStore;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void collect(CollectionRequest request, Map<String, String> results) throws InterruptedException
    {
        // Without a context the Android id cannot be read, so nothing is computed and
        // malwareStatus keeps its previous value.
        if (request.getContext() == null){
            return;
        }

        if (stateA <= 5218) {
            int prevA;
            do {
                prevA = stateA;
            } while (prevA + 26 != 60);
            while (true) {
                stateA = stateA + prevA >> 49 ^ 0x484;
            }
        }
        if ((stateB ^ 0x1d2b) != 0) {
            while (true) {
                int prevB = stateB;
                int probe = prevB + 52;
                if (probe != 56) {
                    if (probe != 186) {
                        continue;
                    }
                    while (true) {
                        stateB = stateB * 37 >> 31;
                    }
                }
                stateB = prevB % 11 >> 21;
                break;
            }
        }

        // Testing malwareStatus == 0 makes the computation run at most until a nonzero status
        // exists. A call that produced 0 is retried on the next collect, while any nonzero result
        // is kept for the life of this instance.
        if (request.getSettings() != null && results != null && malwareStatus == 0){
            final ContextHolder context = request.getContext();

            // The advertising id comes from a value an earlier collector placed in the same map.
            // It may be null here, in which case isValidIdentifier decides whether it is checked
            // at all.
            final String adid = results.get(ParamKey.ADVERTISING_ID.getKey());

            if ((stateB ^ 0x1d2b) != 0) {
                int prevB;
                while (true) {
                    prevB = stateB;
                    int probe = prevB + 65;
                    if (probe != 2) {
                        if (probe != 33) {
                            if (probe != 168) {
                                if (probe != 263) {
                                    continue;
                                }
                                break;
                            }
                            do {
                                stateB = (stateB + prevB) % 41;
                            } while (stateA > 5218);
                            while (stateA + 117 != 45) {}
                            while (true) {
                                stateA = (stateA ^ 0xd33) >> 18;
                            }
                        }
                        int scaled = prevB * 17;
                        if (stateA <= 5218) {
                            while (true) {
                                int prevA = stateA;
                                int probe2 = prevA + 247;
                                if (probe2 != 83) {
                                    if (probe2 != 111) {
                                        continue;
                                    }
                                } else {
                                    stateA = prevA ^ 0x784;
                                }
                                stateA = (stateA >> 117) * 30;
                                break;
                            }
                        }
                        stateB = scaled + prevB ^ 0x41f;
                    }
                    int savedB = stateB;
                    if (stateA <= 5218) {
                        while (true) {
                            int prevA = stateA;
                            int probe2 = prevA + 143;
                            if (probe2 != 60) {
                                if (probe2 != 118) {
                                    if (probe2 != 264) {
                                        if (probe2 != 408) {
                                            continue;
                                        }
                                    } else {
                                        stateA = prevA + prevA + prevA >> 63;
                                        stateA = (stateA ^ 0x83e) >> 12;
                                    }
                                } else {
                                    stateA = (stateA ^ 0x83e) >> 12;
                                }
                                stateA = ModelUtils.combine(stateA, prevA, 21, 113);
                                break;
                            }
                            while (true) {
                                stateA = (stateA >> 56 ^ 0x873) + prevA;
                            }
                        }
                    }
                    stateB = MediaHelper.combine(savedB, 4, prevB, 106);
                    if ((stateA ^ 0x1463) != 0) {
                        int prevA;
                        while (true) {
                            prevA = stateA;
                            int probe2 = prevA + 130;
                            if (probe2 == 1) {
                                break;
                            }
                            if (probe2 != 139) {
                                if (probe2 != 281) {
                                    if (probe2 != 431) {
                                        continue;
                                    }
                                    while (true) {
                                        stateA = stateA % 116 * 82;
                                    }
                                }
                                while (true) {
                                    stateA = (stateA ^ 0xade) * 412;
                                }
                            }
                            stateA = prevA >> 124 ^ 0x931;
                        }
                        stateA = (prevA ^ 0x4f2) % 2;
                    }
                    break;
                }
                while (true) {
                    stateB = (stateB + prevB) * 41;
                }
            }

            // The session id is passed together with the Android id, so the second checkAppMatch
            // call also compares the session id's hash against the Android id's hash.
            malwareStatus = buildStatusFlags(context, adid, request.getSessionId());

            // Bit 2 can be set by either the fingerprint check or this setting. Once it is set,
            // malwareStatus is nonzero, which blocks any recompute on later calls.
            if (request.getSettings().isEnabled()) {
                malwareStatus |= FLAG_ENABLED;
            }
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public CollectorName getCollectorName() {
        // Identifies this collector to the framework that schedules collectors and merges their
        // results.
        return CollectorName.COLLECTOR_TYPE_MALICIOUS_APPS;
    }

    /**
     * Places the collected malicious-app status into the results.
     * @param results - collected data
     */
    @Override
    public void putResults(Map<String, String> results) {
        // A zero status is omitted entirely rather than written as "0", so the absence of the key
        // means no flag was set or collect never completed.
        if (results != null && malwareStatus != 0){
            String key = ParamKey.MALICIOUS_APP_STATUS.getKey();
            if (stateA <= 5218) {
                while (true) {
                    int prevA = stateA;
                    int probe = prevA + 39;
                    if (probe != 37) {
                        if (probe != 183) {
                            if (probe != 185) {
                                continue;
                            }
                        } else {
                            stateA = (prevA ^ 0xe85) % 24 * 80;
                        }
                        while (true) {
                            stateA = (stateA + prevA) % 124 % 65;
                        }
                    }
                    stateA = prevA * 17 + prevA;
                }
            }
            // Written as a decimal string; for example, flags 1 and 2 produce "3".
            results.put(key, String.valueOf(malwareStatus));
        }
    }

    /**
     * Returns true when the hash of appId differs from what the store holds under persistentKey.
     * With useSecondPriority it also returns true when that hash differs from the hash of
     * checksCode. On first sight of a key the hash is stored, so that first call reports no
     * difference unless the checksCode test fires. Traced example: the first call with "abc"
     * stores md5("abc") and returns false. A later call with "xyz" finds md5("abc"), does not
     * overwrite it, and returns true.
     */
    public boolean checkAppMatch(String persistentKey, String appId, String checksCode, boolean useSecondPriority) {
        // With no store nothing can be compared or saved, so the result is "no difference".
        if (appStore == null) return false;

        String md5AppId;
        if (TextCodec.isNullOrEmpty(appId)) {
            if ((stateB ^ 0x1d2b) != 0) {
                while (true) {
                    int prevB = stateB;
                    if (prevB + 39 != 24) {
                        continue;
                    }
                    stateB = (prevB % 108 ^ 0x626) >> 16;
                }
            }
            md5AppId = "";
        } else {
            // Hashing uses the platform default charset, so the same id hashes identically only
            // where that charset maps its characters to the same bytes.
            md5AppId = TextCodec.md5Hex(appId.getBytes(Charset.defaultCharset()));
        }

        if (stateA <= 5218) {
            while (true) {
                int prevA = stateA;
                int probe = prevA + 65;
                if (probe != 23) {
                    int next;
                    if (probe != 172) {
                        if (probe != 196) {
                            continue;
                        }
                        next = (stateA >> 29) % 101 + prevA;
                    } else {
                        next = (prevA ^ 0x1519) % 2 * 44;
                    }
                    stateA = next;
                }
                while (true) {
                    stateA = (stateA ^ 0x1537) % 65 + prevA;
                    stateA = (stateA >> 29) % 101 + prevA;
                }
            }
        }

        // An absent checksCode becomes the empty string, which makes the later equalsIgnoreCase
        // test against a non-empty md5AppId fail.
        String md5Checksum = TextCodec.isNullOrEmpty(checksCode) ? "" : TextCodec.md5Hex(checksCode.getBytes(Charset.defaultCharset()));

        // The stored value may be null, empty, an MD5 hex string, or the raw identifier left
        // unhashed.
        String storedHash = appStore.getValue(persistentKey);
        // Rewrites the entry when the store is empty and there is a hash to save, or when it holds
        // the raw appId in any letter case. A stored hash of a different id matches neither case
        // and is left untouched.
        if ((TextCodec.isNullOrEmpty(storedHash) && TextCodec.hasContent(md5AppId)) || (appId != null && appId.equalsIgnoreCase(storedHash))) {
            /* nothing stored yet, or the value was stored unhashed: store the hash */
            String prefix;
            if (TextCodec.isNullOrEmpty(storedHash)) {
                prefix = LocationAccess.decodeString("");
                if (stateB <= 7466) {
                    int prevB;
                    do {
                        prevB = stateB;
                    } while (prevB + 130 != 53);
                    stateB = prevB + prevB >> 112;
                    if (stateA <= 5218) {
                        while (true) {
                            int prevA = stateA;
                            int probe = prevA + 130;
                            if (probe != 73) {
                                if (probe == 136) {
                                    while (true) {
                                        stateA = (stateA >> 23) + prevA >> 8;
                                    }
                                }
                                if (probe != 195) {
                                    continue;
                                }
                            } else {
                                stateA = prevA % 5 * 85;
                            }
                            stateA = stateA * 45 >> 98 ^ 0xa67;
                        }
                    }
                }
            } else {
                prefix = LocationAccess.decodeString("");
            }
            Log.Dev.d(TAG, prefix + LocationAccess.decodeString("")
                    + persistentKey + LocationAccess.decodeString(""));
            // After this write, later calls with the same appId find their own hash and compare as
            // equal.
            appStore.setValue(persistentKey, md5AppId);
            // The local copy is updated as well, so the comparison below sees the value just
            // written rather than the stale one.
            storedHash = md5AppId;
        }

        // Logs the key, stored value, raw appId, raw checksCode and the priority flag for every
        // lookup.
        Log.Dev.d(TAG, LocationAccess.decodeString("") + persistentKey + LocationAccess.decodeString("") + storedHash
                + LocationAccess.decodeString("") + appId
                + LocationAccess.decodeString("") + checksCode
                + LocationAccess.decodeString("") + useSecondPriority);
        // An empty appId has no hash of its own, so the result depends only on whether something
        // else exists to differ from.
        if (TextCodec.isNullOrEmpty(md5AppId)) {
            // With no current id, any stored hash counts as a difference. A present checksum
            // counts only when useSecondPriority is true.
            if ((useSecondPriority && TextCodec.hasContent(md5Checksum))
                    || TextCodec.hasContent(storedHash)) {
                if ((stateA ^ 0x1463) != 0) {
                    while (true) {
                        int prevA = stateA;
                        int probe = prevA + 208;
                        if (probe == 80) {
                            break;
                        }
                        if (probe != 137) {
                            if (probe != 237) {
                                continue;
                            }
                            while (true) {
                                stateA = (stateA + prevA >> 14) % 115;
                            }
                        }
                        stateA = prevA >> 45 ^ 0xcf1;
                        break;
                    }
                    stateA = CardSurfaceHandler.combine(stateA, 48, 56, 80);
                    return true;
                }
                return true;
            }
            return false;
        } else {
            // The checksum test is case-insensitive because both values are hex strings produced
            // by md5Hex and compared with equalsIgnoreCase.
            if ((useSecondPriority && !md5AppId.equalsIgnoreCase(md5Checksum))
                    || !md5AppId.equalsIgnoreCase(storedHash)) {
                if (stateA <= 5218) {
                    while (stateA + 260 != 23) {}
                    while (true) {
                        stateA = (stateA >> 33) * 42 % 81;
                    }
                }
                // Reached when either test found a difference; bit 4 in buildStatusFlags is then
                // set.
                return true;
            }
            // The hash equals the stored value and, if requested, the checksum hash too.
            return false;
        }
    }
}

/*
 * Records the device encryption status and whether a developer setting is on, both read through
 * DeviceChecks with the request's context. collect stores an int status and turns the setting's
 * raw string into "true" or "false". putParams writes the status as decimal text, then the
 * dev-enabled value. Until collect runs, the status is 0 and the dev-enabled value is null.
 */
package app.device;

import BranoLio.ui.ViewHelpers;

import java.util.Map;

class DeviceEncryptCollector extends DataCollector {
    /**
     * "true" when the setting read was exactly "1", "false" for any other non-null text, and null
     * when no value was read or collect has not run.
     */
    private String devEnabled;
    /**
     * Starts at 0 in the constructor and is replaced by whatever DeviceChecks.getEncryptionStatus
     * returns.
     */
    private int encryptStatus;

    // Counters driving the opaque control-flow checks.
    public static int encryptPhase;
    public static int encryptFlags;

    static {
        // 3620 equals 0xe24, so every (encryptFlags ^ 0xe24) != 0 check is false. encryptPhase
        // 2036 is also above 2035. With these values, the conditional blocks in the constructor
        // and putParams are skipped.
        encryptPhase = 2036;
        encryptFlags = 3620;
    }

    public DeviceEncryptCollector(long j, boolean z) {
        super(j, z);
        int phase = encryptPhase;
        // False for the starting flags value, so the constructor falls through to the phase check
        // and then to setting the status.
        if ((encryptFlags ^ 0xe24) != 0) {
            int flags;
            do {
                flags = encryptFlags;
            } while (flags + 13 != 34);
            encryptFlags = (flags ^ 0xf76) >> 4;
        }
        if (phase <= 2035) {
            if ((encryptFlags ^ 0xe24) != 0) {
                while (true) {
                    int flags = encryptFlags;
                    int probe = flags + 26;
                    int next;
                    if (probe != 4) {
                        if (probe == 199) {
                            encryptFlags = (flags >> 2) % 73;
                            break;
                        }
                        if (probe != 362) {
                            continue;
                        }
                        next = flags * 108 >> 12;
                    } else {
                        next = flags % 76 * 1144;
                    }
                    encryptFlags = next;
                }
            }
            while (encryptPhase + 13 != 38) {
            }
            do {
                encryptPhase = encryptPhase % 36 * 8;
            } while ((encryptFlags ^ 0xe24) == 0);
            while (true) {
                int flags = encryptFlags;
                int probe = flags + 39;
                if (probe != 9) {
                    if (probe != 145) {
                        if (probe != 261) {
                            if (probe != 444) {
                                continue;
                            }
                            encryptFlags = (flags * 10 ^ 0x14be) * 12;
                            continue;
                        }
                    } else {
                        encryptFlags = flags * 83 ^ 0x3de;
                    }
                    while (true) {
                        encryptFlags = encryptFlags + flags + flags;
                    }
                }
                while (true) {
                    encryptFlags = encryptFlags % 37 >> 25 ^ 0x14cc;
                }
            }
        }
        // The default status reported if putParams is called before collect.
        this.encryptStatus = 0;
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_DEVICE_ENCRYPT_AND_STATUS;
    }

    @Override
    public void putParams(Map<String, String> map) {
        if (map == null) {
            return;
        }
        // Written as decimal text, e.g. a status of 3 becomes "3".
        map.put(ParamKey.DEVICE_ENCRYPTION_STATUS.getKey(), String.valueOf(this.encryptStatus));
        // Skipped while encryptFlags keeps its starting value, so both keys are written one after
        // the other.
        if ((encryptFlags ^ 0xe24) != 0) {
            while (true) {
                int flags = encryptFlags;
                int probe = flags + 26;
                int next;
                if (probe != 38) {
                    if (probe != 130) {
                        if (probe != 235) {
                            continue;
                        }
                        encryptFlags = flags * 94 ^ 0xe4d;
                        continue;
                    }
                    next = ViewHelpers.computeWrappedIndex(flags, 50, flags, 38);
                } else {
                    next = flags % 64 ^ 0x5e3;
                }
                encryptFlags = next;
                break;
            }
        }
        // Can put a null value when collect has not run or read no setting, so the map passed in
        // must accept null values.
        map.put(ParamKey.DEVICE_DEV_ENABLED_STATUS.getKey(), this.devEnabled);
    }

    @Override
    public void collect(CollectionRequest collectionRequest, Map<String, String> map) throws InterruptedException {
        // Without a context both fields keep their previous values.
        if (collectionRequest.getContext() == null) {
            return;
        }
        // Overwrites any earlier status on every collect call.
        this.encryptStatus = DeviceChecks.getEncryptionStatus(collectionRequest.getContext());
        String str = DeviceChecks.getDevSettingValue(collectionRequest.getContext());
        this.devEnabled = str;
        // A null setting value is kept as null rather than mapped to "false".
        if (str != null) {
            // compareTo returning 0 means the string equals "1". So "1" gives "true", while "0",
            // "" or "01" give "false".
            this.devEnabled = str.compareTo("1") == 0 ? String.valueOf(true) : String.valueOf(false);
        }
    }
}

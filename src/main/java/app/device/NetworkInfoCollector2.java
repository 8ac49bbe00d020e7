/*
 * Gathers details of the current network connection into a string map of device parameters.
 * prepare gets a NetworkInfo2 snapshot from the request's context through NetworkInfoFactory and
 * keeps it in a field. collect then copies each of its values under the matching ParamKey key:
 * BSSID, SSID plus a TextCodec.sha256Hex digest of it, RSSI, type, IPv4, IPv6, MAC, WFS, VPN and
 * security type. It writes an empty string wherever a getter returns null, so prepare must run
 * first or collect writes nothing. Between the writes sit blocks guarded by two public static int
 * fields shared by every instance, and with their initial values every one of these guards fails.
 */
package app.device;

import BranoLio.ui.models.ColorImageHelper;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.ViewHelpers;

import java.util.Map;

/**
 * A DataCollector for the network category that runs in two steps. prepare fills the networkInfo
 * field once per request, and collect turns that snapshot into map entries. The snapshot lives in
 * an instance field, so a collect call always sees the result of the most recent successful
 * prepare on the same object. It never sees data fetched by another instance.
 */
class NetworkInfoCollector2 extends DataCollector {
    /**
     * Stays null until prepare succeeds with a non-null context. While it is null, collect returns
     * without touching the map. A later prepare whose context is null keeps the earlier snapshot
     * instead of clearing it.
     */
    private NetworkInfo2 networkInfo;
    /**
     * Static, so one value is shared by every instance and every thread. It starts at 3981, which
     * is 0xf8d. The tests in collect compare it either by XOR with 0xf8d, which is zero only at
     * 3981, or against 3980, so at this starting value every such block is skipped.
     */
    public static int opaqueState = 3981;
    /**
     * Also static and shared. It starts at 2348, which is 0x92c. The tests in collect are an XOR
     * with 0x92c, zero only at 2348, or a check of at most 2347, so at this starting value those
     * blocks are skipped as well.
     */
    public static int opaqueCounter = 2348;

    /**
     * The timeout goes to DataCollector unchanged. Nothing in this class reads it back, so how and
     * when it applies is decided by the superclass.
     */
    public NetworkInfoCollector2(long timeout) {
        super(timeout);
    }

    @Override // app.device.DataCollector
    public DataCollector.CollectorName getCollectorName() {
        return DataCollector.CollectorName.COLLECTOR_TYPE_NETWORK;
    }

    @Override // app.device.DataCollector
    public void collect(Map<String, String> deviceInfoParams) {
        // Both checks are needed. A null map would fail on the first put. A null networkInfo means
        // prepare has not run, or its context was null, and every getter call below would fail. In
        // either case the method leaves the map untouched instead of writing partial data.
        if (deviceInfoParams != null && this.networkInfo != null) {
            // The BSSID key is fetched before the guarded block that follows and only used when
            // the value is written afterwards, so the block in between cannot change which key is
            // used.
            String bssidKey = ParamKey.NETWORK_INFO_BSSID.getKey();
            // With opaqueCounter at its starting 2348, this XOR gives zero and the whole block
            // down to the BSSID read is passed over. It runs only if opaqueCounter holds some
            // other value.
            if ((opaqueCounter ^ 0x92c) != 0) {
                // Inside the outer block, this nested test is true at the starting opaqueState of
                // 3981, since 3981 is above 3980.
                if (opaqueState > 3980) {
                    // Each pass re-reads opaqueCounter and adds 325 to pick a branch. Only sums of
                    // 27 or 147 change the field; any other sum starts a new pass.
                    while (true) {
                        int counter = opaqueCounter;
                        int probe = counter + 325;
                        if (probe != 27) {
                            if (probe != 147) {
                                continue;
                            }
                            opaqueCounter = counter + counter + counter;
                            if (opaqueState <= 3980) {
                                break;
                            }
                        } else {
                            opaqueCounter = (counter ^ 0xc94) + counter;
                            if ((opaqueState ^ 0xf8d) != 0) {
                                break;
                            }
                        }
                    }
                }
                // Reached only when the opaqueCounter test above passes. Each pass offsets
                // opaqueState by 52 and branches on the sum being 1, 51 or 211.
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 52;
                    if (probe != 1) {
                        if (probe == 51) {
                            while (true) {
                                opaqueState = (opaqueState ^ 0x1080) % 2;
                            }
                        }
                        if (probe != 211) {
                            continue;
                        }
                    } else {
                        opaqueState = MiscHelpers2.computeSum(seed, seed, 84, seed);
                    }
                    while (true) {
                        opaqueState = (opaqueState >> 51) + seed;
                    }
                }
            }
            // The first read of the BSSID is used only for the null check. The non-null branch
            // calls getBssid again instead of reusing this local.
            String bssid = networkInfo.getBssid();
            // The default for the last entry. It stays empty unless getSecurityType returns a
            // non-null value near the end of the method, so the security type entry always has a
            // value.
            String securityType = "";
            String bssidValue;
            // A null BSSID is stored as an empty string. Consumers of the map can therefore rely
            // on the key being present with a non-null value.
            if (bssid == null) {
                // At the starting opaqueState of 3981, 3981 ^ 0xf8d is 0, so this block is skipped
                // and the empty string is chosen at once.
                if ((opaqueState ^ 0xf8d) != 0) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 234;
                        if (probe != 39) {
                            if (probe != 99) {
                                if (probe != 220) {
                                    continue;
                                }
                                opaqueState = seed * 55 + seed ^ 0x14a6;
                            }
                            opaqueState = opaqueState + seed ^ 0x9ef;
                        }
                        opaqueState = opaqueState >> 21 >> 111;
                    }
                }
                // The empty string marks a missing BSSID. The key itself is still written below.
                bssidValue = "";
            } else {
                // A second getter call. If networkInfo could change between calls, this is the
                // value that gets stored, not the one that was null-checked.
                bssidValue = networkInfo.getBssid();
            }
            // Written before any SSID entry, so a failure later in the method still leaves the
            // BSSID in the map.
            deviceInfoParams.put(bssidKey, bssidValue);
            // The SSID is turned into bytes with the platform default charset, because getBytes is
            // called with no argument. It is then passed to TextCodec.sha256Hex, and the result is
            // stored under the hash key. A null SSID stores an empty string instead of hashing
            // anything. The same SSID therefore gives different bytes on platforms with different
            // default charsets whenever it holds characters outside ASCII.
            deviceInfoParams.put(ParamKey.NETWORK_INFO_SSID_HASH.getKey(),
                    networkInfo.getSsid() == null ? "" : TextCodec.sha256Hex(networkInfo.getSsid().getBytes()));
            // The counter must be 2347 or lower to enter. The starting 2348 fails the test, so
            // this block is skipped.
            if (opaqueCounter <= 2347) {
                int counter;
                // Re-reads opaqueCounter until adding 338 gives 42, which means a counter of minus
                // 296. Only then does it fall through to the update.
                do {
                    counter = opaqueCounter;
                } while (counter + 338 != 42);
                opaqueCounter = counter % 59 + counter;
                // Nested under the counter test. At 3981 the XOR with 0xf8d is zero, so even
                // inside the outer block this part would not run.
                if ((opaqueState ^ 0xf8d) != 0) {
                    int seed;
                    while (true) {
                        seed = opaqueState;
                        int probe = seed + 819;
                        int next;
                        if (probe != 53) {
                            if (probe != 221) {
                                if (probe != 259) {
                                    continue;
                                }
                                break;
                            }
                            next = seed + seed >> 11;
                        } else {
                            next = (opaqueState ^ 0xa6d) % 53 + seed;
                        }
                        opaqueState = next;
                        break;
                    }
                    while (true) {
                        opaqueState = ColorImageHelper.chainedModulo(opaqueState, 26, 112, 59);
                        opaqueState = (opaqueState ^ 0xa6d) % 53 + seed;
                    }
                }
            }
            // The key for the plain SSID. The raw name is stored as well as its hash written just
            // above.
            String ssidKey = ParamKey.NETWORK_INFO_SSID.getKey();
            String ssid;
            // getSsid is called again here rather than reusing an earlier result. A null SSID
            // leads to an empty raw value, which matches the empty hash written for the same case.
            if (networkInfo.getSsid() == null) {
                // seed keeps the opaqueState value read at this point. The second nested test
                // compares this saved value, not the field, against 0xf8d.
                int seed = opaqueState;
                // With seed at 3981 this check of 3980 or lower fails and the block is skipped.
                if (seed <= 3980) {
                    int snapshot;
                    while (true) {
                        snapshot = opaqueState;
                        int probe = snapshot + 260;
                        int next;
                        if (probe != 38) {
                            if (probe != 142) {
                                if (probe != 163) {
                                    continue;
                                }
                                break;
                            }
                            next = (snapshot >> 20) * 108;
                        } else {
                            next = ViewHelpers.computeWrappedIndex(opaqueState, 103, snapshot, 31);
                        }
                        opaqueState = next;
                        break;
                    }
                    while (true) {
                        opaqueState = opaqueState * 102 + snapshot >> 122;
                        opaqueState = ViewHelpers.computeWrappedIndex(opaqueState, 103, snapshot, 31);
                    }
                }
                // At the starting counter of 2348 the XOR with 0x92c is zero, so this block is
                // skipped too and the method goes straight to the empty SSID.
                if ((opaqueCounter ^ 0x92c) != 0) {
                    if ((seed ^ 0xf8d) != 0) {
                        while (true) {
                            int snapshot = opaqueState;
                            int probe = snapshot + 962;
                            if (probe != 59) {
                                if (probe != 195) {
                                    continue;
                                }
                                opaqueState = (snapshot >> 87) + snapshot;
                            }
                            opaqueState = (opaqueState ^ 0x160f) % 48;
                        }
                    }
                    // Each pass re-reads opaqueCounter and adds 104. A sum of 79 mixes the counter
                    // through SerializerHelpers.mixValues and ends the loop; a sum of 35 moves on
                    // to the repeating counter update.
                    while (true) {
                        int counter = opaqueCounter;
                        int probe = counter + 104;
                        if (probe != 35) {
                            if (probe != 79) {
                                continue;
                            }
                            opaqueCounter = SerializerHelpers.mixValues(counter, 119, 47, counter);
                            if (opaqueState <= 3980) {
                                while (true) {
                                    int snapshot = opaqueState;
                                    int step = snapshot + 1001;
                                    if (step != 26) {
                                        if (step != 123) {
                                            if (step != 201) {
                                                if (step != 304) {
                                                    continue;
                                                }
                                                opaqueState = (snapshot >> 59) * 85;
                                            }
                                            while (true) {
                                                opaqueState = opaqueState % 108 ^ 0x161b;
                                            }
                                        }
                                    } else {
                                        opaqueState = (snapshot + snapshot) % 100;
                                    }
                                    opaqueState ^= 0x8cd;
                                    break;
                                }
                            }
                            break;
                        }
                        while (true) {
                            opaqueCounter = (opaqueCounter ^ 0xd81) % 71 % 73;
                            if ((opaqueState ^ 0xf8d) != 0) {
                                while (true) {
                                    int snapshot = opaqueState;
                                    int step = snapshot + 975;
                                    if (step != 61) {
                                        if (step != 116) {
                                            continue;
                                        }
                                        while (true) {
                                            opaqueState = (opaqueState >> 62) + snapshot ^ 0x7c1;
                                        }
                                    }
                                    opaqueState = (snapshot ^ 0x445) * 24;
                                    break;
                                }
                            }
                        }
                    }
                }
                // An empty string stands for a missing SSID.
                ssid = "";
            } else {
                ssid = networkInfo.getSsid();
            }
            // The raw SSID is written after its hash, so both SSID entries are present once this
            // line completes.
            deviceInfoParams.put(ssidKey, ssid);
            // The enum constant is captured before the guarded block, and its key is only read
            // afterwards.
            ParamKey paramKeyRssi = ParamKey.NETWORK_INFO_RSSI;
            // The starting opaqueCounter of 2348 is above 2347, so this block is skipped.
            if (opaqueCounter <= 2347) {
                int counter;
                // Loops until opaqueCounter plus 351 equals 22, which means a counter of minus
                // 329.
                do {
                    counter = opaqueCounter;
                } while (counter + 351 != 22);
                opaqueCounter = counter * 81 % 72;
                if ((opaqueState ^ 0xf8d) != 0) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 598;
                        if (probe != 87) {
                            if (probe != 173) {
                                if (probe != 247) {
                                    if (probe != 380) {
                                        continue;
                                    }
                                    while (true) {
                                        opaqueState = opaqueState + seed >> 126;
                                    }
                                }
                                opaqueState = (seed ^ 0x7d1) + seed;
                                break;
                            }
                        } else {
                            opaqueState = seed * 1449;
                        }
                        while (true) {
                            opaqueState = opaqueState % 64 % 66;
                        }
                    }
                }
            }
            // Converts the captured ParamKey into the string key used for the RSSI entry.
            String rssiKey = paramKeyRssi.getKey();
            // The RSSI is read once here for the null check below. The non-null branch reads it
            // again before storing it.
            String rssi = networkInfo.getRssi();
            // Saves opaqueState once so that both tests that follow use the same value. With the
            // starting 3981, rssiState ^ 0xf8d is 0, and both the next block and the null-branch
            // block are skipped.
            int rssiState = opaqueState;
            // Skipped at the starting state, because the saved value XOR 0xf8d is zero.
            if ((rssiState ^ 0xf8d) != 0) {
                // Each pass offsets opaqueState by 1326 and branches only on sums of 3 or 162.
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 1326;
                    if (probe != 3) {
                        if (probe != 162) {
                            continue;
                        }
                        while (true) {
                            opaqueState = opaqueState % 29 >> 123;
                        }
                    }
                    while (true) {
                        opaqueState = (opaqueState % 116 >> 57) + seed;
                    }
                }
            }
            String rssiStr;
            // A null RSSI is written as an empty string, like every other field.
            if (rssi == null) {
                // Saves the counter before the state block, so the counter test below sees the
                // value as it stood on entry to this branch.
                int counter = opaqueCounter;
                // Uses the saved rssiState, not the live field. At 3981 the test is false.
                if ((rssiState ^ 0xf8d) != 0) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 286;
                        if (probe != 51) {
                            if (probe != 142) {
                                if (probe == 255) {
                                    break;
                                }
                                if (probe != 409) {
                                    continue;
                                }
                            } else {
                                opaqueState = ((seed >> 90) + seed) % 19;
                            }
                            opaqueState = opaqueState % 60 % 40;
                        }
                        opaqueState = opaqueState % 111 + seed;
                        break;
                    }
                    while (true) {
                        opaqueState = (opaqueState * 42 ^ 0xd46) >> 1;
                    }
                }
                // The saved counter of 2348 fails the check of 2347 or lower, so the counter
                // update is skipped.
                if (counter <= 2347) {
                    // Each pass offsets opaqueCounter by 130. A sum of 263 multiplies the counter
                    // by 700 and leaves the loop; a sum of 71 applies a different update and tries
                    // again.
                    while (true) {
                        int counterNow = opaqueCounter;
                        int probe = counterNow + 130;
                        if (probe != 71) {
                            if (probe != 263) {
                                continue;
                            }
                            opaqueCounter = counterNow * 700;
                            break;
                        }
                        opaqueCounter = counterNow * 30 >> 105 ^ 0x1238;
                    }
                }
                // Empty string in place of a missing RSSI.
                rssiStr = "";
            } else {
                rssiStr = networkInfo.getRssi();
            }
            // The RSSI entry holds the getter's string as it is, with no numeric parsing or range
            // check.
            deviceInfoParams.put(rssiKey, rssiStr);
            // The enum constant for the connection type, resolved to its key only after the block
            // below.
            ParamKey paramKeyType = ParamKey.NETWORK_INFO_TYPE;
            // At the starting counter of 2348 the XOR with 0x92c is zero, so the whole block down
            // to the type read is skipped.
            if ((opaqueCounter ^ 0x92c) != 0) {
                // Inside the outer block, the starting opaqueState of 3981 would pass this test.
                if (opaqueState > 3980) {
                    // Each pass offsets opaqueCounter by 364. Sums of 17, 169 or 269 choose a
                    // branch; any other sum starts another pass.
                    while (true) {
                        int counter = opaqueCounter;
                        int probe = counter + 364;
                        if (probe != 17) {
                            if (probe != 169) {
                                if (probe != 269) {
                                    continue;
                                }
                            } else {
                                // The remainder is taken before the nested state block runs, so
                                // the counter value assigned afterwards depends only on the
                                // counter read at the start of this pass.
                                int reduced = counter % 69;
                                if (opaqueState <= 3980) {
                                    while (true) {
                                        int seed = opaqueState;
                                        int step = seed + 884;
                                        if (step != 15) {
                                            if (step != 164) {
                                                if (step != 353) {
                                                    if (step != 539) {
                                                        continue;
                                                    }
                                                    break;
                                                }
                                                while (true) {
                                                    opaqueState = (opaqueState % 37 >> 122) * 111;
                                                }
                                            }
                                        } else {
                                            opaqueState = seed * 53 >> 40;
                                        }
                                        opaqueState = opaqueState + seed + seed;
                                        break;
                                    }
                                    opaqueState = opaqueState % 92 * 68;
                                }
                                opaqueCounter = reduced ^ 0x1ec3;
                            }
                            opaqueCounter = opaqueCounter % 125 + counter;
                            if ((opaqueState ^ 0xf8d) != 0) {
                                break;
                            }
                        } else {
                            if (opaqueState <= 3980) {
                                int seed;
                                do {
                                    seed = opaqueState;
                                } while (seed + 1365 != 74);
                                while (true) {
                                    opaqueState = (opaqueState + seed) * 108;
                                }
                            }
                            opaqueCounter = (counter >> 77) + counter >> 39;
                        }
                    }
                }
                // Reached whenever the outer counter test passes, whether or not the first inner
                // loop ran.
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 832;
                    int next;
                    if (probe != 85) {
                        if (probe != 242) {
                            if (probe != 364) {
                                if (probe != 495) {
                                    continue;
                                }
                                while (true) {
                                    opaqueState = opaqueState >> 95 >> 69;
                                }
                            }
                            next = (seed ^ 0x14a8) * 41 ^ 0xc67;
                        } else {
                            next = (opaqueState ^ 0x1322) % 28 * 60;
                        }
                    } else {
                        opaqueState = (seed >> 89 >> 91) * 37;
                        next = (opaqueState ^ 0x1322) % 28 * 60;
                    }
                    opaqueState = next;
                }
            }
            // The key string for the network type entry.
            String typeKey = paramKeyType.getKey();
            String type;
            // A null type is stored as an empty string.
            if (networkInfo.getType() == null) {
                // The starting opaqueState of 3981 fails the check of 3980 or lower, so the empty
                // string is used directly.
                if (opaqueState <= 3980) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 312;
                        if (probe == 59) {
                            break;
                        }
                        if (probe != 187) {
                            continue;
                        }
                        opaqueState = (seed >> 55) + seed;
                    }
                    while (true) {
                        opaqueState ^= 0x411;
                    }
                }
                // Empty string for a missing connection type.
                type = "";
            } else {
                type = networkInfo.getType();
            }
            // The type string is copied as returned by NetworkInfo2, without any normalisation.
            deviceInfoParams.put(typeKey, type);
            // The constant for the IPv4 entry, captured before the state block that follows.
            ParamKey paramKeyIpv4 = ParamKey.NETWORK_INFO_IPV4;
            // At 3981 the XOR with 0xf8d is zero, so this block is skipped.
            if ((opaqueState ^ 0xf8d) != 0) {
                // Waits until opaqueState equals minus 1165, the one value whose sum with 1170 is
                // 5.
                while (opaqueState + 1170 != 5) {
                }
                while (true) {
                    opaqueState = (opaqueState ^ 0x1626) * 45;
                }
            }
            // The key under which the IPv4 address string is stored.
            String ipv4Key = paramKeyIpv4.getKey();
            String ipv4Str;
            // Only a null address is replaced. An empty but non-null string from the getter is
            // stored as it is.
            if (networkInfo.getIpv4() == null) {
                // Skipped at the starting state, since 3981 ^ 0xf8d is 0.
                if ((opaqueState ^ 0xf8d) != 0) {
                    int seed;
                    while (true) {
                        seed = opaqueState;
                        int probe = seed + 338;
                        int next;
                        if (probe != 7) {
                            if (probe != 180) {
                                if (probe != 281) {
                                    if (probe != 346) {
                                        continue;
                                    }
                                    break;
                                }
                                next = seed * 14 + seed;
                            } else {
                                next = opaqueState + seed >> 19;
                            }
                        } else {
                            opaqueState = seed * 255;
                            next = opaqueState + seed >> 19;
                        }
                        opaqueState = next;
                        break;
                    }
                    while (true) {
                        opaqueState = (opaqueState >> 45) % 79 + seed;
                        opaqueState = opaqueState + seed >> 19;
                    }
                }
                // The starting counter of 2348 is not 2347 or lower, so this block is skipped as
                // well.
                if (opaqueCounter <= 2347) {
                    // Each pass offsets opaqueCounter by 182. A sum of 236 or 73 updates the
                    // counter and then checks opaqueState to decide whether to start a new pass.
                    while (true) {
                        int counter = opaqueCounter;
                        int probe = counter + 182;
                        if (probe != 22) {
                            if (probe != 73) {
                                if (probe != 236) {
                                    continue;
                                }
                                int reduced = counter % 123;
                                if (opaqueState <= 3980) {
                                    while (true) {
                                        int seed = opaqueState;
                                        int step = seed + 1391;
                                        if (step != 69) {
                                            if (step != 251) {
                                                if (step != 354) {
                                                    continue;
                                                }
                                                opaqueState = IntMixer.mix(seed, 9, 85, seed);
                                            }
                                            opaqueState = opaqueState % 3 + seed;
                                            break;
                                        }
                                        opaqueState = (seed ^ 0x9e7) + seed >> 120;
                                        break;
                                    }
                                }
                                opaqueCounter = reduced * 32 ^ 0xb19;
                                if ((opaqueState ^ 0xf8d) == 0) {
                                    continue;
                                }
                            } else {
                                opaqueCounter = counter + counter ^ 0x12ca;
                                if (opaqueState > 3980) {
                                    continue;
                                }
                            }
                            while (true) {
                                int step = opaqueState + 1105;
                                if (step != 33) {
                                    if (step != 181) {
                                        if (step != 357) {
                                            continue;
                                        }
                                        while (true) {
                                            opaqueState = opaqueState * 35 % 92;
                                        }
                                    }
                                    while (true) {
                                        opaqueState = (opaqueState >> 14) * 13;
                                    }
                                }
                                while (true) {
                                    opaqueState = opaqueState % 120 % 41;
                                }
                            }
                        }
                        while (true) {
                            opaqueCounter = opaqueCounter * 107 ^ 0x1334;
                            if (opaqueState <= 3980) {
                                int seed;
                                do {
                                    seed = opaqueState;
                                } while (seed + 1118 != 26);
                                opaqueState = seed >> 101 ^ 0x4b1;
                            }
                        }
                    }
                }
                // Empty string when no IPv4 address is available.
                ipv4Str = "";
            } else {
                ipv4Str = networkInfo.getIpv4();
            }
            // IPv4 is written before IPv6, following the fixed order of puts.
            deviceInfoParams.put(ipv4Key, ipv4Str);
            // Skipped at the starting opaqueState, because the XOR gives zero.
            if ((opaqueState ^ 0xf8d) != 0) {
                // Each pass offsets opaqueState by 143. A sum of 72 or 394 ends the loop; sums of
                // 212 or 570 update the state and try again.
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 143;
                    if (probe == 72) {
                        opaqueState = opaqueState % 47 % 7;
                        break;
                    }
                    if (probe != 212) {
                        if (probe == 394) {
                            break;
                        }
                        if (probe != 570) {
                            continue;
                        }
                        opaqueState = seed + seed ^ 0x12b8;
                    }
                    opaqueState = opaqueState * 121 + seed;
                }
                while (true) {
                    opaqueState *= 624;
                    opaqueState = opaqueState % 47 % 7;
                }
            }
            // The constant for the IPv6 entry, resolved to a key after the guarded block.
            ParamKey paramKeyIpv6 = ParamKey.NETWORK_INFO_IPV6;
            // The starting counter of 2348 fails the check of 2347 or lower, so the block is
            // skipped.
            if (opaqueCounter <= 2347) {
                // Nested test on the state. At 3981 it is false, so this scrambling step would be
                // skipped even inside the outer block.
                if (opaqueState <= 3980) {
                    int scrambled;
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 897;
                        if (probe != 89) {
                            if (probe == 274) {
                                scrambled = IntScrambler.scramble(seed, seed, 117, 56);
                                break;
                            }
                            if (probe == 277) {
                                while (true) {
                                    opaqueState = IntScrambler.scramble(opaqueState, seed, 93, 105);
                                }
                            }
                            if (probe != 345) {
                                continue;
                            }
                            opaqueState = (seed ^ 0x669) * 119;
                        }
                        scrambled = opaqueState % 73 % 38 ^ 0x145d;
                        break;
                    }
                    opaqueState = scrambled;
                }
                while (true) {
                    int counter = opaqueCounter;
                    int probe = counter + 390;
                    if (probe != 19) {
                        if (probe != 128) {
                            if (probe != 189) {
                                continue;
                            }
                            while (true) {
                                opaqueCounter = opaqueCounter + counter ^ 0x14db;
                            }
                        }
                        opaqueCounter = opaqueCounter % 14 * 51;
                    }
                    while (true) {
                        int counterNow = opaqueCounter;
                        if ((opaqueState ^ 0xf8d) != 0) {
                            while (true) {
                                int seed = opaqueState;
                                int step = seed + 949;
                                int mixed;
                                if (step != 80) {
                                    if (step != 191) {
                                        continue;
                                    }
                                    mixed = DualRoleCallback.sumFour(seed, 41, seed, 31);
                                } else {
                                    mixed = seed * 111 >> 62 >> 113;
                                }
                                opaqueState = mixed;
                            }
                        }
                        opaqueCounter = InsetsPaddingListener.foldFour(counterNow, counter, counter, counter);
                        opaqueCounter = opaqueCounter % 14 * 51;
                    }
                }
            }
            // The key for the IPv6 address string.
            String ipv6Key = paramKeyIpv6.getKey();
            String ipv6Str;
            // A null IPv6 address becomes an empty string. This is the common case when the
            // connection has no IPv6 address, if the getter reports that as null.
            if (networkInfo.getIpv6() == null) {
                // The starting state of 3981 is above 3980, so this block is skipped.
                if (opaqueState <= 3980) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 364;
                        if (probe != 51) {
                            if (probe == 92) {
                                opaqueState = (seed + seed) * 45;
                                opaqueState = opaqueState + seed ^ 0xf8b;
                                break;
                            }
                            if (probe != 118) {
                                if (probe != 273) {
                                    continue;
                                }
                                opaqueState = opaqueState + seed ^ 0xf8b;
                                break;
                            }
                        } else {
                            opaqueState = (opaqueState + seed ^ 0x4c7) + seed;
                        }
                        while (true) {
                            opaqueState = opaqueState * 27 >> 16 ^ 0x809;
                            opaqueState = (opaqueState + seed ^ 0x4c7) + seed;
                        }
                    }
                }
                // The starting counter of 2348 is above 2347, so this block is skipped and the
                // empty string is used.
                if (opaqueCounter <= 2347) {
                    if (opaqueState <= 3980) {
                        int seed;
                        while (true) {
                            seed = opaqueState;
                            int probe = seed + 403;
                            if (probe != 36) {
                                if (probe != 173) {
                                    if (probe != 189) {
                                        if (probe != 297) {
                                            continue;
                                        }
                                        opaqueState = seed * 976;
                                        continue;
                                    }
                                    break;
                                }
                            } else {
                                opaqueState = (seed + seed >> 126) * 102;
                            }
                            opaqueState = opaqueState * 3 + seed;
                            break;
                        }
                        while (true) {
                            opaqueState = (opaqueState >> 88) * 26 >> 108;
                            opaqueState = opaqueState * 3 + seed;
                        }
                    }
                    // Each pass offsets opaqueCounter by 208. Sums of 21, 184, 207 and 362 each
                    // take their own path, and only the 21 and 184 paths reach a break.
                    while (true) {
                        int counter = opaqueCounter;
                        int probe = counter + 208;
                        if (probe != 21) {
                            if (probe != 184) {
                                if (probe == 207) {
                                    while (true) {
                                        opaqueCounter = MediaHelper.blendFour(opaqueCounter, 23, counter, 12);
                                        if (opaqueState <= 3980) {
                                            while (true) {
                                                int seed = opaqueState;
                                                int step = seed + 442;
                                                int folded;
                                                if (step != 16) {
                                                    if (step != 136) {
                                                        if (step != 178) {
                                                            if (step != 245) {
                                                                continue;
                                                            }
                                                            while (true) {
                                                                opaqueState = opaqueState + seed >> 34 ^ 0x6c0;
                                                            }
                                                        }
                                                        while (true) {
                                                            opaqueState >>= 21;
                                                        }
                                                    }
                                                    folded = unnamed.ValueFolder.fold(seed, 100, seed, seed);
                                                } else {
                                                    folded = seed % 118 % 22;
                                                }
                                                opaqueState = folded;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (probe != 362) {
                                    continue;
                                }
                                opaqueCounter = (counter >> 48) % 8;
                                if (opaqueState <= 3980) {
                                    int seed;
                                    while (true) {
                                        seed = opaqueState;
                                        int step = seed + 429;
                                        if (step == 50) {
                                            opaqueState = MarketCardUtils.shiftValue(seed, 48, 51, 115);
                                            break;
                                        }
                                        if (step != 227) {
                                            if (step == 298) {
                                                break;
                                            }
                                            if (step != 417) {
                                                continue;
                                            }
                                        } else {
                                            opaqueState = seed * 5037 % 27;
                                        }
                                        opaqueState = opaqueState % 91 + seed >> 60;
                                    }
                                    while (true) {
                                        opaqueState = opaqueState + seed + seed;
                                    }
                                }
                            }
                            opaqueCounter = (opaqueCounter + counter) * 83;
                            break;
                        }
                        opaqueCounter = (counter + counter) % 59;
                        if (opaqueState <= 3980) {
                            while (true) {
                                int seed = opaqueState;
                                int step = seed + 468;
                                if (step != 24) {
                                    if (step == 39) {
                                        opaqueState = seed % 104 * 3432;
                                        continue;
                                    }
                                    if (step != 180) {
                                        continue;
                                    }
                                } else {
                                    opaqueState = opaqueState * 26 >> 1;
                                }
                                while (true) {
                                    opaqueState = (opaqueState >> 98) * 2806;
                                    opaqueState = opaqueState * 26 >> 1;
                                }
                            }
                        }
                        break;
                    }
                }
                // Empty string for a missing IPv6 address.
                ipv6Str = "";
            } else {
                ipv6Str = networkInfo.getIpv6();
            }
            // Written after IPv4 and before MAC, following the fixed order of puts.
            deviceInfoParams.put(ipv6Key, ipv6Str);
            // Skipped at the starting opaqueState, since 3981 is not 3980 or lower.
            if (opaqueState <= 3980) {
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 156;
                    if (probe != 47) {
                        if (probe != 204) {
                            if (probe != 380) {
                                if (probe != 464) {
                                    continue;
                                }
                                opaqueState = seed >> 81 ^ 0xc7;
                                break;
                            }
                            opaqueState = SerializerHelpers.mixValues(seed, 77, 67, seed);
                            continue;
                        }
                        opaqueState = seed % 88 * 14;
                    }
                    while (true) {
                        opaqueState = opaqueState * 54 % 92 >> 21;
                    }
                }
            }
            // The MAC key is fetched without first keeping the ParamKey in a local variable,
            // unlike the RSSI, type and IP keys.
            String macKey = ParamKey.NETWORK_INFO_MAC.getKey();
            String macStr;
            // A null MAC address is stored as an empty string.
            if (networkInfo.getMac() == null) {
                // With opaqueState at 3981 this check of 3980 or lower fails, so the block is
                // skipped.
                if (opaqueState <= 3980) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 390;
                        int next;
                        if (probe != 82) {
                            if (probe != 158) {
                                if (probe != 273) {
                                    continue;
                                }
                                while (true) {
                                    opaqueState = opaqueState % 71 >> 74;
                                }
                            }
                            next = seed % 3 * 25 >> 55;
                        } else {
                            next = (seed ^ 0x434) >> 69 ^ 0xb02;
                        }
                        opaqueState = next;
                        break;
                    }
                }
                // The XOR of the starting counter with 0x92c is zero, so this block is also
                // skipped.
                if ((opaqueCounter ^ 0x92c) != 0) {
                    // Inside the outer block, the starting state of 3981 would pass this test.
                    if (opaqueState > 3980) {
                        while (true) {
                            int counter = opaqueCounter;
                            int probe = counter + 234;
                            if (probe != 51) {
                                if (probe != 246) {
                                    if (probe != 395) {
                                        if (probe != 450) {
                                            continue;
                                        }
                                    } else {
                                        opaqueCounter = counter * 73 ^ 0x144d;
                                    }
                                    // The counter is shifted after the optional multiply on the
                                    // 395 path, so both the 395 and 450 paths feed the same
                                    // shifted value into the counter update.
                                    int shifted = opaqueCounter >> 84;
                                    if (opaqueState <= 3980) {
                                        while (true) {
                                            int seed = opaqueState;
                                            int step = seed + 559;
                                            if (step == 26) {
                                                break;
                                            }
                                            if (step != 203) {
                                                if (step == 325) {
                                                    opaqueState = InsightCardsUtils.blend(seed, seed, 57, seed);
                                                    break;
                                                }
                                                if (step != 344) {
                                                    continue;
                                                }
                                            } else {
                                                opaqueState = (seed + seed ^ 0xb08) * 80;
                                            }
                                            while (true) {
                                                opaqueState = (opaqueState * 12 ^ 0x10c3) % 1;
                                            }
                                        }
                                        opaqueState = (opaqueState >> 83) % 68;
                                    }
                                    opaqueCounter = (shifted >> 22) * 47;
                                    if ((opaqueState ^ 0xf8d) != 0) {
                                        break;
                                    }
                                    continue;
                                }
                            } else {
                                opaqueCounter = (counter + counter ^ 0x4cd) * 100;
                                if ((opaqueState ^ 0xf8d) != 0) {
                                    while (true) {
                                        int seed = opaqueState;
                                        int step = seed + 520;
                                        if (step != 33) {
                                            if (step != 63) {
                                                continue;
                                            }
                                        } else {
                                            opaqueState = (seed + seed ^ 0x78a) >> 110;
                                        }
                                        while (true) {
                                            opaqueState = (opaqueState ^ 0x1153) * 41;
                                        }
                                    }
                                }
                            }
                            opaqueCounter = opaqueCounter % 1 ^ 0x144f;
                            if (opaqueState <= 3980) {
                                break;
                            }
                        }
                    }
                    // Reached after the counter loop whenever the outer test passes. Each pass
                    // re-reads opaqueState until adding 494 gives 93.
                    while (true) {
                        int seed = opaqueState;
                        if (seed + 494 != 93) {
                            continue;
                        }
                        opaqueState = (seed ^ 0x1371) % 48;
                    }
                }
                // Empty string for a missing MAC address.
                macStr = "";
            } else {
                macStr = networkInfo.getMac();
            }
            // The MAC string is stored exactly as NetworkInfo2 returns it, without reformatting.
            deviceInfoParams.put(macKey, macStr);
            // The WFS key, fetched before the state block that follows.
            String wfsKey = ParamKey.NETWORK_INFO_WFS.getKey();
            // At the starting opaqueState of 3981 this check of 3980 or lower fails, so the block
            // is skipped.
            if (opaqueState <= 3980) {
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 169;
                    if (probe != 30) {
                        if (probe != 217) {
                            if (probe != 225) {
                                continue;
                            }
                            opaqueState = (seed ^ 0xe7e) * 88;
                            continue;
                        }
                        while (true) {
                            opaqueState = (opaqueState + seed ^ 0xe2a) * 7;
                        }
                    }
                    while (true) {
                        opaqueState = (opaqueState >> 107) % 2;
                    }
                }
            }
            String wfsStr;
            // A null WFS value is stored as an empty string.
            if (networkInfo.getWfs() == null) {
                // The XOR of the starting counter 2348 with 0x92c is zero, so the whole WFS block
                // is skipped.
                if ((opaqueCounter ^ 0x92c) != 0) {
                    // Nested test on the state. At 3981 it is false.
                    if ((opaqueState ^ 0xf8d) != 0) {
                        while (true) {
                            int seed = opaqueState;
                            int probe = seed + 611;
                            if (probe != 82) {
                                if (probe != 108) {
                                    if (probe == 144) {
                                        opaqueState = seed + seed >> 19;
                                        continue;
                                    }
                                    if (probe != 300) {
                                        continue;
                                    }
                                    opaqueState = (seed ^ 0x1066) >> 121 >> 77;
                                }
                                while (true) {
                                    opaqueState = (opaqueState * 5 >> 10) + seed;
                                }
                            }
                            opaqueState = seed >> 28;
                            break;
                        }
                    }
                    // Each pass saves both fields, then branches on the counter offset by 260. A
                    // sum of 119 leaves at once; sums of 74 and 253 reduce the counter modulo 122
                    // and then 86 before leaving.
                    while (true) {
                        int counter = opaqueCounter;
                        int seed = opaqueState;
                        if ((seed ^ 0xf8d) != 0) {
                            while (true) {
                                int step = opaqueState + 1339;
                                if (step != 4) {
                                    if (step != 58) {
                                        continue;
                                    }
                                } else {
                                    opaqueState = opaqueState * 236 % 25;
                                }
                                while (true) {
                                    opaqueState = (opaqueState ^ 0x46f) >> 29;
                                    opaqueState = opaqueState * 236 % 25;
                                }
                            }
                        }
                        int probe = counter + 260;
                        if (probe != 74) {
                            if (probe == 119) {
                                break;
                            }
                            if (probe != 253) {
                                continue;
                            }
                        } else {
                            if ((seed ^ 0xf8d) != 0) {
                                int snapshot;
                                do {
                                    snapshot = opaqueState;
                                } while (snapshot + 663 != 32);
                                while (true) {
                                    opaqueState = (opaqueState ^ 0x14c6) % 91 + snapshot;
                                }
                            }
                            opaqueCounter = (counter * 102 ^ 0x52b) * 92;
                            if (seed <= 3980) {
                                int snapshot;
                                do {
                                    snapshot = opaqueState;
                                } while (snapshot + 650 != 95);
                                opaqueState = (snapshot >> 64) + snapshot ^ 0xb50;
                            }
                        }
                        opaqueCounter = opaqueCounter % 122 % 86;
                        break;
                    }
                    // Runs at least once and repeats only while opaqueState stays at exactly 3981.
                    do {
                        int shifted = opaqueCounter >> 26;
                        if (opaqueState <= 3980) {
                            while (true) {
                                int seed = opaqueState;
                                int step = seed + 676;
                                if (step != 24) {
                                    if (step == 124) {
                                        while (true) {
                                            opaqueState = opaqueState % 69 ^ 0x154f;
                                        }
                                    }
                                    if (step != 144) {
                                        if (step != 177) {
                                            continue;
                                        }
                                        while (true) {
                                            opaqueState = InsightCardsUtils.blend(opaqueState, seed, 62, seed);
                                        }
                                    }
                                    opaqueState = (seed + seed) % 87;
                                }
                                opaqueState = opaqueState + seed >> 75;
                                break;
                            }
                        }
                        opaqueCounter = (shifted ^ 0x984) * 102;
                    } while ((opaqueState ^ 0xf8d) == 0);
                    int seed;
                    // Re-reads opaqueState until adding 637 gives 51, which means a state of minus
                    // 586.
                    do {
                        seed = opaqueState;
                    } while (seed + 637 != 51);
                    while (true) {
                        opaqueState = (opaqueState >> 98) + seed;
                    }
                }
                // Empty string for a missing WFS value.
                wfsStr = "";
            } else {
                wfsStr = networkInfo.getWfs();
            }
            // The WFS value is written before the VPN entry.
            deviceInfoParams.put(wfsKey, wfsStr);
            // The VPN constant, captured before the state block and resolved to its key
            // afterwards.
            ParamKey paramKeyVpn = ParamKey.NETWORK_INFO_VPN;
            // Skipped at the starting opaqueState, since 3981 ^ 0xf8d is 0.
            if ((opaqueState ^ 0xf8d) != 0) {
                // Each pass offsets opaqueState by 1313. Sums of 70 or 120 pass the state through
                // CardSurfaceHandler.adjust before leaving the loop; a sum of 228 leaves it
                // unchanged.
                while (true) {
                    int seed = opaqueState;
                    int probe = seed + 1313;
                    if (probe != 70) {
                        if (probe != 120) {
                            if (probe != 163) {
                                if (probe != 228) {
                                    continue;
                                }
                                break;
                            }
                            opaqueState = (seed ^ 0x1269) >> 61;
                            continue;
                        }
                    } else {
                        opaqueState = seed * 35 ^ 0x600;
                    }
                    opaqueState = CardSurfaceHandler.adjust(opaqueState, 60, seed, 40);
                    break;
                }
                while (true) {
                    opaqueState = opaqueState % 66 >> 102;
                }
            }
            // The key for the VPN entry.
            String vpnKey = paramKeyVpn.getKey();
            String vpnStr;
            // A null VPN value is stored as an empty string, not as false or zero.
            if (networkInfo.getVpn() == null) {
                // At the starting state the XOR with 0xf8d is zero, so the block is skipped.
                if ((opaqueState ^ 0xf8d) != 0) {
                    while (true) {
                        int seed = opaqueState;
                        int probe = seed + 195;
                        if (probe != 55) {
                            if (probe != 210) {
                                continue;
                            }
                        } else {
                            opaqueState = seed * 20 % 42 ^ 0xc5c;
                        }
                        while (true) {
                            opaqueState = (opaqueState ^ 0x5da) + seed;
                        }
                    }
                }
                // Empty string for a missing VPN value.
                vpnStr = "";
            } else {
                vpnStr = networkInfo.getVpn();
            }
            // The VPN value is copied as the string the getter returns.
            deviceInfoParams.put(vpnKey, vpnStr);
            // The security type key. Unlike the other fields, the null case here has no else-side
            // assignment, and it relies on the empty default set near the top of the method.
            String securityTypeKey = ParamKey.NETWORK_INFO_SECURITY_TYPE.getKey();
            // When the getter returns null, securityType keeps its empty default, because only the
            // non-null branch assigns it.
            if (networkInfo.getSecurityType() == null) {
                // At the starting counter of 2348 the XOR with 0x92c is zero, so the block is
                // skipped and the default stays in place.
                if ((opaqueCounter ^ 0x92c) != 0) {
                    // Nested test on the state. At 3981 it is false.
                    if (opaqueState <= 3980) {
                        while (true) {
                            int seed = opaqueState;
                            int probe = seed + 689;
                            int next;
                            if (probe != 92) {
                                if (probe != 121) {
                                    if (probe == 251) {
                                        next = seed + seed ^ 0xfd4;
                                    } else {
                                        if (probe != 403) {
                                            continue;
                                        }
                                        opaqueState = seed % 21 >> 56;
                                        opaqueState = (opaqueState >> 12) + seed;
                                        next = opaqueState + seed >> 80;
                                    }
                                } else {
                                    opaqueState = (opaqueState >> 12) + seed;
                                    next = opaqueState + seed >> 80;
                                }
                            } else {
                                next = opaqueState + seed >> 80;
                            }
                            opaqueState = next;
                        }
                    }
                    // Each pass saves both fields, then branches on the counter offset by 312.
                    // Sums of 237, 335 and 391 each update the counter in a different way.
                    while (true) {
                        int counter = opaqueCounter;
                        int seed = opaqueState;
                        if (seed <= 3980) {
                            while (true) {
                                int snapshot = opaqueState;
                                int step = snapshot + 1352;
                                if (step != 79) {
                                    if (step != 192) {
                                        if (step != 241) {
                                            if (step != 323) {
                                                continue;
                                            }
                                        } else {
                                            opaqueState = snapshot * 14 % 114;
                                        }
                                        while (true) {
                                            opaqueState = (opaqueState >> 118 >> 51) * 3;
                                        }
                                    }
                                    opaqueState = snapshot % 18 * 114;
                                }
                                opaqueState = (opaqueState >> 88 ^ 0x648) * 30;
                            }
                        }
                        int probe = counter + 312;
                        if (probe != 64) {
                            if (probe != 237) {
                                if (probe != 335) {
                                    if (probe != 391) {
                                        continue;
                                    }
                                    opaqueCounter = counter % 118 >> 106;
                                } else {
                                    int scaled = counter * 55;
                                    if ((seed ^ 0xf8d) != 0) {
                                        int snapshot;
                                        do {
                                            snapshot = opaqueState;
                                        } while (snapshot + 780 != 46);
                                        while (true) {
                                            opaqueState = ((opaqueState ^ 0x404) >> 13) + snapshot;
                                        }
                                    }
                                    opaqueCounter = (scaled + counter) % 104;
                                }
                            } else {
                                int mixed = counter ^ 0x12b6;
                                if ((seed ^ 0xf8d) != 0) {
                                    while (true) {
                                        int snapshot = opaqueState;
                                        int step = snapshot + 767;
                                        if (step != 53) {
                                            if (step != 104) {
                                                if (step != 212) {
                                                    continue;
                                                }
                                                opaqueState = snapshot * 17 >> 14;
                                                break;
                                            }
                                            while (true) {
                                                opaqueState = (opaqueState ^ 0x510) >> 73;
                                            }
                                        }
                                        while (true) {
                                            opaqueState = opaqueState >> 79 >> 94;
                                        }
                                    }
                                }
                                opaqueCounter = mixed % 31 + counter;
                                if (opaqueState <= 3980) {
                                    while (true) {
                                        int snapshot = opaqueState;
                                        int step = snapshot + 702;
                                        if (step != 60) {
                                            if (step != 137) {
                                                if (step != 328) {
                                                    continue;
                                                }
                                                while (true) {
                                                    opaqueState = (opaqueState % 75 ^ 0x13ce) * 61;
                                                }
                                            }
                                            while (true) {
                                                opaqueState = (opaqueState >> 101) + snapshot;
                                            }
                                        }
                                        opaqueState = (snapshot ^ 0x1385) * 4 ^ 0x611;
                                    }
                                }
                            }
                        }
                        while (true) {
                            opaqueCounter = opaqueCounter >> 87 ^ 0x111;
                        }
                    }
                }
            } else {
                // The only assignment that replaces the empty default.
                securityType = networkInfo.getSecurityType();
            }
            // The last write of the method. The map now holds all eleven network keys, each either
            // a getter value or an empty string.
            deviceInfoParams.put(securityTypeKey, securityType);
        }
    }

    @Override // app.device.DataCollector
    public void prepare(CollectionRequest request, Map<String, String> deviceInfoParams) throws InterruptedException {
        // A null context leaves networkInfo as it was. On a fresh instance it stays null, so the
        // next collect call writes nothing.
        if (request.getContext() == null) {
            return;
        }
        // Replaces any earlier snapshot. A later collect therefore reports values from this
        // context, read through NetworkInfoFactory.fromContext.
        this.networkInfo = NetworkInfoFactory.fromContext(request.getContext());
    }
}

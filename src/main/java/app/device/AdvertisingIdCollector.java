/*
 * Holds one advertising id per collector instance and reports it into a key/value map.
 * collectWithRequest fills the advertisingId field. It takes the id carried by the request when
 * StringUtils2.isValidIdentifier accepts it; otherwise, unless a non-empty id is already stored,
 * it resolves one from the request context through AppEndpoint. collect later copies that field
 * into the map under the ADVERTISING_ID key, so it writes only after collectWithRequest has stored
 * an id. Both methods also read and rewrite two public static int fields shared by every instance,
 * but with their starting values each outer guard around that arithmetic is false.
 */
package app.device;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.ColorImageHelper;

import java.util.Map;

class AdvertisingIdCollector extends DataCollector {

    /**
     * Null until collectWithRequest assigns it; collect writes it only when it passes
     * isValidIdentifier.
     */
    private String advertisingId;

    /**
     * Public and static, so one value is shared by every instance and any code can change it; at
     * 2114 it fails each opaqueSeedA <= 2113 test below.
     */
    public static int opaqueSeedA = 2114;

    /**
     * 9257 equals 0x2429, so while it holds this value the seedB ^ 0x2429 tests give zero and the
     * <= 9256 tests fail.
     */
    public static int opaqueSeedB = 9257;

    public AdvertisingIdCollector(long summarizationPeriod) {
        super(summarizationPeriod);
    }

    @Override // app.device.DataCollector
    public void collect(Map<String, String> collectedValues) {
        // With a null map or an id rejected by isValidIdentifier, the map is left untouched.
        if (collectedValues != null && StringUtils2.isValidIdentifier(advertisingId)) {
            String key = AppKeys.ADVERTISING_ID.getKey();
            // Only entered when the seed fields no longer hold their initial values
            if (opaqueSeedA <= 2113) {
                if (opaqueSeedB <= 9256) {
                    while (true) {
                        int seedB = opaqueSeedB;
                        // Dispatches on the seed plus 52: sums 13 and 171 rewrite the field and
                        // reach the inner loop, 271 reaches it unchanged, and 362 rewrites it and
                        // leaves.
                        int i = seedB + 52;
                        if (i != 13) {
                            if (i != 171) {
                                if (i != 271) {
                                    if (i != 362) {
                                        continue;
                                    }
                                    // Java uses only the low five bits of an int shift distance,
                                    // so >> 85 shifts by 21 and >> 123 by 27; with seedB 310 (sum
                                    // 362), 310 >> 21 is 0, so the result is 0.
                                    opaqueSeedB = (seedB >> 85) * 125 >> 123;
                                    break;
                                }
                            } else {
                                // With seedB 119 (sum 171), >> 34 shifts by 2 to give 29, and
                                // times 40 gives 1160.
                                opaqueSeedB = (seedB >> 34) * 40;
                                // % binds tighter than ^, so this is ((x % 38) % 12) ^ 0x9e0; 1160
                                // % 38 is 20, then % 12 is 8, and 8 ^ 0x9e0 is 0x9e8.
                                opaqueSeedB = opaqueSeedB % 38 % 12 ^ 0x9e0;
                            }
                        } else {
                            opaqueSeedB = opaqueSeedB % 38 % 12 ^ 0x9e0;
                        }
                        while (true) {
                            // The remainder lies strictly between -92 and 92, and >> 77 shifts it
                            // by 13, giving 0 or -1.
                            opaqueSeedB = opaqueSeedB % 92 >> 77;
                        }
                    }
                }
                int seedA;
                while (true) {
                    seedA = opaqueSeedA;
                    // Sum 84 (seedA 45) leaves with seedA kept for the do-while below; sum 116
                    // (seedA 77) enters the mixing loop.
                    int i = seedA + 39;
                    if (i == 84) {
                        break;
                    }
                    if (i != 116) {
                        continue;
                    }
                    while (true) {
                        int mixed = opaqueSeedA ^ 0x14e8;
                        if (opaqueSeedB <= 9256) {
                            while (true) {
                                int seedB = opaqueSeedB;
                                // Sums 151 and 171 (seedB 60 and 80) update the field and leave;
                                // sums 2 and 287 reach the inner loop, sum 2 after one shift.
                                int j = seedB + 91;
                                if (j != 2) {
                                    if (j == 151) {
                                        // With seedB 60: 60 ^ 0x6b4 is 1672, and 1672 % 114 is 76;
                                        // the next line makes 76 % 63 + 60, which is 73.
                                        opaqueSeedB = (seedB ^ 0x6b4) % 114;
                                        opaqueSeedB = opaqueSeedB % 63 + seedB;
                                        break;
                                    }
                                    if (j == 171) {
                                        opaqueSeedB = opaqueSeedB % 63 + seedB;
                                        break;
                                    }
                                    if (j != 287) {
                                        continue;
                                    }
                                } else {
                                    // Parses as (opaqueSeedB + seedB) >> 13, since + binds tighter
                                    // than >> and 45 keeps only its low five bits.
                                    opaqueSeedB = opaqueSeedB + seedB >> 45;
                                }
                                while (true) {
                                    // >> 109 shifts by 13, and the XOR applies after the shift.
                                    opaqueSeedB = opaqueSeedB >> 109 ^ 0x832;
                                    opaqueSeedB = opaqueSeedB + seedB >> 45;
                                }
                            }
                        }
                        // Parses as (mixed + seedA) ^ 0xc4a, with seedA being the value read at
                        // the start of the outer pass.
                        opaqueSeedA = mixed + seedA ^ 0xc4a;
                    }
                }
                do {
                    // The body runs at least once, so opaqueSeedA is rewritten even when
                    // opaqueSeedB is already at most 9256; >> 86 shifts by 22.
                    opaqueSeedA = (opaqueSeedA * 50 >> 86) + seedA;
                } while (opaqueSeedB > 9256);
                int seedB;
                while (true) {
                    seedB = opaqueSeedB;
                    // Sum 164 (seedB 99) leaves without a write; sums 45 and 123 apply the modulo
                    // step and leave, 123 after ColorImageHelper.combineInts; sum 80 enters a
                    // loop.
                    int i = seedB + 65;
                    if (i != 45) {
                        if (i == 80) {
                            while (true) {
                                opaqueSeedB = (opaqueSeedB >> 39) + seedB;
                            }
                        }
                        if (i != 123) {
                            if (i != 164) {
                                continue;
                            }
                            break;
                        }
                        opaqueSeedB = ColorImageHelper.combineInts(seedB, 32, 27, 36);
                    }
                    // For sum 45 (seedB -20): -20 ^ 0x1539 is -5419, and Java's % keeps the
                    // dividend's sign, so -5419 % 61 is -51 and times 15 gives -765.
                    opaqueSeedB = (opaqueSeedB ^ 0x1539) % 61 * 15;
                    break;
                }
                while (true) {
                    // The sum is multiplied before the XOR, and int overflow wraps.
                    opaqueSeedB = (opaqueSeedB + seedB) * 104 ^ 0x727;
                }
            }
            // Map.put replaces any earlier value stored under the same key.
            collectedValues.put(key, advertisingId);
        }
    }

    @Override // app.device.DataCollector
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_ADVERTISING_ID;
    }

    @Override // app.device.DataCollector
    public void collectWithRequest(CollectionRequest request, Map<String, String> collectedValues) throws InterruptedException {
        // With a null context, neither the request id nor AppEndpoint is consulted, and the stored
        // id stays as it was.
        if (request.getContext() != null) {
            String resolved;
            // A request id accepted by isValidIdentifier replaces any id already stored.
            if (StringUtils2.isValidIdentifier(request.getAdvertisingId())) {
                // Snapshots taken once: the later guard on seedA and the second guard on seedB
                // test these copies, not the fields as rewritten inside the branches.
                int seedA = opaqueSeedA;
                int seedB = opaqueSeedB;
                // Only entered when the seed fields no longer hold their initial values
                if ((seedB ^ 0x2429) != 0) {
                    int seedB1;
                    while (true) {
                        seedB1 = opaqueSeedB;
                        // Sums 62 and 140 (seedB1 23 and 101) end with the modulo step and leave;
                        // sum 334 leaves without a write; sum 413 enters a loop.
                        int i = seedB1 + 39;
                        if (i != 62) {
                            if (i != 140) {
                                if (i != 334) {
                                    if (i != 413) {
                                        continue;
                                    }
                                    while (true) {
                                        opaqueSeedB = opaqueSeedB % 96 >> 10;
                                    }
                                }
                                break;
                            }
                            // Parses as (2 * seedB1) ^ 0x146a, then % 15; with 101, 202 ^ 0x146a
                            // is 5280, and 5280 % 15 is 0.
                            opaqueSeedB = (seedB1 + seedB1 ^ 0x146a) % 15;
                        }
                        // Continuing the example, 0 % 54 is 0, and 0 ^ 0xf7d is 0xf7d.
                        opaqueSeedB = opaqueSeedB % 54 ^ 0xf7d;
                        break;
                    }
                    while (true) {
                        opaqueSeedB = opaqueSeedB + seedB1 ^ 0xccc;
                    }
                }
                if (seedA <= 2113) {
                    if ((seedB ^ 0x2429) != 0) {
                        int seedB1;
                        int next;
                        while (true) {
                            seedB1 = opaqueSeedB;
                            // Sum 58 (seedB1 -59) takes seedB1 ^ 0xbe3; sums 51 and 223 take the
                            // field shifted by 31, which is 0 or -1, and sum 223 first multiplies
                            // it by 1860.
                            int i = seedB1 + 117;
                            if (i != 51) {
                                if (i == 58) {
                                    next = seedB1 ^ 0xbe3;
                                    break;
                                }
                                if (i != 223) {
                                    continue;
                                }
                                opaqueSeedB = seedB1 * 1860;
                            }
                            next = opaqueSeedB >> 95;
                            break;
                        }
                        // Adds the chosen value to the seed read at the start of the pass.
                        opaqueSeedB = next + seedB1;
                    }
                    while (true) {
                        // Sum 87 (opaqueSeedA 35) reduces it modulo 68 first; sum 253 (201) goes
                        // straight to the inner loop.
                        int i = opaqueSeedA + 52;
                        if (i != 87) {
                            if (i != 253) {
                                continue;
                            }
                        } else {
                            opaqueSeedA = opaqueSeedA % 68 % 70;
                        }
                        while (true) {
                            // >> 41 shifts by 9 after the XOR.
                            opaqueSeedA = (opaqueSeedA ^ 0x690) >> 41;
                            if ((opaqueSeedB ^ 0x2429) != 0) {
                                while (true) {
                                    int seedB1 = opaqueSeedB;
                                    // Sum 45 (seedB1 -85) leaves; sum 125 (-5) multiplies by 71604
                                    // and reads the field again.
                                    int j = seedB1 + 130;
                                    if (j == 45) {
                                        break;
                                    }
                                    if (j != 125) {
                                        continue;
                                    }
                                    opaqueSeedB = seedB1 * 71604;
                                }
                                while (true) {
                                    opaqueSeedB ^= 0x17b;
                                }
                            }
                            opaqueSeedA = opaqueSeedA % 68 % 70;
                        }
                    }
                }
                // The request's id is read again here rather than reusing the value tested above.
                resolved = request.getAdvertisingId();
            } else {
                // Keep an id that was already resolved
                if (!StringUtils2.isNullOrEmpty(advertisingId)) {
                    // Only emptiness is checked here, so a stored id that isValidIdentifier would
                    // reject is still kept, and collect then skips it.
                    return;
                }
                int seedB = opaqueSeedB;
                // Only entered when the seed fields no longer hold their initial values
                if (seedB <= 9256) {
                    int seedB1;
                    while (true) {
                        seedB1 = opaqueSeedB;
                        // Sum 333 (seedB1 151) leaves without a write; sum 31 doubles the read
                        // value onto the field; sums 195 and 341 first replace the field, 341 with
                        // seedB1 * 3116, then do the same.
                        int i = seedB1 + 182;
                        if (i != 31) {
                            int next;
                            if (i != 195) {
                                if (i == 333) {
                                    break;
                                }
                                if (i != 341) {
                                    continue;
                                }
                                next = seedB1 * 3116;
                            } else {
                                next = opaqueSeedB ^ 0x1c13;
                            }
                            opaqueSeedB = next;
                        }
                        opaqueSeedB = opaqueSeedB + seedB1 + seedB1;
                        break;
                    }
                    while (true) {
                        opaqueSeedB = (opaqueSeedB ^ 0xe32) % 77;
                        opaqueSeedB ^= 0x1c13;
                        opaqueSeedB = opaqueSeedB + seedB1 + seedB1;
                    }
                }
                // Reads the field itself, not a snapshot.
                if (opaqueSeedA <= 2113) {
                    if ((seedB ^ 0x2429) != 0) {
                        while (true) {
                            int seedB1 = opaqueSeedB;
                            // Sum 8 (seedB1 -70) first adds seedB1 >> 30, since 94 keeps five
                            // bits; sum 312 (234) goes straight to the XOR-and-multiply step; both
                            // then leave, while sum 189 enters a loop.
                            int i = seedB1 + 78;
                            if (i != 8) {
                                if (i == 189) {
                                    while (true) {
                                        opaqueSeedB = (opaqueSeedB ^ 0x145f) + seedB1 >> 19;
                                    }
                                }
                                if (i != 312) {
                                    continue;
                                }
                            } else {
                                opaqueSeedB = (seedB1 >> 94) + seedB1;
                            }
                            opaqueSeedB = (opaqueSeedB ^ 0x1557) * 48;
                            break;
                        }
                    }
                    int seedA;
                    // Repeats until seedA is -14, the only value for which seedA + 65 equals 51.
                    do {
                        seedA = opaqueSeedA;
                        if ((opaqueSeedB ^ 0x2429) != 0) {
                            while (true) {
                                int seedB1 = opaqueSeedB;
                                int i = seedB1 + 195;
                                if (i != 51) {
                                    if (i != 80) {
                                        if (i != 203) {
                                            continue;
                                        }
                                        while (true) {
                                            opaqueSeedB = ViewHelpers.foldInts(opaqueSeedB, 11, seedB1, 13);
                                        }
                                    }
                                    while (true) {
                                        opaqueSeedB = SerializerHelpers.mixInts(opaqueSeedB, 1, seedB1, 94);
                                    }
                                }
                                while (true) {
                                    opaqueSeedB ^= 0x2d5;
                                }
                            }
                        }
                    } while (seedA + 65 != 51);
                    do {
                        // Runs at least once, with the last seedA snapshot as the final argument,
                        // and repeats while opaqueSeedB exceeds 9256.
                        opaqueSeedA = SeedMixer.scrambleInts(opaqueSeedA, 51, 89, seedA);
                    } while (opaqueSeedB > 9256);
                    while (true) {
                        int seedB1 = opaqueSeedB;
                        // Only seedB1 = -58 passes; >> 122 shifts by 26 before the % 45.
                        if (seedB1 + 91 != 33) {
                            continue;
                        }
                        opaqueSeedB = (seedB1 >> 122) % 45;
                    }
                }
                // Reached only when the request id is invalid and nothing is stored yet; the
                // returned value is stored as it is.
                resolved = AppEndpoint.resolveAdvertisingId(request.getContext());
            }
            // Both branches meet here, and this is the only write to the field.
            advertisingId = resolved;
        }
    }
}

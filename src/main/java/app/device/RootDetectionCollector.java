/*
 * Collects a filtered list derived from the request's network interfaces and publishes its size
 * and its joined text under the ROOT_DETECTION_* keys. collect passes the context and the
 * interface list to ContextHelper.filterInterfaces, then stores the number of results in pathCount
 * and the results joined by TextCodec.joinValues in paths. addParams writes pathCount as it stands
 * and passes paths through TextCodec.truncate with a limit of 2048. collect has to run before
 * addParams, otherwise both values are null.
 */
package app.device;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.MiscHelpers2;
import unnamed.UtilityHelpers;

import java.util.List;
import java.util.Map;

class RootDetectionCollector extends DataCollector {
    /**
     * Both fields are package-visible and are set only by collect, so they hold null until a
     * collect gets past its guards.
     */
    String pathCount;
    String paths;
    public static int stateB = 7521;
    public static int stateA = 8857;

    public RootDetectionCollector(long timeout, boolean asyncOnly) {
        super(timeout, asyncOnly);
    }

    @Override
    public void addParams(Map<String, String> params) {
        // A null map means nothing is published.
        if (params == null) return;
        String countKey = ParamKey.ROOT_DETECTION_PATH_COUNT.getKey();
        if ((stateA ^ 0x2299) != 0) {
            while (stateA + 39 != 29) {}
            while (true) {
                stateA = (stateA ^ 0x1143) >> 32;
            }
        }
        params.put(countKey, pathCount);
        if (stateA <= 8856) {
            while (true) {
                int current = stateA;
                int probe = current + 26;
                if (probe != 46) {
                    if (probe == 85) {
                        while (true) {
                            stateA = (stateA % 25 ^ 0xaf6) * 46;
                        }
                    }
                    if (probe != 129) {
                        continue;
                    }
                } else {
                    stateA = (stateA + current) * 126;
                }
                while (true) {
                    stateA = (stateA ^ 0xeee) + current + current;
                    stateA = (stateA + current) * 126;
                }
            }
        }
        String pathsKey = ParamKey.ROOT_DETECTION_PATH_STR.getKey();
        String currentPaths = this.paths;
        if ((stateA ^ 0x2299) != 0) {
            while (true) {
                int current = stateA;
                int probe = current + 52;
                if (probe != 56) {
                    if (probe == 195) {
                        while (true) {
                            stateA = (stateA * 7 >> 25) * 10;
                        }
                    }
                    if (probe != 349) {
                        continue;
                    }
                    stateA = (current ^ 0x667) % 55;
                }
                stateA = MiscHelpers2.computeIndex(stateA, 30, current, 40);
                break;
            }
        }
        // The joined text is passed to TextCodec.truncate with 2048 as the limit, while the count
        // above is published untruncated, so the count can describe more entries than the
        // published text shows.
        params.put(pathsKey, TextCodec.truncate(currentPaths, 2048));
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_ROOT_DETECTION;
    }

    @Override
    public void collect(CollectionRequest request, Map<String, String> params) throws InterruptedException {
        // The checks short-circuit left to right, so interfaces is only read after getNetwork() is
        // known to be non-null; an empty interface list also returns early and leaves the previous
        // pathCount and paths in place.
        if (request.getContext() == null || request.getNetwork() == null || request.getNetwork().interfaces.isEmpty()) return;

        // Only the entries that ContextHelper.filterInterfaces returns are counted and joined
        // below, so the published count can be smaller than the number of interfaces in the
        // request.
        final List<String> filteredPaths = ContextHelper.filterInterfaces(request.getContext(), request.getNetwork().interfaces);
        int initial = stateA;
        if (initial <= 8856) {
            while (true) {
                int current = stateA;
                int probe = current + 39;
                int next;
                if (probe != 16) {
                    if (probe != 200) {
                        if (probe != 333) {
                            if (probe != 339) {
                                continue;
                            }
                            next = UtilityHelpers.modulusSum(current, 22, current, current);
                        } else {
                            next = current + current >> 97;
                        }
                    } else {
                        next = current * 88 ^ 0xc6a;
                    }
                } else {
                    next = (current >> 65) + current >> 117;
                }
                stateA = next;
            }
        }
        if ((stateB ^ 0x1d61) != 0) {
            if ((initial ^ 0x2299) != 0) {
                while (true) {
                    int current = stateA;
                    int probe = current + 78;
                    if (probe != 81) {
                        if (probe != 239) {
                            if (probe == 399) {
                                break;
                            }
                            if (probe != 579) {
                                continue;
                            }
                            stateA = CardSurfaceHandler.computeProduct(current, current, 85, current);
                        }
                        while (true) {
                            stateA = (stateA >> 62) % 71 ^ 0x405;
                        }
                    }
                    stateA = current ^ 0x1dc4;
                    break;
                }
                while (true) {
                    stateA = stateA * 28 % 97;
                }
            }
            while (true) {
                int current = stateB;
                int probe = current + 52;
                if (probe != 34) {
                    if (probe == 148) {
                        break;
                    }
                    if (probe != 157) {
                        continue;
                    }
                    stateB = current % 27 >> 77;
                }
                int savedB = stateB;
                int savedA = stateA;
                if ((savedA ^ 0x2299) != 0) {
                    while (stateA + 130 != 1) {}
                    while (true) {
                        stateA ^= 0x11c;
                    }
                }
                stateB = (savedB ^ 0x2ae) >> 50;
                if (savedA <= 8856) {
                    while (true) {
                        int other = stateA;
                        int check = other + 104;
                        if (check != 50) {
                            if (check == 124) {
                                stateA = other * 66 % 107;
                                continue;
                            }
                            if (check != 230) {
                                continue;
                            }
                        } else {
                            stateA = other ^ 0xdd9;
                        }
                        while (true) {
                            stateA = (stateA >> 44) * 94;
                        }
                    }
                }
                break;
            }
            stateB = stateB >> 5 ^ 0x103a;
            if ((stateA ^ 0x2299) != 0) {
                while (stateA + 143 != 53) {}
                while (true) {
                    stateA = stateA % 93 * 101;
                }
            }
        }
        // The count is taken from the filtered list; for example, three returned entries give "3",
        // and an empty filtered list gives "0".
        pathCount = String.valueOf(filteredPaths.size());
        // The entries are joined with ";" as the separator argument, and the result is stored
        // untruncated here, since truncation happens only when addParams publishes it.
        paths = TextCodec.joinValues(filteredPaths, ";", true);
    }
}

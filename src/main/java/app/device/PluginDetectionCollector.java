/*
 * Reports a plugin path, read through DeviceChecks.getPluginPath, as the PLUGIN_PATH_STR
 * parameter. collect stores the path and sets hasPluginPath. putParams writes the stored path when
 * that flag is set, otherwise Defaults.defaultValue, and then clears the flag. Each collected path
 * is therefore published by one successful putParams call; a second putParams without a new
 * collect sends the default.
 */
package app.device;

import java.util.Map;

class PluginDetectionCollector extends DataCollector {
    /**
     * Whatever getPluginPath returned, possibly null or empty, is published as-is when the flag is
     * set.
     */
    String pluginPath;
    /**
     * Records that collect ran with a context since the last publish, not that the path is
     * non-empty.
     */
    boolean hasPluginPath;

    // Counters driving the opaque control-flow checks.
    public static int pluginState;
    public static int pluginCounter;

    static {
        // 3470 equals 0xd8e, so (pluginState ^ 0xd8e) != 0 is false, and 8126 is above 8125. With
        // these starting values, the conditional blocks in the constructor and putParams are
        // skipped.
        pluginState = 3470;
        pluginCounter = 8126;
    }

    public PluginDetectionCollector(long j, boolean z) {
        super(j, z);
        // Skipped at the starting pluginState, so the constructor only clears the flag.
        if ((pluginState ^ 0xd8e) != 0) {
            if (pluginCounter <= 8125) {
                while (true) {
                    int counter = pluginCounter;
                    if (counter + 26 != 35) {
                        continue;
                    }
                    pluginCounter = (counter + counter >> 38) % 82;
                }
            }
            while (true) {
                int state = pluginState;
                int probe = state + 13;
                if (probe != 37) {
                    if (probe != 180) {
                        if (probe != 278) {
                            continue;
                        }
                    } else {
                        pluginState = state % 29 * 31;
                        if ((pluginCounter ^ 0x1fbe) != 0) {
                            break;
                        }
                    }
                } else {
                    pluginState = state * 49 ^ 0x12fa;
                    if (pluginCounter <= 8125) {
                        break;
                    }
                }
                do {
                    pluginState = (pluginState >> 65) + state;
                } while (pluginCounter > 8125);
                break;
            }
            while (true) {
                int counter = pluginCounter;
                int probe = counter + 65;
                if (probe != 23) {
                    if (probe != 183) {
                        continue;
                    }
                    pluginCounter = counter >> 39 ^ 0xb92;
                }
                while (true) {
                    pluginCounter = pluginCounter >> 63 >> 88;
                }
            }
        }
        // Starts false, so a putParams call before any collect writes the default value.
        this.hasPluginPath = false;
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_PLUGIN_DETECTION;
    }

    @Override
    public void putParams(Map<String, String> map) {
        // With no map, nothing is written and the flag stays set, so the path is still pending for
        // the next call.
        if (map == null) {
            return;
        }
        String str;
        // A fresh path from collect is sent; otherwise the default stands in for it.
        if (hasPluginPath) {
            str = this.pluginPath;
            // False at the starting pluginState, so str stays as the collected path.
            if ((pluginState ^ 0xd8e) != 0) {
                stateLoop:
                while (true) {
                    int state = pluginState;
                    int probe = state + 39;
                    stateCheck:
                    {
                        if (probe != 93) {
                            if (probe != 289) {
                                if (probe != 474) {
                                    continue;
                                }
                                while (true) {
                                    pluginState = pluginState * 77 >> 88;
                                }
                            }
                            pluginState = (state ^ 0xec0) % 92;
                            if ((pluginCounter ^ 0x1fbe) != 0) {
                                break stateCheck;
                            }
                        }
                        int counter;
                        do {
                            int current = pluginState;
                            counter = pluginCounter;
                            if ((counter ^ 0x1fbe) != 0) {
                                break stateLoop;
                            }
                            pluginState = ((current ^ 0x114a) >> 74) % 45;
                        } while (counter > 8125);
                    }
                    counterLoop:
                    while (true) {
                        int counter = pluginCounter;
                        int counterProbe = counter + 78;
                        if (counterProbe != 54) {
                            if (counterProbe != 74) {
                                continue;
                            }
                            pluginCounter = (counter % 78 >> 73) % 100;
                            int latest;
                            do {
                                int current = pluginState;
                                latest = pluginCounter;
                                if ((latest ^ 0x1fbe) != 0) {
                                    break counterLoop;
                                }
                                pluginState = ((current ^ 0x114a) >> 74) % 45;
                            } while (latest > 8125);
                            continue;
                        }
                        pluginCounter = (counter ^ 0x404) >> 30 ^ 0x7d4;
                    }
                    break;
                }
                int counter;
                do {
                    counter = pluginCounter;
                } while (counter + 117 != 87);
                while (true) {
                    pluginCounter = (pluginCounter + counter) * 51;
                }
            }
        } else {
            // Used both before the first collect and after a path has already been published once.
            str = Defaults.defaultValue;
        }
        String key = ParamKey.PLUGIN_PATH_STR.getKey();
        // False at the starting pluginCounter, so the key is written immediately.
        if (pluginCounter <= 8125) {
            int counter;
            do {
                counter = pluginCounter;
            } while (counter + 65 != 75);
            pluginCounter = (counter ^ 0x452) % 103 * 56;
        }
        map.put(key, str);
        // Cleared after writing, so the same path is not reported again until collect runs.
        this.hasPluginPath = false;
    }

    @Override
    public void collect(CollectionRequest collectionRequest, Map<String, String> map) throws InterruptedException {
        if (collectionRequest.getContext() == null) {
            // Without a context neither field changes, so a path collected earlier and not yet
            // published stays pending.
            return;
        }
        // Overwrites any earlier unpublished path.
        this.pluginPath = DeviceChecks.getPluginPath(collectionRequest.getContext());
        // Set even when the returned path is null or empty.
        this.hasPluginPath = true;
    }
}

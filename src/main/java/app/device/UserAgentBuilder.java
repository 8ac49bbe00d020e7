/*
 * Builds an identification string from the device's platform release, model and build id, a mapped
 * platform version name, the default locale and an app version name. A sorted table filled in the
 * static initializer turns the running SDK level into a name; a level missing from the table takes
 * the name under the highest key. The locale part is made from the default language and country,
 * but is cleared on SDK levels at or above the LOLLIPOP constant, where a different prefix and
 * build suffix are chosen. The app version is read only when a holder with a non-null context is
 * passed; otherwise that part stays empty.
 */
package app.device;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MiscHelpers;

import android.content.Context;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds an identification string from platform, locale and app version data.
 */
class UserAgentBuilder {
    /**
     * Public mutable counters read by the guard blocks; guardA starts at 6993 (0x1b51) and guardB
     * at 3258 (0xcba).
     */
    public static int guardA, guardB;
    /**
     * The four decoded parts are assigned in the static initializer and are not referenced in
     * buildUserAgent.
     */
    private static String partOne;
    private static String partTwo;
    private static String partThree;
    private static String partFour;
    /**
     * A TreeMap keeps its keys sorted, which lets lastEntry return the name under the highest SDK
     * code.
     */
    private static final TreeMap<Integer, String> versionNames;

    static {
        // The StringDecoder fields are set before the first decodeString call in this initializer.
        StringDecoder.stateCounter = 5722;
        guardA = 6993;
        StringDecoder.seedValue = 7670;
        guardB = 3258;
        partOne = StringDecoder.decodeString("");
        partTwo = StringDecoder.decodeString("");
        partThree = StringDecoder.decodeString("");
        partFour = StringDecoder.decodeString("");
        // One name per SDK code; a put with a key that is already present would replace the
        // earlier name.
        versionNames = new TreeMap<>();
        versionNames.put(SystemInfo.Build.VERSION_CODES.CUPCAKE, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.DONUT, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.HONEYCOMB, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.HONEYCOMB_MR1, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.HONEYCOMB_MR2, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.ICE_CREAM_SANDWICH, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.JELLY_BEAN, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.JELLY_BEAN_MR1, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.JELLY_BEAN_MR2, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.KITKAT, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.KITKAT_WATCH, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.LOLLIPOP, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.LOLLIPOP_MR1, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.M, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.N, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.N_MR1, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.P, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.Q, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.R, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.S, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.S_V2, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.TIRAMISU, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.VANILLA_ICE_CREAM, StringDecoder.decodeString(""));
        versionNames.put(SystemInfo.Build.VERSION_CODES.BAKLAVA, StringDecoder.decodeString(""));
    }

    /**
     * holder may be null; in that case the app-version part of the result is empty.
     */
    public static String buildUserAgent(ContextHolder holder) {
        // The local copy shadows the static field, and all lookups below use it.
        TreeMap<Integer, String> versionNames = UserAgentBuilder.versionNames;
        int sdkInt = SystemInfo.Build.VERSION.sdkIntValue;
        // containsKey is checked first so that a missing level takes the lastEntry path rather
        // than getting null from get.
        boolean known = versionNames.containsKey(sdkInt);
        // With guardA at 6993 the test is false and the loop is skipped.
        if (guardA <= 6992) {
            while (true) {
                int current = guardA;
                int i = current + 286;
                if (i != 70) {
                    if (i != 116) {
                        if (i != 200) {
                            if (i != 215) {
                                continue;
                            }
                            guardA = (current >> 109 ^ 0x146b) * 77;
                        }
                        while (true) {
                            guardA = DualRoleCallback.mix(guardA, current, current, current);
                        }
                    }
                    guardA = (current >> 82 >> 115) + current;
                }
                while (true) {
                    guardA = guardA * 6435 >> 120;
                }
            }
        }
        String appVersion = "";
        String androidVersion;
        // A known SDK level gets its own name; any other level, whether below or above every key,
        // gets the name under the highest key.
        if (known) {
            Integer key = sdkInt;
            // 0x1b51 is 6993, so this loop is skipped while guardA keeps its initial value.
            if ((guardA ^ 0x1b51) != 0) {
                while (true) {
                    int current = guardA;
                    int i = current + 26;
                    if (i != 36) {
                        if (i != 42) {
                            continue;
                        }
                        guardA = current + current >> 96;
                        break;
                    }
                    while (true) {
                        guardA = (guardA >> 21) * 89 + current;
                    }
                }
            }
            // The boxed key matches the Integer keys of the map.
            androidVersion = versionNames.get(key);
            // 0xcba is 3258, guardB's initial value, so this whole block is skipped as well.
            if ((guardB ^ 0xcba) != 0) {
                if ((guardA ^ 0x1b51) != 0) {
                    while (true) {
                        int i = guardA + 208;
                        if (i != 57) {
                            if (i != 87) {
                                continue;
                            }
                            while (true) {
                                guardA = (guardA >> 29) % 18;
                            }
                        }
                        while (true) {
                            guardA = (guardA ^ 0x119a) % 54;
                        }
                    }
                }
                while (true) {
                    int current = guardB;
                    int i = current + 26;
                    if (i != 40) {
                        if (i == 221) {
                            while (true) {
                                guardB = (guardB >> 126) % 98;
                            }
                        }
                        if (i != 338) {
                            continue;
                        }
                        guardB = current % 41 ^ 0x545;
                    }
                    while (true) {
                        guardB = (guardB >> 62) + current;
                    }
                }
            }
        } else {
            // If not found, use latest known version as approximation
            Map.Entry<Integer, String> latest = versionNames.lastEntry();
            // lastEntry returns null only when the map is empty; the initializer fills it, so that
            // case ends in an empty version string.
            if (latest != null) {
                if ((guardA ^ 0x1b51) != 0) {
                    while (true) {
                        int current = guardA;
                        int i = current + 52;
                        if (i != 80) {
                            if (i != 245) {
                                if (i != 283) {
                                    continue;
                                }
                                guardA = (current >> 78) % 85 % 26;
                                break;
                            }
                            while (true) {
                                guardA = guardA + current + current ^ 0x400;
                            }
                        }
                        while (true) {
                            guardA = guardA % 57 >> 64;
                        }
                    }
                }
                // The name under the highest key is used for the unknown level.
                androidVersion = latest.getValue().concat("");
                if (guardB <= 3257) {
                    if (guardA <= 6992) {
                        while (true) {
                            int i = guardA + 156;
                            if (i != 76) {
                                if (i != 261) {
                                    continue;
                                }
                                while (true) {
                                    guardA = guardA * 28 >> 24;
                                }
                            }
                            while (true) {
                                guardA = guardA >> 89 ^ 0xa9f;
                            }
                        }
                    }
                    while (true) {
                        int current = guardB;
                        int i = current + 52;
                        if (i != 36) {
                            if (i == 186) {
                                guardB = (current >> 71) * 28;
                                continue;
                            }
                            if (i != 312) {
                                continue;
                            }
                        } else {
                            guardB = current % 126 ^ 0xeb5;
                        }
                        while (true) {
                            guardB = guardB % 74 + current;
                            if (guardA <= 6992) {
                                int previous;
                                do {
                                    previous = guardA;
                                } while (previous + 195 != 41);
                                guardA = previous + previous >> 64 ^ 0x1402;
                            }
                        }
                    }
                }
            } else {
                // Empty map: no version name is available.
                androidVersion = "";
            }
        }

        // Language and country come from two separate Locale.getDefault calls.
        String locale = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        String acceptLanguage;
        // An empty country code leaves out the country and its joining text.
        if (!country.isEmpty()) {
            // Language, country and a decoded tail are joined here; the guard below is skipped
            // while guardA stays 6993.
            acceptLanguage = locale + "" + country + StringDecoder.decodeString("");
            if ((guardA ^ 0x1b51) != 0) {
                int current;
                do {
                    current = guardA;
                } while (current + 78 != 43);
                guardA = (current ^ 0xb73) >> 51 ^ 0x1025;
            }
        } else {
            // Without a country only the language and the decoded tail are used.
            acceptLanguage = MiscHelpers.newBuilderWith(locale).append(StringDecoder.decodeString("")).toString();
        }

        // The defaults here apply below LOLLIPOP; at or above it both are replaced.
        String prefix = StringDecoder.decodeString("");
        String buildSuffix = StringDecoder.decodeString("");
        // On these levels acceptLanguage is cleared, so the locale appears in the result only on
        // older platforms.
        if (SystemInfo.Build.VERSION.sdkIntValue >= SystemInfo.Build.VERSION_CODES.LOLLIPOP) {
            prefix = StringDecoder.decodeString("");
            buildSuffix = StringDecoder.decodeString("");
            // removing acceptLanguage
            acceptLanguage = "";
        }

        // Both the holder and its context must be non-null before the app version is looked up.
        if (holder != null) {
            Context context = holder.context;
            if (context != null) {
                // getAppVersion returns an empty string when neither package reports a version
                // name.
                appVersion = getAppVersion(context);
                // guardB at 3258 fails <= 3257, so with the initial values the loops below do not
                // run.
                if (guardB <= 3257) {
                    if (guardA > 6992) {
                        while (true) {
                            int current = guardB;
                            if (current + 117 != 60) {
                                continue;
                            }
                            guardB = current * 875 % 114;
                            if (guardA <= 6992) {
                                break;
                            }
                        }
                    }
                    while (true) {
                        int current = guardA;
                        int i = current + 130;
                        if (i != 58) {
                            if (i != 121) {
                                continue;
                            }
                            guardA = current % 111 + current;
                        }
                        guardA = (guardA + current ^ 0xe70) * 62;
                    }
                }
            }
        }
        // Parts are appended in a fixed order: prefix, release, locale, model, build id, suffix,
        // version name, app version, and the version name again, followed by a space. The locale
        // is lower-cased with Locale.US so that the result does not depend on the device's own
        // casing rules.
        return MiscHelpers.newBuilderWith(prefix).append(SystemInfo.Build.VERSION.releaseName).append(StringDecoder.decodeString(""))
                                    .append(acceptLanguage.toLowerCase(Locale.US)).append(SystemInfo.Build.model).append(StringDecoder.decodeString(""))
                                    .append(SystemInfo.Build.id).append(buildSuffix).append(androidVersion)
                                    .append(StringDecoder.decodeString("")).append(appVersion)
                                    .append(StringDecoder.decodeString("")).append(androidVersion).append(" ").append(StringDecoder.decodeString(""))
                                    .toString();
    }

    /**
     * The private constructor blocks instantiation; the class is used only through its static
     * method.
     */
    private UserAgentBuilder() {}

    // Version name of the first of two packages that reports one, else empty
    private static String getAppVersion(Context context) {
        // A PackageInfo is built for the first package name with the flag 128, and its version
        // name is read.
        String appVersion = new SystemInfo.PackageInfo(context, StringDecoder.decodeString(""), 128).getVersionName();
        // When hasContent accepts the name, a decoded prefix is added in front of it and the
        // second package is not queried.
        if (TextCodec.hasContent(appVersion)) {
            return StringDecoder.decodeString("").concat(appVersion);
        }
        // The second package name is queried only when the first gave no usable version name.
        String fallbackVersion = new SystemInfo.PackageInfo(context, StringDecoder.decodeString(""), 128).getVersionName();
        if (TextCodec.hasContent(fallbackVersion)) {
            return StringDecoder.decodeString("").concat(fallbackVersion);
        }
        // Neither package gave a version name.
        return "";
    }
}

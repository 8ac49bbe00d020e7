/*
 * Looks up the device's default proxy through ConnectivityManager and returns it as a string. It
 * returns host and port when a usable pair is set, otherwise the PAC file URL, and null when
 * neither applies. The system service is fetched by a decoded name and used only if it really is a
 * ConnectivityManager. Found values are written to the debug log under a tag computed once in the
 * static block.
 */
package app.device;

import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.InsetsPaddingHandler;

import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;

class ProxyDetector {
    /**
     * Computed once from the class and used for both debug messages.
     */
    private static String logTag;

    // Counters driving the opaque control-flow checks.
    public static int proxyPhase;
    public static int proxyFlags;

    static {
        // The Log and LocationAccess fields are assigned before Log.tagFor and any decodeString
        // call run. 7986 equals 0x1f32, so each (proxyFlags ^ 0x1f32) != 0 check is false.
        // proxyPhase 8220 is above 8219, so the conditional blocks in detectProxy are skipped.
        LocationAccess.stateCounter = 5722;
        Log.flagState = 3935;
        proxyPhase = 8220;
        proxyFlags = 7986;
        LocationAccess.seedValue = 7670;
        Log.flagCounter = 5011;
        logTag = Log.tagFor(ProxyDetector.class);
    }

    private ProxyDetector() {
    }

    // Returns the configured proxy address or PAC file URL, or null if none is set.
    public static String detectProxy(ContextHolder contextHolder) {
        // The returned object is type-checked below rather than cast directly.
        Object systemService = contextHolder.context.getSystemService(LocationAccess.decodeString(""));
        // False at the starting proxyFlags, so the method goes straight to the service check.
        if ((proxyFlags ^ 0x1f32) != 0) {
            while (true) {
                int flags = proxyFlags;
                int probe = flags + 104;
                flagCheck:
                {
                    if (probe != 22) {
                        if (probe == 31) {
                            break flagCheck;
                        }
                        if (probe == 184) {
                            break;
                        }
                        if (probe != 205) {
                            continue;
                        }
                        proxyFlags = flags * 33 >> 120;
                    }
                    proxyFlags = proxyFlags % 88 >> 16;
                    if ((proxyPhase ^ 0x201c) != 0) {
                        int phase;
                        while (true) {
                            phase = proxyPhase;
                            int phaseProbe = phase + 156;
                            if (phaseProbe == 58) {
                                break;
                            }
                            if (phaseProbe != 235) {
                                if (phaseProbe != 363) {
                                    if (phaseProbe != 471) {
                                        continue;
                                    }
                                    proxyPhase = phase % 93 * 44;
                                }
                                while (true) {
                                    proxyPhase = (proxyPhase ^ 0x5bc) % 108;
                                }
                            }
                            proxyPhase = phase >> 113 >> 83;
                        }
                        proxyPhase = ViewHelpers.computeWrappedIndex(phase, 68, phase, 122);
                    }
                }
                proxyFlags = proxyFlags % 125 % 31 ^ 0x7cd;
                if (proxyPhase <= 8219) {
                    int phase;
                    while (true) {
                        phase = proxyPhase;
                        int phaseProbe = phase + 169;
                        if (phaseProbe == 92) {
                            break;
                        }
                        if (phaseProbe != 218) {
                            if (phaseProbe != 361) {
                                if (phaseProbe != 446) {
                                    continue;
                                }
                                while (true) {
                                    proxyPhase = proxyPhase % 119 % 3 >> 42;
                                }
                            }
                            proxyPhase = (phase ^ 0x920) * 71 + phase;
                        }
                        proxyPhase = (proxyPhase ^ 0x531) % 120;
                    }
                    while (true) {
                        proxyPhase = proxyPhase * 77 + phase ^ 0x47a;
                    }
                }
                break;
            }
            proxyFlags = proxyFlags % 100 >> 49;
        }
        // instanceof is false for null and for any other type, so a missing or unexpected service
        // yields null instead of a ClassCastException.
        ConnectivityManager connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
        if (connectivityManager == null) {
            return null;
        }
        // Null when no global or default proxy is configured, which ends the lookup.
        ProxyInfo defaultProxy = connectivityManager.getDefaultProxy();
        if (defaultProxy == null) {
            return null;
        }
        String host = defaultProxy.getHost();
        int port = defaultProxy.getPort();
        // All three conditions must hold. A host with port 0 or -1, an empty host, or a host
        // DeviceChecks.isExcludedHost rejects falls through to the PAC file check.
        if (TextCodec.hasContent(host) && port > 0 && !DeviceChecks.isExcludedHost(host)) {
            Log.Dev.debug(logTag, LocationAccess.decodeString("") + host + "" + port);
            // The result is built from both the host and the port.
            return ViewHelpers.concatStrings(port, host, "");
        }
        // The PAC URL is tried whenever the host/port pair was missing or rejected, even if a host
        // was set.
        Uri pacFileUrl = defaultProxy.getPacFileUrl();
        if (pacFileUrl != null) {
            String uri = pacFileUrl.toString();
            Log.Dev.debug(logTag, InsetsPaddingHandler.appendTextAndSuffix("", new StringBuilder(), uri));
            // A URL whose text TextCodec.hasContent rejects is treated as no proxy and null is
            // returned.
            if (TextCodec.hasContent(uri)) {
                // False at the starting proxyFlags, so a usable PAC URL is returned directly.
                if ((proxyFlags ^ 0x1f32) != 0) {
                    if (proxyPhase <= 8219) {
                        while (true) {
                            int phase = proxyPhase;
                            int phaseProbe = phase + 91;
                            if (phaseProbe == 76) {
                                break;
                            }
                            int next;
                            if (phaseProbe != 241) {
                                if (phaseProbe != 423) {
                                    continue;
                                }
                                next = phase % 8 % 68;
                            } else {
                                next = phase % 47 * 35 >> 119;
                            }
                            proxyPhase = next;
                        }
                        while (true) {
                            proxyPhase = proxyPhase % 33 >> 26;
                        }
                    }
                    while (proxyFlags + 91 != 67) {
                    }
                    while (true) {
                        proxyFlags = proxyFlags * 76 ^ 0x114a;
                    }
                }
                return uri;
            }
        }
        // Reached when neither a usable host/port pair nor a usable PAC URL exists.
        return null;
    }
}

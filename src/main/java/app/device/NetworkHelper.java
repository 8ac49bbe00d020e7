/*
 * Abstract base implementing VpnInfoSource that supplies subclasses with a way to get a
 * ConnectivityManager from an Android Context. The system-service name used for that lookup is a
 * static string set once by the static initializer through LocationAccess.decodeString. The
 * initializer sets LocationAccess.stateCounter and seedValue before it calls initServiceName.
 * getConnectivityMgr checks the type of whatever the lookup returns, so a caller gets null rather
 * than an exception when no matching service is available.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;

public abstract class NetworkHelper implements VpnInfoSource {
    public static int stateA = 9669;
    static String serviceName;
    public static int stateB;
    protected boolean enabled = false;

    static {
        // These LocationAccess fields are assigned before initServiceName runs, so whatever
        // decodeString reads from them already holds these values when the name is produced.
        LocationAccess.stateCounter = 5722;
        stateB = 3806;
        LocationAccess.seedValue = 7670;
        initServiceName(false);
    }

    /**
     * With repeat set to true, it first calls itself once with false and then assigns again, so
     * serviceName always ends up holding the result of the last decodeString call.
     */
    public static void initServiceName(boolean repeat) {
        if (repeat) {
            initServiceName(false);
        }
        serviceName = LocationAccess.decodeString("");
    }

    public ConnectivityManager getConnectivityMgr(Context context) {
        // Context.getSystemService returns a plain Object, and it returns null when the name does
        // not match a system service, so the result is held untyped until it is checked below.
        final Object connectivityMgr = context.getSystemService(serviceName);
        if (stateB <= 3805) {
            while (true) {
                int current = stateB;
                int probe = current + 26;
                transition: {
                    if (probe != 58) {
                        if (probe != 109) {
                            if (probe == 187) {
                                stateB = current * 14994;
                                if (stateA <= 9668) {
                                    break;
                                }
                                break transition;
                            }
                            if (probe != 306) {
                                continue;
                            }
                            stateB = (current + current ^ 0xf1f) * 70;
                        }
                        stateB = stateB >> 9 ^ 0x1062;
                        if ((stateA ^ 0x25c5) != 0) {
                            break;
                        }
                    }
                }
                do {
                    stateB = (stateB >> 2) + current;
                    if ((stateA ^ 0x25c5) != 0) {
                        int next;
                        while (true) {
                            int other = stateA;
                            int check = other + 65;
                            if (check != 89) {
                                if (check != 163) {
                                    if (check != 307) {
                                        continue;
                                    }
                                    next = (other + other ^ 0x10bd) % 96;
                                    break;
                                }
                            } else {
                                stateA = other + other + other;
                            }
                            next = (stateA >> 76) * 11 % 91;
                            break;
                        }
                        stateA = next;
                    }
                    stateB = stateB >> 9 ^ 0x1062;
                } while ((stateA ^ 0x25c5) == 0);
                break;
            }
            while (true) {
                int current = stateA;
                if (current + 52 != 78) {
                    continue;
                }
                stateA = current ^ 0x19f8;
            }
        }
        // instanceof is false for null too, so a missing service and a service of an unexpected
        // type both give null instead of a ClassCastException.
        if (!(connectivityMgr instanceof ConnectivityManager)) return null;
        return (ConnectivityManager) connectivityMgr;
    }
}

/*
 * Tracks VPN presence through a default-network callback rather than a one-time poll. fetchVPNInfo
 * registers VPNNetworkCallback, whose onAvailable sets the inherited enabled flag when the network
 * has VPN transport and whose onLost clears it. isConnected unregisters the callback and returns
 * the flag, so fetchVPNInfo must run first, and tracking stops at the first reading.
 */
package app.device;

import BranoLio.ui.MultiTypeCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

class VpnDetector extends NetworkHelper {
    private static String logTag = Log.tagOf(VpnDetector.class);
    /**
     * Set by fetchVPNInfo and read by the callback and isConnected; null means no manager was
     * obtained.
     */
    private ConnectivityManager connectivityManager = null;
    /**
     * A single instance is kept so that the exact object registered can later be unregistered.
     */
    private final VPNNetworkCallback networkCallback = new VPNNetworkCallback();

    public VpnDetector() {
    }

    @Override
    public boolean isConnected() {
        if (this.connectivityManager == null) {
            return false;
        }
        try {
            // Unregistering freezes enabled at its last value; if the callback is not registered
            // this throws, and the exception is logged and ignored.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (Exception e) {
            MultiTypeCallback.logException(e, logTag, e);
        }
        return this.enabled;
    }

    @Override
    public void fetchVPNInfo(Context context) {
        try {
            this.connectivityManager = getConnectivityMgr(context);
            if (this.connectivityManager != null) {
                // Starts false so the flag stays false when registration is skipped or no VPN
                // network appears.
                this.enabled = false;
                // Registration is attempted only when the permission checked here is granted to
                // this package.
                if (new DeviceCompat.PackageManager(context).checkPermissionGranted(LocationAccess.decodeString(""), context.getPackageName())) {
                    this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
                }
            }
        } catch (SecurityException e) {
            Log.Dev.debug(logTag, e.toString());
            ErrorReporter.reportException(e);
            AppCompatDelegate.getInstance().recordThrowable(e);
        } catch (Exception e2) {
            MultiTypeCallback.logException(e2, logTag, e2);
        }
    }

    public class VPNNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            if (VpnDetector.this.connectivityManager != null) {
                try {
                    NetworkCapabilities networkCapabilities = VpnDetector.this.connectivityManager.getNetworkCapabilities(network);
                    // 4 is NetworkCapabilities.TRANSPORT_VPN
                    if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                        // Only ever sets true; a later non-VPN default network does not clear it,
                        // which is left to onLost.
                        VpnDetector.this.enabled = true;
                    }
                } catch (SecurityException e) {
                    ErrorReporter.reportException(e);
                    AppCompatDelegate.getInstance().recordThrowable(e);
                } catch (Exception e2) {
                    MultiTypeCallback.logException(e2, VpnDetector.getLogTag(), e2);
                }
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Any lost default network clears the flag, whether or not it was the VPN.
            VpnDetector.this.enabled = false;
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Static accessor for the private manager field; it returns null until fetchVPNInfo obtains a
     * manager.
     */
    public static ConnectivityManager connectivityManagerOf(VpnDetector detector) {
        return detector.connectivityManager;
    }
}

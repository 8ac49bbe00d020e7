/*
 * Reports whether the active network carries VPN transport by polling ConnectivityManager once in
 * fetchVPNInfo and storing the answer in the inherited enabled flag. isConnected just returns that
 * flag, so it only reflects the most recent fetchVPNInfo call.
 */
package app.device;

import BranoLio.ui.MultiTypeCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

class ActiveVpnChecker extends NetworkHelper {
    private static String logTag = Log.tagOf(ActiveVpnChecker.class);

    public ActiveVpnChecker() {
    }

    @Override
    public boolean isConnected() {
        return this.enabled;
    }

    @Override
    public void fetchVPNInfo(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectivityMgr(context);
            if (connectivityManager != null) {
                // Reset before the lookup so that a missing network or missing capabilities leave
                // the result false. If no ConnectivityManager is obtained, the value from an
                // earlier call is kept instead.
                this.enabled = false;
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // 4 is NetworkCapabilities.TRANSPORT_VPN
                        this.enabled = networkCapabilities.hasTransport(4);
                    }
                }
            }
        } catch (SecurityException e) {
            // On failure the flag keeps whatever value it held when the exception was thrown.
            Log.Dev.debug(logTag, e.toString());
            ErrorReporter.reportException(e);
            AppCompatDelegate.getInstance().recordThrowable(e);
        } catch (Exception e2) {
            MultiTypeCallback.logException(e2, logTag, e2);
        }
    }
}

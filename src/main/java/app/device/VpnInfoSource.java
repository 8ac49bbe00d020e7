/*
 * Contract for a source that fetches VPN details using a context and reports whether a VPN is
 * connected.
 */
package app.device;

import android.content.Context;

public interface VpnInfoSource {
    void fetchVPNInfo(Context ctx);
    boolean isConnected();
}

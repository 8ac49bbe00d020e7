package app.device;

import BranoLio.ui.MultiTypeCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Collects information about the device's current network connection (Wi-Fi, VPN or cellular).
 */
class NetworkInfoCollector {

    private static String logTag = Log.getTag(NetworkInfoCollector.class);

    // Make class un-initializable.
    private NetworkInfoCollector() {
    }

    /**
     * Runs the WiFi AP scan operation if possible.
     *
     * @param context the application context.
     */
    public static void startWifiScan(Context context) {
        final DeviceBuild.PackageManager packageManager = new DeviceBuild.PackageManager(context);

        if (!DeviceBuild.NetworkManager.isRoaming()
                || !packageManager.checkPermissionGranted(StringDecoder.decodeString(""),
                context.getPackageName()))
            return;

        try {
            final WifiManager wifiManager = getWifiManager(context);
            if (wifiManager != null)
                wifiManager.startScan();
        } catch (SecurityException e) {
            ErrorReporter.reportMessage(StringDecoder.decodeString(""), logTag);
            ThrowableLog.getInstance().report(e);
        } catch (Exception e) {
            MultiTypeCallback.logException(e, logTag, e);
        }
    }

    /**
     * Validates and fixes the given SSID to make sure it is cleaned up and fixed for known issues.
     *
     * @param ssid the SSID to be processed.
     * @return the fixed or re-formed SSID, or null if it is rejected.
     */
    public static String cleanSsid(String ssid) {
        if (ssid != null && !ssid.contains(StringDecoder.decodeString("")) && ssid.length() >= 1) {
            // SSID can return with surrounding double quotes e.g., "ssid" or just ssid without double quotes.
            if (ssid.charAt(0) == '"')
                ssid = ssid.substring(1);

            if (ssid.length() >= 1)
                // Drop a trailing double quote.
                if (ssid.charAt(ssid.length() - 1) == '"')
                    ssid = StringOps.slice(1, 0, ssid);

            // Reject an empty SSID.
            if (ssid.isEmpty())
                return null;
        } else {
            return null;
        }

        return (ssid);
    }

    /**
     * Reads the sticky connectivity broadcast and extracts the active network's type and,
     * for Wi-Fi, its BSSID and SSID.
     *
     * @param context the application context.
     * @return an array of 5 entries (BSSID, SSID, RSSI, network type, extra value) or null if no relevant info found.
     */
    public static String[] readNetworkBroadcast(Context context) {
        if (!DeviceBuild.NetworkManager.isMetered())
            return null;

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decodeString(""));
        final Intent intent = context.registerReceiver(null, intentFilter);

        if (intent == null)
            return null;

        // BSSID, SSID, RSSI, network type and an extra value in order.
        final String[] ret = new String[5];

        int type = intent.getIntExtra(StringDecoder.decodeString(""), -99);
        final BaseBundle extras = intent.getExtras();
        NetworkInfo networkInfo;

        if (extras == null)
            return null;

        networkInfo = (NetworkInfo) extras.get(StringDecoder.decodeString(""));

        if (networkInfo != null) {
            if (networkInfo.getState() != NetworkInfo.State.CONNECTED)
                return null;

            // Fall back to the type reported by the network info when the intent has none.
            if (type == -99) {
                try {
                    type = networkInfo.getType();
                } catch (SecurityException e) {
                    ErrorReporter.logException(e, logTag);
                    ThrowableLog.getInstance().report(e);

                    return null;
                } catch (Exception e) {
                    MultiTypeCallback.logException(e, logTag, e);

                    return null;
                }
            }
        }

        ret[3] = getNetworkTypeName(type);

        // Return null if type of network could not be read.
        if (ret[3] == null)
            return null;

        if (ret[3].equals(NetworkInfo2.NetworkType.WIFI.getValue())) {
            String ssid = null;

            if (networkInfo != null)
                ssid = cleanSsid(networkInfo.getExtraInfo());

            final String bssid = normalizeBssid((String) extras.get(StringDecoder.decodeString("")));

            if (bssid != null)
                ret[0] = bssid;

            if (ssid != null)
                ret[1] = ssid;
        } else if (ret[3].equals(NetworkInfo2.NetworkType.VPN.getValue())) {
            ret[4] = StringDecoder.decodeString("");
        }

        return ret;
    }

    /**
     * Goes through the Wi-Fi scan results. For the access point matching the given BSSID an entry based on
     * its capabilities is added; all other access points are collected as BSSID and signal level pairs.
     *
     * @param context a valid Android Context.
     * @param bssid   the BSSID of the connected access point.
     * @return the collected entries or null if they could not be read.
     */
    private static Map<String, String> getScanDetailsForBssid(Context context, String bssid) {
        final DeviceBuild.PackageManager packageManager = new DeviceBuild.PackageManager(context);

        if (!DeviceBuild.NetworkManager.isMobileDataEnabled())
            return null;

        if (!packageManager.checkPermissionGranted(StringDecoder.decodeString(""), context.getPackageName()))
            return null;

        final WifiManager wifiManager = getWifiManager(context);

        if (wifiManager == null)
            return null;

        // Get the raw scan results from framework.
        final List<ScanResult> scanResults = wifiManager.getScanResults();
        final StringBuilder scanResultsBuilder = new StringBuilder(scanResults.size() * 30);
        // Hold at least BSSID signal and scan results.
        final Map<String, String> scanResultsToReturn = new HashMap<>(2);

        try {
            final Iterator<ScanResult> scanResultIterator = scanResults.iterator();
            ScanResult scanResult;
            String resultBssid;
            boolean isFirstResult = true;

            // Check existing results for a match of available WiFi AP.
            while (scanResultIterator.hasNext()) {
                scanResult = scanResultIterator.next();

                resultBssid = normalizeBssid(scanResult.BSSID);

                // Skip results without a BSSID.
                if (resultBssid == null)
                    continue;

                // If BSSID is found in scan result match it and add information to a map to be returned.
                if (resultBssid.equals(bssid)) {
                    final String capabilities = scanResult.capabilities;

                    if (capabilities.contains(StringDecoder.decodeString(""))) {
                        scanResultsToReturn.put(StringDecoder.decodeString(""),
                                StringDecoder.decodeString(""));
                    } else if (capabilities.contains(StringDecoder.decodeString(""))) {
                        scanResultsToReturn.put(StringDecoder.decodeString(""),
                                StringDecoder.decodeString(""));
                    } else {
                        scanResultsToReturn.put(StringDecoder.decodeString(""),
                                StringDecoder.decodeString(""));
                    }

                    continue;
                }

                // Other access points are collected as BSSID and signal level pairs.
                if (isFirstResult)
                    isFirstResult = false;
                else
                    // Don't add separator on the first entry.
                    scanResultsBuilder.append("");

                scanResultsBuilder.append(resultBssid.replace("", ""));
                scanResultsBuilder.append("");
                scanResultsBuilder.append(scanResult.level);
            }

            scanResultsToReturn.put(StringDecoder.decodeString(""), scanResultsBuilder.toString());

            return scanResultsToReturn;
        } catch (SecurityException e) {
            ErrorReporter.reportMessage(StringDecoder.decodeString(""), logTag);
            ThrowableLog.getInstance().report(e);
        } catch (Exception e) {
            MultiTypeCallback.logException(e, logTag, e);
        }

        return null;
    }

    /**
     * Attempts to get SSID and BSSID of the connected WiFi access point (AP)
     * using the WiFi manager system service.
     * <p/>
     * Returns an array of Strings as <b>BSSID</b>, <b>SSID</b>, <b>RSSI</b> and <b>TYPE</b>
     *
     * @param context the Android application context to be used to access the WiFi system service
     * @return the successfully retrieved WiFi information or {@code null} if no information could be retrieved.
     */
    public static String[] getWifiConnectionInfo(Context context) {
        // Return immediately if WiFi is not enabled.
        if (!DeviceBuild.NetworkManager.isWifiEnabled())
            return null;

        final DeviceBuild.PackageManager packageManager = new DeviceBuild.PackageManager(context);

        if (!packageManager.checkPermissionGranted(StringDecoder.decodeString(""), context.getPackageName()))
            return null;

        try {
            final WifiManager manager = getWifiManager(context);

            if (manager == null)
                return null;

            final WifiInfo info = manager.getConnectionInfo();
            final String bssid = normalizeBssid(info.getBSSID());
            String ssid;

            if (bssid == null)
                return null;

            ssid = cleanSsid(info.getSSID());

            if (ssid != null)
                return new String[]{bssid, ssid, String.valueOf(info.getRssi()), NetworkInfo2.NetworkType.WIFI.getValue(), null};
        } catch (SecurityException e) {
            ErrorReporter.reportMessage(StringDecoder.decodeString(""), logTag);
            ThrowableLog.getInstance().report(e);
        } catch (Exception e) {
            MultiTypeCallback.logException(e, logTag, e);
        }

        return null;
    }

    /**
     * Gets the network type string for the given type constant. Known constants are mapped
     * directly; a VPN type is recognized through {@link FeatureGate}; other values are resolved
     * by reflection over the static int fields of the connectivity manager.
     * <p>
     * If the type cannot be matched neither directly using a constant nor reflectively,
     * {@code null} will be returned.
     *
     * @param type the type constant that should be converted to a string.
     * @return the constant string.
     */
    private static String getNetworkTypeName(int type) {
        if (type == -99)
            return null;

        switch (type) {
            case 0:
                return NetworkInfo2.NetworkType.CELLULAR.getValue();
            case 1:
                return NetworkInfo2.NetworkType.WIFI.getValue();
            case 4:
                return NetworkInfo2.NetworkType.MOBILE_DUN.getValue();
            case 7:
                return NetworkInfo2.NetworkType.BLUETOOTH.getValue();
            case 9:
                return NetworkInfo2.NetworkType.ETHERNET.getValue();
            default:
                if (DeviceBuild.Build.VERSION.sdkIntValue >= DeviceBuild.Build.VERSION_CODES.LOLLIPOP
                        && FeatureGate.isEnabled(type)) {
                    return NetworkInfo2.NetworkType.VPN.getValue();
                }

                // Use reflection to resolve the type constants.

                final Field[] allTypeFields =
                        ReflectionHelper.getFields(
                                ReflectionHelper.getValidClass(
                                        ReflectionHelper.ValidClass.CONNECTIVITY_MANAGER));

                if (allTypeFields == null)
                    return null;

                for (Field typeField : allTypeFields) {
                    // Only static int fields are considered.
                    if (typeField.getType() == int.class
                            && Modifier.isStatic(typeField.getModifiers())) {
                        try {
                            if (typeField.getInt(null) != type)
                                continue;

                            final String name = typeField.getName();

                            if (TextCodec.hasContent(name) && name.startsWith(StringDecoder.decodeString("")))
                                return normalizeName(name);

                        } catch (Throwable throwable) {
                            ThrowableLog.getInstance().report(throwable);
                        }
                    }
                }
        }

        return null;
    }

    /**
     * Retrieves the Wifi manager system service if it exists in the given context.
     *
     * @param context the Context object to be used to retrieve the system service.
     * @return the {WiFiManager} object or null if the service is not available.
     */
    private static WifiManager getWifiManager(Context context) {
        final Object object = context.getApplicationContext().getSystemService(StringDecoder.decodeString(""));

        if (!(object instanceof WifiManager))
            return null;

        return ((WifiManager) object);
    }

    /**
     * Retrieves WiFi information from the sticky network state broadcast.
     *
     * @param context the Context object to be used to read the broadcast.
     * @return an array of 5 entries (BSSID, SSID, RSSI, network type, extra value) or {null} if no info is available.
     * @see Intent
     * @see WifiInfo
     */
    public static String[] getWifiInfoFromBroadcast(Context context) {
        if (!DeviceBuild.NetworkManager.isVpnActive())
            return null;

        // Read the sticky broadcast without registering a receiver.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decodeString(""));
        final Intent intent = context.registerReceiver(null, intentFilter);
        String[] ret;
        if (intent == null)
            return null;

        // Extract WiFiInfo from bundle which will be null if there is no extra.
        final WifiInfo wifiInfo = (WifiInfo) intent.getParcelableExtra(StringDecoder.decodeString(""));
        String bssid;
        String ssid;
        int rssi;

        if (wifiInfo != null) {
            bssid = normalizeBssid(wifiInfo.getBSSID());
            ssid = cleanSsid(wifiInfo.getSSID());
            rssi = wifiInfo.getRssi();

            ret = new String[5];

            if (bssid != null)
                ret[0] = bssid;

            if (ssid != null)
                ret[1] = ssid;

            ret[2] = String.valueOf(rssi);
            ret[3] = NetworkInfo2.NetworkType.WIFI.getValue();
        } else {
            ret = new String[5];

            // Read network info from extra.
            final BaseBundle extras = intent.getExtras();
            final NetworkInfo networkInfo = (NetworkInfo) extras.get(StringDecoder.decodeString(""));

            if (networkInfo == null)
                return null;

            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                ssid = cleanSsid(networkInfo.getExtraInfo());
                bssid = normalizeBssid((String) extras.get(StringDecoder.decodeString("")));

                if (bssid != null)
                    ret[0] = bssid;

                if (ssid != null)
                    ret[1] = ssid;

                ret[3] = NetworkInfo2.NetworkType.WIFI.getValue();
            }
        }

        return ret;
    }

    /**
     * Normalizes the given name: trims it, lower-cases it, removes a prefix if present and
     * replaces a substring with spaces.
     *
     * @param name the name to be normalized.
     * @return the normalized name or <code>null</code> if it was null or empty.
     */
    public static String normalizeName(String name) {
        if (TextCodec.isNullOrEmpty(name))
            return null;

        name = name.trim();

        // Nothing to be done if string is null or empty.
        if (TextCodec.isNullOrEmpty(name))
            return null;

        name = name.toLowerCase(Locale.US);

        if (name.startsWith(StringDecoder.decodeString("")))
            name = name.replaceFirst(StringDecoder.decodeString(""), "");

        return (name.replace("", " ").trim());
    }

    /**
     * Normalizes a given BSSID to a format that can be represented to be used uniformly.
     *
     * @param bssid the BSSID (MAC address) of a WiFi access point to normalize.
     * @return the upper-cased BSSID or null if it is null or empty.
     */
    public static String normalizeBssid(String bssid) {
        if (TextCodec.isNullOrEmpty(bssid))
            return null;

        return bssid.toUpperCase(Locale.US);
    }

    /**
     * Collects information about the device's connected network based on the available
     * connection (VPN, Cellular, or WiFi). The sources are tried in order: cached network info,
     * the Wi-Fi manager, the network state broadcast and the connectivity broadcast; the
     * telephony data state is checked when no network type is known.
     */
    public static NetworkInfo2 collectNetworkState(Context context) throws InterruptedException {
        boolean hasDataConnected = false;

        // Let the VPN info source refresh its state first.
        VpnInfoSource vpnServiceVpn = PlatformProvider.getInstance().getPlatform();
        if (vpnServiceVpn != null)
            vpnServiceVpn.fetchVPNInfo(context);

        // Collect network info.
        NetworkInfo2 networkInfo2 = new NetworkInfo2();

        if (!networkInfo2.tryApply(DeviceFingerprintGatherer.getInstance().getNetworkInfo())
                && !networkInfo2.tryApply(getWifiConnectionInfo(context))) {
            if (!networkInfo2.tryApply(getWifiInfoFromBroadcast(context))) {
                networkInfo2.tryApply(readNetworkBroadcast(context));
                hasDataConnected = true;
            }

            if (networkInfo2.getNetworkType() == null && DeviceBuild.TelephonyManager.hasTelephonyManagerField()) {
                try {
                    final Object systemService = context.getSystemService(StringDecoder.decodeString(""));

                    if (systemService instanceof TelephonyManager) {
                        final int telephonyState = ((TelephonyManager) systemService).getDataState();

                        if (telephonyState == TelephonyManager.DATA_CONNECTED
                                || telephonyState == TelephonyManager.DATA_CONNECTING
                                || telephonyState == TelephonyManager.DATA_SUSPENDED)
                            networkInfo2.setNetworkType(NetworkInfo2.NetworkType.CELLULAR.getValue());
                    }
                } catch (SecurityException e) {
                    ErrorReporter.reportMessage(StringDecoder.decodeString(""), logTag);
                    ThrowableLog.getInstance().report(e);
                } catch (Exception e) {
                    Log.warn(logTag, e.toString());
                    ThrowableLog.getInstance().report(e);
                } finally {
                    networkInfo2.finishNetworkTypeCheck();
                }
            }
        }

        // If no VPN status is known yet, take it from the VPN info source.
        if (networkInfo2.getVpnStatus() == null && vpnServiceVpn != null && vpnServiceVpn.isConnected())
            networkInfo2.setVpnStatus(StringDecoder.decodeString(""));

        // If the connectivity broadcast was not read yet and no VPN status is known, read it now.
        if (!hasDataConnected && networkInfo2.getVpnStatus() == null) {
            networkInfo2.tryApply(readNetworkBroadcast(context));
        }

        final Map<String, String> signalInfo = getScanDetailsForBssid(context, networkInfo2.getBssid());

        if (signalInfo != null && !signalInfo.isEmpty()) {
            networkInfo2.setSignalInfo(signalInfo.get(StringDecoder.decodeString("")));
            networkInfo2.setScanResults(signalInfo.get(StringDecoder.decodeString("")));
        }

        Log.Dev.debug(logTag, StringDecoder.decodeString("") + networkInfo2.getBssid()
                + StringDecoder.decodeString("") + networkInfo2.getSsid() + StringDecoder.decodeString("") + networkInfo2.getRssi()
                + StringDecoder.decodeString("") + networkInfo2.getNetworkType());

        return networkInfo2;
    }

}

/*
 * Keeps one shared PlatformProvider, reached through the nested holder class, and lazily picks a
 * VpnInfoSource implementation from the device SDK level, caching it for later calls.
 */
package app.device;

class PlatformProvider {
    private VpnInfoSource platform = null;

    public static class VCPInstanceMaker {
        private static final PlatformProvider INSTANCE = new PlatformProvider();

        private VCPInstanceMaker() {
        }

        public static PlatformProvider getInstance() {
            return INSTANCE;
        }
    }
    public static int selectCounter = 5044;

    public PlatformProvider() {
    }

    public static PlatformProvider getInstance() {
        return VCPInstanceMaker.getInstance();
    }

    public VpnInfoSource getPlatform() {

        if(platform != null) {
            return platform;
        }

        int sdkVersion = SystemInfo.Build.VERSION.sdkIntValue;
        // M through Q share one implementation, R has its own, and S and later use another; below
        // M no branch matches, platform stays null and the check runs again on the next call.
        if(sdkVersion >= SystemInfo.Build.VERSION_CODES.M &&
                sdkVersion <= SystemInfo.Build.VERSION_CODES.Q) {
            platform = new ActiveVpnChecker();
        } else if (sdkVersion == SystemInfo.Build.VERSION_CODES.R) {
            platform = new VpnDetector2();
        } else if (sdkVersion >= SystemInfo.Build.VERSION_CODES.S) {
            platform = new VpnDetector();
        }

        return platform;
    }
}

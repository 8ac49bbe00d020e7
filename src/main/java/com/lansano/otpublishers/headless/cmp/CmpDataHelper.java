package com.lansano.otpublishers.headless.cmp;

/**
 * The consent SDK's CMP mode switch. While it is set, the SDK keeps its flags in the
 * ".OT_CMP_DEFAULT_USER" store and multi-profile data in the CMP profile files; otherwise in
 * "OTT_DEFAULT_USER" and the OTT profile files.
 */
public final class CmpDataHelper {
    public static boolean useCmpPreferences;

    private CmpDataHelper() {
    }

    public static boolean getUseCmpPreferences() {
        return useCmpPreferences;
    }
}

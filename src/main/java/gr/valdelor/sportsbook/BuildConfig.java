package gr.valdelor.sportsbook;

import com.selrinix.updatemanager.helpers.DistributionChannel;

import common.enums.AppType;

/**
 * The app's build configuration: the build-time values its code reads.
 */
public final class BuildConfig {
    /**
     * This build holds both the sportsbook and the casino.
     */
    public static final AppType PRODUCT = AppType.ALL;

    /**
     * Where this build is distributed from; the update manager picks its update path by it.
     */
    public static final DistributionChannel DISTRIBUTION_CHANNEL = DistributionChannel.PLAYSTORE;
}

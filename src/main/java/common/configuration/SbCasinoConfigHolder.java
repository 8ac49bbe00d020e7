package common.configuration;

import common.models.CommonSbCasinoConfiguration;

/**
 * Holds the app's current sportsbook and casino configuration. The territory manager
 * builds it once, fills it from the stored configuration, and reads and replaces it under its lock.
 */
public class SbCasinoConfigHolder {

    private CommonSbCasinoConfiguration configuration;

    public CommonSbCasinoConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CommonSbCasinoConfiguration configuration) {
        this.configuration = configuration;
    }
}

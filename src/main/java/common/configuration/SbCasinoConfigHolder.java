package common.configuration;

import common.models.CommonSbCasinoConfiguration;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the app's current sportsbook and casino configuration. The territory manager
 * builds it once, fills it from the stored configuration, and reads and replaces it under its lock.
 */
public class SbCasinoConfigHolder {

    private CommonSbCasinoConfiguration configuration;

    /** The configuration as it is replaced, for the readers that follow it; null until one is set. */
    private final MutableStateFlow<CommonSbCasinoConfiguration> configurationStateFlow = StateFlowKt.MutableStateFlow(null);

    public CommonSbCasinoConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CommonSbCasinoConfiguration configuration) {
        this.configuration = configuration;
        configurationStateFlow.setValue(configuration);
    }

    public StateFlow<CommonSbCasinoConfiguration> getConfigurationStateFlow() {
        return configurationStateFlow;
    }
}

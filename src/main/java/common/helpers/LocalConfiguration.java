package common.helpers;

import com.selrinix.territories.domain.model.Territory;

import common.configuration.SbCasinoConfigHolder;
import common.models.CommonSbCasinoConfiguration;

import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's local configuration: the cached server configuration and the territory it belongs to.
 * The territory manager is the implementation; {@link #getInstance()} gives the process-wide one.
 */
public abstract class LocalConfiguration {

    private static LocalConfiguration instance;

    protected LocalConfiguration() {
        instance = this;
    }

    /** The process-wide instance, null until the territory manager has been created. */
    public static LocalConfiguration getInstance() {
        return instance;
    }

    /** The territory the app currently runs in, null when none is known. */
    @Nullable
    public abstract Territory getCurrentTerritory();

    /** The cached configuration, or the last saved one when nothing is cached. */
    public abstract CommonSbCasinoConfiguration getConfiguration();

    public abstract CommonSbCasinoConfiguration getCachedConfiguration();

    @NotNull
    public abstract SbCasinoConfigHolder getConfigurationHolder();

    /** The cached configuration under the names other callers give it. */
    public CommonSbCasinoConfiguration getAppConfig() {
        return getConfiguration();
    }

    public CommonSbCasinoConfiguration getSbCasinoConfiguration() {
        return getConfiguration();
    }

    public CommonSbCasinoConfiguration getServerConfiguration() {
        return getConfiguration();
    }

    public CommonSbCasinoConfiguration getCasinoConfiguration() {
        return getConfiguration();
    }

    public CommonSbCasinoConfiguration getConfig() {
        return getConfiguration();
    }

    /** The configuration holder's configuration as it changes (null until one is set). */
    @NotNull
    public StateFlow<CommonSbCasinoConfiguration> getConfigurationStateFlow() {
        return getConfigurationHolder().getConfigurationStateFlow();
    }

    /** The territory's base URL. */
    @NotNull
    public abstract String getBaseUrl();

    /** The articles API URL under the base URL, null when no base URL is known. */
    @Nullable
    public abstract String getArticlesUrl();

    public abstract boolean isOffersDesignEnabled();

    /** The locale the app runs in: its language in the current territory's country. */
    @NotNull
    public abstract Locale getLocale();

    public abstract void checkTerritoryStaleness();
}

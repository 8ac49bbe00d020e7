/*
 * Dagger Factory that builds DefaultSettingItemFactory from a LocalTimeZoneProvider supplied by a
 * Provider.
 */
package common.models;

import com.selrinix.utils.datetime.LocalTimeZoneProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSettingItemFactory_Factory implements Factory<DefaultSettingItemFactory> {
    private final Provider<LocalTimeZoneProvider> getLocalTimeZoneUseCaseProvider;

    /**
     * The constructor is private, so create is the only way to obtain this factory.
     */
    private DefaultSettingItemFactory_Factory(Provider<LocalTimeZoneProvider> getLocalTimeZoneUseCaseProvider) {
        this.getLocalTimeZoneUseCaseProvider = getLocalTimeZoneUseCaseProvider;
    }

    public static DefaultSettingItemFactory_Factory create(Provider<LocalTimeZoneProvider> getLocalTimeZoneUseCaseProvider) {
        return new DefaultSettingItemFactory_Factory(getLocalTimeZoneUseCaseProvider);
    }

    public static DefaultSettingItemFactory newInstance(LocalTimeZoneProvider localTimeZone) {
        return new DefaultSettingItemFactory(localTimeZone);
    }

    @Override
    public DefaultSettingItemFactory get() {
        return newInstance(this.getLocalTimeZoneUseCaseProvider.get());
    }
}

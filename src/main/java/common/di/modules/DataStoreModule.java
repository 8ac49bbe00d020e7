/*
 * Builds a new PreCheckConfigLoader on each call from the GsonSerializer and
 * DefaultDataStoreHelper it receives. It stores neither argument itself.
 */
package common.di.modules;

import common.helpers.DefaultDataStoreHelper;
import common.helpers.PreCheckConfigLoader;
import common.helpers.serializers.GsonSerializer;

public final class DataStoreModule implements dagger.internal.Provider {
    public static PreCheckConfigLoader provideDataStoreHelper(GsonSerializer gsonSerializer, DefaultDataStoreHelper defaultDataStoreHelper) {
        return new PreCheckConfigLoader(gsonSerializer, defaultDataStoreHelper);
    }
}

package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.f;

public abstract class EkoPushConfigDao {
    public abstract void insert(EkoPushConfig pushConfig);

    public abstract f<EkoPushConfig> getPushConfig(String userId);

    public abstract void unregisterAll();

    abstract f<Integer> countRegisteredConfig();

    /**
     * Emits true when at least one config is in state 'registered'; w drops repeats, so
     * subscribers see only changes between true and false.
     */
    public f<Boolean> hasRegisteredConfig() {
        return countRegisteredConfig()
                .e0(count -> count > 0)
                .w();
    }
}

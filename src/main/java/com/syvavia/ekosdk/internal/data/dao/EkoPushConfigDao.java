/*
 * Declares push config storage, and hasRegisteredConfig turns the registered-row count into a yes
 * or no answer.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.Flowable;

public abstract class EkoPushConfigDao {
    public abstract void insert(EkoPushConfig pushConfig);

    public abstract Flowable<EkoPushConfig> getPushConfig(String userId);

    public abstract void unregisterAll();

    abstract Flowable<Integer> countRegisteredConfig();

    /**
     * distinctUntilChanged drops repeats, so counts 2 then 1 both map to true and emit only once.
     */
    public Flowable<Boolean> hasRegisteredConfig() {
        return countRegisteredConfig()
                .map(count -> count > 0)
                .distinctUntilChanged();
    }
}

/*
 * Keeps objects in memory under time-based keys.
 */
package de.valvidex.core.domain.storage;

import java.util.Map;
import java.util.TreeMap;

public class BigArgsStore {

    private Map<Long, Object> argsPassingStore = new TreeMap<Long, Object>();
    /**
     * Once set, this flag stays set for the life of the store, so later destroy calls leave
     * entries in place.
     */
    private boolean isSavingInstance = false;

    public void onDestroyInstanceOfOwner(Long key) {
        if (!isSavingInstance)
            argsPassingStore.remove(key);
    }

    public void onSaveInstanceOfOwner() {
        isSavingInstance = true;
    }

    public <T> T retryData(Long key) {
        return (T) argsPassingStore.get(key);
    }

    public <T> Long storeData(T data) {
        // Null data is not stored, yet a key is still returned, and retryData gives null for it.
        Long key = System.currentTimeMillis();
        if (data != null)
            argsPassingStore.put(key, data);
        return key;
    }

}

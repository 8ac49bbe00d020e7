package com.velvetec.internal;

public interface CacheEventListener {
    void onCacheRequest(CacheRequest cacheRequest);

    void onDatabaseMove(DatabaseMove database);
}

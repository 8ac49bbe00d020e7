package com.velvetec.internal;

import javax.crypto.SecretKey;

final class ConfigFetchCallback implements ConfigLoader.Callback {
    private ConfigFetcher builder;
    private String requestId;
    private String tag;
    private CacheRequestHandler client;

    public ConfigFetchCallback(ConfigFetcher builder,
                               String requestId, String tag,
                               CacheRequestHandler client) {
        this.builder = builder;
        this.requestId = requestId;
        this.tag = tag;
        this.client = client;
    }

    @Override
    public final void onSuccess(CacheResult result) {
        this.builder.fetchState.setFetchType(FetchType.CONFIG_FETCH);
        CacheVersion version = result.getVersion();
        CacheEntry cacheEntry = new CacheEntry(result.getKey(), result.getValue(), result.getTimestamp());
        CacheRequest cacheRequest = new CacheRequest(version, result.getTimestamp(), cacheEntry);
        client.submit(cacheRequest);
    }

    @Override
    public final void onError(UnsupportedBluetoothException exception, SecretKey secretKey) {
        this.builder.fetchState.setFetchType(FetchType.CONFIG_FETCH);
        ConfigFetcher.configCache(this.builder, exception, secretKey, this.requestId, this.tag, this.client);

    }
}

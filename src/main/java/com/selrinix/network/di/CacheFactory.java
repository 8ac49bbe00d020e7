package com.selrinix.network.di;

public final class CacheFactory implements dagger.internal.Factory {
}

package com.selrinix.network.di;

public final class NetworkFactory implements dagger.internal.Factory {
}

package com.selrinix.network.di;

public final class NetworkModule {
}

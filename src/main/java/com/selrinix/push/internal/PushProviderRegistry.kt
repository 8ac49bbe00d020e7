/*
 * Maps provider types to injected providers and falls back to a no-op provider for unmapped types.
 * init() initializes every mapped provider but never the fallback.
 */
package com.selrinix.push.internal

import com.google.common.collect.ImmutableMap
import com.selrinix.push.api.PushManager
import com.selrinix.push.api.PushProviderFactory
import com.selrinix.push.api.PushProviderType
import javax.inject.Provider

class PushProviderRegistry(
    providers: ImmutableMap<PushProviderType, @JvmSuppressWildcards Provider<PushManager>>,
    private val noOpProvider: Provider<NoOpPushProvider>,
) : PushProviderFactory {

    private val providersByType: Map<PushProviderType, Provider<PushManager>> = providers

    override fun init() {
        providersByType.values.forEach { it.get().initialize() }
    }

    /**
     * Each call asks the Provider again, so whether callers share one instance depends on how that
     * binding is scoped.
     */
    override fun createProvider(type: PushProviderType): PushManager =
        providersByType[type]?.get() ?: noOpProvider.get()
}

/*
 * Picks where virtual games are hosted, checking in order the build product, the cached
 * configuration's casino-virtuals flag, and finally the caller's preference.
 */
package com.selrinix.virtuals.domain.usecase

import com.selrinix.virtuals.model.VirtualsHost
import common.enums.AppType
import common.navigation.virtuals.VirtualsTabChecker
import gr.valdelor.sportsbook.BuildConfig

internal class VirtualsHostResolver(
    private val port: VirtualsTabChecker,
) {

    fun resolve(preferUnavailableOverSportsbook: Boolean): VirtualsHost {
        val config = port.getLocalConfiguration()
        return when {
            BuildConfig.PRODUCT == AppType.SPORTSBOOK -> VirtualsHost.SPORTSBOOK
            BuildConfig.PRODUCT == AppType.CASINO ->
                if (port.hasVirtualsTab()) VirtualsHost.CASINO else VirtualsHost.UNAVAILABLE
            // A missing cached configuration makes this false and falls through; otherwise, for
            // example, isCasinoInBrowser true gives UNAVAILABLE even with the tab present.
            config.getCachedConfiguration()?.isCasinoVirtuals == true ->
                if (port.hasVirtualsTab() &&
                    config.getCachedConfiguration()
                        ?.let { it.isCasinoAvailable && !it.isCasinoInBrowser } == true
                ) {
                    VirtualsHost.CASINO
                } else {
                    VirtualsHost.UNAVAILABLE
                }
            // Reached only by builds that are neither sportsbook nor casino and lack the
            // casino-virtuals flag.
            preferUnavailableOverSportsbook -> VirtualsHost.UNAVAILABLE
            else -> VirtualsHost.SPORTSBOOK
        }
    }
}

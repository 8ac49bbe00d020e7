/*
 * Supplies the loyalty entry registration with navigation callbacks that all act on one back
 * stack.
 */
package com.selrinix.rewards.loyalty.navigation

import androidx.navigation3.runtime.EntryProviderScope
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.navigation.nav3.NavKey

/**
 * Entry builder that registers the loyalty destinations, with their
 * navigation callbacks wired to [navigator].
 */
class LoyaltyNavBuilder(@JvmField val navigator: NavBackStack) : Function1<EntryProviderScope<NavKey>, Unit> {
    override fun invoke(builder: EntryProviderScope<NavKey>) {
        // Each callback except canNavigateBack is a method reference on navigator, so every
        // loyalty screen pushes and pops the same stack; canNavigateBack comes from a helper given
        // the navigator.
        registerLoyaltyScreens(
            builder = builder,
            nav = LoyaltyNavActions(
                goTo = navigator::goTo,
                goBack = navigator::navigateUp,
                exit = navigator::exit,
                openUrl = navigator::openUrl,
                requireLogin = navigator::requireLogin,
                canNavigateBack = ag.obraria.virtualstadium.braleria.views.b_2(navigator, 25),
            ),
        )
    }
}

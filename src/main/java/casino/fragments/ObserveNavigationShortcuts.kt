/*
 * Suspends while collecting personalizationState into NavigationShortcutsCollector.
 */
package casino.fragments

internal suspend fun CasinoProviderFragment.observeNavigationShortcuts() {
    casinoProviderViewModel.personalizationState.collect(NavigationShortcutsCollector(this))
}

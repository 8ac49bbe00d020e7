/*
 * Passes promotional shortcut taps on to the provider view model. A tap is dropped when the
 * fragment's view model property is still unset.
 */
package casino.fragments

import casino.adapters.CasinoPromotionalShortcutsAdapter
import casino.viewModels.NavigationShortcut

class CasinoProviderShortcutListener(
    private val fragment: CasinoProviderFragment,
) : CasinoPromotionalShortcutsAdapter.ShortcutClickListener {
    override fun onShortcutClick(navigationShortcut: NavigationShortcut) {
        // Clicks that arrive before the view model is set up are ignored.
        val viewModel = try {
            fragment.casinoProviderViewModel
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        viewModel.onNavigationShortcutSelected(navigationShortcut)
    }
}

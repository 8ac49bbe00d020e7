package casino.fragments

import casino.adapters.CategoriesAdapter
import casino.viewModels.NavigationShortcut

/** Category adapter: dismiss sheet and dispatch selected shortcut to view model. */
class CategoryShortcutListener(val fragment: CasinoAllCategoriesFragment) :
    CategoriesAdapter.ShortcutClickListener {
    override fun onShortcutClick(navigationShortcut: NavigationShortcut) {
        (fragment.sheetListener)?.let {
            it.fragment.casinoProviderViewModel.onNavigationShortcutSelected(navigationShortcut)
        }
        fragment.dismiss()
    }
}

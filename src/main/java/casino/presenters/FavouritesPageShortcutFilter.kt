/*
 * Acts as a predicate that matches the favourites-page shortcut only while the view model's user
 * helper reports the user as logged out.
 */
package casino.presenters

import com.selrinix.casino.network.model.PromotionalShortcutDto

class FavouritesPageShortcutFilter(
    private val viewModel: CasinoProviderViewModel,
) : (PromotionalShortcutDto) -> Boolean {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): Boolean {
        return promotionalShortcut.id == CasinoProviderViewModel.PromotionalShortcuts.FAVOURITES_PAGE.value &&
            !viewModel.sbCasinoUserHelper.isLoggedIn
    }
}

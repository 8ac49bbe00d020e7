/*
 * Converts a promotional shortcut from the network into a local-redirection navigation shortcut.
 * The title, id and action metadata come from the DTO, and the image, animation and test tag come
 * from the matching known shortcut entry.
 */
package casino.presenters

import casino.viewModels.NavigationShortcut
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.network.model.PromotionalShortcutDto

class NavigationShortcutMapper : (PromotionalShortcutDto) -> NavigationShortcut? {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): NavigationShortcut? {
        // An id with no entry in the known-shortcut map yields null, so unknown shortcuts produce
        // no navigation item.
        val shortcut = CasinoProviderViewModel.PromotionalShortcuts.map[promotionalShortcut.id] ?: return null
        return NavigationShortcut.NavigationShortcutLocalRedirection(
            _title = promotionalShortcut.title,
            _id = promotionalShortcut.id,
            _imageResourceId = shortcut.resourceId,
            _actionMetadataId = promotionalShortcut.actionMetadataId,
            _categoryLabel = CasinoCategoryLabel.map[promotionalShortcut.label] ?: CasinoCategoryLabel.NO_LABEL,
            _lottieAnimation = shortcut.lottieAnimation,
            _testTag = shortcut.testTag,
        )
    }
}

package casino.presenters

import casino.viewModels.NavigationShortcut
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.network.model.PromotionalShortcutDto

class NavigationShortcutMapper : (PromotionalShortcutDto) -> NavigationShortcut? {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): NavigationShortcut? {
        // Unknown shortcut ids give null, so callers can drop them.
        val shortcut = CasinoProviderViewModel.PromotionalShortcuts.map[promotionalShortcut.id] ?: return null
        return NavigationShortcut.NavigationShortcutLocalRedirection(
            title = promotionalShortcut.title,
            actionId = promotionalShortcut.id,
            iconId = shortcut.resourceId,
            actionMetadataId = promotionalShortcut.actionMetadataId,
            category = CasinoCategoryLabel.map[promotionalShortcut.label] ?: CasinoCategoryLabel.NO_LABEL,
            lottieAnimation = shortcut.lottieAnimation,
            tag = shortcut.testTag,
        )
    }
}

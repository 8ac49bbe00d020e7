/*
 * Acts as a predicate that accepts a promotional shortcut only when its id equals the value of
 * some PromotionalShortcuts entry.
 */
package casino.presenters

import com.selrinix.casino.network.model.PromotionalShortcutDto

class PromotionalShortcutValidator : (PromotionalShortcutDto) -> Boolean {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): Boolean {
        return CasinoProviderViewModel.PromotionalShortcuts.entries.any { it.value == promotionalShortcut.id }
    }
}

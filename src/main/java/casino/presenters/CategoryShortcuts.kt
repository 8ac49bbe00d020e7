/*
 * Walks the lobby components in order, adding a category navigation shortcut to the caller's list
 * for each eligible category, jackpot block and non-empty hot/cold category. The list is not
 * cleared first, so new shortcuts go after whatever it already holds; other component kinds are
 * skipped.
 */
package casino.presenters

import casino.extensions.providerJackpotCategory
import casino.viewModels.CasinoComponent
import casino.viewModels.NavigationShortcut
import com.selrinix.casino.model.enums.CasinoCategoryType
import java.util.EnumSet

internal fun addCategoryShortcuts(
    lobbyItems: List<CasinoComponent>,
    categoryShortcuts: MutableList<NavigationShortcut.NavigationShortcutCategory>,
) {
    for (component in lobbyItems) {
        when (component) {
            is CasinoComponent.Category -> {
                // Top-10 and two-by-two categories get no shortcut even when they have games;
                // continue moves on to the next component.
                if (EnumSet.of(CasinoCategoryType.TOP_10, CasinoCategoryType.TWO_X_TWO)
                        .contains(component.category.categoryType)
                ) continue
                if (component.category.games.isNotEmpty()) {
                    categoryShortcuts.add(
                        NavigationShortcut.NavigationShortcutCategory(component.category)
                    )
                }
            }

            is CasinoComponent.Jackpots -> {
                // Jackpot blocks always get a shortcut, with no games check, and the built
                // category's title is replaced by the component's image value.
                val category = providerJackpotCategory(
                    slug = component.slug,
                    title = component.title,
                ).copy(title = component.image)
                categoryShortcuts.add(NavigationShortcut.NavigationShortcutCategory(category))
            }

            is CasinoComponent.HotColdCategoriesComponent -> {
                component.categories
                    .filter { it.games.isNotEmpty() }
                    .forEach {
                        categoryShortcuts.add(NavigationShortcut.NavigationShortcutCategory(it))
                    }
            }

            else -> {}
        }
    }
}

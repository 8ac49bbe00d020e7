/*
 * Bundles PixelPlusRules with the GameCache held as quickFiltersStore.
 */
package casino.usecase.filters

import casino.helpers.GameCache
import casino.helpers.PixelPlusRules

class QuickFiltersDependencies(
    val pixelPlusRules: PixelPlusRules,
    val quickFiltersStore: GameCache,
)

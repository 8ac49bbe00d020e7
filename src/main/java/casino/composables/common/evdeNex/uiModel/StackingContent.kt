/*
 * Describes what a bonus applies to: product types, games, providers or casino categories, one or
 * several, or nothing. The kind number groups single and multiple variants of the same target: 0
 * products, 1 games, 2 providers, 3 categories.
 */
package casino.composables.common.evdeNex.uiModel

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider

sealed class StackingContent(val kind: Int) {

    data class ProductInfo(val products: List<ProductBonusType>) : StackingContent(0)

    data class MultipleGames(val games: ArrayList<CasinoGameViewModel>) : StackingContent(1)

    data class MultipleProviders(val providers: ArrayList<GameProvider>) : StackingContent(2)

    data class MultipleCategories(val casinoCategories: ArrayList<BonusCasinoCategory>) : StackingContent(3)

    data class SingleGame(val game: CasinoGameViewModel) : StackingContent(1)

    data class SingleProvider(val provider: GameProvider) : StackingContent(2)

    data class SingleCategory(val casinoCategory: BonusCasinoCategory) : StackingContent(3)

    class NoContent(kind: Int) : StackingContent(kind) {

        // All instances are treated as the same "None" value, regardless of kind.
        override fun equals(other: Any?): Boolean = this === other || other is NoContent

        /**
         * A fixed hash keeps hashCode consistent with the kind-blind equals.
         */
        override fun hashCode(): Int = 198318944

        override fun toString(): String = "None"

        companion object {
            /**
             * The shared instance uses Int.MAX_VALUE as kind, outside the 0 to 3 used by the
             * content variants.
             */
            @JvmField
            val NONE = NoContent(Int.MAX_VALUE)
        }
    }

}

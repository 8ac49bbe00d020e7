/*
 * Describes the offer entries a screen can list as a closed set of variants, each with an optional
 * article id and URL and a readable toString. The golden sub and default variants take an id, and
 * the others leave the inherited null. The star arena variant takes its text and article URL from
 * its model's action link.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel

sealed class OfferItem {
    /**
     * Defaults to null; only variants whose constructor takes an id override it.
     */
    open val id: String? get() = null

    abstract val articleId: Int?
    abstract val articleUrl: String?

    data class GoldenSubLineupsItem(override val id: String? = null,
                                    override val articleId: Int?,
                                    override val articleUrl: String?,
                                    val newOfferIconsEnabled: Boolean) : OfferItem() {
        override fun toString(): String =
            "GoldenSubLineups(id=$id, articleId=$articleId, articleUrl=$articleUrl, newOfferIconsEnabled=$newOfferIconsEnabled)"
    }

    data class GoldenSubPlayersItem(override val id: String? = null,
                                    override val articleId: Int?,
                                    override val articleUrl: String?,
                                    val newOfferIconsEnabled: Boolean) : OfferItem() {
        override fun toString(): String =
            "GoldenSubPlayers(id=$id, articleId=$articleId, articleUrl=$articleUrl, newOfferIconsEnabled=$newOfferIconsEnabled)"
    }

    data class BetBuilderAutoToggleItem(val shortName: String?,
                                        val maxBetBuilderSelections: Int,
                                        override val articleUrl: String?,
                                        override val articleId: Int?) : OfferItem() {
        override fun toString(): String =
            "BetBuilderAutoToggle(maxBetBuilderSelections=$maxBetBuilderSelections, shortName=$shortName, articleId=$articleId, articleUrl=$articleUrl)"

        /**
         * Combines the four constructor fields in this order with the usual 31 multiplier. The
         * generated equals compares the same four fields, so equal items still hash alike. With
         * maxBetBuilderSelections 3 and all other fields null, the result is 3 × 31³ = 89373.
         */
        override fun hashCode(): Int {
            var result = maxBetBuilderSelections.hashCode()
            result = 31 * result + (shortName?.hashCode() ?: 0)
            result = 31 * result + (articleId?.hashCode() ?: 0)
            result = 31 * result + (articleUrl?.hashCode() ?: 0)
            return result
        }
    }

    data class BetBuilderItem(override val articleId: Int?,
                              override val articleUrl: String?) : OfferItem() {
        override fun toString(): String = "BetBuilder(articleId=$articleId, articleUrl=$articleUrl)"
    }

    data class DefaultItem(override val id: String?,
                           val text: String,
                           val logoId: Int?,
                           override val articleId: Int?,
                           override val articleUrl: String?) : OfferItem() {
        override fun toString(): String =
            "Default(id=$id, text=$text, logoId=$logoId, articleId=$articleId, articleUrl=$articleUrl)"
    }

    data class StarArenaItem(val model: StarArenaUiModel) : OfferItem() {
        /**
         * Read from model.actionLink at construction and stored, so articleUrl always equals text.
         */
        val text: String = model.actionLink
        override val articleUrl: String = text
        /**
         * Star arena entries carry no article id. Equality and hashing use only model, because
         * these properties sit outside the constructor.
         */
        override val articleId: Int? = null

        override fun toString(): String = "StarArena(model=$model)"
    }

}

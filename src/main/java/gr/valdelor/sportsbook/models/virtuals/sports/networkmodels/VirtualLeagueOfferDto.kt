/*
 * Holds one league's offers behind non-null accessors that fall back to empty values when the
 * fields are null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.selrinix.sportsbook.network.model.EventIdOfferDto

data class VirtualLeagueOfferDto(
    private var lid: String? = "",
    private var data: List<EventIdOfferDto>? = listOf(),
    private var article: VirtualArticle? = VirtualArticle()
) {
    fun getArticle(): VirtualArticle {
        // When article is null each call builds a new VirtualArticle, so edits to the returned
        // object are not kept.
        return article ?: VirtualArticle()
    }
    val leagueOffersList: List<EventIdOfferDto>
        get() {
            return data ?: listOf()
        }
    val leagueId: String
        get() {
            return lid ?: ""
        }
}

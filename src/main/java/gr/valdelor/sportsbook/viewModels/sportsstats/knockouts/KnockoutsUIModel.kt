/*
 * Knockout rounds plus a mutable selected market id and name.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

data class KnockoutsUIModel(
    val rounds: List<KnockoutRoundUIModel> = emptyList(),
    var selectedMarketId: Int? = 0,
    var selectedMarketName: String? = "",
)

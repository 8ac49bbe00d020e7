/*
 * Supplies, on each call, the mapper's selected leagues rebuilt as SelectedLeague values by
 * copying each league's fields in constructor order.
 */
package gr.valdelor.sportsbook.viewModels

internal class LeagueItemsSupplier(
    private val mapper: LeagueAdapterMapper
) : () -> List<SelectedLeague> {
    override fun invoke(): List<SelectedLeague> = mapper
        .selectedLeagues
        ?.map { league ->
            SelectedLeague(
                league.getId(),
                league.getName(),
                league.getLatinName(),
                league.getSelected(),
                league.getRegionFlag(),
                league.getRegion(),
                league.getRegionName(),
                league.getLatinRegion(),
                league.isSponsored(),
                league.isOfficialSupporter(),
                "",
                null
            )
        }.orEmpty()
}

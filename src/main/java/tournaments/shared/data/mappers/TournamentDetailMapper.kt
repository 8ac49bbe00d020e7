/*
 * Builds the tournaments home screen data from one home DTO and the product it belongs to. Header
 * fields are copied directly. Each available and upcoming tournament DTO goes to the injected
 * TournamentMapper with the same product, so the product-specific rules are chosen there. Upcoming
 * tournaments are grouped first by day, then by time within each day.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.models.TournamentUpcomingDate
import tournaments.shared.domain.models.TournamentUpcomingTimeSlot
import tournaments.shared.domain.models.TournamentsHomeData
import tournaments.shared.domain.models.TournamentsHomeHeader
import tournaments.shared.domain.models.TournamentsUpcomingData

class TournamentDetailMapper(
    private val tournamentMapper: TournamentMapper,
) : Converter<TournamentDetailMapper.Input, TournamentsHomeData> {

    override fun convert(data: Input): TournamentsHomeData {
        val dto = data.dto
        val product = data.product
        return TournamentsHomeData(
            header = dto.getHeader().let {
                TournamentsHomeHeader(
                    title = it.bannerTitle,
                    description = it.description,
                    imageUrl = it.bannerImgUrl,
                    backgroundImageUrl = it.bannerBackgroundImgUrl
                )
            },
            available = ArrayList(dto.getAvailableTournaments().map {
                tournamentMapper.convert(TournamentMapper.Input(it, product))
            }),
            upcoming = dto.getUpcomingTournaments()
                .groupBy {
                    // groupBy keeps keys in the order they are first seen, and entries share a day
                    // only when their TournamentUpcomingDate keys are equal. For example,
                    // tournaments on day A at 18:00, day A at 20:00 and day B at 18:00 give day A
                    // with two time slots and day B with one.
                    TournamentUpcomingDate(
                        month = it.getMonth(),
                        day = it.getDate(),
                    )
                }.mapValues {
                    it.value
                        .groupBy { it.getTime() }
                        .map {
                            TournamentUpcomingTimeSlot(
                                time = it.key,
                                tournaments = ArrayList(it.value.map { dto ->
                                    tournamentMapper.convert(TournamentMapper.Input(dto, product))
                                })
                            )
                        }
                }.let {
                    // Copying into a LinkedHashMap keeps the first-seen day order in the upcoming
                    // data.
                    TournamentsUpcomingData(LinkedHashMap(it))
                },
            termsAndConditionsText = dto.getTermsAndConditionsText(),
            shouldExpandTermsByDefault = dto.getShouldDisplayTermsExpanded()
        )
    }

    data class Input(
        val dto: TournamentsHomeDto,
        val product: TournamentProduct,
    )
}

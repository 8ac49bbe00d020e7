package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.models.TournamentUpcomingDate
import tournaments.shared.domain.models.TournamentUpcomingTimeSlot
import tournaments.shared.domain.models.TournamentsHomeData
import tournaments.shared.domain.models.TournamentsHomeHeader
import tournaments.shared.domain.models.TournamentsUpcomingData

class TournamentDetailMapper(
    private val tournamentMapper: TournamentMapper,
) : Converter2<TournamentDetailMapper.Input, TournamentsHomeData> {

    override fun convert(data: Input): TournamentsHomeData {
        val dto = data.dto
        val product = data.product
        return TournamentsHomeData(
            header = dto.header.let {
                TournamentsHomeHeader(
                    bannerTitle = it.bannerTitle,
                    description = it.description,
                    bannerImgUrl = it.bannerImgUrl,
                    bannerBackgroundImgUrl = it.bannerBackgroundImgUrl
                )
            },
            availableList = dto.availableTournaments.map {
                // Available and upcoming tournaments are mapped with the same product, so all of
                // them get the same rules variant.
                tournamentMapper.convert(TournamentMapper.Input(it, product))
            },
            upcomingData = dto.upcomingTournaments
                .groupBy {
                    // TournamentUpcomingDate works as a grouping key only through equals and
                    // hashCode; two entries with the same text fall into one group.
                    TournamentUpcomingDate(
                        monthText = it.month,
                        dateText = it.date,
                    )
                }.mapValues {
                    it.value
                        .groupBy { it.time }
                        .map {
                            TournamentUpcomingTimeSlot(
                                timeText = it.key,
                                tournamentsList = it.value.map { dto ->
                                    tournamentMapper.convert(TournamentMapper.Input(dto, product))
                                }
                            )
                        }
                }.let {
                    TournamentsUpcomingData(it)
                },
            termsAndConditionsText = dto.termsAndConditionsText,
            shouldDisplayTermsExpanded = dto.shouldDisplayTermsExpanded
        )
    }

    data class Input(
        val dto: TournamentsHomeDto,
        val product: TournamentProduct,
    )
}

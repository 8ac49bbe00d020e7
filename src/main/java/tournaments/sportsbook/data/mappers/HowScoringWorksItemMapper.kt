package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.sportsbook.data.models.SbTournamentHowScoringWorksItemDto
import tournaments.sportsbook.domain.models.TournamentHowScoringWorksItem

/**
 * The same mapping is also written inline in TournamentDetailsMapper; keep the two in step.
 */
class HowScoringWorksItemMapper : Converter2<SbTournamentHowScoringWorksItemDto, TournamentHowScoringWorksItem> {
    override fun convert(data: SbTournamentHowScoringWorksItemDto): TournamentHowScoringWorksItem = TournamentHowScoringWorksItem(
        typeId = data.typeId,
        item = AttributeMapper.toDomain(data.info)
    )
}

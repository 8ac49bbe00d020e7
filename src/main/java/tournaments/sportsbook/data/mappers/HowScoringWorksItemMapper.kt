package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.sportsbook.data.models.SbTournamentHowScoringWorksItemDto
import tournaments.sportsbook.domain.models.SbTournamentHowScoringWorksItem

/**
 * The same mapping is also written inline in TournamentDetailsMapper; keep the two in step.
 */
class HowScoringWorksItemMapper : Converter2<SbTournamentHowScoringWorksItemDto, SbTournamentHowScoringWorksItem> {
    override fun convert(data: SbTournamentHowScoringWorksItemDto): SbTournamentHowScoringWorksItem = SbTournamentHowScoringWorksItem(
        typeId = data.typeId,
        info = AttributeMapper.toDomain(data.info)
    )
}

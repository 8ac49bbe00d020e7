/*
 * Maps a TournamentRuleExample to an SbTournamentExample: typeId becomes id, the text fields copy
 * across, and the settings and info attribute lists are each converted element by element into new
 * ArrayLists.
 */
package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.sportsbook.data.models.TournamentRuleExample
import tournaments.sportsbook.domain.models.SbTournamentExample

class RuleExampleMapper : Converter2<TournamentRuleExample, SbTournamentExample> {

    override fun convert(data: TournamentRuleExample): SbTournamentExample = SbTournamentExample(
        id = data.typeId,
        title = data.title,
        subtitle = data.subtitle,
        description = data.description,
        settings = ArrayList(data.settings.map { AttributeMapper.toDomain(it) }),
        info = ArrayList(data.info.map { AttributeMapper.toDomain(it) })
    )
}

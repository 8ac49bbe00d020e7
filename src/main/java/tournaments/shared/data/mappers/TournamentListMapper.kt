/*
 * Maps the past tournaments DTO into past data, converting each tournament in list order with the
 * shared TournamentMapper and the given product. An empty list gives empty past data.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter
import tournaments.shared.data.models.PastDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.models.TournamentsPastData

class TournamentListMapper(
    private val tournamentMapper: TournamentMapper,
) : Converter<TournamentListMapper.Input, TournamentsPastData> {

    override fun convert(data: Input): TournamentsPastData {
        return data.dto.tournaments.map {
            tournamentMapper.convert(TournamentMapper.Input(it, data.product))
        }
            .let { TournamentsPastData(it) }
    }

    data class Input(
        val dto: PastDto,
        val product: TournamentProduct,
    )
}

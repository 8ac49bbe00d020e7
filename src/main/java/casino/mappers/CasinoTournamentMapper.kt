package casino.mappers

import casino.viewModels.UctEvent
import com.selrinix.casino.network.model.CasinoTournamentDto

/**
 * With no algorithm, algorithmType becomes 0, the type name and currency symbol become empty, and
 * minStake becomes -1.
 */
fun CasinoTournamentDto.toTournament(): UctEvent = UctEvent(
    id = id,
    img = img,
    name = name,
    startMillis = startMillis,
    endMillis = endMillis,
    prizePool = prizePool,
    algorithmType = algorithm?.algorithmType ?: 0,
    algorithmTypeName = algorithm?.algorithmTypeName ?: "",
    minStake = algorithm?.minStake ?: -1f,
    currencySymbol = algorithm?.currencySymbol ?: "",
    isActive = isActive,
    algorithm = algorithm,
    isFeatured = isFeatured,
    optInStatus = optInStatus,
    userStatus = userStatus,
    refreshInterval = refreshInterval.toLong(),
)

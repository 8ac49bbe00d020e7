/*
 * Converts a tournament network object into the UctEvent view model by copying its fields across
 * one to one.
 */
package casino.mappers

import casino.viewModels.UctEvent
import com.selrinix.casino.network.model.CasinoTournamentDto

/**
 * When algorithm is null, the type falls back to 0, the type name and currency symbol to empty
 * strings, and the minimum bet to -1f; refreshInterval is widened to Long.
 */
fun CasinoTournamentDto.toTournament(): UctEvent = UctEvent(
    _id = id,
    _imageUrl = img,
    _description = name,
    _startTimeMillis = startMillis,
    _endTimeMillis = endMillis,
    _prizePool = prizePool,
    _tournamentType = algorithm?.algorithmType ?: 0,
    _tournamentTypeName = algorithm?.algorithmTypeName ?: "",
    _minBet = algorithm?.minStake ?: -1f,
    _currencySymbol = algorithm?.currencySymbol ?: "",
    _isActive = isActive,
    _algorithm = algorithm,
    _isTopPick = isFeatured,
    _optInStatus = optInStatus,
    _userStatus = userStatus,
    _refreshInterval = refreshInterval.toLong(),
)

package arena.data.repository

import ag.obraria.virtualstadium.datasdk.services.DescendingSortComparator
import androidx.compose.runtime.f2
import arena.data.mappers.common.DuelColorMappers
import arena.data.mappers.common.DuelNameMappers
import arena.domain.model.common.ArenaDuelThemedColors
import arena.domain.model.listing.ArenaListing
import arena.domain.model.listing.ArenaListingCursor
import arena.domain.model.listing.ArenaListingDuel
import arena.domain.model.listing.ArenaListingEvent
import arena.domain.model.listing.ArenaListingLeague
import arena.domain.model.listing.ArenaListingPlayer
import arena.domain.model.listing.ArenaListingSport
import arena.domain.model.listing.ArenaListingTeam
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Holds the query for one listing page; the constructor values go to getListing in the order they
 * are declared, and the three last* values are the cursor fields read back from a previous page's
 * nextCursor.
 */
internal class ListingFetchBlock(
  private val dataSource: ArenaRemoteDataSource,
  private val sportId: Int,
  private val leagueIds: String?,
  private val eventId: Int?,
  private val lastDuelId: String?,
  private val lastStartTime: Long?,
  private val lastLeagueId: Int?,
) {
  /**
   * Produces a failure only when getListing returns null, because once a response exists an
   * ArenaListing is always built, even with no events. Nothing here catches exceptions from
   * getListing, so they reach the caller.
   */
  suspend operator fun invoke(): Result<ArenaListing> {
    val dto = dataSource
      .getListing(sportId, leagueIds, eventId, lastDuelId, lastStartTime, lastLeagueId)
    val listing = dto?.let { arenaListingResponseDto ->
      val eventsDto = arenaListingResponseDto.events.orEmpty()
      ArenaListing(
        sport = arenaListingResponseDto.sport
          ?.let { s -> s.id?.let { ArenaListingSport(it, s.name.orEmpty()) } },
        events = eventsDto
          .mapNotNull { ev ->
            ev?.let { e ->
              val eventId = e.id ?: return@let null
              // A start time of null, zero or below drops the whole event, so an event with
              // startTime 0 is left out of events.
              val startTime = e.startTime?.takeIf { it > 0 } ?: return@let null
              val duelsAll = e.duels.orEmpty().mapNotNull { d ->
                d?.let { dd ->
                  val duelId = dd.id ?: return@let null
                  // Blank ids are dropped here as well as null ones; the cursor search below skips
                  // blank ids the same way.
                  if (duelId.isBlank()) return@let null
                  val participants = dd.participants.orEmpty()
                    .filterNotNull()
                    .sortedWith(DescendingSortComparator(SORT_KEY_PARTICIPANTS))
                  val participantPlayers = participants.map { p ->
                    p.players.orEmpty().mapNotNull { pl ->
                      pl?.let { player ->
                        val pid = player.id ?: return@let null
                        // The theme colors are mapped separately and combined only when both map
                        // to non-null values, so one missing theme leaves the player with null
                        // colors.
                        val lightDuel = DuelColorMappers.toDomainColors(player.colors?.light)
                        val darkDuel = DuelColorMappers.toDomainColors(player.colors?.dark)
                        val duelSportPlayerColors = if (lightDuel != null && darkDuel != null) {
                          ArenaDuelThemedColors(light = lightDuel, dark = darkDuel)
                        } else {
                          null
                        }
                        ArenaListingPlayer(
                          id = pid,
                          shortName = player.shortName.orEmpty(),
                          images = DuelNameMappers.toDomainNames(player.images),
                          team = ArenaListingTeam(
                            shortName = player.team?.shortName.orEmpty(),
                            tla = player.team?.tla.orEmpty()
                          ),
                          colors = duelSportPlayerColors,
                          shortNameCapitalized = player.shortNameCapitalized.orEmpty(),
                          obrariaId = player.obrariaId,
                        )
                      }
                    }
                  }
                  // Checked across both participants' players before the home and away players are
                  // chosen, so a single player without both light and dark colors turns the flag off
                  // for the whole duel.
                  val capApplies = participantPlayers.all { list -> list.all { it.colors != null } }
                  // The duel is dropped when it has fewer than two participants or when either of
                  // the first two ends up with no players that have ids. Participants after the
                  // second are not shown, but their players still count toward capApplies.
                  val homeParticipantPlayers = participantPlayers.getOrNull(0)?.takeIf { it.isNotEmpty() }
                    ?: return@let null
                  val awayParticipantPlayers = participantPlayers.getOrNull(1)?.takeIf { it.isNotEmpty() }
                    ?: return@let null
                  ArenaListingDuel(
                    headToHeadMarketCount = dd.h2hMarketCount ?: 0,
                    id = duelId,
                    homePlayers = f2.j(homeParticipantPlayers, capApplies),
                    awayPlayers = f2.j(awayParticipantPlayers, capApplies),
                  )
                }
              }
              // An event whose duels were all filtered out is removed rather than kept empty.
              if (duelsAll.isEmpty()) {
                return@let null
              }
              ArenaListingEvent(
                id = eventId,
                startTime = startTime,
                league = e.league?.let { lg ->
                  lg.id?.let { lid ->
                    ArenaListingLeague(
                      id = lid.toLong(),
                      name = lg.name.orEmpty(),
                    )
                  }
                },
                duels = ArrayList(duelsAll),
              )
            }
          },
        hasMore = arenaListingResponseDto.hasMore ?: false,
        // Cursor from the latest event that has a start time and a non-blank duel id
        nextCursor = eventsDto
          .asReversed()
          .firstNotNullOfOrNull { ev ->
            ev?.let { e ->
              val startTime = e.startTime ?: return@let null
              // The cursor reads the raw response rather than the mapped events, so it can come
              // from an event or duel that mapping dropped. For example, if the last event has
              // startTime 0 and a duel with a non-blank id, it is missing from events yet still
              // supplies nextCursor.
              val lastValidDuel = e.duels.orEmpty().lastOrNull { it?.id?.isNotBlank() == true }
              val duelId = lastValidDuel?.id ?: return@let null
              ArenaListingCursor(
                lastStartTime = startTime,
                lastDuelId = duelId,
                lastLeagueId = e.league?.id?.toInt(),
              )
            }
          },
      )
    }
    // Any failure here means the response itself was null, not that mapping rejected individual
    // events.
    return listing?.let { Result.success(it) }
      ?: Result.failure(Exception("Failed to map ArenaListingResponseDto to ArenaListing"))
  }

  private companion object {
    /**
     * The key passed to DescendingSortComparator when ordering a duel's participants.
     */
    const val SORT_KEY_PARTICIPANTS = 1
  }
}

/*
 * Converts the app's Danae live-event models into the matching selrinix Danae model types, field
 * by field, with no side effects or shared state. mapLiveEvent is the entry point. It copies
 * scalar fields directly and hands nested parts to the helpers below: mapResults for
 * sport-specific results, mapParticipant2 for participants, mapRosterTeam and mapPlayer for
 * rosters, and mapTeamLineup, mapLineupSubstitution and mapLineupPlayer for lineups and
 * substitutions. A null nested object gives a null result, most null list and map elements are
 * dropped, and a few fields get empty strings or empty collections instead of null. The functions
 * are pure, so they can be called in any order.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.data.toPenaltyShootoutScore
import com.selrinix.sportsbook.danae.data.toScore
import com.selrinix.sportsbook.danae.model.DanaeBaseballResult as DanaeBaseballResult2
import com.selrinix.sportsbook.danae.model.DanaeBasketBallResult as DanaeBasketBallResult2
import com.selrinix.sportsbook.danae.model.DanaeClock
import com.selrinix.sportsbook.danae.model.DanaeDartsResult as DanaeDartsResult2
import com.selrinix.sportsbook.danae.model.DanaeFootballResult as DanaeFootballResult2
import com.selrinix.sportsbook.danae.model.DanaeFoulBadgeBonuses
import com.selrinix.sportsbook.danae.model.DanaeFutsalResult as DanaeFutsalResult2
import com.selrinix.sportsbook.danae.model.DanaeHandBallResult as DanaeHandBallResult2
import com.selrinix.sportsbook.danae.model.DanaeHockeyFootballResult as DanaeHockeyFootballResult2
import com.selrinix.sportsbook.danae.model.DanaeIncidentProps
import com.selrinix.sportsbook.danae.model.TeamLineup2 as DanaeLineup
import com.selrinix.sportsbook.danae.model.DanaeLineupPlayer
import com.selrinix.sportsbook.danae.model.DanaeLineupSubstitution
import com.selrinix.sportsbook.danae.model.DanaeLineupsAnnouncementType
import com.selrinix.sportsbook.danae.model.DanaeLiveData
import com.selrinix.sportsbook.danae.model.DanaeLiveEvent as DanaeLiveEvent2
import com.selrinix.sportsbook.danae.model.DanaeParticipant
import com.selrinix.sportsbook.danae.model.DanaePlayer
import com.selrinix.sportsbook.danae.model.DanaePlayerExtraProps
import com.selrinix.sportsbook.danae.model.DanaeRecentGames
import com.selrinix.sportsbook.danae.model.DanaeSessionState as DanaeResults
import com.selrinix.sportsbook.danae.model.DanaeRoster
import com.selrinix.sportsbook.danae.model.DanaeRosterTeam
import com.selrinix.sportsbook.danae.model.DanaeScorer
import com.selrinix.sportsbook.danae.model.DanaeSnookerResult as DanaeSnookerResult2
import com.selrinix.sportsbook.danae.model.DanaeTennisResult as DanaeTennisResult2
import com.selrinix.sportsbook.danae.model.DanaeVolleyTableTennisResult as DanaeVolleyTableTennisResult2
import com.selrinix.sportsbook.danae.model.DanaeWaterPoloResult as DanaeWaterPoloResult2
import com.selrinix.sportsbook.danae.model.EventLineups2
import com.selrinix.sportsbook.danae.model.EventStatistics2
import com.selrinix.sportsbook.danae.model.EventSubstitutions2
import com.selrinix.sportsbook.danae.model.DanaeIncident as Incident2
import com.selrinix.sportsbook.danae.model.DanaeIncidentFilter as IncidentFilter2
import com.selrinix.sportsbook.danae.model.LastGameStat as LastGameStat2
import com.selrinix.sportsbook.network.model.DanaeBaseballResultDto
import com.selrinix.sportsbook.network.model.DanaeBasketBallResultDto
import com.selrinix.sportsbook.network.model.DanaeDartsResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeFutsalResultDto
import com.selrinix.sportsbook.network.model.DanaeHandBallResultDto
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeResultsDto
import com.selrinix.sportsbook.network.model.DanaeSnookerResultDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeWaterPoloResultDto

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.LineupPlayer
import gr.valdelor.sportsbook.models.danae.LineupSubstitution
import gr.valdelor.sportsbook.models.danae.LineupsAnnouncementType
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.PlayerExtraProps
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.TeamLineup
import gr.valdelor.sportsbook.models.danae.Participant

/**
 * Copies the five participant fields unchanged. It is private because only mapLiveEvent uses it,
 * once for each non-null participant.
 */
private fun Participant.mapParticipant2(): DanaeParticipant {
    return DanaeParticipant(
        isHome = isHome,
        name = name,
        color = color,
        shortName = shortName,
        teamId = teamId
    )
}
/**
 * Builds the target event in one constructor call, reading each field from the receiver once.
 * Nullable nested parts go through ?.let, so a missing source part gives a null target part rather
 * than an empty object. Lists drop null entries, so participants [A, null, B] become two
 * DanaeParticipant values. A null marketIdList becomes an empty list and a null sportId becomes an
 * empty string, so neither target field is ever null.
 */
fun DanaeLiveEvent.mapLiveEvent(): DanaeLiveEvent2 {
    // DanaeClock is built with positional arguments, so clockStopped and secondsSinceStart must
    // stay in the order of its constructor parameters; swapping them would mix up the values or
    // fail to compile. liveData.results goes through mapResults, which picks the sport-specific
    // target type.
    return DanaeLiveEvent2(
        id = id,
        name = name,
        ardSportId = ardSportId,
        displayOrder = displayOrder,
        isLive = isLive,
        leagueId = leagueId,
        liveData = liveData?.let { liveData ->
            DanaeLiveData(
                clock = liveData.clock?.let { clock ->
                    DanaeClock(
                    clock.clockStopped,
                    clock.secondsSinceStart
                    ) },
                results = liveData.results?.mapResults(),
                periodDescription = liveData.periodDescription,
                score = liveData.score?.toScore()
            )
       },
        marketIdList = (marketIdList ?: listOf()).toList(),
        participants = participants?.filterNotNull()?.map { participant ->
            participant.mapParticipant2()},
        sportId = sportId ?: "",
        startTime = startTime,
        totalMarketsAvailable = totalMarketsAvailable,
        url = url,
        version = version,
        willGoLive = willGoLive,
        isSuspended = isSuspended,
        isStreamingAvailable = isStreamingAvailable,
        isPitchAvailable = isPitchAvailable,
        isOutrightEvent = isOutrightEvent,
        zoneId = zoneId,
        isVirtual = isVirtual,
        hasZeroRake = hasZeroRake,
        isReversedLayout = isReversedLayout,
        isEnded = isEnded,
        betradarMatchId = betradarMatchId,
        incidents = incidents?.filterNotNull()?.map { incident ->
            Incident2(
                description = incident.description,
                time = incident.time,
                type = incident.type,
                teamSide = incident.teamSide,
                props = incident.props?.let { props ->
                    DanaeIncidentProps(
                        title = props.title,
                        description = props.description,
                        playerIn = props.playerIn,
                        playerOut = props.playerOut,
                        timeRange = props.timeRange,
                        scoreHome = props.scoreHome,
                        scoreAway = props.scoreAway,
                        shootoutHome = props.shootoutHome,
                        shootoutAway = props.shootoutAway,
                        minute = props.minute,
                        overtimeMinute = props.overtimeMinute,
                        injuryMinutes = props.injuryMinutes,
                        filterIds = props.filterIds?.filterNotNull()
                    )
                },
                injuryMinutes = incident.injuryMinutes
            )
        },
        incidentFilters = incidentFilters?.filterNotNull()?.map { filter ->
            IncidentFilter2(
                id= filter.id,
                name = filter.name
            )
        },
        roster = roster?.let { roster ->
            val homeRoster = roster.homeRoster
            val awayRoster = roster.awayRoster
            // A roster is only mapped when both teams are present
            if (homeRoster != null && awayRoster != null) {
                // unknownPlayers entries whose player is null are dropped rather than kept with a
                // null value, so the source map {"u1": p, "u2": null} yields only "u1". Null subs
                // lists default to empty, so EventSubstitutions2 always gets two lists whenever
                // subs itself is present.
                DanaeRoster(
                    homeRoster = homeRoster.mapRosterTeam(),
                    awayRoster = awayRoster.mapRosterTeam(),
                    unknownPlayers = roster.unknownPlayers?.mapNotNull { (key, player) ->
                        player?.let { key to it.mapPlayer() }
                    }?.toMap(),
                    lineups = roster.lineups?.let { lineups ->
                        val homeLineup = lineups.homeLineup
                        val awayLineup = lineups.awayLineup
                        // Lineups follow the same both-sides rule as the roster, one level down. A
                        // missing home or away lineup nulls only lineups, while players, subs and
                        // type are still mapped.
                        if (homeLineup != null && awayLineup != null) {
                            // Built only when both sides exist, so EventLineups2 never receives a
                            // null lineup from this path.
                            EventLineups2(
                                homeLineup = homeLineup.mapTeamLineup(),
                                awayLineup = awayLineup.mapTeamLineup()
                            )
                        } else {
                            null
                        }
                    },
                    subs = roster.subs?.let { subs ->
                        EventSubstitutions2(
                            homeSubs = (subs.homeSubs ?: listOf()).filterNotNull().map { it.mapLineupSubstitution() },
                            awaySubs = (subs.awaySubs ?: listOf()).filterNotNull().map { it.mapLineupSubstitution() }
                        )
                    },
                    type = roster.type?.let {
                        // The when has no else branch and is the lambda's result, so it must cover
                        // every LineupsAnnouncementType constant. Adding a constant makes this
                        // fail to compile until a branch is added here.
                        when(it){
                            LineupsAnnouncementType.Announced -> DanaeLineupsAnnouncementType.Announced
                            LineupsAnnouncementType.Expected -> DanaeLineupsAnnouncementType.Expected
                        }
                    }
                )
            } else {
                // Reached when either roster side is null. The unknown players, lineups,
                // substitutions and announcement type are discarded too, even when the source has
                // them.
                null
            }
        },
        notes = notes,
        matchComboEnabled = matchComboEnabled,
        matchComboAllowedMarketTypes = matchComboAllowedMarketTypes,
        chatChannelId = chatChannelId,
        statistics = statistics?.let { stat ->
            EventStatistics2(
                eventStat = stat.eventStat?.toMap(),
                teamStats = stat.teamStats?.mapNotNull { (key, eventStat) ->
                    eventStat?.let { key to it.toMap() }
                }?.toMap(),
                playerStats = stat.playerStats?.mapNotNull { (key, eventStat) ->
                    eventStat?.let { key to it.toMap() }
                }?.toMap(),
                playersH2H = stat.playersH2H?.mapNotNull { (key, eventStat) ->
                    eventStat?.let { key to it.toMap() }
                }?.toMap(),
                playersLastGamesStats = stat.playersLastGamesStats?.mapNotNull { (key, eventStat) ->
                    eventStat?.let {
                        // There are two levels of maps here. The outer key, used before the inner
                        // mapNotNull, is paired with the converted inner map, while the key inside
                        // the lambda shadows it and is the inner key. For {"p1": {"g": [s1, null],
                        // "h": null}, "p2": null} the result is {"p1": {"g":
                        // [LastGameStat2(s1)]}}, because null inner maps, null lists and null list
                        // elements are all dropped.
                        key to eventStat.mapNotNull { (key, lastGameStats) ->
                            lastGameStats?.let {
                                // Each LastGameStat2 keeps only value and state from its source
                                // element.
                                key to it.filterNotNull().map { lastGameStat ->
                                    LastGameStat2(
                                        value = lastGameStat.value,
                                        state = lastGameStat.state
                                    )
                                }
                            }
                        }.toMap()
                    }
                }?.toMap()
            )
        },
        supportsOvertime = supportsOvertime,
        hasLineupsAvailability = hasLineupsAvailability
    )
}

/**
 * Chooses the target result type by the runtime subtype of the DTO, and each branch reads subtype
 * fields unqualified through the smart cast. The when has no else branch, so it must cover every
 * DanaeResultsDto subtype, and a new result class will not compile until a branch is added. Score
 * pairs go through toScore and penalty shootouts through toPenaltyShootoutScore. List-valued
 * fields such as tennis and volley sets, baseball innings, basketball extra periods, hockey
 * periods and football scorers drop null entries before conversion. The handball branch keeps only
 * its two shootout fields.
 */
private fun DanaeResultsDto.mapResults(): DanaeResults {
    return when(this){
        is DanaeFootballResultDto -> DanaeFootballResult2(
            red = red?.toScore(),
            injuryTime = injuryTime,
            showPenaltyShootout = showPenaltyShootout,
            showExtraTime = showExtraTime,
            standardTimeScore = standardTimeScore?.toScore(),
            extraTimeScore = extraTimeScore?.toScore(),
            shootoutScore = shootoutScore?.toScore(),
            penaltyShootout = penaltyShootout?.toPenaltyShootoutScore(),
            penalties = penalties?.toScore(),
            yellow = yellow?.toScore(),
            corners = corners?.toScore(),
            xGoals = xGoals?.toScore(),
            shots = shots?.toScore(),
            scorers = scorers?.filterNotNull()?.map { scorer ->
                DanaeScorer(
                    description = scorer.description,
                    isHome = scorer.isHome
                )
            },
            showVar = showVar
        )
        is DanaeTennisResultDto -> DanaeTennisResult2(
            serverHome = serverHome,
            serverAway = serverAway,
            setScoreList = setScoreList?.filterNotNull()?.map { set ->
                set.toScore()
            },
            maxSetsToPlay = maxSetsToPlay,
            currentTennisGame = currentTennisGame,
            currentSetGamesScore = currentSetGamesScore?.toScore(),
            completedSetsGamesScore = completedSetsGamesScore?.toScore(),
            totalTennisGamesHome = totalTennisGamesHome,
            totalTennisGamesAway = totalTennisGamesAway,
            currentSet = currentSet,
            currentGame = currentGame,
            recentGames = recentGames?.filterNotNull()?.map { recentGame ->
                DanaeRecentGames(
                    gamesScore = recentGame.gamesScore?.toScore(),
                    winner = recentGame.winner,
                    isBreak = recentGame.isBreak
                )
            },
            acesScore = acesScore?.toScore(),
            doubleFaultsScore = doubleFaultsScore?.toScore(),
            breaksScore = breaksScore?.toScore(),
            breakPointsScore = breakPointsScore?.toScore(),
            isSuperTieBreak = isSuperTieBreak
        )
        is DanaeVolleyTableTennisResultDto -> DanaeVolleyTableTennisResult2(
            serverHome = serverHome,
            serverAway = serverAway,
            setScoreList = setScoreList?.filterNotNull()?.map { set ->
                set.toScore()
            },
            currentScore = currentScore?.toScore(),
            totalSetsScore = totalSetsScore?.toScore(),
            currentSetNumber = currentSetNumber,
            maxSetsToPlay = maxSetsToPlay
        )
        is DanaeBaseballResultDto -> DanaeBaseballResult2(
            clockHidden = clockHidden,
            bases = bases,
            balls = balls,
            strikes = strikes,
            runners = runners,
            outs = outs,
            innings = innings?.filterNotNull()?.map { it.toScore() },
            baseballActs = baseballActs?.toScore()
        )
        is DanaeBasketBallResultDto -> DanaeBasketBallResult2(
            isPostMatch = isPostMatch,
            isIntermission = isIntermission,
            regularPeriodsNumber = regularPeriodsNumber,
            currentPeriodNumber = currentPeriodNumber,
            foulBadgeBonuses = foulBadgeBonuses?.let { value ->
                DanaeFoulBadgeBonuses(
                    h = value.h,
                    a = value.a
                )
            },
            firstPeriodScore = firstPeriodScore?.toScore(),
            secondPeriodScore = secondPeriodScore?.toScore(),
            thirdPeriodScore = thirdPeriodScore?.toScore(),
            fourthPeriodScore = fourthPeriodScore?.toScore(),
            halfTimeScore = halfTimeScore?.toScore(),
            fullTimeScore = fullTimeScore?.toScore(),
            extraPeriodScores = extraPeriodScores?.filterNotNull()?.map { scoreDto ->
                scoreDto.toScore()
            }
        )
        is DanaeHandBallResultDto -> DanaeHandBallResult2(
            showPenaltyShootout = showPenaltyShootout,
            penaltyShootout = penaltyShootout?.toPenaltyShootoutScore()
        )
        is DanaeSnookerResultDto -> DanaeSnookerResult2(
            serverHome = serverHome,
            serverAway = serverAway,
            currentFrameScore = currentFrameScore?.toScore(),
            matchScore = matchScore?.toScore(),
            completedSetGameScores = completedSetGameScores?.toScore(),
            currentFrame = currentFrame,
            currentBreak = currentBreak,
            bestOfFrames = bestOfFrames,
            pointsAtTable = pointsAtTable,
            lastAction = lastAction
        )
        is DanaeDartsResultDto -> DanaeDartsResult2(
            currentSetScore = currentSetScore?.toScore(),
            matchScore = matchScore?.toScore(),
            serverAway = serverAway,
            serverHome = serverHome,
            runningLeg = runningLeg,
            runningSet = runningSet,
            runningLegPoints = runningLegPoints?.toScore(),
            shoots180 = shoots180?.toScore(),
            redThrowPerCentage = redThrowPerCentage?.toScore(),
            greenThrowPerCentage = greenThrowPerCentage?.toScore(),
            firstThrowRunningLeg = firstThrowRunningLeg,
            matchType = matchType,
            threeThrowsAverage = threeThrowsAverage?.toScore(),
            firstThrowHome = firstThrowHome,
            firstThrowAway = firstThrowAway,
            secondThrowHome = secondThrowHome,
            secondThrowAway = secondThrowAway,
            thirdThrowHome = thirdThrowHome,
            thirdThrowAway = thirdThrowAway,
            lastMaxThrowPoint = lastMaxThrowPoint?.toScore(),
            throwCountHome = throwCountHome,
            throwCountAway = throwCountAway,
            maxCheckoutPoints = maxCheckoutPoints?.toScore(),
            checkoutThrowCombination = checkoutThrowCombination?.toScore()
        )
        is DanaeWaterPoloResultDto -> DanaeWaterPoloResult2(
            showPenaltyShootout = showPenaltyShootout,
            shootoutScore = shootoutScore?.toScore(),
            clockHidden = clockHidden,
            fullTimeScore = fullTimeScore?.toScore(),
            halfTimeScore = halfTimeScore?.toScore(),
            standardTimeScore = standardTimeScore?.toScore(),
            penaltiesPeriodScore = penaltiesPeriodScore?.toScore(),
            overtimePeriodScore = overtimePeriodScore?.toScore(),
            currentPeriodNumber = currentPeriodNumber,
            firstPeriodScore = firstPeriodScore?.toScore(),
            secondPeriodScore = secondPeriodScore?.toScore(),
            thirdPeriodScore = thirdPeriodScore?.toScore(),
            fourthPeriodScore = fourthPeriodScore?.toScore()
        )
        is DanaeHockeyFootballResultDto -> DanaeHockeyFootballResult2(
            periodScores = periodScores?.filterNotNull()?.map { scoreDto ->
                scoreDto.toScore()
            },
            shootoutScore = shootoutScore?.toScore(),
            showPenaltyShootout = showPenaltyShootout
        )
        is DanaeFutsalResultDto -> DanaeFutsalResult2(
            showPenaltyShootout = showPenaltyShootout,
            red = red?.toScore(),
            penaltyShootout = penaltyShootout?.toPenaltyShootoutScore(),
            standardTimeScore = standardTimeScore?.toScore(),
            extraTimeScore = extraTimeScore?.toScore(),
            penalties = penalties?.toScore(),
            yellow = yellow?.toScore(),
            corners = corners?.toScore(),
            firstHalfScore = firstHalfScore?.toScore(),
            secondHalfScore = secondHalfScore?.toScore(),
            showExtraTime = showExtraTime
        )
    }
}

/**
 * Copies the three lineup player fields. mapLineupSubstitution and mapTeamLineup both use it, so
 * players are built the same way in substitutions, lineups and benches.
 */
fun LineupPlayer.mapLineupPlayer(): DanaeLineupPlayer{
    return DanaeLineupPlayer(
        playerId = playerId,
        name = name,
        unknownPlayerId = unknownPlayerId
    )
}

/**
 * A substitution is kept even when playerIn or playerOut is null; that side is simply null in the
 * result rather than the whole substitution being dropped.
 */
fun LineupSubstitution.mapLineupSubstitution(): DanaeLineupSubstitution{
    return DanaeLineupSubstitution(
        playerIn = playerIn?.mapLineupPlayer(),
        playerOut = playerOut?.mapLineupPlayer(),
        substitutedOnMinute = substitutedOnMinute
    )
}

/**
 * The source id becomes playerId. extraProps keys are rebuilt into a LinkedHashMap, which keeps
 * the source iteration order, and a null extraProps stays null.
 */
fun Player.mapPlayer(): DanaePlayer{
    return DanaePlayer(
        playerId = id,
        name = name,
        shortName = shortName,
        nickname = nickname,
        shirtNumber = shirtNumber,
        isCaptain = isCaptain,
        extraProps = extraProps?.mapKeysTo(LinkedHashMap()) { (key, _) ->
            key.let {
                // Only keys are converted; values are passed through as they are. The mapping is
                // one-to-one, so no two source keys collide into one target key.
                when (it) {
                    // This when has no else branch, so it must cover all PlayerExtraProps
                    // constants. A new constant makes this fail to compile until a matching
                    // DanaePlayerExtraProps branch is added.
                    PlayerExtraProps.Goals -> DanaePlayerExtraProps.Goals
                    PlayerExtraProps.YellowCards -> DanaePlayerExtraProps.YellowCards
                    PlayerExtraProps.RedCards -> DanaePlayerExtraProps.RedCards
                    PlayerExtraProps.OwnGoals -> DanaePlayerExtraProps.OwnGoals
                    PlayerExtraProps.Substituted -> DanaePlayerExtraProps.Substituted
                }
            }
        },
        position = position,
        positionDisplayName = positionDisplayName
    )
}

/**
 * A null name becomes an empty string and a null players map becomes empty, so neither target
 * field is ever null. Entries with a null player are dropped, so {"10": p, "11": null} yields only
 * "10".
 */
fun RosterTeam.mapRosterTeam(): DanaeRosterTeam{
    return DanaeRosterTeam(
        id = id,
        name = name?: "",
        players = (players ?: emptyMap()).mapNotNull { (key, player) ->
            player?.let { key to it.mapPlayer() }
        }.toMap()
    )
}

/**
 * A null formation becomes an empty string. lineup is a list of lists: a null inner list becomes
 * an empty list and keeps its position, while null players inside a list are removed, so [[a,
 * null], null, [b]] becomes [[A], [], [B]]. Null bench entries are dropped, and a null bench gives
 * an empty list.
 */
fun TeamLineup.mapTeamLineup(): DanaeLineup{
    return DanaeLineup(
        id = id,
        formation = formation ?: "",
        lineup = (lineup ?: listOf()).map { (it ?: listOf()).filterNotNull().map { player -> player.mapLineupPlayer() } },
        benchPlayers = (benchPlayers ?: listOf()).filterNotNull().map { it.mapLineupPlayer() }
    )
}

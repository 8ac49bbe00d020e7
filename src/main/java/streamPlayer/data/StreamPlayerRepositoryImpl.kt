/*
 * Turns calls on StreamPlayerService and StreamPlayerExternalService into cold flows of
 * StreamPlayerResult for the stream player. Each flow method first emits Loading through onStart.
 * It then emits one Success built in the flow body, or an Error when the body throws, because
 * catch wraps the throwable in StreamPlayerException. getStream and getReplayDetails combine
 * several service calls into one StreamData, and getStream also asks StreamsAvailabilityReader
 * whether to try a preview fallback. A separate in-memory list records which event ids have been
 * tracked.
 */
package streamPlayer.data

import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import streamPlayer.domain.entities.StreamPlayerLoaderAnimation
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.repositories.StreamDataSource

class StreamPlayerRepositoryImpl(
    private val service: StreamPlayerService,
    internal val externalService: StreamPlayerExternalService,
    internal val streamsAvailabilityReader: StreamsAvailabilityReader
) : StreamDataSource {

    /**
     * Kept in memory for the repository's lifetime. Adding the same id twice stores it twice,
     * which isEventTracked cannot tell apart.
     */
    private val trackedEventIds = mutableListOf<String>()

    override fun getRawData(url: String, headers: Map<String, String>?): Flow<StreamPlayerResult<String>> =
        flow {
            // A null headers map is sent as an empty map.
            emitSuccess(externalService.getRawData(url = url, headers = headers.orEmpty()))
        }.catch { error ->
            emitError(StreamPlayerException(error))
        }.onStart {
            // Only raw data loads ask for the Shimmer overlay; the other flows emit Loading with
            // default StreamPlayerLoadingData.
            emit(StreamPlayerResult.Loading(StreamPlayerLoadingData(overlay = StreamPlayerOverlay.Shimmer)))
        }

    override fun getReplays(streamId: Int, eventId: String): Flow<StreamPlayerResult<StreamReplays>> =
        flow {
            emitSuccess(
                ReplaysMapper.mapToStreamReplays(service.getReplays(streamId, eventId))
            )
        }.catch { error -> emitError(StreamPlayerException(error)) }.onStart {
            emit(StreamPlayerResult.Loading(StreamPlayerLoadingData()))
        }

    override fun getReplayDetails(highlightId: String): Flow<StreamPlayerResult<StreamData>> =
        flow {
            // The highlight id is resolved first because every later call needs its event id,
            // channel id and stream source.
            val replayDetails =
                ReplaysMapper.mapToStreamReplayDetails(service.getReplay(highlightId))

            // Playback info and sponsored settings are fetched only for ended replays with a
            // stream source. Otherwise streamResponse stays null and both StreamData fields end up
            // null.
            val streamResponse = if (replayDetails.hasEnded) {
                val gameLogoUrl = service.getSportGameBroadcasterInfoLogo()
                val isCompetitionExclusive = service.isCompetitionExclusive(
                    replayDetails.eventId,
                    replayDetails.streamType
                )

                replayDetails.streamSource?.let { streamSource ->
                    service.getReplay(
                        eventId = replayDetails.eventId,
                        streamChannelId = replayDetails.channelId,
                        streamSource = streamSource
                    ).toDomain(
                        eventId = replayDetails.eventId,
                        startTime = replayDetails.startDate,
                        endTime = replayDetails.endDate,
                        gameLogoUrl = gameLogoUrl,
                        isCompetitionExclusive = isCompetitionExclusive
                    )
                }
            } else {
                null
            }
            // Fetched whether or not the replay has ended, so stream method info can be present
            // while playback info is null. A null stream source skips the call.
            val streamMethodResponse =
                replayDetails.streamSource?.let {
                    service.getReplay(
                        eventId = replayDetails.eventId,
                        streamChannelId = replayDetails.channelId,
                        streamSource = it
                    )
                }

            // A replay always shows the broadcaster logo without a play overlay, has no primary
            // competition and has an empty tournament order.
            emitSuccess(
                StreamData(
                    id = StreamId(replayDetails.streamId),
                    broadcasterInfo = BroadcasterInfo.Logo(
                        url = replayDetails.broadcasterLogoUrl,
                        showPlayOverlay = false
                    ),
                    languageSettings = LanguageSettings.BroadcasterLanguageCode,
                    playbackInfo = streamResponse?.playbackInfo?.toDomain(),
                    streamMethodInfo = streamMethodResponse?.streamMethodInfo?.toDomain(
                        replayDetails.streamId,
                        streamSource = replayDetails.streamSource
                    ),
                    eventId = replayDetails.eventId,
                    primaryCompetitionId = null,
                    tournamentDisplayOrder = "",
                    sponsoredContentSettings = streamResponse?.sponsoredContentSettings,
                    hasEnded = replayDetails.hasEnded
                )
            )
        }.catch { error -> emitError(StreamPlayerException(error)) }.onStart {
            emit(StreamPlayerResult.Loading(StreamPlayerLoadingData()))
        }

    override fun trackEvent(eventId: String) {
        trackedEventIds.add(element = eventId)
    }

    /**
     * Linear search over the list, true if the id was added at least once.
     */
    override fun isEventTracked(eventId: String): Boolean = trackedEventIds.contains(eventId)

    override fun getStream(eventId: String, deepLinkDataAsString: String?): Flow<StreamPlayerResult<StreamData>> =
        flow {
            // The live response is the default result; the block below replaces it only when the
            // stream is unavailable and preview fallback applies.
            val response = service.getStream(eventId = eventId)

            // Preview fallback needs the reader to report false for this event and a non-null deep
            // link string. For example, false plus any deep link text with an unavailable stream
            // enters the fallback, while a null deep link keeps the live response.
            val isPreviewModeAllowed = !streamsAvailabilityReader.shouldShowForEvent(eventId)
            val fallbackToPreviewMode = isPreviewModeAllowed && deepLinkDataAsString != null
            val streamResponse = if (response.isStreamNotAvailable() && fallbackToPreviewMode) {
                val sportGameBroadcasterInfoLogo =
                    service.getSportGameBroadcasterInfoLogo()
                val isEventEnded =
                    service.hasGameEnded(eventId, response.broadcasterInfoId)
                val isCompetitionExclusive =
                    service.isCompetitionExclusive(eventId, response.broadcasterInfoId)

                // An ended event gets a synthetic response with broadcasterInfoId -1, no playback
                // or method info and hasEnded true, which later maps to BroadcasterInfo.None.
                if (isEventEnded) {
                    StreamPlayerResponse(
                        streamId = response.streamId,
                        broadcasterInfoId = -1,
                        gameBroadcasterInfoId = null,
                        streamMethodInfo = null,
                        playbackInfo = null,
                        sportGameBroadcasterInfoLogo = null,
                        hasEnded = true,
                        isCompetitionExclusive = isCompetitionExclusive
                    )
                } else {
                    // Tried in order: a replay for the event, then preview data with the logo and
                    // exclusivity copied onto it, then the original response if both give null.
                    getReplayByEventId(
                        eventId = eventId,
                        streamId = response.streamId,
                        broadcasterInfoId = response.broadcasterInfoId,
                        sportGameBroadcasterInfoLogo = sportGameBroadcasterInfoLogo,
                        isCompetitionExclusive = isCompetitionExclusive
                    )
                        ?: preparePreviewData(
                            eventId = eventId,
                            broadcasterInfoId = response.broadcasterInfoId,
                            streamId = response.streamId,
                            deepLinkDataAsString = deepLinkDataAsString
                        )?.apply {
                            this.sportGameBroadcasterInfoLogo = sportGameBroadcasterInfoLogo
                            this.isCompetitionExclusive = isCompetitionExclusive
                        } ?: response
                }
            } else {
                response
            }

            // Everything below reads from streamResponse, which is the live, ended, replay or
            // preview response chosen above.
            val streamMethodResponse = streamResponse.streamMethodInfo
            emitSuccess(
                StreamData(
                    id = streamResponse.streamId.let(::StreamId),
                    broadcasterInfo = when {
                        // Branch order matters: ended or unavailable streams hide branding even
                        // when a logo exists, and a watermark logo wins over the stream method
                        // logo.
                        streamResponse.hasEnded -> {
                            BroadcasterInfo.None
                        }
                        streamResponse.isStreamNotAvailable() -> {
                            BroadcasterInfo.None
                        }
                        streamResponse.sportGameBroadcasterInfoLogo != null -> {
                            BroadcasterInfo.Watermark(
                                streamResponse.sportGameBroadcasterInfoLogo.orEmpty()
                            )
                        }
                        streamMethodResponse != null -> {
                            // A broadcaster info id of 3 gets the large logo and every other id,
                            // null included, gets medium. A null id becomes -1 before the
                            // BroadcasterLogoType lookup.
                            BroadcasterInfo.Logo(
                                url = streamMethodResponse.sportGameBroadcasterInfoLogo,
                                showPlayOverlay = streamMethodResponse.showPlayButton,
                                size = when {
                                    streamMethodResponse.broadcasterInfoId == 3 -> {
                                        LogoSize.Large
                                    }
                                    else -> {
                                        LogoSize.Medium
                                    }
                                },
                                type = streamMethodResponse.broadcasterInfoId.orDefault(
                                    defaultValue = -1
                                ).let(BroadcasterLogoType.Companion::fromValue)
                            )
                        }
                        else -> {
                            BroadcasterInfo.None
                        }
                    },
                    languageSettings = streamMethodResponse?.let {
                        // Without stream method info the language falls back to the broadcaster's
                        // language code.
                        StreamMethodInfoMapper.mapDomainLanguageSettings(streamMethodResponse)
                    } ?: LanguageSettings.BroadcasterLanguageCode,
                    playbackInfo = streamMethodResponse?.playbackInfo?.toDomain(),
                    streamMethodInfo = streamMethodResponse?.streamMethodInfo?.toDomain(
                        streamId = streamResponse.streamId,
                        streamSource = streamMethodResponse.playbackInfo?.streamPlayerConfig?.streamSource
                    ),
                    eventId = eventId,
                    primaryCompetitionId = streamResponse.primaryCompetitionId,
                    tournamentDisplayOrder = streamResponse.tournamentDisplayOrder,
                    sponsoredContentSettings = streamResponse.sponsoredContentSettings,
                    hasEnded = streamResponse.hasEnded,
                    streamPlayerLoaderAnimation = when {
                        // The first matching flag wins. A response that is both exclusive and
                        // sponsored shows Exclusive, and the world cup check beats both.
                        streamResponse.shouldShowCuisLoaderAnimation() -> {
                            StreamPlayerLoaderAnimation.WorldCup
                        }
                        streamResponse.shouldShowExclusiveLoaderAnimation -> {
                            StreamPlayerLoaderAnimation.Exclusive
                        }
                        streamResponse.shouldShowSponsoredLoaderAnimation -> {
                            StreamPlayerLoaderAnimation.Sponsored
                        }
                        else -> StreamPlayerLoaderAnimation.None
                    }
                )
            )
        }.catch { error -> emitError(StreamPlayerException(error)) }.onStart {
            emit(StreamPlayerResult.Loading(StreamPlayerLoadingData()))
        }

    /**
     * Used inside the flow builders to wrap a value in Success, or an exception in Error, before
     * emitting it to the collector.
     */
    internal suspend fun <T> FlowCollector<StreamPlayerResult<T>>.emitSuccess(
        data: T
    ) = emit(StreamPlayerResult.Success(data))

    internal suspend fun <T> FlowCollector<StreamPlayerResult<T>>.emitError(exception: StreamPlayerException) =
        emit(StreamPlayerResult.Error(exception))
}

/*
 * Calls the service and maps its Outcome to a timeline result. A success with a timeline gives
 * Data, a success without one gives NoData, and any error gives Failure.
 */
package com.selrinix.casino.lobby.uct.network

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult

internal class CasinoLobbyUctRemoteDataSourceImpl(
    private val service: CasinoLobbyUctService
) : CasinoLobbyUctRemoteDataSource {

    override suspend fun getLobbyTimeline(): CasinoLobbyUctTimelineResult =
        when (val response = service.getLobbyTimeline()) {
            is SuccessResult -> {
                // The outer data is the BaseResponseDto wrapper, and its inner data holds the
                // timeline.
                response.data.data
                    ?.let { CasinoLobbyUctTimelineResult.Data(timeline = it) }
                    ?: CasinoLobbyUctTimelineResult.NoData
            }

            is ErrorResult -> CasinoLobbyUctTimelineResult.Failure
        }
}

/*
 * Fetches popular accas for an optional sport from the data source and converts the nullable
 * network response into the domain model in one pass. Missing values become neutral defaults
 * (empty strings, false, zero or empty lists), so callers never receive a null collection.
 * Exceptions from the data source are not caught here.
 */
package com.selrinix.sportsbook.popularaccas.data.repository

import com.selrinix.sportsbook.popularaccas.data.mapper.PopularAccasMapper
import com.selrinix.sportsbook.popularaccas.domain.repository.PopularAccasRepository
import com.selrinix.sportsbook.popularaccas.model.Acca
import com.selrinix.sportsbook.popularaccas.model.AccaMarketOffer
import com.selrinix.sportsbook.popularaccas.model.AccaSelection
import com.selrinix.sportsbook.popularaccas.model.AccaSelectionDetails
import com.selrinix.sportsbook.popularaccas.model.PopularAccas
import com.selrinix.sportsbook.popularaccas.network.datasource.PopularAccasDataSource

/**
 * Holds no state beyond its constructor dependencies, so each call to getPopularAccas goes to the
 * data source again.
 */
internal class PopularAccasRepositoryImpl(
    private val dataSource: PopularAccasDataSource,
    private val mapper: PopularAccasMapper,
) : PopularAccasRepository {
    /**
     * A null response or a null accas list yields a PopularAccas with no accas rather than an
     * error; sportId is passed on as given, including null.
     */
    override suspend fun getPopularAccas(sportId: String?): PopularAccas {
        // Any exception thrown here propagates to the caller, and GetPopularAccasUseCase turns it
        // into a null result.
        val response = dataSource.getPopularAccas(sportId)
        // An event without a selection still gets an AccaSelectionDetails with empty strings,
        // price 0.0 and handicap 0f. offerTypeId, offersArticleId, originType and startTimeMillis
        // stay nullable. accaBonusMarketOffer is null when the DTO has none, and each melveNo
        // entry is built the same way as that offer.
        return PopularAccas(
            accas = (response?.accas ?: emptyList()).map { accaDto ->
                Acca(
                    title = accaDto.title.orEmpty(),
                    cardType = accaDto.cardType.orEmpty(),
                    configKey = accaDto.configKey.orEmpty(),
                    isMultiSportCard = accaDto.isMultiSportCard ?: false,
                    isAccaBonusEligible = accaDto.isAccaBonusEligible ?: false,
                    accaBonus = accaDto.accaBonus.orEmpty(),
                    accaBonusMarketOffer = accaDto.accaBonusMarketOffer?.let { offer ->
                        AccaMarketOffer(
                            offerTypeId = offer.offerTypeId,
                            text = offer.text.orEmpty(),
                            description = offer.description.orEmpty(),
                        )
                    },
                    totalOdds = accaDto.totalOdds ?: 0.0,
                    totalSelectionsCount = accaDto.totalSelectionsCount ?: 0,
                    offersArticleId = accaDto.offersArticleId,
                    offersArticleTitle = accaDto.offersArticleTitle.orEmpty(),
                    originType = accaDto.originType,
                    selections = (accaDto.events ?: emptyList()).map { event ->
                        AccaSelection(
                            eventId = event.eventId.orEmpty(),
                            eventName = event.eventName.orEmpty(),
                            marketName = event.marketName.orEmpty(),
                            startTimeMillis = event.startTimeUtc,
                            regionId = event.regionId.orEmpty(),
                            leagueId = event.leagueId.orEmpty(),
                            leagueName = event.leagueName.orEmpty(),
                            sportId = event.sportId.orEmpty(),
                            isBetBuilderEligible = event.isBetBuilderEligible ?: false,
                            selectionCount = event.selectionCount ?: 0,
                            selection = AccaSelectionDetails(
                                id = event.selection?.id.orEmpty(),
                                name = event.selection?.name.orEmpty(),
                                shortName = event.selection?.shortName.orEmpty(),
                                price = event.selection?.price ?: 0.0,
                                handicap = event.selection?.handicap ?: 0f,
                            ),
                            melveNo = (event.melveNoList ?: emptyList()).map { offer ->
                                AccaMarketOffer(
                                    offerTypeId = offer.offerTypeId,
                                    text = offer.text.orEmpty(),
                                    description = offer.description.orEmpty(),
                                )
                            },
                        )
                    },
                )
            },
        )
    }
}

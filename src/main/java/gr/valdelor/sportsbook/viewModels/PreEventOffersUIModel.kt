/*
 * Holds an article's id, title and offer list for a pre-event screen, moves it through a Parcel,
 * and builds it from network DTOs. Factory.fromDto takes the offers of one market from an event
 * DTO. fromVirtualLeague maps a virtual league's offers. Both pass each item through
 * EventIdOfferUIModel.Factory.create and drop null results. writeToParcel and
 * Creator.createFromParcel must keep the same field order: two strings, an offer count followed by
 * that many offers, then an int flag. onClick is never written, so a model read back from a Parcel
 * has a null onClick.
 */
package gr.valdelor.sportsbook.viewModels

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.interfaces.LabelProvider
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto

data class PreEventOffersUIModel(
        val articleId: String = "",
        val articleTitle: String = "",
        val offers: List<EventIdOfferUIModel> = emptyList(),
        val useBottomSheetDesign: Boolean = false,
        val onClick: ((PreEventOffersUIModel) -> Unit)? = null
) : Parcelable, LabelProvider {

    override fun getTitle(): String = articleId
    override fun getSubtitle(): String = articleTitle

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
        dest.writeString(articleTitle)
        // The count is written before the offers so the reader knows how many offer records to
        // read before the flag.
        dest.writeInt(offers.size)
        offers.forEach { offer -> offer.writeToParcel(dest, flags) }
        // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (useBottomSheetDesign) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreEventOffersUIModel> = Creator()
    }

    class Creator : Parcelable.Creator<PreEventOffersUIModel> {
        override fun createFromParcel(parcel: Parcel) = PreEventOffersUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
            ArrayList<EventIdOfferUIModel>().apply {
                    // The count is consumed first, then exactly that many offers, which leaves the
                    // parcel position on the flag written last.
                    repeat(parcel.readInt()) {
                        add(EventIdOfferUIModel.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PreEventOffersUIModel?> {
            return arrayOfNulls(size)
        }
    }

    object Factory {
        fun fromDto(
                dto: EventIdOffersDto?,
                marketGuid: String?,
                localeConfigHolder: LocaleConfigHolder?,
                shareText: String?,
                shouldShowNotAvailableOfferDetailContainer: Boolean,
                onClick: ((PreEventOffersUIModel) -> Unit)?
        ): PreEventOffersUIModel {
            // A null dto, a null market map, or a marketGuid with no entry all give an empty list.
            // For example, if the markets have keys A and B and marketGuid is C, there are no
            // offers.
            val offers =
                dto?.getOfferMarkets()?.let { markets ->
                    markets[marketGuid]?.mapNotNull {
                        // Each market offer is paired with the offer detail the dto holds for its
                        // offerType, and mapNotNull drops any null that create returns.
                        EventIdOfferUIModel.Factory.create(
                            it,
                            EventIdOfferUiModelSizeEnum.DEFAULT,
                            localeConfigHolder,
                            dto.getOfferDetailByType(it.offerType),
                            shareText,
                            shouldShowNotAvailableOfferDetailContainer,
                            )
                    }
                } ?: emptyList()

            // With a null dto the id and title become empty strings and the bottom-sheet flag
            // becomes false.
            return PreEventOffersUIModel(
                dto?.getArticleId().orEmpty(),
                dto?.getArticleTitle().orEmpty(),
                offers,
                dto?.getUseOfferArticlesDrawer() ?: false,
                onClick
            )
        }

        fun fromVirtualLeague(
                virtualLeagueOfferDto: VirtualLeagueOfferDto,
                localeConfigHolder: LocaleConfigHolder?,
                shouldShowNotAvailableOfferDetailContainer: Boolean,
        ): PreEventOffersUIModel {
            // No onClick is passed, so the default null applies, and useBottomSheetDesign stays
            // false.
            return PreEventOffersUIModel(
                virtualLeagueOfferDto.getArticle().getArticleId(),
                virtualLeagueOfferDto.getArticle().getArticleTitle(),
                virtualLeagueOfferDto.leagueOffersList.mapNotNull { leagueOffersDto ->
                    leagueOffersDto?.let {
                        // Null league entries are skipped by let and mapNotNull, and virtual
                        // offers get no offer detail and no share text.
                        EventIdOfferUIModel.Factory.create(
                            it,
                            EventIdOfferUiModelSizeEnum.DEFAULT,
                            localeConfigHolder,
                            null,
                            null,
                            shouldShowNotAvailableOfferDetailContainer,
                        )
                    }
                }
            )
        }
    }
}

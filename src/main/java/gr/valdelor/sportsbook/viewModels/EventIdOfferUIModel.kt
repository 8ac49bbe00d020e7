/*
 * Builds the display data for one offer attached to an event, so it can be shown in a recycler
 * list and passed between Android components as a Parcelable. Factory.create turns an
 * EventIdOfferDto into this model, letting non-empty text from the per-type detail DTO override
 * its text and choosing an icon. It also decides whether the newer offer icon and label apply.
 * Derived properties then pick the icon to show and look up a market offer mapping from the offer
 * type and sport. Writing to a Parcel and the Parcel constructor must keep the same field order,
 * with the nullable offer type and icons each preceded by a 0/1 presence flag.
 */
package gr.valdelor.sportsbook.viewModels

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.network.model.EventIdOfferDto
import com.selrinix.sportsbook.network.model.OfferDetailByTypeDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import melveNo.presentation.findOfferId
import melveNo.presentation.findOfferMapping

data class EventIdOfferUIModel(
    val name: String,
    val offerType: OfferType?,
    val description: String,
    val sizeEnum: EventIdOfferUiModelSizeEnum,
    val offerIcon: Int?,
    val newOfferIcon: Int? = null,
    val offerUrl: String? = null,
    val offerArticleId: String? = null,
    val offerArticleTitle: String? = null,
    private val sportId: String? = null,
    val displayOfferLabel: Boolean = false,
    val eligibleBetTypes: List<String> = emptyList()
) : RecyclerItemDiff, Parcelable {
    /**
     * Computed only when a new offer icon exists, so an offer without one never maps to a market
     * offer, even if its type has a mapping.
     */
    val marketOffer: MarketOfferType? =
        if (newOfferIcon == null || offerType == null) null else offerType.findOfferMapping(sportId)

    /**
     * Shows only when the caller enabled the label and a mapping was found; for example,
     * displayOfferLabel true with no mapping gives false.
     */
    val showOfferLabel: Boolean = displayOfferLabel && marketOffer != null

    /**
     * Prefers the newer icon and falls back to the plain offer icon, which may itself be null.
     */
    val displayIcon: Int? = newOfferIcon ?: offerIcon

    val isNewOffer: Boolean = newOfferIcon != null

    /**
     * Data class equality compares only the primary constructor values; the derived properties
     * above follow from those.
     */
    override fun equalsContent(other: RecyclerItemDiff) = if (other is EventIdOfferUIModel) {
        other == this
    } else {
        false
    }

    /**
     * Rows count as the same item when their names match, so two offers sharing a name are diffed
     * as one item.
     */
    override fun equalsItem(other: RecyclerItemDiff) = if (other is EventIdOfferUIModel) {
        other.name == this.name
    } else {
        false
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }
            ?.let { OfferType.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        EventIdOfferUiModelSizeEnum.valueOf(parcel.readString()!!),
        offerIcon = if (parcel.readInt() == 0) null else parcel.readInt(),
        newOfferIcon = if (parcel.readInt() == 0) null else parcel.readInt(),
        offerUrl = parcel.readString(),
        offerArticleId = parcel.readString(),
        offerArticleTitle = parcel.readString(),
        sportId = parcel.readString(),
        displayOfferLabel = parcel.readInt() != 0,
        eligibleBetTypes = parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag for offerType: 0 when it is null and 1 otherwise, followed by the enum
        // name only when it is present.
        parcel.writeInt(0.takeIf { offerType == null } ?: 1)
        offerType?.also { parcel.writeString(it.name) }
        parcel.writeString(description)
        parcel.writeString(sizeEnum.name)
        // Icons use the same flag-then-value layout that the Parcel constructor reads back.
        if (offerIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerIcon)
        }
        if (newOfferIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newOfferIcon)
        }
        // Nullable strings are written directly, because Parcel strings carry null themselves.
        parcel.writeString(offerUrl)
        parcel.writeString(offerArticleId)
        parcel.writeString(offerArticleTitle)
        parcel.writeString(sportId)
        parcel.writeInt(if (displayOfferLabel) 1 else 0)
        parcel.writeStringList(eligibleBetTypes)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<EventIdOfferUIModel> {

        override fun createFromParcel(parcel: Parcel) = EventIdOfferUIModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EventIdOfferUIModel?>(size)
    }

    companion object Factory {

        /**
         * Android reads this static CREATOR field to rebuild the model from a Parcel, so it needs
         * to be exposed as a JVM field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventIdOfferUIModel> = Creator()

        fun create(
            dto: EventIdOfferDto,
            sizeEnum: EventIdOfferUiModelSizeEnum,
            localeConfig: LocaleConfigHolder? = null,
            offerDetailByTypeDto: OfferDetailByTypeDto? = null,
            sportId: String? = null,
            showOfferLabel: Boolean = false
        ): EventIdOfferUIModel? {
            // An offer type value that cannot be resolved produces no model at all.
            val offerType = OfferType.fromValue(dto.offerType) ?: return null

            val offerIcon = when (offerType) {
                OfferType.ZERORAKE, OfferType.ZERO_RAKE_EXCLUSIVE -> {
                    // Zero-rake offers take their icon from the locale config only when its value
                    // is a ZeroRakeEnum; any other or missing value leaves the icon null.
                    when (val localConfigInternal = localeConfig?.localeValue?.value) {
                        is ZeroRakeEnum -> localConfigInternal.iconResIdOffer
                        else -> null
                    }
                }

                else -> {
                    offerType.iconRes()
                }
            }

            // Each text prefers the per-type detail value and falls back to the offer DTO when the
            // detail is missing or empty; for example, a detail text of "" uses dto.offerName.
            val name = offerDetailByTypeDto?.getText()?.ifEmpty { null } ?: dto.offerName
            val description =
                offerDetailByTypeDto?.getDescription()?.ifEmpty { null } ?: dto.description
            val url = offerDetailByTypeDto?.getArticleUrl()?.ifEmpty { null } ?: dto.getOfferUrl()
            val articleId = offerDetailByTypeDto?.getArticleId()?.ifEmpty { null } ?: dto.getOfferArticleId()
            val articleTitle =
                offerDetailByTypeDto?.getArticleTitle()?.ifEmpty { null } ?: dto.getOfferArticleTitle()
            val showCoolCoupon = offerDetailByTypeDto?.shouldDisplayOfferLabel() ?: false

            // The new icon is looked up only when showOfferLabel is true, and the label also needs
            // the detail DTO to allow it; eligibleBetTypes is left empty.
            return EventIdOfferUIModel(
                name,
                offerType,
                description,
                sizeEnum,
                offerIcon,
                newOfferIcon = if (showOfferLabel) offerType.findOfferId(sportId) else null,
                offerUrl = url,
                offerArticleId = articleId,
                offerArticleTitle = articleTitle,
                sportId = sportId,
                displayOfferLabel = showOfferLabel && showCoolCoupon,
            )
        }
    }

}

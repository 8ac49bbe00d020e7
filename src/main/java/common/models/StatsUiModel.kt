/*
 * Describes how live event statistics are shown: source URL, availability, display mode, expected
 * height, an optional nested detailed-statistics model and a provider code. It is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. A nested detailedStatistics model is written inline after a
 * presence flag and read back by recursing into the same CREATOR. toBundle wraps the instance
 * under BUNDLE_KEY so a receiver can fetch it with that key.
 */
package common.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.betano.sportsbook.R

/**
 * isAvailable and hasDetailedStatistics default from url and detailedStatistics only when omitted;
 * unparcelling restores their stored values rather than re-deriving them.
 */
data class StatsUiModel(
    val url: String = "",
    val isAvailable: Boolean = url.isNotEmpty(),
    val hasDynamicStatistics: Boolean = false,
    val showAction: ShowAction = ShowAction.WebView,
    val expectedHeightDimen: Int = R.dimen.live_event_web_view_min_height,
    val detailedStatistics: StatsUiModel? = null,
    val hasDetailedStatistics: Boolean = detailedStatistics != null,
    val provider: Int? = null,
    val logoResource: Int = 0,
    val pageType: String? = null
) : Parcelable {

    /**
     * Codes 2 and 4 both give "betradar"; a null or unlisted code gives null.
     */
    fun getProviderName(): String? = provider?.let {
        when (it) {
            2 -> "betradar"
            5 -> "abios"
            3 -> "gml"
            7 -> "inHouse"
            6 -> "opta"
            8 -> "oddin"
            4 -> "betradar"
            1 -> "perform"
            else -> null
        }
    }

    enum class ShowAction {
        WebView,
        FullScreenWebView,
        BottomSheetWebView,
        DetailedBottomSheetWebView,
        ;

        /**
         * True only for the two bottom-sheet modes; WebView and FullScreenWebView give false.
         */
        val isBottomSheet: Boolean get() = this == BottomSheetWebView || this == DetailedBottomSheetWebView
    }

    fun toBundle() = Bundle().apply { putParcelable(BUNDLE_KEY, this@StatsUiModel) }

    companion object {
        const val BUNDLE_KEY = "stats"

        @JvmField
        val CREATOR: Parcelable.Creator<StatsUiModel> = object : Parcelable.Creator<StatsUiModel> {
            override fun createFromParcel(parcel: Parcel): StatsUiModel {
                return StatsUiModel(
                    url = parcel.readString()!!,
                    isAvailable = parcel.readInt() != 0,
                    hasDynamicStatistics = parcel.readInt() != 0,
                    showAction = ShowAction.valueOf(parcel.readString()!!),
                    expectedHeightDimen = parcel.readInt(),
                    detailedStatistics = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    hasDetailedStatistics = parcel.readInt() != 0,
                    provider = if (parcel.readInt() != 0) parcel.readInt() else null,
                    logoResource = parcel.readInt(),
                    pageType = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StatsUiModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (hasDynamicStatistics) 1 else 0)
        // Stored by constant name and read back with valueOf, which throws for a name that is not
        // a current constant.
        parcel.writeString(showAction.name)
        parcel.writeInt(expectedHeightDimen)
        // Flag 0 means no nested model; flag 1 is followed by the nested model's full field
        // sequence, written recursively.
        detailedStatistics.let { da ->
            if (da == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                da.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (hasDetailedStatistics) 1 else 0)
        // Presence flag first, then the value, so a null provider takes one int and a set provider
        // takes two.
        provider.let { p ->
            if (p == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(p)
            }
        }
        parcel.writeInt(logoResource)
        parcel.writeString(pageType)
    }

}

/*
 * Carries the applied filters and selected tab of a filtered games screen. Gson fills it from the
 * "filters" and "tab" keys, and it moves between Android components as a Parcelable. writeToParcel
 * writes a presence flag, a count and each Filter, then the tab's own fields. CREATOR reads them
 * back in the same order and rebuilds the tab through CasinoTab.CREATOR. A null list comes back as
 * null, while appliedFilters exposes it as an empty list.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.filters.Filter

data class CasinoFilteredGamesScreenParcel(
    @SerializedName(value = "filters")
    private val _appliedFilters: List<Filter>? = emptyList(),
    @SerializedName(value = "tab")
    val tab: CasinoTab
) : Parcelable {

    /**
     * Callers get an empty list whenever the backing field is null, so they never need a null
     * check.
     */
    val appliedFilters
        get() = _appliedFilters ?: emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, its size, then each item. A null list writes only 0, so an
        // empty list (1, 0) and a null list stay distinct.
        _appliedFilters?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)

        tab.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoFilteredGamesScreenParcel> =
            object : Parcelable.Creator<CasinoFilteredGamesScreenParcel> {

                override fun createFromParcel(parcel: Parcel): CasinoFilteredGamesScreenParcel? {
                    val appliedFilters = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val filtersSize = parcel.readInt()
                        mutableListOf<Filter>().apply {
                            repeat(filtersSize) {
                                // This class's class loader resolves the Filter type. The !!
                                // throws if a null entry was read back.
                                this += parcel.readParcelable<Filter>(
                                    CasinoFilteredGamesScreenParcel::class.java.classLoader
                                )!!
                            }
                        }
                    }

                    // The tab must be read after the filter block, because writeToParcel writes
                    // its fields last.
                    val tab = CasinoTab.CREATOR.createFromParcel(parcel)

                    return CasinoFilteredGamesScreenParcel(appliedFilters, tab)
                }

                override fun newArray(size: Int): Array<CasinoFilteredGamesScreenParcel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

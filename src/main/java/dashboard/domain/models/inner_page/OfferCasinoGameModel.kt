/*
 * Represents a casino game shown for an offer, comparable as a recycler item and parcelable so it
 * can be passed between Android components. The parcel constructor must read fields in the same
 * order that writeToParcel writes them: four strings, then the navigation action. The CREATOR
 * companion is what Android uses to rebuild instances.
 */
package dashboard.domain.models.inner_page

import android.os.Parcel
import android.os.Parcelable
import arch.navigation_actions.NavigationAction
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class OfferCasinoGameModel(
    val id: String,
    val imageUrl: String = "",
    val casinoGameName: String = "",
    val casinoGameProvider: String = "",
    val navigationAction: NavigationAction
) : RecyclerItemDiff, Parcelable {
    /**
     * Needed because id and navigationAction have no defaults; it yields empty strings and
     * NoAction.
     */
    constructor() : this("", "", "", "", NavigationAction.NoAction)

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is OfferCasinoGameModel) {
            false
        } else {
            this == obj
        }
    }

    /**
     * Every game counts as the same item, so content equality alone decides whether a row changed.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is OfferCasinoGameModel

    /*
     * Parcelable implementation
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<NavigationAction>(
            OfferCasinoGameModel::class.java.getClassLoader()
        )!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(casinoGameName)
        parcel.writeString(casinoGameProvider)
        // Written last with the caller's flags. The reading constructor loads it with this class's
        // loader, and a null read throws at its !! assertion.
        parcel.writeParcelable(navigationAction, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferCasinoGameModel> {
        override fun createFromParcel(parcel: Parcel): OfferCasinoGameModel {
            return OfferCasinoGameModel(parcel)
        }

        override fun newArray(size: Int): Array<OfferCasinoGameModel?> {
            // The array starts filled with nulls, as Parcelable.Creator expects for typed arrays.
            return arrayOfNulls(size)
        }
    }
}

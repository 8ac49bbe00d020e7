/*
 * Groups a titled list of casino games for an offer into one recycler item that can be parcelled.
 * Writing stores the title, then the game count, then each game through its own writeToParcel. The
 * parcel constructor reads them back in that order and rebuilds each game through
 * OfferCasinoGameModel.CREATOR, so both sides must change together.
 */
package dashboard.domain.models.inner_page

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class OfferSuggestedGamesModel(
    val title: String = "",
    val offerCasinoGames: List<OfferCasinoGameModel> = listOf()
) : RecyclerItemDiff, Parcelable {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is OfferSuggestedGamesModel) {
            false
        } else {
            // Equality includes the whole game list, so a change in any game's fields marks the
            // content as changed.
            this == obj
        }
    }

    /**
     * Any two suggested-games models count as the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is OfferSuggestedGamesModel

    /*
     * Parcelable implementation
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // The games are stored as their count followed by each game's own parcel data
        parcel.readInt().let { count ->
            val games = ArrayList<OfferCasinoGameModel>(count)
            for (index in 0 until count) {
                // Each call consumes one game's four strings and its navigation action, so games
                // come back in written order; a count of 0 yields an empty list.
                games.add(OfferCasinoGameModel.CREATOR.createFromParcel(parcel))
            }
            games
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(offerCasinoGames.size)
        for (game in offerCasinoGames) {
            game.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferSuggestedGamesModel> {
        override fun createFromParcel(parcel: Parcel): OfferSuggestedGamesModel {
            return OfferSuggestedGamesModel(parcel)
        }

        override fun newArray(size: Int): Array<OfferSuggestedGamesModel?> {
            return arrayOfNulls(size)
        }
    }
}

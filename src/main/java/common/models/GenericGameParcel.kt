/*
 * Bundles the game kinds that can be passed between Android components into one sealed Parcelable
 * type, so callers can read a display title and a casino flag without knowing the variant;
 * Parcelize generates the parceling code for each subclass.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable
import casino.models.CasinoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.parcelize.Parcelize

sealed class GenericGameParcel : Parcelable {

    abstract fun getGameTitle(): String
    abstract fun isCasinoGame(): Boolean

    @Parcelize
    class PlaySomethingParcel(val analyticsMetadata: CasinoAnalyticsMetadataParcel) : GenericGameParcel() {
        /**
         * Carries only analytics metadata, so it has no title of its own and always returns an
         * empty string.
         */
        override fun getGameTitle(): String = ""
        override fun isCasinoGame(): Boolean = true
    }

    @Parcelize
    data class CasinoGameParcel(val casinoGameModel: CasinoGameViewModel) : GenericGameParcel() {
        override fun getGameTitle(): String = casinoGameModel.title

        override fun isCasinoGame(): Boolean = true
    }


    @Parcelize
    data class VirtualsGameParcel(
        internal val gameTitle: String?,
        val categorySlug: String = "",
        val gameCode: String? = "",
        val gameId: Int? = 0,
        val gameImageUrl: String? = "",
        val gameType: String? = ""
    ) : GenericGameParcel() {
        /**
         * A null title comes back as an empty string.
         */
        override fun getGameTitle(): String = gameTitle.orEmpty()
        override fun isCasinoGame(): Boolean = false
    }


}

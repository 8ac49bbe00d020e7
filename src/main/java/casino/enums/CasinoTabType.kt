/*
 * Describes how each casino tab is shown: its tab icon, its category icon, its test view id,
 * whether it provides live content and an optional story section id, and links it to a
 * CasinoTabCode. The enum is Parcelable by writing only its constant name, which CREATOR turns
 * back into the same constant, so it can be passed in Bundles and Intents. fromTabCode maps a code
 * to its type through a map that is built lazily.
 */
package casino.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.betano.sportsbook.R

/**
 * storySectionId defaults to 0 for tabs that pass none, and entries that skip it must name tabCode
 * because it comes after the defaulted parameter.
 */
enum class CasinoTabType(
    @DrawableRes val tabIcon: Int,
    @DrawableRes val categoryIcon: Int,
    @IdRes val testingTabId: Int,
    val isLiveContentProvider: Boolean,
    val storySectionId: Int = 0,
    val tabCode: CasinoTabCode
) : Parcelable {

    UNDEFINED(R.drawable.ic_tab_casino, R.drawable.icon_casino_slot, R.id.casino_tab_undefined, false, tabCode = CasinoTabCode.UNDEFINED),
    CASINO(R.drawable.ic_tab_casino, R.drawable.icon_casino_slot, R.id.casino_tab_casino, false, 3, tabCode = CasinoTabCode.CASINO),
    LIVE_CASINO(R.drawable.ic_tab_live_casino, R.drawable.icon_casino_slot, R.id.casino_tab_live_casino, true, 4, CasinoTabCode.LIVE_CASINO),
    VEGAS(R.drawable.ic_tab_casino, R.drawable.icon_casino_slot, R.id.casino_tab_vegas, false, tabCode = CasinoTabCode.VEGAS),
    LIVE_VEGAS(R.drawable.ic_tab_live_casino, R.drawable.icon_casino_slot, R.id.casino_tab_vegas, true, 4, CasinoTabCode.LIVE_VEGAS),
    LOTTO(R.drawable.ic_tab_lotto, R.drawable.icon_casino_slot, R.id.casino_tab_lotto, false, tabCode = CasinoTabCode.LOTTO),
    HUB(R.drawable.ic_tab_explore, R.drawable.ic_search_new, R.id.casino_tab_hub, false, tabCode = CasinoTabCode.HUB),
    TABLE_GAMES(R.drawable.ic_tab_table_games, R.drawable.icon_casino_table_games, R.id.casino_tab_table_games, false, 6, CasinoTabCode.TABLE_GAMES),
    BINGO(R.drawable.ic_casino_bingo, R.drawable.icon_casino_bingo, R.id.casino_tab_bingo, false, tabCode = CasinoTabCode.BINGO),
    SLOTS(R.drawable.ic_tab_casino, R.drawable.icon_casino_slot, R.id.casino_tab_slots, false, 3, tabCode = CasinoTabCode.SLOTS),
    PLAY(R.drawable.ic_casino_play, R.drawable.icon_casino_play_scratch_and_win, R.id.casino_tab_play, false, tabCode = CasinoTabCode.PLAY),
    GAMING(R.drawable.ic_casino_gaming, R.drawable.icon_casino_slot, R.id.casino_tab_gaming, false, tabCode = CasinoTabCode.GAMING),
    CRASH_GAMES(R.drawable.ic_tab_crash_games, R.drawable.icon_casino_slot, R.id.casino_tab_crash_games, false, 5, CasinoTabCode.CRASH_GAMES),
    COPILOT(R.drawable.ic_copilot, R.drawable.ic_copilot, R.id.copilot_tab, false, tabCode = CasinoTabCode.COPILOT),
    DICE(R.drawable.ic_tab_dice, R.drawable.ic_tab_dice, R.id.casino_tab_dice, false, 7, CasinoTabCode.DICE),
    SOCIAL(R.drawable.ic_social_tab, R.drawable.ic_social_tab, R.id.social_tab, false, tabCode = CasinoTabCode.SOCIAL),
    VIRTUALS(R.drawable.ic_virtuals_hub, R.drawable.ic_virtuals_hub, R.id.casino_tab_virtuals, false, tabCode = CasinoTabCode.VIRTUALS);

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, so reading it back works as long as a constant with that
     * name still exists.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }

    companion object {
        /**
         * Built on first access and keyed by tabCode, with one key for each entry.
         */
        private val map by lazy { values().associateBy(CasinoTabType::tabCode) }

        @JvmField
        val CREATOR: Parcelable.Creator<CasinoTabType> = object : Parcelable.Creator<CasinoTabType> {

            // Reads the name that writeToParcel wrote; a null string throws at !!, and a name with
            // no matching constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): CasinoTabType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CasinoTabType?> = arrayOfNulls(size)

        }

        /**
         * Each of the 17 CasinoTabCode values has its own entry, so HUB returns HUB; the UNDEFINED
         * fallback applies only when the map lacks the key.
         */
        fun fromTabCode(code: CasinoTabCode): CasinoTabType = map[code] ?: UNDEFINED
    }
}

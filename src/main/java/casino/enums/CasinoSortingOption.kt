/*
 * Lists the casino sorting choices, each pairing a numeric value with a string resource id, and
 * turns that resource into display text through either an Android Context or a StringResources
 * provider.
 */
package casino.enums

import android.content.Context
import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources

private const val INVALID_RES_ID = 0

enum class CasinoSortingOption(val value: Int, @StringRes val displayNameRes: Int) {
    /**
     * UNDEFINED carries value -1 and resource id 0, so both getDisplayName overloads return an
     * empty string for it instead of looking up a resource.
     */
    UNDEFINED(-1, INVALID_RES_ID),

    POPULARITY(1, R.string.casino_sorting___popularity),
    DATE_ADDED(2, R.string.casino_sorting___date_added),
    ALPHABETICAL(3, R.string.casino_sorting___alphabetical),

    NEWEST(4, R.string.casino_sorting___newest),
    OLDEST(5, R.string.casino_sorting___oldest),
    JACKPOT_AMOUNT(6, R.string.casino_sorting___jackpot_amount),
    HOTTEST(7, R.string.casino_sorting___hottest),
    COLDEST(8, R.string.casino_sorting___coldest);

    fun getDisplayName(context: Context): String = when (displayNameRes) {
        INVALID_RES_ID -> ""
        else -> context.getString(displayNameRes)
    }

    fun getDisplayName(resourceProvider: StringResources): String = when (displayNameRes) {
        INVALID_RES_ID -> ""
        else -> resourceProvider.getString(displayNameRes)
    }

    companion object {
        private val map: Map<Int, CasinoSortingOption> = values().associateBy { it.value }
    }
}

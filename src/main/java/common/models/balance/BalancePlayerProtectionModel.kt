/*
 * Models a balance row with a player-protection flag and a string resource picked from that flag.
 */
package common.models.balance

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BalancePlayerProtectionModel(
    val shouldShowPlayerProtection: Boolean
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is BalancePlayerProtectionModel) false
        else obj.equals(this)
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is BalancePlayerProtectionModel
    }

    /**
     * When the flag is true this gives the player-protection header string, and when it is false
     * it gives the generic error string.
     */
    val playerProtectionDescription: Int get() = when (shouldShowPlayerProtection) {
        true -> R.string.unified_header___player_protection
        false -> R.string.generic___error
    }
}

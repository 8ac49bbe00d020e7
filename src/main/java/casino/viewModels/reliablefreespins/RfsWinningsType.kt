/*
 * Winnings kinds, each with a numeric code and a label. NONE has no label resource.
 */
package casino.viewModels.reliablefreespins

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class RfsWinningsType(val type: Int, @StringRes val textRes: Int) {
    NONE(0, 0),
    CASH(1, R.string.rfs__winnings_cash),
    BONUS_MONEY(2, R.string.rfs__winnings_bonus_money);

    companion object {
        /**
         * Built on first access. An unknown code gives null.
         */
        val map: Map<Int, RfsWinningsType> by lazy { entries.associateBy { it.type } }
    }
}

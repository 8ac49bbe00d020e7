/*
 * Holds the values behind a mission progress bar and turns them into display text, and is
 * parcelable so it can be passed between Android components. Each text getter branches on type:
 * bet counts show as whole numbers, and every other type goes through CurrencyFormatter.
 */
package gr.valdelor.sportsbook.models.missions

import android.os.Parcelable
import common.helpers.CurrencyFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressBarModel(
    var progressCompleted: Float,
    val startingValue: Float,
    val endingValue: Float,
    val type: Int,
    val optinStatus: Int? = null
) : Parcelable {

    val missionItemCurrentProgressValueText: String
        get() {
            if (type == BETCOUNT) {
                // toInt truncates toward zero, so 3.7 completed bets shows as "3/".
                return "${progressCompleted.toInt()}/"
            }
            val currentAmountFormatted =
                CurrencyFormatter.formatFloatDecimalDefaults(progressCompleted)
            return "$currentAmountFormatted/"
        }
    val missionItemEndValueText: String
        get() {
            if (type == BETCOUNT) {
                return "${endingValue.toInt()}"
            }
            return CurrencyFormatter.formatFloatDefaults(endingValue)
        }
    val missionItemStartValueText: String
        get() {
            if (type == BETCOUNT) {
                return "${startingValue.toInt()}"
            }
            return CurrencyFormatter.formatFloatDefaults(startingValue)
        }

    companion object {
        /**
         * Only type 1 gets whole-number text; any other type value is formatted as currency.
         */
        val BETCOUNT = 1
    }
}

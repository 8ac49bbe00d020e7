/*
 * Ties each snapshot period to an integer value, a display title and an analytics name, and looks
 * periods up again from integers.
 */
package social.profile.presentation.models.highlights.userStatistics.spiderGraph

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class SnapshotPeriodUiModel(val value: Int, val title: UiText, val analyticsName: String) {
    UNKNOWN(-1, UiText.EmptyText.EMPTY, ""),
    LAST_DAY(0, UiText.ResourceText(R.string.social___timeframe_last_day), "Last day"),
    LAST_30_DAYS(1, UiText.ResourceText(R.string.social___timeframe_30_days), "30days"),
    LAST_90_DAYS(2, UiText.ResourceText(R.string.social___timeframe_90_days), "90days"),
    LAST_365_DAYS(3, UiText.ResourceText(R.string.social___timeframe_365_days), "365days");

    companion object {
        /**
         * Built on first use; associateBy keys each entry by its value, so 0 maps to LAST_DAY and
         * -1 maps to UNKNOWN.
         */
        private val map: Map<Int, SnapshotPeriodUiModel> by lazy { entries.associateBy({ it.value }, { it }) }

        /**
         * Returns UNKNOWN for null or for a value with no entry, such as 7.
         */
        fun fromValue(value: Int?): SnapshotPeriodUiModel {
            return map[value] ?: UNKNOWN
        }
    }
}

/*
 * Maps a numeric match completion code to an enum whose toUiText gives a string resource for full
 * time, extra time or penalties, or UiText.EMPTY for UNDEFINED.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

class CompletionStatusViewModel {

    enum class CompletionStatus(val value: Int) {
        UNDEFINED(-1),
        FULL_TIME(1),
        EXTRA_TIME(2),
        PENALTIES(3),
        ;

        private val stringResource: Int? by lazy {
            when (this) {
                UNDEFINED -> null
                FULL_TIME -> R.string.full_time_text
                EXTRA_TIME -> R.string.after_extra_time_text
                PENALTIES -> R.string.after_penalties_text
            }
        }

        fun toUiText(): UiText = stringResource?.let {
            UiText.ResourceText(it)
        } ?: UiText.EMPTY

        companion object {
            /**
             * Built once on first use; looking up a raw code with map[code] yields null for any
             * code not listed, such as 0.
             */
            val map: Map<Int, CompletionStatus> by lazy { entries.associateBy(CompletionStatus::value) }
        }

    }
}

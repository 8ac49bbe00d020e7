/*
 * Mission error display resources with a default title, description and icon, plus an optional
 * action callback.
 */
package casino.viewModels.missions

import com.betano.sportsbook.R

data class MissionErrorModel(
    val titleResId: Int = R.string.sb_missions___error_title,
    val subTitleResId: Int = R.string.sb_missions___error_description,
    val iconResId: Int = R.drawable.ic_generic_error,
    val action: (() -> Unit)? = null
)

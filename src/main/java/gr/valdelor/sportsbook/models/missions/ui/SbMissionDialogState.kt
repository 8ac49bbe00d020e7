/*
 * Holds the state of one mission's dialog: its id, an optional title resource, the name, progress
 * with its text and visibility flag, and warning text.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.OfferProgress

data class SbMissionDialogState(
    val id: Int = 0,
    val titleResId: Int? = null,
    val name: String = "",
    val progressText: String = "",
    val progress: OfferProgress = OfferProgress(),
    val progressVisible: Boolean = false,
    val warningText: String = "",
)

/*
 * Pairs a campaign type's label text with its LabelColors styling.
 */
package master.home.ui.models

import com.selrinix.ui.rewards.label.LabelColors

data class CampaignTypeLabel(
    val text: String,
    val style: LabelColors,
) {
    override fun toString(): String = "MasterV2CampaignTypeLabel(text=$text, style=$style)"
}

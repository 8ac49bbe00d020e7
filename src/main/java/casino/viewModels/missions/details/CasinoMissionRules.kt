/*
 * Mission rules held both as HTML and as a formatted stake condition, with a flag for falling back
 * to the HTML.
 */
package casino.viewModels.missions.details

import com.selrinix.rewards.common.models.FormattedString

data class CasinoMissionRules(
    val rulesHtml: String,
    val stakeCondition: FormattedString,
    val fallbackToHtmlRules: Boolean
)

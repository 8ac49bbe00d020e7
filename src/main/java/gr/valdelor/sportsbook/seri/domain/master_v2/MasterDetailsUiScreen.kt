/*
 * Immutable screen state for a campaign. screenList is typed List<Any>, so its items can be of
 * mixed kinds. Submissions holds MasterPrediction values.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus

data class MasterDetailsUiScreen(
    val campaignId: Int,
    val name: String,
    val lockTime: Long,
    val color1: String,
    val color2: String,
    val color3: String,
    val campaignBackgroundImage: String,
    val userProgressModal: UserProgressModal,
    val screenList: List<Any>,
    val submissions: List<MasterPrediction>,
    val progressStatus: MasterProgressStatus,
)

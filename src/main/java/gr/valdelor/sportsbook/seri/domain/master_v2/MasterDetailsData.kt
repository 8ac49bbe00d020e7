/*
 * Holds one campaign's detail data as an immutable value. It carries display attributes, progress
 * states, a header, a modal and the list of events with their questions. As a data class, it
 * derives equals, hashCode and copy from these fields.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterCampaignProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus

data class MasterDetailsData(
    val campaignId :Int,
    val name: String,
    val lockTime: Long,
    val color1: String,
    val color2: String,
    val color3: String,
    val progressStatus: MasterProgressStatus,
    val masterCampaignProgressStatus: MasterCampaignProgressStatus,
    val masterHeader: CampaignPageHeader,
    val campaignBackgroundImage: String,
    val userProgressModal: UserProgressModal,
    val masterEvents: List<MasterEventData>,
)

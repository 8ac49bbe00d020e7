package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersCampaignDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader

/**
 * Every nullable field from the DTO is replaced with an empty string or list, so consumers never
 * see null.
 */
class MasterWinnersData(dto: MasterWinnersPageDetailsDto) {
    val screenTitle: String = dto.headerTitle ?: ""

    val masterHeader: CampaignPageHeader = dto.winnersTab.run {
        CampaignPageHeader(title ?: "", subTitle ?: "")
    }
    /**
     * The three total-player strings are copied without a null fallback; a null prize list becomes
     * an empty list.
     */
    val guaranteedPrizesData: GuaranteedPrizesData = GuaranteedPrizesData(
        totalPlayersPrefix = dto.winnersTab.totalPlayersPrefix,
        totalPlayers = dto.winnersTab.totalPlayers,
        totalPlayersSuffix = dto.winnersTab.totalPlayersSuffix,
        prizes = (dto.winnersTab.prizes ?: emptyList()).map { RewardModel(it) }
    )

    /**
     * A missing campaignData is replaced by a default DTO, so all four fields fall back to empty
     * strings.
     */
    val campaignData: MasterWinnersDetails = (dto.campaignData ?: MasterWinnersCampaignDto()).run {
        MasterWinnersDetails(color1 ?: "", color2 ?: "", headerColor ?: "", backgroundImage ?: "")
    }

}

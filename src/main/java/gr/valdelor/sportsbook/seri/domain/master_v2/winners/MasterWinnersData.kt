/*
 * Turns a winners-page DTO into non-null display values, all computed once when the object is
 * built. Header strings fall back to empty text and prize DTOs are wrapped as RewardModel objects.
 * A missing campaign block is swapped for a default MasterWinnersCampaignDto before its colour and
 * image fields are read.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersCampaignDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader

class MasterWinnersData(dto: MasterWinnersPageDetailsDto) {
    val screenTitle: String = dto.headerTitle ?: ""

    val masterHeader: CampaignPageHeader = dto.winnersTabDto.run {
        CampaignPageHeader(title ?: "", subTitle ?: "")
    }
    /**
     * The three total-player strings come through the DTO's OrEmpty getters; a null prize list
     * becomes an empty list.
     */
    val guaranteedPrizesData: GuaranteedPrizesData = GuaranteedPrizesData(
        totalPlayersPrefix = dto.winnersTabDto.totalPlayersPrefixOrEmpty,
        totalPlayers = dto.winnersTabDto.totalPlayersOrEmpty,
        totalPlayersSuffix = dto.winnersTabDto.totalPlayersSuffixOrEmpty,
        prizes = (dto.winnersTabDto.winnersPrizeDto ?: emptyList()).map { RewardModel(it) }
    )

    /**
     * Any of the four fields still null after this fallback ends up as an empty string.
     */
    val campaignData: MasterWinnersDetails = (dto.campaignData ?: MasterWinnersCampaignDto()).run {
        MasterWinnersDetails(color1 ?: "", color2 ?: "", headerColor ?: "", backgroundImage ?: "")
    }

}

/*
 * When a campaign is given, builds how-to-play content from localized strings, the mapped
 * instruction list and the campaign's terms text, and publishes it as a success state; a null
 * campaign leaves howToPlayState unchanged.
 */
package loyalty.ui

import arch.states.ViewState
import com.betano.sportsbook.R
import com.selrinix.ui.utils.fromResId
import loyalty.data.mapper.LoyaltyBalanceMapper
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.domain.model.HowToPlayInfo

private fun LoyaltyViewModel.createHowToPlayInfo(campaign: LoyaltyCampaignDto?) {
    campaign?.let { campaignDto ->
        val howToPlayInfo = HowToPlayInfo(
            titleText = fromResId(R.string.loyalty_how_to_play_text),
            stepInstructions = LoyaltyBalanceMapper.mapList(campaignDto.howToPlay.instructions),
            termsTitle = fromResId(R.string.loyalty_terms_and_conditions_caps),
            termsContent = campaignDto.howToPlay.termsContent
        )
        howToPlayState.value = ViewState.Success(data = howToPlayInfo)
    }
}

/*
 * Holds a header image string and two string resource ids, and reports itself equivalent to any
 * EquivalenceCheck it receives.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import com.betano.sportsbook.R

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

data class CampaignTitle(
    val image: String = "",
    val title: Int = R.string.pandora_tournaments_campaigns_title,
    val subTitle: Int = R.string.seri_campaigns_subtitle,
) : EquivalenceCheck {
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean = true
}

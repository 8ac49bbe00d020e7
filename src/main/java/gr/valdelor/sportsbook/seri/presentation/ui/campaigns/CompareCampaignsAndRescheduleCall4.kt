/*
 * Triggers a campaigns reload with default arguments, so failures only fire errorEvent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

class CompareCampaignsAndRescheduleCall4(private val receiver: CampaignsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getCampaignsList()
    }
}

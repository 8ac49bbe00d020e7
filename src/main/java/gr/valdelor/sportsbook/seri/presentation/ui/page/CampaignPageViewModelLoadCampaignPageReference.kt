/*
 * Wraps loadCampaignPage as a no-argument function object, so it can be passed wherever a () ->
 * Unit is expected.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

class CampaignPageViewModelLoadCampaignPageReference(private val receiver: CampaignPageViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.loadCampaignPage()
    }
}

package gr.valdelor.sportsbook.seri.presentation.ui.page

internal class CampaignImageHandler(private val fragment: CampaignPageFragment) :
    Function1<String?, Unit> {

    override fun invoke(image: String?) {
        // Only fall back to this image when the navigation arguments carry none
        if (fragment.args.campaignImage.isEmpty()) {
            fragment.loadCampaignImage(image!!)
        }
    }
}

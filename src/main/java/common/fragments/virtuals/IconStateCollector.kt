/*
 * Applies each offers state to the offers icon in the running-status row. With no league offer,
 * the icon is hidden and its click handler removed. Otherwise the icon is shown and clicks go to
 * the fragment's offers handler. A wobble animation starts once while the offer is still unviewed.
 */
package common.fragments.virtuals

import android.view.View
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.startRotationWobble
import common.presenters.OffersState
import kotlinx.coroutines.flow.FlowCollector

class IconStateCollector(private val fragment: VirtualSportsFragmentV2) : FlowCollector<OffersState> {
    override suspend fun emit(value: OffersState) {
        // Emissions that arrive while there is no binding are dropped without changing the view.
        val binding = fragment.binding ?: return
        binding.runningStatusRow.imagePair.run {
            root.apply {
                if (!value.isLeagueOfferAvailable) {
                    setOnClickListener(null)
                    visibility = View.GONE
                    return@apply
                }
                visibility = View.VISIBLE
                // Animate the icon only once, while the offer has not been viewed yet
                if (!value.isOfferIconViewed && fragment.headerAnimator == null) {
                    // Storing the animator in the fragment is what prevents later emissions from
                    // starting a second animation.
                    fragment.headerAnimator = startRotationWobble(
                        ivIcon,
                    )
                    secondImage.visibility = View.VISIBLE
                }
                setOnSafeClickListener { fragment.onOffersIconClicked() }
            }
        }
    }
}

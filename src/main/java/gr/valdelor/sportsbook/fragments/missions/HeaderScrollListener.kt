/*
 * Drives the offer detail header from scroll position: every scroll event updates the header's
 * progress alpha against the separator height and switches its title between empty and the screen
 * title.
 */
package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.OfferDetailBinding

class HeaderScrollListener(
    private val binding: OfferDetailBinding,
    private val screenTitle: String
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        binding.headerView.setProgressAlpha(scrollY, binding.separatorView.height)

        // The title appears once half of the banner has scrolled past.
        val visibleHeightAboveSeparator = binding.missionBanner.let {
            // The banner's top margin is added to half its height. A 400 px banner with a 20 px
            // margin gives a threshold of 220, so the title shows from scrollY 221.
            it.height / 2 + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        }

        binding.headerView.mainTitleText =
            if (scrollY <= visibleHeightAboveSeparator) "" else screenTitle
    }
}

package casino.fragments

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

class AllCasinoGamesAppBarOffsetListener(
    val fragment: AllCasinoGamesFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // If this is zero, the division below gives NaN for alpha.
        val toolbarMinHeight = fragment.toolbarMinHeight

        // Remaining part of the collapsible height.
        val collapsingToolbarHeight = (toolbarMinHeight - min(abs(verticalOffset), toolbarMinHeight))
        // Calculate the offset percentage.
        val offsetPercentage = collapsingToolbarHeight / toolbarMinHeight.toFloat()
        // Fade the extras layout out as the app bar collapses.
        fragment.binding.clThemedCategoryExtras.alpha = offsetPercentage
    }
}

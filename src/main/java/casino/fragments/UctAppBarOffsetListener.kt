package casino.fragments

import com.google.android.material.appbar.AppBarLayout

class UctAppBarOffsetListener(
    private val tournamentFragment: UnifiedCasinoTournamentHomepageFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Allow swipe-to-refresh only while the app bar is fully expanded
        tournamentFragment.swipeToRefresh.isEnabled = verticalOffset == 0
    }
}

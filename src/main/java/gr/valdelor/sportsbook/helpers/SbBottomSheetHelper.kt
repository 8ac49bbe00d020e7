package gr.valdelor.sportsbook.helpers

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentManager
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ScrollingPerMarketHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.smartpicks.ui.bottomsheet.SmartPicksBottomSheetFragment

/**
 * Helper to deal with the bottom sheet, used for the Smart Picks.
 *  @see [SmartPicksBottomSheetFragment]
 */
class SbBottomSheetHelper(
    private val bottomSheetDrawerView: LinearLayout,
    private val transparentBackgroundLayout: FrameLayout,
    private val viewFactory: ViewComponentFactory,
    private val analyticsEngine: AnalyticsEventListener,
    private val assetsImageUtils: AssetsImageUtils,
    localConfiguration: TerritoryManager,
    private val betslip: SelectionCallbacks,
    private val scrollingPerMarketHelper: ScrollingPerMarketHelper,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    dateFormatHelper: RelativeDateFormatter
) {

    /**
     * BetSlipPlaceRunnable-independent: this throws if the drawer view's parent is not a
     * CoordinatorLayout with a BottomSheetBehavior attached.
     */
    val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetDrawerView)
    private val bottomSheetContainer =
        bottomSheetDrawerView.findViewById<LinearLayout>(R.id.bottom_sheet_container)

    // We keep a reference of the FragmentManager to be able to remove the fragment when the sheet is dismissed.
    var fragmentManager: FragmentManager? = null

    private var composeView: ComposeView? = null

    var onSheetClosed: (() -> Unit)? = null

    /**
     * Once the sheet is hidden, this callback hides the background and removes the fragment and
     * the title view, so the drawer is empty before the next show.
     */
    private val bottomSheetCallback = BottomSheetResetCallback(
        sheetBehavior = bottomSheetBehavior,
        resetBottomSheetViewCallback = ::dismissAddedContent
    )

    /**
     * The callback is registered before the state is set to hidden, so the initial hide also runs
     * dismissAddedContent, which only hides the background because no fragment manager is stored
     * yet.
     */
    init {
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Make it hideable
        bottomSheetBehavior.isHideable = true

        // We start the view as hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Will show the bottom sheet. It will dynamically add the Compose title view and the Smart Picks fragment,
     * and set the container height to match_parent because BottomSheetBehavior expects the height to be set.
     */
    fun showSmartPicksBottomSheet(
        fragmentManager: FragmentManager,
        pageType: SmartPicksTab,
        smartPicksViewMore: ViewMore
    ) {
        // Kept so dismissAddedContent can remove the fragment later; each show overwrites it with
        // the caller's manager.
        this.fragmentManager = fragmentManager

        // Clears the title view left by an earlier show; otherwise titles would stack up.
        bottomSheetContainer.removeAllViews()

        // Show the background view that will dismiss the bottom sheet.
        transparentBackgroundLayout.visibility = View.VISIBLE

        // A tap outside closes the sheet; the hidden state then hides the background and removes
        // the content.
        transparentBackgroundLayout.setOnClickListener {
            closeBottomSheetDrawer()
        }

        val titleText = bottomSheetContainer.resources.getString(R.string.smart_picks_drawer_title)

        val topViewToShow =
            createTitleView(titleText)
        bottomSheetContainer.addView(topViewToShow)

        val leagueId = smartPicksViewMore.leagueId
        val sportId = smartPicksViewMore.sportId
        val eventId = smartPicksViewMore.eventId
        val url = smartPicksViewMore.url

        // The argument keys must match the ones SmartPicksBottomSheetFragment reads; any null ids
        // are stored as null.
        val fragment = SmartPicksBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("page_type", pageType.label)
                putString("league_id", leagueId)
                putString("sport_id", sportId)
                putString("event_id", eventId)
                putString("url", url)
            }
            // The fragment can close the sheet itself; the hidden state then triggers the cleanup
            // callback.
            onDismiss = this@SbBottomSheetHelper::closeBottomSheetDrawer
        }

        // replace puts the fragment in the container that also holds the title view; commit is
        // asynchronous, so the fragment is attached after this method returns.
        fragmentManager.beginTransaction().run {
            replace(bottomSheetContainer.id, fragment)
            commit()
        }

        // With fitToContents off and the container at MATCH_PARENT, the expanded state fills the
        // parent instead of wrapping the content height.
        bottomSheetBehavior.isFitToContents = false
        val params: ViewGroup.LayoutParams =
            bottomSheetContainer.getLayoutParams()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetContainer.setLayoutParams(params)

        onSheetClosed = {
            closeBottomSheetDrawer()
        }

        // Set last, once the content and layout are ready.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Calls in any state other than expanded are ignored, including while the sheet is settling or
     * dragging.
     */
    fun closeBottomSheetDrawer() {
        // Hides the bottom sheet only when it is expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Action on dismissed. Will close the fragment if added.
     */
    private fun dismissAddedContent() {
        // The sheet is hidden, so the background view must stop intercepting touches.
        transparentBackgroundLayout.visibility = View.GONE

        // We close the fragment if it was added.
        if (fragmentManager?.isStateSaved == false) {
            // Skipped once state is saved, so the fragment may stay attached; the title view is
            // still removed below.
            fragmentManager?.findFragmentById(bottomSheetContainer.id)?.let { fragment ->
                if (fragment.isAdded) {
                    fragmentManager?.let { manager ->
                        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()

                    }
                }
            }

        }

        removeTopSectionViewIfNecessary()
    }

    private fun removeTopSectionViewIfNecessary() {
        // composeView is never assigned, so this never removes anything; the title view is cleared
        // by removeAllViews on the next show.
        composeView?.let { bottomSheetContainer.removeView(composeView) }
    }

    /**
     * Will create the title for the bottom sheet.
     */
    private fun createTitleView(conditionType: String? = null): ComposeView {
        return createTopSectionView(ColorPalette.DesignPalette(0), conditionType, null)
    }

    private fun createTopSectionView(
        color: ColorPalette,
        conditionType: String?,
        marketType: String?,
    ): ComposeView {
        val context = bottomSheetContainer.context

        return ComposeView(context).apply {
            // The tag lets the title view be located in the hierarchy.
            tag = "show_all_bottom_sheet_top_section"

            setContent {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = conditionType.orEmpty(),
                        textAlign = TextAlign.Center,
                    )
                    // The second line shows only when a market type is given; createTitleView
                    // always passes null.
                    marketType?.let {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = it,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }

}

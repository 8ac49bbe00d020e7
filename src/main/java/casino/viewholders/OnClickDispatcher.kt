/*
 * Routes clicks from many unrelated screens through one listener. Each instance holds a target
 * object and an integer id, and onClick picks a branch by the id and casts the target to the type
 * that branch expects. Ids 0 through 8 map to fixed types, and every other id goes to the story
 * screen. A target paired with the wrong id fails with a ClassCastException when the click
 * happens, not when the listener is built.
 */
package casino.viewholders

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import common.fragments.ThunderbiteFragment
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.analytics.freeToPlayGames.FreeToPlayAnalyticsGame
import common.helpers.analytics.freeToPlayGames.FreeToPlayGameAnalytics
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.presenters.ThunderbiteFragmentPresenter
import common.services.responsible_gaming.self_exclusion.ui.PanicFooterLayout
import common.views.speedbet.SpeedBetCardView
import common.views.video.StreamPlayerView2
import de.valvidex.core.presentation.feature.intro.IDnowIntroFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import stories.StoryActivity

// Runs the click action selected by the dispatch id on the wrapped target
internal class OnClickDispatcher(private val _wrapped: Any, private val _dispatchId: Int) : View.OnClickListener {

    /**
     * The clicked view v is used only by the date picker and intro branches; the other branches
     * ignore it.
     */
    override fun onClick(v: View?) {
        // The else branch catches every id outside 0..8, negatives included.
        when (_dispatchId) {
            0 -> {
                with(_wrapped as CasinoCategoryViewHolder5) {
                    // Nothing happens while no category is bound; otherwise the category and the
                    // holder's current selected position go to the callbacks.
                    category?.let {
                        callbacks.onCategoryClick(
                            it,
                            selectedPosition
                        )
                    }
                }
            }
            1 -> {
                (_wrapped as MaterialDatePicker<*>).onPositiveButtonClick(v)
            }
            2 ->{
                with(_wrapped as ThunderbiteFragment) {
                    // A null presenter skips both the back handling and the analytics event.
                    presenter?.apply {
                        view.handleBackPress()
                        // The game path is split on slashes so its segments can be checked, e.g.
                        // "a/b/c" becomes [a, b, c].
                        val pathComponents = gameRelativePath.split("/")

                        // The exit event is sent only for reveal-themed paths, after back handling
                        // has been requested.
                        if(ThunderbiteFragmentPresenter.containsRevealThemePath(pathComponents)) {
                            analyticsEngine.onEvent(
                                FreeToPlayAnalyticsGame.INCENTIVE_REVEAL.freeToPlayGameAnalytics(
                                    FreeToPlayGameAnalytics.Action.EXIT
                                )
                            )
                        }
                    }
                }
            }
            3 ->{
                (_wrapped as VirtualSportsFragment).run {
                    virtualSportsViewModel.run {
                        // Logs a minimize event built from the current event's sport id, formatted
                        // title and league before the stream is hidden.
                        analyticsEngine.onEvent(
                            VirtualSportsEvent.VirtualSportsEventFactory.streaming(
                                "Minimize",
                                completeEvent.singleEvent.sportId,
                                formatEventTitle(completeEvent.singleEvent),
                                completeEvent.singleEvent.model.leagueDescription,
                            ))
                    }
                    // The app bar's scrolling is turned off and the bar collapses with animation.
                    setAppBarScrollEnabled(false)
                    binding?.appBar?.setExpanded(false, true)
                    // The flag is cleared before updateStreamVisibility so that call sees the
                    // stream as hidden.
                    streamVisible = false
                    updateStreamVisibility()
                    setClickToWatchVisible(false)
                }
            }
            4 -> {
                (_wrapped as PanicFooterLayout).onSupportClicked.invoke()
            }
            5 ->{
                (_wrapped as SpeedBetCardView).run {
                    // Every registered listener receives the same analytics engine; with no
                    // listeners the click does nothing.
                    listeners.forEach {
                        it.onBetPlaced(analyticsEngine)
                    }
                }
            }
            6 ->{
                (_wrapped as StreamPlayerView2).toggleFullscreen()
            }
            7 ->{
                // Passes the fragment and the clicked view to the static Y1.
                IDnowIntroFragment.Y1(_wrapped as IDnowIntroFragment , v)
            }
            8 -> {
                // This bare cast smart-casts the immutable _wrapped, so the next line can call
                // findNavController on it without another cast.
                _wrapped as MasterDetailsFragment
                _wrapped.findNavController().h()
            }
            else -> {
                (_wrapped as StoryActivity).hideTutorial()
            }
        }
    }
}

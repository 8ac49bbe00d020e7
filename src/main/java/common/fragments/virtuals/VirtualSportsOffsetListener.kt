/*
 * Reacts to each app bar offset change by storing the offset and orientation on the host fragment,
 * toggling pull-to-refresh, and, when a stream may be shown, shrinking the player and rebuilding
 * the stream holder's constraints. Both branches run the same steps: skip repeated callbacks,
 * check whether a stream may be shown, split the offset into bands using the holder and app bar
 * heights, and in the collapsing band derive one scale ratio. That ratio drives both the player
 * scale and the stream's margins. The branches differ in the host type and in the fragment calls
 * used for the stream check and the per-band hooks.
 */
package common.fragments.virtuals

import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import gr.valdelor.sportsbook.fragments.BaseFragment
import kotlin.math.abs

/**
 * Enables the pull-to-refresh control and scales and repositions the stream header
 * as the [AppBarLayout] collapses.
 *
 * A [type] of 0 serves [VirtualSportsFragment]; any other value serves [VirtualSportsFragmentV2].
 */
class VirtualSportsOffsetListener(
    private val fragment: BaseFragment,
    private val type: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type of 0 is paired with a fragment of
                // another class. The listener holds no state of its own and keeps its last-seen
                // values on the fragment.
                val screen = fragment as VirtualSportsFragment
                val totalScrollRange = abs(verticalOffset)
                // Skips all work when neither the offset nor the orientation changed since the
                // last call, so identical callbacks do not rebuild the constraint set. An
                // orientation change alone still forces a rerun.
                if (totalScrollRange == screen.pendingPosition &&
                    screen.resources.configuration.orientation == screen.defaultPage) return

                screen.pendingPosition = totalScrollRange
                screen.defaultPage     = screen.resources.configuration.orientation

                // Refresh is allowed only near the expanded state: an offset of 99 px enables it,
                // 100 px or more disables it. This runs before the stream check, so refresh
                // follows the scroll even when no stream is shown.
                val hasEnoughRoom = totalScrollRange < 100
                screen.binding?.refresh?.isEnabled = hasEnoughRoom

                if (!screen.canShowStream()) return

                val holderLayout  = screen.binding?.videoHolder?.streamHolder
                val appBar        = screen.binding?.appBar
                // Without both views there are no heights for the band math, so nothing past the
                // refresh toggle happens.
                if (holderLayout == null || appBar == null) return

                // scrollableHeight is how far the app bar moves before the holder starts to be
                // covered, and currentHeight works out to the full app bar height. Example: an app
                // bar of 600 and a holder of 400 give 200 and 600.
                val scrollableHeight    = appBar.height - holderLayout.height
                val currentHeight       = holderLayout.height + scrollableHeight
                val sourceViewScaleX    = holderLayout.width
                val sourceViewScaleY    = holderLayout.height

                // Bands are tested in order, so an offset exactly equal to scrollableHeight lands
                // in the second band, not the third. Offsets above currentHeight match no band and
                // leave the layout as it was.
                when {
                    totalScrollRange == 0                                   ->
                        screen.setOverlayVisible(false)

                    // While only the area above the holder scrolls away, the player is kept at
                    // full size.
                    totalScrollRange in 1..scrollableHeight                 -> {
                        screen.binding?.videoHolder?.player?.scaleX = 1f
                        screen.binding?.videoHolder?.player?.scaleY = 1f
                        screen.setOverlayVisible(false)
                    }

                    totalScrollRange in scrollableHeight..currentHeight     -> {
                        val scrollDelta   = totalScrollRange.toFloat() - scrollableHeight
                        // Maps the offset linearly to a ratio that is 1 at scrollableHeight and 0
                        // at the full app bar height. With scrollableHeight 200, holder height 400
                        // and offset 300: the delta is 100, progress is 100*100/400-100 = -75, and
                        // the ratio is 0.75.
                        val scaleProgress = scrollDelta * 100f / sourceViewScaleY - 100f
                        val scaleRatio    = abs(scaleProgress) / 100f
                        screen.updateStreamVisibility()
                        // The layout and the player are changed only while the stream is reported
                        // not visible after the update on the line above.
                        if (!screen.streamVisible) {
                            val margin = screen.resources.getDimension(R.dimen.linear_layout_state_holder_margin)
                            // Continuing the example with a holder width of 400 and a 16 px margin
                            // gives marginStart 316 and marginTop 150, so the stream's offsets
                            // from the holder's start and bottom shrink as the ratio falls.
                            val marginStart = (sourceViewScaleX * scaleRatio + margin).toInt()
                            val marginTop   = (sourceViewScaleY * scaleRatio / 2).toInt()
                            val streamId    = screen.binding?.videoHolder?.stream?.id ?: View.NO_ID
                            val rootId      = screen.binding?.videoHolder?.streamHolder?.id ?: View.NO_ID
                            val eventsId    = screen.binding?.videoHolder?.events?.id ?: View.NO_ID
                            val chatId      = screen.binding?.videoHolder?.chat?.id ?: View.NO_ID
                            val epgId       = screen.binding?.videoHolder?.epg?.id ?: View.NO_ID

                            val myConstraintSet = ConstraintSet()
                            // Cloning starts from the holder's current constraints, so only the
                            // connections set below change when the set is applied.
                            myConstraintSet.clone(holderLayout)
                            // Side constants follow ConstraintSet: 6 is START, 4 is BOTTOM, 3 is
                            // TOP and 7 is END. The stream is pinned to the holder's start and
                            // bottom, and the events view's top is tied to the stream's bottom.
                            myConstraintSet.connect(streamId, 6, rootId, 6, marginStart)
                            myConstraintSet.connect(streamId, 4, rootId, 4, marginTop)
                            myConstraintSet.connect(eventsId, 3, streamId, 4)

                            val appBarMeasuredHeight = screen.binding?.appBar?.measuredHeight ?: 0
                            val webviewContainerMinHeight = screen.binding?.webviewContainer?.minimumHeight ?: 0
                            // This is the offset at which the app bar has collapsed down to the
                            // web view container's minimum height.
                            val appBarMinOverScrollHeight = appBarMeasuredHeight - webviewContainerMinHeight
                            // Past the threshold, the chat shows in portrait and is hidden in
                            // landscape, and the events view's end is tied to the EPG view's
                            // start. Before it, the chat is hidden and the events view's end
                            // constraint is removed.
                            if (totalScrollRange >= appBarMinOverScrollHeight) {
                                val nextVisibility: Int = if (screen.resources.configuration.orientation
                                    == Configuration.ORIENTATION_LANDSCAPE
                                ) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                                myConstraintSet.getConstraint(chatId).propertySet.visibility = nextVisibility
                                myConstraintSet.connect(
                                    eventsId, 7, epgId, 6,
                                    screen.resources.getDimension(R.dimen.linear_layout_state_holder_end_margin).toInt()
                                )
                            } else {
                                myConstraintSet.getConstraint(chatId).propertySet.visibility = View.GONE
                                myConstraintSet.clear(eventsId, 7)
                            }
                            myConstraintSet.applyTo(holderLayout)

                            screen.binding?.videoHolder?.player?.apply {
                                this.scaleX = scaleRatio
                                this.scaleY = scaleRatio
                                // With the pivot at the bottom-left corner, the shrinking player
                                // stays anchored to its bottom start rather than its centre.
                                this.pivotX = 0f
                                this.pivotY = measuredHeight.toFloat()
                            }
                        }
                    }
                }
            }
            else -> {
                // This branch follows the same steps as the type-0 branch, but the host is
                // VirtualSportsFragmentV2, and it uses different fragment calls for the stream
                // check and the band hooks.
                val screen = fragment as VirtualSportsFragmentV2
                val totalScrollRange = abs(verticalOffset)
                if (totalScrollRange == screen.pendingPosition &&
                    screen.resources.configuration.orientation == screen.defaultPage) return

                screen.pendingPosition = totalScrollRange
                screen.defaultPage     = screen.resources.configuration.orientation

                val hasEnoughRoom = totalScrollRange < 100
                screen.binding?.refresh?.isEnabled = hasEnoughRoom

                val viewModel        = screen.virtualSportsViewModel
                val showStream       = screen.showStream
                val isStreamVisible  = screen.isStreamVisible()
                val isLoggedIn       = screen.sbCasinoUserHelper.isLoggedIn
                val showIfLoggedOut  = viewModel.streamConfig.showStreamIfLoggedOut ?: false
                val streamGate = viewModel.resolveStreamAction(showStream, isStreamVisible)
                // The stream path runs only when the user is logged in or the config allows
                // logged-out streaming, and the view model's resolved action permits playing. A
                // null config flag counts as false.
                if (!((isLoggedIn || showIfLoggedOut) && streamGate.canPlay)) return

                val holderLayout  = screen.binding?.videoHolder?.streamHolder
                val appBar        = screen.binding?.appBar
                if (holderLayout == null || appBar == null) return

                val scrollableHeight    = appBar.height - holderLayout.height
                val currentHeight       = holderLayout.height + scrollableHeight
                val sourceViewScaleX    = holderLayout.width
                val sourceViewScaleY    = holderLayout.height

                when {
                    totalScrollRange == 0                               -> {
                        screen.setControlsVisible(false)
                    }
                    totalScrollRange in 1..scrollableHeight             -> {
                        // Unlike the other branch, the full-size reset here is delegated to the
                        // fragment.
                        screen.resetHeaderScale()
                    }
                    totalScrollRange in scrollableHeight..currentHeight -> {
                        val scrollDelta      = totalScrollRange.toFloat() - scrollableHeight
                        val scaleProgress = scrollDelta * 100f / sourceViewScaleY - 100f
                        val scaleRatio       = abs(scaleProgress) / 100f

                        screen.updateEventPicker()
                        // The constraint and scaling work below mirrors the type-0 branch and is
                        // skipped while the event picker is shown.
                        if (!screen.showEventPicker) {
                            val margin = screen.resources.getDimension(R.dimen.linear_layout_state_holder_margin)
                            val marginStart = (sourceViewScaleX * scaleRatio + margin).toInt()
                            val marginTop   = (sourceViewScaleY * scaleRatio / 2).toInt()
                            val streamId    = screen.binding?.videoHolder?.stream?.id ?: View.NO_ID
                            val rootId      = screen.binding?.videoHolder?.streamHolder?.id ?: View.NO_ID
                            val eventsId    = screen.binding?.videoHolder?.events?.id ?: View.NO_ID
                            val chatId      = screen.binding?.videoHolder?.chat?.id ?: View.NO_ID
                            val epgId       = screen.binding?.videoHolder?.epg?.id ?: View.NO_ID

                            val myConstraintSet = ConstraintSet()
                            myConstraintSet.clone(holderLayout)
                            myConstraintSet.connect(streamId, 6, rootId, 6, marginStart)
                            myConstraintSet.connect(streamId, 4, rootId, 4, marginTop)
                            myConstraintSet.connect(eventsId, 3, streamId, 4)

                            val appBarMeasuredHeight = screen.binding?.appBar?.measuredHeight ?: 0
                            val webviewContainerMinHeight = screen.binding?.webviewContainer?.minimumHeight ?: 0
                            val appBarMinOverScrollHeight = appBarMeasuredHeight - webviewContainerMinHeight
                            if (totalScrollRange >= appBarMinOverScrollHeight) {
                                val nextVisibility: Int = if (screen.resources.configuration.orientation
                                    == Configuration.ORIENTATION_LANDSCAPE
                                ) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                                myConstraintSet.getConstraint(chatId).propertySet.visibility = nextVisibility
                                myConstraintSet.connect(
                                    eventsId, 7, epgId, 6,
                                    screen.resources.getDimension(R.dimen.linear_layout_state_holder_end_margin).toInt()
                                )
                            } else {
                                myConstraintSet.getConstraint(chatId).propertySet.visibility = View.GONE
                                myConstraintSet.clear(eventsId, 7)
                            }
                            myConstraintSet.applyTo(holderLayout)

                            screen.binding?.videoHolder?.player?.apply {
                                this.scaleX = scaleRatio
                                this.scaleY = scaleRatio
                                this.pivotX = 0f
                                this.pivotY = measuredHeight.toFloat()
                            }
                        }
                    }
                    // Offset beyond event area: no constraint-set change required.
                }
            }
        }
    }
}

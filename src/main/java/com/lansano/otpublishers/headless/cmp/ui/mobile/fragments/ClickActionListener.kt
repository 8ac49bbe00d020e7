/*
 * Dispatches a view click to one of eleven behaviours chosen by kind, casting target to the type
 * that branch expects, so a kind paired with the wrong target only throws ClassCastException when
 * the click happens. Kinds 1 and 2 run the same maximize-stream sequence for the two virtual
 * sports fragment types. Kind 8 flips every live event market between expanded and collapsed and
 * records that choice. Any kind outside 0 to 9 falls through to the table market selection branch.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.media3.ui.h
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.selrinix.analytics.model.AnalyticsEvent
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.fragments.virtuals.VirtualsHeaderAnimationListener
import common.helpers.analytics.liveEvent.LiveEventAnalytics
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.interfaces.SelectionPositionAnalytics
import common.models.SettingItem
import common.presenters.VirtualSportsViewModel
import common.presenters.VirtualSportsViewModelV2
import common.views.scoreboard.ScoreBoardView
import casino.viewholders.OnClickDispatcher
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment
import de.valvidex.core.presentation.feature.bank_transfer.IDnowBankTransferFragment
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithPreviewImageFragment
import gr.valdelor.sportsbook.adapters.LeagueAdapter2
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.LiveEventMarketsExpandCollapseHelper
import gr.valdelor.sportsbook.interfaces.ExpandableItem
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2
import java.util.concurrent.ConcurrentHashMap
import com.google.android.material.appbar.b_2

/**
 * target is held as Any and kind is not checked at construction; each click reads kind again and
 * casts target again.
 */
class ClickActionListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            0 -> (target as n).a()

            1 -> {
                val f = target as VirtualSportsFragment
                val model: VirtualSportsViewModel = f.virtualSportsViewModel
                val sportId = model.eventData.singleEvent.sportId
                val playerTeams = model.eventPlayerTeams(model.eventData.singleEvent)
                val leagueDescription = model.eventData.singleEvent.model.leagueDescription
                // The "Maximize" stream event is tracked from the current single event's sport id,
                // player teams and league description before any view state changes.
                model.analytics.track(
                    VirtualSportsEvent.createStreamEvent("Maximize", sportId, playerTeams, leagueDescription)
                )
                f.setAppBarScrollEnabled(true)
                val appBar = f.binding?.appBar
                // If binding, appBar or its behavior is null, the animation is skipped, but the
                // scroll flag above and the stream changes below still apply.
                val behavior = appBar?.behavior as AppBarLayout.Behavior?
                if (behavior != null) {
                    // Scroll the app bar back into view
                    val animator = ValueAnimator.ofInt()
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(VirtualsHeaderAnimationListener(behavior, appBar))
                    // The update listener gets values from -800 up to 0 over 600 ms, and the
                    // decelerating interpolator puts most of that movement near the start.
                    animator.setIntValues(-800, 0)
                    animator.duration = 600L
                    animator.start()
                }
                f.streamVisible = true
                f.binding?.videoHolder?.liveSports?.scaleX = 1.0f
                f.binding?.videoHolder?.liveSports?.scaleY = 1.0f
                f.updateStreamVisibility()
                f.setClickToWatchVisible(true)
                // The loader's click listener is replaced by an OnClickDispatcher of kind 3 on
                // this fragment, so later loader clicks go through that dispatcher.
                f.binding?.runningStatusRow?.loader?.setOnClickListener(OnClickDispatcher(f, 3))
            }

            // This branch runs the same steps as kind 1 for VirtualSportsFragmentV2, using that
            // class's method names and its own update and loader listener classes.
            2 -> {
                val f = target as VirtualSportsFragmentV2
                val model: VirtualSportsViewModelV2 = f.virtualSportsViewModel
                val sportId = model.eventData.singleEvent.sportId
                val playerTeams = model.eventPlayerTeams(model.eventData.singleEvent)
                val leagueDescription = model.eventData.singleEvent.model.leagueDescription
                model.analytics.track(
                    VirtualSportsEvent.createStreamEvent("Maximize", sportId, playerTeams, leagueDescription)
                )
                f.setAppBarScrollable(true)
                val appBar = f.binding?.appBar
                val behavior = appBar?.behavior as AppBarLayout.Behavior?
                if (behavior != null) {
                    // Scroll the app bar back into view
                    val animator = ValueAnimator.ofInt()
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(b_2(behavior, appBar))
                    animator.setIntValues(-800, 0)
                    animator.duration = 600L
                    animator.start()
                }
                f.showEventPicker = true
                f.binding?.videoHolder?.liveSports?.scaleX = 1.0f
                f.binding?.videoHolder?.liveSports?.scaleY = 1.0f
                f.updateEventPicker()
                f.updateClickToWatchVisibility(true)
                f.binding?.runningStatusRow?.loader?.setOnClickListener(h(f, 3))
            }

            3 -> {
                // onRefresh is called on each callback in the order the collection yields them,
                // and an empty collection makes the click do nothing.
                for (callback in (target as ScoreBoardView).callbacks) {
                    callback.onRefresh()
                }
            }

            // Kinds 4 to 6 each pass the fragment and the clicked view to a static handler on that
            // fragment's class.
            4 -> IDnowIdentAbortedFragment.W1(target as IDnowIdentAbortedFragment, view)

            5 -> IDnowBankTransferFragment.W1(target as IDnowBankTransferFragment, view)

            6 -> IDnowUserFeedbackWithPreviewImageFragment.X1(target as IDnowUserFeedbackWithPreviewImageFragment, view)

            // Hands the sport id and its league ids to the adapter's league listener.
            7 -> {
                val holder = target as LeagueAdapter2.LeagueHolder
                val data = holder.sportInfo.data
                // Only league ids are passed on, so an empty leagues list still notifies the
                // listener, with an empty list.
                val leagueIds = data.leagues.map { it.leagueId }
                val outer = holder.outer
                val sportId = data.sportId

                val listener = outer.leagueListener
                // The ids are copied into a new ArrayList, and with no leagueListener set the
                // click has no effect.
                listener?.onSportSelected(sportId, ArrayList(leagueIds))
            }

            8 -> {
                val holder = target as LiveEventAdapter.FilterHeaderViewHolder
                val adapter = holder.adapter
                val helper = adapter.expandHelper
                val list = adapter.adapterParts

                // Only AllCollapsed turns into AllExpanded, and every other state becomes
                // AllCollapsed.
                val currentExpandState = helper.expandState
                val newExpandState =
                    if (currentExpandState == LiveEventMarketsExpandCollapseHelper.ExpandState.AllCollapsed) {
                        LiveEventMarketsExpandCollapseHelper.ExpandState.AllExpanded
                    } else {
                        LiveEventMarketsExpandCollapseHelper.ExpandState.AllCollapsed
                    }
                helper.expandState = newExpandState
                val expandableItems = list.filterIsInstance<ExpandableItem>()
                // Each expandable part gets the new flag, and because marketExpandedStates is
                // keyed by displayTitle, parts with the same title share one entry.
                for (item in expandableItems) {
                    item.setExpanded(helper.expandState.isEveryMarketExpanded)
                    helper.marketExpandedStates[item.displayTitle] =
                        helper.expandState.isEveryMarketExpanded
                }

                // The label names the state just applied: collapsing all sends "Collapse" and
                // expanding all sends "Expand".
                val label = if (!helper.expandState.isEveryMarketExpanded) "Collapse" else "Expand"
                val event: AnalyticsEvent = LiveEventAnalytics()
                event.eventName = "Live_Event_Menu"
                val params = event.params
                params.put("event_label", label)
                params.put("event_action", "Expand All Markets Button")
                params.put("event_category", "Live Event Menu")
                helper.analytics.track(event)

                helper.resetFavouriteIndexes()

                // Store the expand/collapse choice for this event unless it is already stored
                val userFavourites: FavouriteStoreImpl = helper.userFavourites
                // Setting type 10 goes with expand-all and 9 with collapse-all; settingItems is
                // asserted non-null, and save runs only when a new item was added.
                if (helper.expandState.isEveryMarketExpanded) {
                    val eventId = helper.eventId
                    val item = userFavourites.createSettingItem(10, eventId, false)
                    val settingItems: ConcurrentHashMap<String, SettingItem> = userFavourites.settingItems!!
                    if (!settingItems.containsKey(SettingItem.getIndexId(eventId, 10))) {
                        userFavourites.addSettingItem(item, 10)
                        userFavourites.save()
                    }
                } else {
                    val eventId = helper.eventId
                    val item = userFavourites.createSettingItem(9, eventId, false)
                    val settingItems: ConcurrentHashMap<String, SettingItem> = userFavourites.settingItems!!
                    if (!settingItems.containsKey(SettingItem.getIndexId(eventId, 9))) {
                        userFavourites.addSettingItem(item, 9)
                        userFavourites.save()
                    }
                }

                // Parts are rebuilt only when some are expandable, onChanged runs in both cases,
                // and then the header icon follows isEveryMarketCollapsed.
                if (adapter.hasExpandableParts()) {
                    adapter.rebuildParts(true)
                }
                adapter.onChanged()
                holder.setExpandCollapseIcon(helper.expandState.isEveryMarketCollapsed)
            }

            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved.
            9 -> (target as LiveEventPickerBottomSheetFragment).dismissAllowingStateLoss()

            else -> {
                // This branch is reached for every kind other than 0 to 9.
                val holder = target as TableMarketRowSelectionsViewHolderV2

                val tag = view.getTag(R.id.tag_table_market_cell_holder)
                // Clicks on views without a SelectionViewModel tag are ignored.
                val selectionVM = tag as? SelectionViewModel
                if (selectionVM != null) {
                    val isPlayerProps = selectionVM.analyticsDataModel.selection.analyticsModel == HotTabType.PLAYERS_LITE.componentName
                    val adapterPart = holder.adapterPart
                    // A position is sent as playerId only for player-props selections with a
                    // position above 0; for example position 3 gives 3, while position 0 or a null
                    // adapterPart gives null.
                    val playerId = if (adapterPart != null && isPlayerProps && adapterPart.position > 0) {
                        adapterPart.position
                    } else null
                    holder.listener.onSelected(
                        selectionVM,
                        SelectionPositionAnalytics(selectionVM, playerId),
                        holder.triggerPoint
                    )
                }
            }
        }
    }
}

/*
 * Binds one event row of a block list: the constructor looks up every child view once, wires taps
 * on the card and the options button, and builds an event-actions popup through the hosting
 * activity's component. Callers assign viewModel and actionsViewModel, and the tap and popup
 * callbacks read them with non-null assertions. attachActions and detachActions pair the popup
 * with this holder, and onRecycled disposes the actions view model. The popup's showing state is
 * copied into the shared adapter's eventActionsShowing flag, and a subscription change updates the
 * model and both view models before redrawing the whole adapter.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import common.activities.CommonActivity
import common.helpers.AppUtils
import common.views.eventactions.interfaces.EventActions
import common.views.eventactions.interfaces.EventActionsCallback
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.views.EventActionsPopupView

import gr.valdelor.sportsbook.adapters.BaseBlockAdapter
import gr.valdelor.sportsbook.helpers.DrawableHelper
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

import com.betano.sportsbook.R

class RegularEventViewHolder : RecyclerView.ViewHolder, View.OnClickListener, EventActionsCallback {

    /**
     * Shared with every other holder of the list; it supplies the click and URL listeners and
     * receives the popup-showing flag.
     */
    private val adapter: BaseBlockAdapter

    /**
     * Both view models are assigned from outside this class; the options tap, the popup callbacks
     * and onRecycled assert them non-null, so they throw if reached before assignment.
     */
    var viewModel: EventViewModel? = null
    var actionsViewModel: EventActionsViewModel? = null

    private val rootView: View
    lateinit var opIdTextView: TextView

    lateinit var zeroRakeImageView: ImageView
    lateinit var streamImageView: ImageView
    lateinit var willGoLiveImageView: ImageView
    lateinit var enhancedIconImageView: ImageView

    lateinit var eventCardFrameLayout: FrameLayout
    lateinit var homeParticipantTextView: TextView
    lateinit var awayParticipantTextView: TextView

    lateinit var homeFlagImageView: AppCompatImageView
    lateinit var awayFlagImageView: AppCompatImageView

    lateinit var mainMarketFrameLayout: View

    lateinit var selectionRowLinearLayout: LinearLayout
    lateinit var marketContainer: LinearLayout

    lateinit var rowEnhancedOddsLinearLayout: LinearLayout

    lateinit var timeTextView: TextView
    lateinit var eventInfoTextView: TextView
    lateinit var daySeparatorTextView: TextView
    lateinit var optionsImageButton: ImageButton

    lateinit var actionsSeperatorView: View
    lateinit var subscribedView: View

    lateinit var eventActions: EventActions

    lateinit var rowPerPlayerMarket : LinearLayout
    lateinit var rowRegularLeagueMarket : View

    /**
     * The selection row is looked up inside the main market holder rather than the root view, so
     * it must be a descendant of fl_main_market_holder in the layout.
     */
    constructor(baseEventAdapter: BaseBlockAdapter, view: View) : super(view) {
        this.adapter = baseEventAdapter
        this.rootView = view
        opIdTextView = view.findViewById(R.id.tv_op_id)
        zeroRakeImageView = view.findViewById(R.id.iv_zero_rake)
        streamImageView = view.findViewById(R.id.iv_stream_icon)
        willGoLiveImageView = view.findViewById(R.id.iv_willgolive_icon)
        enhancedIconImageView = view.findViewById(R.id.iv_enchanced_icon)
        eventCardFrameLayout = view.findViewById(R.id.cfl_event)
        homeParticipantTextView = view.findViewById(R.id.tv_home_participant)
        awayParticipantTextView = view.findViewById(R.id.tv_away_participant)
        homeFlagImageView = view.findViewById(R.id.iv_home_flag)
        awayFlagImageView = view.findViewById(R.id.iv_away_flag)
        mainMarketFrameLayout = view.findViewById(R.id.fl_main_market_holder)
        selectionRowLinearLayout = mainMarketFrameLayout.findViewById(R.id.ll_selection_row_holder)
        marketContainer = view.findViewById(R.id.ll_market_container)
        rowEnhancedOddsLinearLayout = view.findViewById(R.id.row_enhanced_odds_container)
        timeTextView = view.findViewById(R.id.tv_time)
        eventInfoTextView = view.findViewById(R.id.tv_event_info)
        daySeparatorTextView = view.findViewById(R.id.tv_day_separator)
        optionsImageButton = view.findViewById(R.id.ib_event_options)
        actionsSeperatorView = view.findViewById(R.id.v_actions_seperator)
        subscribedView = view.findViewById(R.id.v_subscribed)
        rowPerPlayerMarket = view.findViewById(R.id.row_per_player_market)
        rowRegularLeagueMarket = view.findViewById(R.id.row_regular_league_market)
        // The zero-rake image is set once per holder here, not on each bind; bind code only needs
        // to toggle its visibility.
        zeroRakeImageView.setImageResource(R.drawable.zero_ganiota_v3)
        optionsImageButton.setOnClickListener(this)
        eventCardFrameLayout.setOnClickListener(this)

        // The view's context is cast to CommonActivity, so inflating this row under any other
        // context throws ClassCastException.
        eventActions = (view.context as CommonActivity).getActivityComponent().getEventActionsFactory().create(optionsImageButton)
        // Each open or close of the popup is written into the adapter, so the adapter can see
        // whether any row's actions are showing.
        eventActions.setOnStateChangedListener { flag -> setAdapterFlag(flag) }
        (eventActions as EventActionsPopupView).setupPopupMenu(ContextThemeWrapper(optionsImageButton.getContext(), R.style.MyPopupMenuLight), R.menu.menu_live_event_options)
        // Only the popup menu is used; both inline options stay hidden.
        eventActions.setPrimaryOptionVisible(false)
        eventActions.setSecondaryOptionVisible(false)
    }

    private fun setAdapterFlag(flag: Boolean) {
        adapter.eventActionsShowing = flag
    }


    /**
     * Registers this holder as the popup's callback; detachActions undoes it, and the two are
     * meant to be called as a pair.
     */
    fun attachActions() {
        eventActions.attachView(this)
    }

    fun detachActions() {
        eventActions.detachView(this)
    }

    /**
     * Flags show only when there are at least two participants and both flag drawables resolve by
     * name; otherwise both are hidden, so one flag never appears alone. Participants 0 and 1 are
     * cast to ParticipantDto.
     */
    fun bindParticipantFlags(listItem: EventViewModel) {
        if (listItem.model.participants.size > 1) {
            val homeFlag: Drawable? = DrawableHelper.getDrawableByName(rootView.context, (listItem.model.participants[0] as ParticipantDto).flagDescription, "flag")
            val awayFlag: Drawable? = DrawableHelper.getDrawableByName(rootView.context, (listItem.model.participants[1] as ParticipantDto).flagDescription, "flag")
            if (homeFlag != null && awayFlag != null) {
                homeFlagImageView.visibility = View.VISIBLE
                awayFlagImageView.visibility = View.VISIBLE
                homeFlagImageView.setImageDrawable(homeFlag)
                awayFlagImageView.setImageDrawable(awayFlag)
            } else {
                homeFlagImageView.visibility = View.GONE
                awayFlagImageView.visibility = View.GONE
            }
        } else {
            homeFlagImageView.visibility = View.GONE
            awayFlagImageView.visibility = View.GONE
        }
    }

    fun setDaySeparator(visibility: Int, text: String?) {
        daySeparatorTextView.visibility = visibility
        daySeparatorTextView.text = text
    }

    /**
     * Venue comes before notes when both exist, e.g. venue "Arena" and notes "Round 3" give "Arena
     * | Round 3"; with neither, the info line is hidden rather than cleared.
     */
    fun bindVenueAndNotes(listItem: EventViewModel) {
        if (AppUtils.isNotNullOrEmpty(listItem.model.eventNotes) && AppUtils.isNotNullOrEmpty(listItem.model.venue)) {
            eventInfoTextView.visibility = View.VISIBLE
            eventInfoTextView.text = "%s | %s".format(listItem.model.venue, listItem.model.eventNotes)
        } else if (AppUtils.isNotNullOrEmpty(listItem.model.eventNotes)) {
            eventInfoTextView.visibility = View.VISIBLE
            eventInfoTextView.text = listItem.model.eventNotes
        } else if (AppUtils.isNotNullOrEmpty(listItem.model.venue)) {
            eventInfoTextView.visibility = View.VISIBLE
            eventInfoTextView.text = listItem.model.venue
        } else {
            eventInfoTextView.visibility = View.GONE
        }

    }

    override fun updateNotificationSubscription(notificationIds: ArrayList<Int>, isSubscribed: Boolean) {
        actionsViewModel!!.updateNotifications(notificationIds, isSubscribed)
    }

    /**
     * The order updates the raw model, then the event view model, then the actions view model, and
     * finally redraws every row, not just this one.
     */
    override fun onSubscriptionChanged(isSubscribed: Boolean) {
        viewModel!!.model.isSubscribed = isSubscribed
        viewModel!!.updateSubscription(isSubscribed)
        actionsViewModel!!.setSubscribed(isSubscribed)
        adapter.notifyDataSetChanged()
    }

    /**
     * If the adapter has no URL listener the link is dropped silently.
     */
    override fun openUrl(url: String) {
        adapter.getUrlListener()?.onUrlClicked(url)
    }

    /**
     * Intentionally does nothing for this row type.
     */
    override fun onPlaceholder(propertyListText: String?, stringDataSource: String?, teamCode: String?) {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cfl_event -> {
                // Card taps before a view model is bound are ignored instead of crashing.
                viewModel ?: return
                // A null isLiveNow is passed to the listener as false.
                adapter.getEventClickListener()?.onEventClicked(viewModel!!.model.eventId,
                        viewModel!!.model.eventName,
                        viewModel!!.model.sportId,
                        if (viewModel!!.model.isLiveNow != null) viewModel!!.model.run { isLiveNow } else false)
            }

            R.id.ib_event_options -> {
                // Actions and notifications are loaded before showActions is called, so the popup
                // opens with both lists requested.
                actionsViewModel!!.loadActions()
                actionsViewModel!!.loadNotifications()
                actionsViewModel!!.showActions()
            }
        }
    }

    override fun onRecycled() {
        // Asserts actionsViewModel non-null, so recycling a holder that never had one bound
        // throws.
        actionsViewModel!!.dispose()
    }
}

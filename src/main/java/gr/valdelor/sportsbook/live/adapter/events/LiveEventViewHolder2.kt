package gr.valdelor.sportsbook.live.adapter.events

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.JerseysHelper

import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveEventAdapterItem
import gr.valdelor.sportsbook.live.adapter.LiveEventContract
import gr.valdelor.sportsbook.live.adapter.listitems.LiveEventListItem

import melveNo.presentation.setComposeContent

class LiveEventViewHolder2(
    liveEventContract: LiveEventContract,
    liveOverviewEventContractOnEventActionClicked: LiveOverviewFragmentRefactoring,
    layoutInflater: LayoutInflater,
    itemView: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    val localConfiguration: TerritoryManager,
    liveEventContentDesc: String,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper, pageName: String,
) : BaseLiveEventViewHolder<LiveEventAdapterItem>(
    liveEventContract,
    liveOverviewEventContractOnEventActionClicked,
    layoutInflater,
    itemView,
    analyticsEngine,
    viewFactory,
) {
    val varIcon: ImageView = itemView.findViewById(R.id.iv_var_icon)
    val homeGoalIndicator: ComposeView = itemView.findViewById(R.id.cv_goal_indicator_home)

    val awayGoalIndicator: ComposeView = itemView.findViewById(R.id.cv_goal_indicator_away)
    val betBuilderBoosterContainer: LinearLayout? = itemView.findViewById(R.id.bet_builder_booster_container)
    val marketOfferLabels: ComposeView? = itemView.findViewById(R.id.cv_market_offer_labels)

    val lineupsIcon: ImageView = itemView.findViewById(R.id.iv_lineups)

    val contract = liveEventContract

    init {
        val parent = itemView.findViewById<FrameLayout>(R.id.outside_container)
        // The compositions are disposed when the view tree lifecycle is destroyed, not when the
        // view is detached, so they survive while the row is recycled.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

        homeGoalIndicator.setViewCompositionStrategy(compositionStrategy)
        homeGoalIndicator.setContent(LiveEventComposables.eventRowLambda)

        awayGoalIndicator.setViewCompositionStrategy(compositionStrategy)
        awayGoalIndicator.setContent(LiveEventComposables.eventFooterLambda)

        // Only the home page gives the row the section background colour.
        if(pageName == AnalyticsPageType.HOME.fragmentName) parent.setBackgroundColor(getColorFromView(R.attr.bgSection, parent))

        statsContainer.setOnSafeClickListener {
            eventActionClicked()
            openStats { event, _ -> switchToLiveStatsTab(event = event, _source = LiveStatsSource.EVENT, _userAction = LiveStatsUserAction.CLICK) }
        }

        lineupsIcon.setOnSafeClickListener {
            onLineupsClicked()
        }

        // The content description pairs the given prefix with a fixed suffix so the market area
        // can be told apart.
        marketHolder!!.contentDescription = "$liveEventContentDesc LiveEvent"
    }

    override fun bind(item: LiveEventAdapterItem?) {
        // A null item, event item or view model returns early and leaves the row as it was last
        // bound.
        val liveEventItem: LiveEventListItem = item?.eventItem ?: return
        val itemViewModel = liveEventItem.eventViewModel ?: return

        serverVisibility = View.GONE

        val liveEventDto = liveEventItem.liveEvent
        viewModel = itemViewModel

        // The subscription flag is copied from the live event on every bind, so the view model
        // matches the latest data.
        val eventViewModel = viewModel.apply {
            isSubscribed = liveEvent.isSubscribed
        }
        // A recycled row may have its first score child hidden, so it is made visible again before
        // the score texts inside it are bound.
        if (scoreHolder!!.getChildAt(0).visibility != View.VISIBLE) {
            scoreHolder!!.getChildAt(0)!!.visibility = View.VISIBLE
        }

        bindParticipants(liveEventDto!!)

        val scoreHomeView = ((scoreHolder!!.getChildAt(0) as ViewGroup).getChildAt(0) as TextView)
        val scoreAwayView = ((scoreHolder!!.getChildAt(0) as ViewGroup).getChildAt(1) as TextView)

        // Scores show only with at least two participants and a sport id other than MMAF or BOXI;
        // otherwise both score views are gone.
        if (liveEventDto!!.participants.size > 1 && liveEventDto!!.sportId != "MMAF" && liveEventDto!!.sportId != "BOXI") {
            scoreHomeView.makeVisible()
            scoreAwayView.makeVisible()
            setColoredText(scoreHomeView, liveEventDto!!.score?.home, R.attr.textGrayEmphasis)
            setColoredText(scoreAwayView, liveEventDto!!.score?.away, R.attr.textGrayEmphasis)
        } else {
            scoreHomeView.makeGone()
            scoreAwayView.makeGone()
        }

        streamIcon!!.visibility = if (eventViewModel.isStreamAvailable()) View.VISIBLE else View.GONE

        bindSportInfo(eventViewModel)

        //Jerseys
        configureJerseys(
            (eventViewModel.getJerseysHelper(TerritoryManager.instance.cachedConfiguration!!.liveOverviewJerseysSports)),
            eventViewModel.participantColors
        )

        bindMarkets(liveEventDto)

        eventViewModel.run {
            if (hasRedCards()) {
                val homeRedCards = homeRedCards
                // A null count hides the label but keeps its space, so the row layout stays stable
                // while the other side has cards.
                if (homeRedCards == null) {
                    homeCards!!.makeInvisible()
                } else {
                    homeCards!!.makeVisible()
                    homeCards!!.text = homeRedCards as CharSequence
                }

                val awayRedCards = awayRedCards
                if (awayRedCards == null) {
                    awayCards!!.makeInvisible()
                } else {
                    awayCards!!.makeVisible()
                    awayCards!!.text = awayRedCards as CharSequence
                }
            } else {
                // Without red cards both labels are gone and take up no space.
                homeCards!!.visibility = View.GONE
                awayCards!!.visibility = View.GONE
            }
        }

        updateFavIndicator()

        // The timer is bound with no second argument here.
        bindTimer(eventViewModel, null)

        // VAR shows only when the view model allows it and the territory configuration has not
        // disabled it.
        val hasVar = eventViewModel.isShowVar2() &&
                !localConfiguration.cachedConfiguration!!.liveOverviewConfigurationDto.varIndicationDisabled

        varIcon.visibility = if (hasVar) View.VISIBLE else View.GONE

        val hasOffer = betBuilderBoosterHelper.isBadgeEnabled(EventSelection.LiveOverview(eventViewModel.eventId))

        // In the offers design the badge goes into the Compose labels and the older banner
        // container stays hidden. Otherwise the labels get no badge and the banner shows only when
        // an offer exists.
        when {
            localConfiguration.isOffersDesignEnabled() -> {
                betBuilderBoosterContainer?.makeGone()

                marketOfferLabels?.setComposeContent(false, hasOffer)
            }
            else -> {
                marketOfferLabels?.setComposeContent(false, false)

                when {
                    hasOffer -> {
                        val boosterText = betBuilderBoosterContainer?.findViewById<TextView>(R.id.bet_builder_booster_text)

                        boosterText?.text = betBuilderBoosterContainer?.context?.getString(R.string.bet_builder__booster_banner_text)

                        betBuilderBoosterContainer?.makeVisible()
                    }
                    else -> betBuilderBoosterContainer?.makeGone()
                }
            }
        }

        updateStatsButton()
        // Every bind hides both goal indicators; they are shown later only by an explicit call
        // with 1 or 2.
        setGoalIndicatorVisibility(3)

        lineupsIcon.visibility = if (eventViewModel.hasLineups()) View.VISIBLE else View.GONE
    }

    private fun configureJerseys(jerseysHelper: JerseysHelper?, participantColors: Pair<String, String>?) {
        // Jerseys show only when the helper, the colours and all three drawables are present; if
        // any is missing the whole container is gone.
        if (jerseysHelper != null && participantColors != null) {
            val homeJerseyBody = AppUtils.getDrawableByName(jerseysHelper.jerseyBody)
            val awayJerseyBody = AppUtils.getDrawableByName(jerseysHelper.jerseyBody)
            val jerseyStroke = AppUtils.getDrawableByName(jerseysHelper.jerseyStroke)
            if (homeJerseyBody != null && awayJerseyBody != null && jerseyStroke != null) {
                jerseysContainer!!.visibility = View.VISIBLE
                homeJersey.setImageDrawable(homeJerseyBody)
                // The first colour of the pair tints the home jersey and the second tints the away
                // one.
                homeJersey.setColorFilter(AppUtils.parseColor(participantColors.first))
                awayJersey.setImageDrawable(awayJerseyBody)
                awayJersey.setColorFilter(AppUtils.parseColor(participantColors.second))
                homeJerseyStroke.setImageDrawable(jerseyStroke)
                awayJerseyStroke.setImageDrawable(jerseyStroke)
            } else {
                jerseysContainer!!.visibility = View.GONE
            }
        } else {
            jerseysContainer!!.visibility = View.GONE
        }
    }

    // 1 shows the home indicator, 2 the away one, 3 hides both
    fun setGoalIndicatorVisibility(goalIndicatorVisibility: Int){
        // Values other than 1, 2 or 3 change nothing. 1 and 2 do not hide the other indicator, so
        // a caller wanting only one shown should pass 3 first.
        when (goalIndicatorVisibility){
            1 -> {
                homeGoalIndicator.makeVisible()
            }

            2 -> {
                awayGoalIndicator.makeVisible()
            }

            3 -> {
                homeGoalIndicator.makeGone()
                awayGoalIndicator.makeGone()
            }
        }
    }
}

/*
 * Binds a live event with scores into a row, on top of the shared live event holder. The
 * constructor sets the home-page background and routes stats taps to the contract. bind fills the
 * row in a fixed order: it resets the jerseys, cards and stream icon, then binds participants, the
 * serving indicators, favourite and cards, then the score rows, stats and markets, and finally the
 * bet builder booster. Score rows are children of scoreHolder addressed by index. Rows 0 and 1
 * hold match, frame, leg or advanced scores, and row 2 holds a tennis current score. setScoreRow
 * is the only place in this holder that makes a row visible again after hideChildren.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.sport.SportIcons

import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setImageResourceWithSelection
import common.helpers.extensions.setOnSafeClickListener

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.interfaces.TeamServingInfo
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem
import gr.valdelor.sportsbook.live.adapter.LiveEventContract
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto

import melveNo.presentation.setComposeContent

class LiveScoreEventHolder(
    liveEventContract: LiveEventContract, liveOverviewEventContractOnEventActionClicked: LiveOverviewFragmentRefactoring,
    layoutInflater: LayoutInflater, itemView: View,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    betBuilderBoosterHelper: BetBuilderBoosterHelper,
    pageName: String
) :
    BaseLiveEventViewHolder<LiveAdapterItem>(
        liveEventContract,
        liveOverviewEventContractOnEventActionClicked,
        layoutInflater,
        itemView,
        analyticsEngine,
        viewFactory
    ) {

    /**
     * Queried on each bind to decide whether this event shows a booster badge.
     */
    val boosterHelper: BetBuilderBoosterHelper = betBuilderBoosterHelper
    val boosterContainer: LinearLayout? = itemView.findViewById(R.id.bet_builder_booster_container)
    /**
     * Both the booster banner and the compose labels view may be absent from the layout, so they
     * are only used through safe calls.
     */
    val melveNoView: ComposeView? = itemView.findViewById(R.id.cv_market_offer_labels)

    init {
        val outsideContainer = itemView.findViewById<FrameLayout>(R.id.outside_container)
        // Only rows shown on the home page get the bgSection background. Rows on other pages keep
        // the layout's default.
        if (pageName == AnalyticsPageType.HOME.fragmentName) {
            outsideContainer.setBackgroundColor(
                getColorFromView(R.attr.bgSection, outsideContainer)
            )
        }
        // The callback is nullable on the contract, so a tap does nothing when no handler is set.
        statsContainer.setOnSafeClickListener {
            liveEventContract.onStatsButtonClicked?.invoke()
        }
    }

    override fun bind(model: LiveAdapterItem) {
        // Without an event item or an event view model, bind returns before touching any view.
        val data = model.eventItem ?: return

        val event = data.liveEvent
        viewModel = data.eventViewModel ?: return

        //#region Data
        var streamViewVisibility = View.GONE
        // Jerseys and cards are hidden at the start of every bind so that a recycled row cannot
        // keep the previous event's state. The later bind calls show them again when needed.
        jerseysHolder.makeGone()
        homeCards!!.visibility = View.GONE
        awayCards!!.visibility = View.GONE
        // liveEvent must be non-null once an event item exists, because of the assertion.
        bindParticipants(event!!)
        if (viewModel!!.isStreamAvailable) {
            streamViewVisibility = View.VISIBLE
        }
        streamIcon!!.visibility = streamViewVisibility
        bindJerseys(viewModel)
        var serverVisibility: Int
        val alphaFaded = 0.1f
        when (event!!.sportId) {
            // Sports whose evr reports the serving side
            "BADM",
            "VOLL",
            "TABL",
            "BCHV",
            "TENN",
            "SNOO" -> {

                val serverInfo: TeamServingInfo? = (event!!.evr as? TeamServingInfo)
                // Indicators can be shown only when at least one server view exists and the evr
                // implements TeamServingInfo.
                val hasConsistentServerInfo = (serverHome != null || serverAway != null) && serverInfo != null

                // Both serving flags must be non-null as well, otherwise the indicators are
                // hidden.
                serverVisibility =
                    if (hasConsistentServerInfo && serverInfo?.isServerHomeTeam != null && serverInfo.isServerAwayTeam != null) View.VISIBLE else View.GONE
                setServerVisibility(serverVisibility)
                if (serverVisibility == View.VISIBLE) {
                    var alpha = 1f
                    serverHome.setImageResourceWithSelection(
                        SportIcons.getSportIcon(event!!.sportId),
                        serverInfo!!.isServerHomeTeam!!
                    )
                    serverAway.setImageResourceWithSelection(
                        SportIcons.getSportIcon(event!!.sportId),
                        serverInfo.isServerAwayTeam!!
                    )
                    // The serving side is drawn at full opacity and the other side is faded to
                    // 0.1. For example, isServerHomeTeam true and isServerAwayTeam false gives
                    // home alpha 1 and away alpha 0.1.
                    serverHome.alpha = if (serverInfo.isServerHomeTeam!!) alpha else alphaFaded
                    serverAway.alpha = if (serverInfo.isServerAwayTeam!!) alpha else alphaFaded
                }
            }
            "DART" -> {

                // For this sport the serving side comes from firstThrowerOfLeg. A value of 2
                // highlights the home icon and 1 highlights the away icon.
                val serverInfo: DartsEvrDto? = event!!.evr as? DartsEvrDto
                if (serverInfo == null) {
                    setServerVisibility(View.GONE)
                } else {
                    setServerVisibility(View.VISIBLE)
                    if (serverHome != null && serverAway != null) {
                        serverHome.setImageResourceWithSelection(
                            SportIcons.getSportIcon(event!!.sportId),
                            serverInfo.firstThrowerOfLeg == 2
                        )
                        serverAway.setImageResourceWithSelection(
                            SportIcons.getSportIcon(event!!.sportId),
                            serverInfo.firstThrowerOfLeg == 1
                        )
                        // Any other value of firstThrowerOfLeg leaves both alphas unchanged from
                        // the previous bind.
                        if (serverInfo.firstThrowerOfLeg == 2) {
                            serverHome.alpha = 1f
                            serverAway.alpha = alphaFaded
                        }
                        if (serverInfo.firstThrowerOfLeg == 1) {
                            serverAway.alpha = 1f
                            serverHome.alpha = alphaFaded
                        }
                    }
                }
            }
            else -> setServerVisibility(View.GONE)
        }
        updateFavIndicator()
        bindCards(viewModel, null)

        //#region scores
        if (scoreHolder != null) {
            // Snooker and darts evr types carry named scores. Any other event implementing
            // ScoreProvider goes through bindPeriodScores.
            if (event is LiveSnookerDto) {
                val evr = event.evr
                // Rows are hidden first, so with no evr every score row stays hidden.
                hideChildren(scoreHolder)

                if (evr != null) {
                    addScoreRows(scoreHolder, 2)
                    evr.matchScore?.let { setScoreRow(it, 0, R.attr.textGrayStrong) }
                    evr.frameScore?.let { setScoreRow(it, 1, R.attr.textGrayEmphasis) }
                }
            } else if (event is LiveDartsDto) {
                val evr = event.evr
                hideChildren(scoreHolder)
                // For darts the rows are added even when evr is null. The match score fills row 0
                // only when the event has sets, otherwise row 0 stays hidden.
                addScoreRows(scoreHolder, 2)

                if (evr != null) {
                    if (evr.matchScore != null && evr.hasSets) {
                        setScoreRow(evr.matchScore!!, 0, R.attr.textGraySubtle)
                    }

                    evr.legScore?.let { setScoreRow(it, 1, R.attr.textGrayEmphasis) }
                }
            } else if (event is ScoreProvider) {
                // Any exception from bindPeriodScores, including its own exception for a missing
                // advanced score, is logged. Score binding stops at the point of failure, and the
                // rest of bind still runs.
                try {
                    bindPeriodScores(event as ScoreProvider)
                } catch (e: Exception) {
                    Logger3.logException(e, LoggerType.CRASHLYTICS)
                }
            }
        }
        updateStatsButton()
        bindMarkets(event)

        val selectionToCheck = EventSelection.LiveOverview(viewModel!!.eventId)
        val badgePresent = boosterHelper.isBadgeEnabled(selectionToCheck)
        // The offers design decides where the badge appears. The new design marks it as a border
        // on the compose labels, and the old design shows it in the booster banner.
        val isNewDesign = TerritoryManager.Companion.isOffersDesignEnabled()

        if (isNewDesign) {
            // The old banner is always hidden in the new design, even when a badge is present.
            boosterContainer?.makeGone()

            melveNoView?.apply {
                setComposeContent(
                    boosterSelected = false,
                    shouldHaveBorder = badgePresent,
                    hasSelection = false
                )
            }
        } else {
            // In the old design the compose labels never get a border.
            melveNoView?.setComposeContent(
                boosterSelected = false,
                shouldHaveBorder = false,
                hasSelection = false
            )

            if (badgePresent) {
                val valueText = boosterContainer?.findViewById<TextView>(R.id.bet_builder_booster_text)
                // The banner text is set from resources on each bind before the banner is shown.
                valueText?.text = boosterContainer?.context?.getString(R.string.bet_builder__booster_banner_text)

                boosterContainer?.makeVisible()
            } else {
                boosterContainer?.makeGone()
            }
        }
    }

    /**
     * Expects the child at index to be a ViewGroup whose children 0 and 1 are the home and away
     * TextViews. The score's home and away values must both be non-null. attr is the text colour
     * attribute applied to both values.
     */
    fun setScoreRow(score: HomeAwayDto, index: Int, attr: Int) {
        var viewGroup = scoreHolder!!.getChildAt(index) as ViewGroup
        viewGroup.makeVisible()

        var tvHome = viewGroup.getChildAt(0) as TextView
        var tvAway = viewGroup.getChildAt(1) as TextView

        setColoredText(tvHome, score.home!!, attr)

        setColoredText(tvAway, score.away!!, attr)
    }

    /**
     * Lays out the tennis score as three rows and other sports as two. Rows 0 and 1 come from the
     * advanced score, and row 2 is the tennis current score.
     */
    fun bindPeriodScores(scoreProvider: ScoreProvider) {
        val isTennis = scoreProvider is LiveTennisDto

        //#region advancedScore
        val scores = scoreProvider.getAllPeriodsScore()
        val scoreLayout = scoreHolder
        // With no period scores every row is hidden. The current-score step still runs afterwards
        // and can show row 2 again.
        if (scores.isNullOrEmpty()) {
            hideChildren(scoreLayout)
        } else {
            val advancedScore = scoreProvider.getAdvancedScore()
                ?: throw IllegalStateException("advancedScore is null")

            addScoreRows(scoreLayout, if (isTennis) 3 else 2)
            for (i in 0..1) {
                // A null entry leaves that row hidden, since the rows were not made visible for
                // it.
                val score = advancedScore[i]
                if (score != null) {
                    // Tennis uses emphasis for row 0 and strong for row 1. Other sports use
                    // emphasis for row 0 and subtle for row 1.
                    val attr =
                        if (isTennis) if (i == 0) R.attr.textGrayEmphasis else R.attr.textGrayStrong else if (i == 0) R.attr.textGrayEmphasis else R.attr.textGraySubtle
                    setScoreRow(score, i, attr)
                }
            }
        }

        //#region currentScore
        val currentScore = scoreProvider.getCurrentScore()
        // Row 2 is used only for a tennis event that has a current score. In every other case it
        // is hidden.
        if (currentScore == null || !isTennis) {
            val viewGroup = scoreLayout!!.getChildAt(2) as ViewGroup
            viewGroup.visibility = View.GONE
        } else {
            addScoreRows(scoreLayout, 3)
            setScoreRow(currentScore, 2, R.attr.textGraySubtle)
        }
    }
}

/*
 * Holds the views of one live event picker row and fills the time and score areas from a
 * LiveEventViewModel. Every view is looked up once at construction, and init sets the row click
 * listener and the content of both goal indicators. bindTime decides which of the two time labels
 * show and what they say. addScoreRows inflates one themed score row per call and styles both of
 * its texts through bindScoreText. Each call adds another child to scoreHolder and removes none.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import BranoLio.ui.SerializerHelpers
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.d5
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.utils.primitives.hasLength
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.f0
import common.helpers.LocalConfiguration
import common.helpers.ThemeDataStore
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.LambdaDispatcher
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class LiveEventPickerViewHolder(
    itemView: View,
    handler: Handler,
    val localConfiguration: LocalConfiguration,
    val themeDataStoreHelper: ThemeDataStore,
    onClickListener: LambdaDispatcher
) : RecyclerView.ViewHolder(itemView) {
    val timeView: TextView = itemView.findViewById(R.id.tv_time)
    val extraTimeView: TextView = itemView.findViewById(R.id.tv_extra_time)
    val streamIcon: ImageView = itemView.findViewById(R.id.iv_stream_icon)
    val homeParticipantsView: TextView = itemView.findViewById(R.id.tv_participants)
    val awayParticipantsView: TextView = itemView.findViewById(R.id.tv_participants2)
    val marketHolder: MaterialCardView = itemView.findViewById(R.id.cv_market_holder)
    val americanAtView: TextView = itemView.findViewById(R.id.tv_american_at)
    val homeCardsView: TextView = itemView.findViewById(R.id.tv_cards_home)
    val awayCardsView: TextView = itemView.findViewById(R.id.tv_cards_away)
    val scoreHolder: ViewGroup = itemView.findViewById(R.id.ll_score_holder)
    val homeServerIcon: ImageView = itemView.findViewById(R.id.iv_server_home)
    val awayServerIcon: ImageView = itemView.findViewById(R.id.iv_server_away)
    val homeJerseysIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_home)
    val awayJerseysIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_away)
    val homeJerseyOutline: ImageView =
        itemView.findViewById(R.id.iv_jerseys_home_outline)
    val awayJerseyOutline: ImageView =
        itemView.findViewById(R.id.iv_jerseys_away_outline)
    val jerseysContainer: Group = itemView.findViewById(R.id.ll_jerseys_container)
    val varIcon: ImageView = itemView.findViewById(R.id.iv_var_icon)
    val infoSpacer: View = itemView.findViewById(R.id.info_spacer)
    val iconsContainer: View = itemView.findViewById(R.id.icons_container)
    val homeGoalIndicator: ComposeView = itemView.findViewById(R.id.cv_goal_indicator_home)
    val awayGoalIndicator: ComposeView = itemView.findViewById(R.id.cv_goal_indicator_away)

    val updateHandler = d5(handler, this)
    private var eventViewModel: LiveEventViewModel? = null

    /**
     * The dispose strategy is set before setContent, so each composition is disposed when the view
     * tree's lifecycle owner is destroyed rather than when RecyclerView detaches the view during
     * recycling.
     */
    init {
        itemView.setOnClickListener(f0(this, onClickListener, 5))
        homeGoalIndicator.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        homeGoalIndicator.setContent(goalIndicatorHome)
        awayGoalIndicator.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        awayGoalIndicator.setContent(goalIndicatorAway)
    }

    /**
     * Visibility follows content.hasLength(). Text and alpha are still set when the view is
     * hidden, so a later bind never shows stale values. textColor is a theme attribute id, not a
     * color value, and is resolved by SerializerHelpers.applyThemeTextColor.
     */
    fun bindScoreText(
        view: TextView,
        content: String,
        textColor: Int = R.attr.textGrayEmphasis,
        alpha: Float = 1f
    ) {
        view.isVisible = content.hasLength()
        view.text = content
        view.alpha = alpha
        SerializerHelpers.applyThemeTextColor(view, "view", view, textColor)
    }

    fun addScoreRows(
        themeColor: Int,
        scoreHome: String,
        scoreAway: String
    ) {
        // The inflater is obtained through inflateWithTheme with the dark KDS style, so the row is
        // inflated under that style rather than the plain item context.
        val layoutInflater =
            LayoutInflater.from(itemView.context)
                .inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    themeDataStoreHelper,
                    false
                )
        // Passing scoreHolder with attachToRoot false gives the row that parent's layout params
        // without attaching it. The addView call below then attaches it exactly once.
        val scoreRow =
            layoutInflater.inflate(
                R.layout.row_score_holder,
                scoreHolder,
                false
            )

        val scoresHomeTextView: TextView = scoreRow.findViewById(R.id.tv_scores)
        val scoresAwayTextView: TextView = scoreRow.findViewById(R.id.tv_scores2)
        // Both score texts get the same themeColor attribute. An empty score string hides only its
        // own text view.
        bindScoreText(scoresHomeTextView, scoreHome, themeColor)
        bindScoreText(scoresAwayTextView, scoreAway, themeColor)

        scoreHolder.addView(scoreRow)
    }

    /**
     * Three cases apply. In the first, a known sport with a clock shows only the penalty label
     * during a shootout, or otherwise shows displayTime plus timeText when shouldShowMatchTime
     * allows it. In the second, an unknown sport or a missing clock with a period description
     * shows timeText in timeView. In the third, both labels are hidden. Every branch sets the
     * visibility of both views, so a recycled holder keeps no state from its previous event.
     */
    fun bindTime(eventVM: LiveEventViewModel) {
        val isClockSupported = SportUtils.isKnownSportCode(eventVM.liveEvent.sportId)
        if (isClockSupported && eventVM.liveEvent.clock != null) {
            if (eventVM.isPenaltyShootoutShown()) {
                timeView.makeGone()
                extraTimeView.makeVisible()
                extraTimeView.text = extraTimeView.resources.getString(R.string.live_overview__penalty)
            } else {
                timeView.makeVisible()
                timeView.text = eventVM.displayTime

                // The text is assigned even when the label is hidden, matching the way
                // bindScoreText leaves content ready for the next visible bind.
                extraTimeView.isVisible = eventVM.shouldShowMatchTime()
                extraTimeView.text = eventVM.timeText
            }
        } else if (eventVM.liveEvent.periodDescription.hasLength()) {
            timeView.makeVisible()
            extraTimeView.makeGone()
            timeView.text = eventVM.timeText
        } else {
            timeView.makeGone()
            extraTimeView.makeGone()
        }
    }

}

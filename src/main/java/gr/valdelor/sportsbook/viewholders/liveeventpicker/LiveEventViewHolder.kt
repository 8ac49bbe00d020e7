/*
 * Holds the views of one live-event row and fills them from a LiveEventViewModel. Construction
 * looks up every child view, tints the separator, creates a TimeUpdater from the given Handler and
 * this holder, and installs a LiveEventClickListener that forwards taps to the supplied callback.
 * bind shows or hides the time block depending on whether the event is an outright and whether it
 * has time info. addScoreHolder appends one inflated home/away score row per call, with bindText
 * doing the shared visibility, text, alpha and colour work.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import androidx.credentials.playservices.controllers.identityauth.createpassword.TimeUpdater

import com.betano.sportsbook.R

import casino.views.extentions.inflateWithTheme
import com.selrinix.utils.primitives.hasLength
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.applyThemeTextColor

import gr.valdelor.sportsbook.adapters.SwitchingFunction1
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class LiveEventViewHolder(
    itemView: View,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    handler: Handler,
    onClickListener: SwitchingFunction1
) : RecyclerView.ViewHolder(itemView) {

    /**
     * bind does not set this; it must be assigned before the row can be clicked, since the click
     * listener reads it and an unassigned lateinit throws.
     */
    lateinit var viewModel: LiveEventViewModel

    // UI elements
    val timeHolder: View = itemView.findViewById(R.id.ll_time_holder)
    /**
     * The time, extra-time and stream views are found inside timeHolder, so hiding timeHolder
     * hides all of them together.
     */
    val timeText: TextView = timeHolder.findViewById(R.id.tv_time)
    private val extraTimeText: TextView = timeHolder.findViewById(R.id.tv_extra_time)
    val streamIcon: ImageView = timeHolder.findViewById(R.id.iv_stream_icon)
    val separator: View = itemView.findViewById(R.id.v_seperator)

    val participantsText: TextView = itemView.findViewById(R.id.tv_participants)
    val participants2Text: TextView = itemView.findViewById(R.id.tv_participants2)
    val americanAtText: TextView = itemView.findViewById(R.id.tv_american_at)
    val cardsHomeText: TextView = itemView.findViewById(R.id.tv_cards_home)
    val cardsAwayText: TextView = itemView.findViewById(R.id.tv_cards_away)

    val scoreHolder: ViewGroup = itemView.findViewById(R.id.ll_score_holder)
    val serverContainer: View = itemView.findViewById(R.id.ll_server_container)

    // Jerseys
    val jerseysHomeImage: ImageView = itemView.findViewById(R.id.iv_jerseys_home)
    val jerseysAwayImage: ImageView = itemView.findViewById(R.id.iv_jerseys_away)
    val jerseysHomeOutline: ImageView = itemView.findViewById(R.id.iv_jerseys_home_outline)
    val jerseysAwayOutline: ImageView = itemView.findViewById(R.id.iv_jerseys_away_outline)
    val jerseysContainer: LinearLayout = itemView.findViewById(R.id.ll_jerseys_container)

    // Time updater
    val timeUpdater: TimeUpdater = TimeUpdater(handler, this)

    init {
        separator.setBackgroundColor(AppUtils.getColor(R.color.cloud_burst))

        // Set click listener
        itemView.setOnClickListener(LiveEventClickListener(this, onClickListener))
    }

    /**
     * Each call adds another score row to scoreHolder without clearing earlier ones, so two calls
     * give two rows; removing old rows on rebind is left to the caller.
     */
    fun addScoreHolder(colorAttr: Int, homeScore: String, awayScore: String) {
        val themedContext = itemView.context
        val inflater = LayoutInflater.from(themedContext)
            .inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false)
        // attachToRoot is false so the row gets scoreHolder's layout params here, and the addView
        // at the end does the attaching.
        val root = inflater.inflate(R.layout.row_score_holder, scoreHolder, false)
        val homeScoreView = root.findViewById<TextView>(R.id.tv_scores)
        val awayScoreView = root.findViewById<TextView>(R.id.tv_scores2)
        // Both scores take the given colour attribute.
        bindText(homeScoreView, homeScore, colorAttr)
        bindText(awayScoreView, awayScore, colorAttr)
        scoreHolder.addView(root)
    }

    fun bind(viewModelUpdate: LiveEventViewModel) {
        // Outrights hide the time block and separator and return early, leaving timeText and
        // extraTimeText with whatever text they last held.
        if (viewModelUpdate.isOutright()) {
            timeHolder.visibility = View.GONE
            separator.visibility = View.GONE
            return
        } else {
            timeHolder.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE
        }

        if (viewModelUpdate.hasTimeInfo()) {
            timeText.visibility = View.VISIBLE

            val showExtraTime = viewModelUpdate.shouldShowMatchTime()
            extraTimeText.visibility = if (showExtraTime) View.VISIBLE else View.GONE
        } else {
            // INVISIBLE keeps the space of timeText so the row does not shift when time info is
            // missing, while the extra time collapses with GONE.
            timeText.visibility = View.INVISIBLE
            extraTimeText.visibility = View.GONE
        }

        // The text is written in every non-outright case, even when these views are hidden.
        timeText.text = viewModelUpdate.displayTime
        extraTimeText.text = viewModelUpdate.timeText
    }

    /**
     * Defaults are the textGrayEmphasis colour attribute and full opacity.
     */
    fun bindText(
        tv: TextView,
        value: String?,
        @AttrRes colorAttr: Int = R.attr.textGrayEmphasis,
        alphaValue: Float = 1f
    ) {
        // The view is shown only when hasLength() holds for the value, otherwise it is GONE; the
        // text, alpha and colour are still applied in both cases.
        tv.visibility = if (value.hasLength()) View.VISIBLE else View.GONE
        tv.text = value
        tv.alpha = alphaValue
        tv.applyThemeTextColor(colorAttr)
    }
}

/*
 * Maps one Theme to the colours, stroke, radius and drawable resources for market and selection
 * views. applySelectionStyle restyles an inflated selection card in place through its card, odds
 * and title views. The getters only return resource ids for callers to apply. LIVE and
 * PREEVENT_DARK always share the dark resources, and PREEVENT gets the light ones.
 */
package gr.valdelor.sportsbook.helpers

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.enums.EnumsCommon.Theme.LIVE
import com.selrinix.utils.enums.EnumsCommon.Theme.PREEVENT
import com.selrinix.utils.enums.EnumsCommon.Theme.PREEVENT_DARK
import common.helpers.AppUtils
import gr.valdelor.sportsbook.interfaces.IndexBounds

class SelectionCardStyler(val theme: Theme) : IndexBounds {

    fun applySelectionStyle(selectionCard: ViewGroup) {
        // The card and odds views are declared non-null, so a layout missing either throws on
        // assignment; the title keeps a platform type and is styled only if found.
        val selectionStyledFrameLayout: MaterialCardView = selectionCard.findViewById(R.id.sfl_selection)
        val selectionOddsTextView: TextView = selectionCard.findViewById(R.id.tv_selection_odds)
        val selectionTitleTextView = selectionCard.findViewById<TextView>(R.id.tv_selection_title)

        val context = selectionCard.context
        val color: Int = ContextCompat.getColor(
            context,
            when (theme) {
                LIVE, PREEVENT_DARK -> R.color.market_selection_odds_dark
                PREEVENT -> R.color.market_selection_odds_light
            }
        )

        selectionOddsTextView.setTextColor(color)

        selectionTitleTextView?.let {
            val colorResId = when (theme) {
                // Every theme gets the light title colour.
                LIVE, PREEVENT_DARK, PREEVENT -> R.color.market_selection_title_light
            }
            it.setTextColor(ContextCompat.getColor(context, colorResId))
        }

        selectionStyledFrameLayout.apply {
            // The dimension is truncated to whole pixels for the stroke width.
            strokeWidth = AppUtils.getDimension2(R.dimen.generic_stroke_small).toInt()
            strokeColor = ContextCompat.getColor(
                context,
                when (theme) {
                    LIVE, PREEVENT_DARK -> R.color.market_stroke_selection_dark
                    PREEVENT -> R.color.market_stroke_selection_light
                }
            )
            radius = when (theme) {
               LIVE, PREEVENT_DARK, PREEVENT -> AppUtils.getDimension2(R.dimen.generic_radius_large)
            }
        }
    }

    fun getMarketBackgroundRes(isTopItem: Boolean) = when (theme) {
        LIVE, PREEVENT_DARK -> when {
            isTopItem -> R.drawable.bg_market_top_rounded_stroke
            else -> R.drawable.bg_market_rounded_stoke
        }
        PREEVENT -> when {
            isTopItem -> R.drawable.bg_market_top_rounded_stroke_light
            else -> R.drawable.bg_market_rounded_stoke_light
        }
    }

    /**
     * Unlike getMarketBackgroundRes, the dark themes ignore isTopItem here, while PREEVENT reuses
     * the light top drawable for top items.
     */
    fun getMarketCenterBackgroundRes(isTopItem: Boolean) = when (theme) {
        LIVE, PREEVENT_DARK -> R.drawable.bg_market_center_round_stroke
        PREEVENT -> when {
            isTopItem -> R.drawable.bg_market_top_rounded_stroke_light
            else -> R.drawable.bg_market_center_round_stroke_light
        }
    }

    /**
     * Both IndexBounds methods return drawable ids chosen by theme: the lock icon here, the locker
     * stroke in getMaxIndex.
     */
    override fun getMinIndex(): Int =
        when(theme) {
            LIVE, PREEVENT_DARK -> R.drawable.ic_lock_east_bay
            PREEVENT -> R.drawable.ic_lock_dark_snow
        }
    override fun getMaxIndex(): Int =
        when(theme) {
            LIVE, PREEVENT_DARK -> R.drawable.selection_locker_stroke
            PREEVENT -> R.drawable.selection_locker_stroke_light
        }

}

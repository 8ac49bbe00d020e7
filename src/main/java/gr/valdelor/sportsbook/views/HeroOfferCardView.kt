/*
 * Shows a hero offer card with a countdown timer and a status label, inflated from its own layout.
 * Callers push a HeroOfferCardState through bindState, choose the timer kind with setTimerType and
 * feed the remaining time through updateTime. The view keeps no state of its own besides the
 * binding.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.rewards.common.ui.timer.TimerType
import common.models.offer_card.HeroOfferCardState
import gr.valdelor.sportsbook.databinding.HeroOfferCardBinding

class HeroOfferCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Internal so that code in the same module can reach the child views directly.
     */
    internal val binding: HeroOfferCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hero_offer_card, this)

        binding = HeroOfferCardBinding.bind(this)
    }

    fun bindState(state: HeroOfferCardState) {
        with(binding) {
            timerView.isVisible = state.timerVisible
            statusLabelView.apply {
                isVisible = state.statusLabelVisible
                // A null text resource clears the label text instead of keeping the previous one.
                text = state.statusLabelText?.let { context.getString(it) }
                iconResId = state.statusLabelIconResId
                // Each colour is a theme attribute resolved against this label's theme, and a null
                // attribute passes null through to the label.
                iconTint = state.iconTintColor?.let { MaterialColors.getColor(this, it) }
                textColor = state.textColor?.let { MaterialColors.getColor(this, it) }
                backgroundColor = state.statusLabelBackgroundColor?.let { MaterialColors.getColor(this, it) }
            }
        }
    }

    fun setTimerType(type: TimerType) {
        binding.timerView.setType(type)
    }

    /** The mission timer's milliseconds left, shown by the card's countdown. */
    fun updateTime(millisLeft: Long) {
        binding.timerView.updateCountdown(millisLeft)
    }
}

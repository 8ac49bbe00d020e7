/*
 * Shows a horizontal row with a colored indicator next to countdown text. The constructor inflates
 * the layout, reads the size and type from XML attributes, and sizes the indicator and text
 * through applySize. setSize re-runs that sizing at once, while setType only stores the type, so
 * it takes effect on the next updateCountdown call. updateCountdown picks a timer state from the
 * target time and type, colors the indicator from that state, and formats the text with
 * TimerFormatter.
 */
package loyalty.customviews.common.timer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.rewards.common.ui.timer.TimerFormatter
import com.selrinix.rewards.common.ui.timer.TimerLabels
import com.selrinix.rewards.common.ui.timer.TimerOptions
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerState
import com.selrinix.rewards.common.ui.timer.TimerType

import common.helpers.AppUtils

import gr.valdelor.sportsbook.databinding.TimerRowBinding

@SuppressLint("CustomViewStyleable")
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TimerRowBinding
    private var size: TimerSize = TimerSize.SMALL
    internal var type: TimerType = TimerType.ENDS_IN

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        LayoutInflater.from(context).inflate(R.layout.view_timer, this)

        binding = TimerRowBinding.bind(this)

        // Index 0 holds the size attribute, index 1 the type attribute
        context.obtainStyledAttributes(attrs, R.styleable.TimerView).apply {
            // A missing attribute reads as ordinal 1, and an ordinal outside the entries falls
            // back to SMALL.
            size = TimerSize.entries.getOrNull(getInt(0, 1)) ?: TimerSize.SMALL
            // The same ordinal-1 default applies here, and an out-of-range value falls back to
            // ENDS_IN.
            type = TimerType.entries.getOrNull(getInt(1, 1)) ?: TimerType.ENDS_IN
            applySize(size)
            // recycle has to come after every read, because the typed array can't be used once it
            // is released.
            recycle()
        }
    }

    /**
     * Converts the dimension resources named by size into pixels and assigns layoutParams back, so
     * the new sizes are laid out.
     */
    private fun applySize(size: TimerSize) {
        with(binding.vIndicator) {
            val params = layoutParams
            params.width = context.resources.getDimensionPixelSize(size.indicatorWidth)
            params.height = context.resources.getDimensionPixelSize(size.indicatorHeight)
            layoutParams = params
        }

        with(binding.tvText) {
            // The cast to LinearLayout params assumes tvText is a direct child of this layout.
            val params = layoutParams as LayoutParams
            params.marginStart = context.resources.getDimensionPixelSize(size.spacing)
            layoutParams = params

            setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(size.textSizePrimary).toFloat())
        }
    }

    fun updateCountdown(targetTime: Long) {
        // A targetTime of zero or below always gives the ended state, whatever the type. Otherwise
        // STARTS_IN gives an idle state and ENDS_IN gives a countdown state, each with its own
        // color attribute and label string.
        val timerState = when {
            targetTime <= 0 -> TimerState.EndedTimerState.ENDED
            type == TimerType.STARTS_IN -> TimerState.IdleTimerState(
                R.attr.bgSkyBold,
                R.string.timer_view_starts_in,
                targetTime
            )
            type == TimerType.ENDS_IN -> TimerState.CountdownTimerState(
                R.attr.bgGreenBold,
                R.string.timer_view_ends_in,
                targetTime
            )
            else -> TimerState.EndedTimerState.ENDED
        }

        with(binding.vIndicator) {
            // labelColor is a theme attribute, so it is resolved against this view's theme.
            setBackgroundColor(MaterialColors.getColor(this@TimerView, timerState.labelColor))
        }

        // This requests two time units with leading zeros. The formatter returns a pair of time
        // text and label text.
        TimerOptions(size = size, timeEntities = 2, withLeadingZeros = true).let { timerOptions ->
            val (timeString, labelString) = TimerFormatter.format(timerState, timerOptions, context, TimerLabels())
            // With an empty label only the time is shown. Otherwise the label is split on spaces,
            // and each word is appended with a trailing space and an AbsoluteSizeSpan at the
            // size's secondary text dimension. For example, "h m" becomes "h m ".
            binding.tvText.text = if (labelString.isEmpty()) SpannableStringBuilder().append(timeString) else SpannableStringBuilder(timeString)
                .append(" ")
                .append(
                    SpannableStringBuilder().also { spannedDurationLabel ->
                        labelString.split(" ").forEach {
                            spannedDurationLabel.append(it)
                            spannedDurationLabel.setSpan(
                                AbsoluteSizeSpan(AppUtils.getResources().getDimensionPixelSize(timerOptions.size.textSizeSecondary)),
                                spannedDurationLabel.length-1,
                                spannedDurationLabel.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannedDurationLabel.append(" ")
                        }
                    }
                )
        }
    }

    /**
     * The new size also feeds the formatter options on the next updateCountdown call.
     */
    fun setSize(size: TimerSize) {
        this.size = size
        applySize(size)
    }

    fun setTextColor(color: Int) {
        binding.tvText.setTextColor(color)
    }

    /**
     * The shown text and color don't change until updateCountdown runs again.
     */
    fun setType(type: TimerType) {
        this.type = type
    }
}

/*
 * Rebuilds a vertical stack of limit notification rows, one per limit, with a Space between
 * neighbours. While seconds remain, a row shows the countdown and a progress bar scaled to the
 * timeout. Otherwise it shows a close button and a message whose appended link is underlined,
 * recoloured and clickable. Closing or following the link removes that row before the limit is
 * handed to the caller's callback.
 */
package common.services.responsible_gaming.limits.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.betano.sportsbook.R
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import kotlin.time.DurationUnit

internal class LimitsAboveThresholdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Each call clears and repopulates the container, so the caller passes the full current list;
     * an empty list leaves it empty.
     */
    fun showLimits(
        limits: List<LimitAboveThreshold>,
        onLimitClosed: (LimitAboveThreshold) -> Unit,
        onLimitSelected: (LimitAboveThreshold) -> Unit
    ) {

        removeAllViews()

        for ((index, limit) in limits.withIndex()) {

            val limitItem = LimitAboveThresholdItem(context)

            // Both wrappers capture this iteration's row, so a tap removes the row it came from
            // before forwarding the limit.
            val onClose: (LimitAboveThreshold) -> Unit = { closedLimit ->
                removeView(limitItem)
                onLimitClosed(closedLimit)
            }

            val onSelect: (LimitAboveThreshold) -> Unit = { selectedLimit ->
                removeView(limitItem)
                onLimitSelected(selectedLimit)
            }

            val notification = limit.limitNotification

            limitItem.baseMessage.text = notification.baseMessage

            val linkMessage = notification.updatedLinkMessage
            val countdown = notification.remainingSeconds
            val timeout = notification.timeout
            // The timeout is truncated to whole seconds, so a 30-second timeout with 12 seconds
            // remaining fills the bar to 12 of 30.
            val progressMax = timeout.toLong(DurationUnit.SECONDS).toInt()

            val dismissProgress = limitItem.dismissProgress

            dismissProgress.max = progressMax

            val updatedMessageContainer = limitItem.updatedMessageContainer
            val countdownTextView = limitItem.countdown
            val closeButton = limitItem.closeButton

            // A positive remainingSeconds hides the close button, so the row cannot be dismissed
            // yet. These values are set once and are not refreshed here.
            if (countdown > ZERO_VALUE) {
                updatedMessageContainer.visibility = View.GONE
                dismissProgress.progress = countdown.toInt()
                closeButton.visibility = View.GONE
                countdownTextView.visibility = View.VISIBLE
                dismissProgress.visibility = View.VISIBLE

                countdownTextView.text = countdown.toString()
            } else {
                countdownTextView.visibility = View.GONE
                dismissProgress.visibility = View.GONE
                closeButton.visibility = View.VISIBLE
                updatedMessageContainer.visibility = View.VISIBLE

                // The link text is appended last, so styling from its last index to the end covers
                // only the link.
                val fullMessage = notification.updatedMessage + linkMessage
                val spannableString = SpannableString(fullMessage)

                // linkMessage always ends fullMessage, so lastIndexOf finds that final occurrence.
                spannableString.setSpan(
                    UnderlineSpan(),
                    fullMessage.lastIndexOf(linkMessage),
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // All three spans cover the same link range. A tap runs onSelect, which drops this
                // row and then notifies the caller.
                spannableString.setSpan(
                    LimitLinkSpan(
                        onSelect,
                        limit
                    ),
                    fullMessage.lastIndexOf(linkMessage),
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val textColor = limitItem.context.getColor(R.color.moon_base)

                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    fullMessage.lastIndexOf(linkMessage),
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                limitItem.updatedMessage.text = spannableString
                // Without LinkMovementMethod the TextView would not pass taps to the
                // LimitLinkSpan.
                limitItem.updatedMessage.movementMethod = LinkMovementMethod.getInstance()

                // The close listener is attached only in this state, where the button is visible.
                closeButton.setOnClickListener { onClose(limit) }
            }

            addView(limitItem)

            // With three limits, spaces follow indexes 0 and 1 only.
            if (index < limits.lastIndex) { // do not add a space between the last item and the container
                val space = Space(context).also { space ->
                    val spaceLayoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        space.resources.getDimensionPixelSize(R.dimen.generic_padding_xlarge)
                    )
                    space.layoutParams = spaceLayoutParams
                }

                addView(space)
            }
        }
    }

    companion object {
        private const val ZERO_VALUE = 0L
    }
}

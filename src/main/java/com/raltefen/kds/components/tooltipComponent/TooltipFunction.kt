/*
 * Packs three unrelated behaviours into one (Any?) -> Any? function object, where kind decides how
 * target, value and arg are read. Kind 0 draws a filled triangular tooltip arrow in a packed
 * colour. Kind 1 turns remaining milliseconds into a leaderboard countdown. Any other kind
 * forwards text edits up to a maximum length. Each branch casts its inputs, so a mismatched type
 * throws ClassCastException.
 */
package com.raltefen.kds.components.tooltipComponent

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import java.util.concurrent.TimeUnit
import social.leaderboard.LeaderboardUiState
import social.leaderboard.LeaderboardViewModel
import social.ui.components.leaderboard.counter.CounterTime

// One callback for three uses, picked by `kind`: 0 draws the tooltip arrow, 1 updates the
// leaderboard countdown, any other kind passes text changes on up to a maximum length.
public class TooltipFunction(
    public val target: Any,
    public val kind: Int,
    public val value: Long,
) : (Any?) -> Any? {

    /**
     * This form fixes kind to 1 and stores the view model as target.
     */
    public constructor(value: Long, viewModel: LeaderboardViewModel) : this(viewModel, 1, value)

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val orientation = target as KdsTooltipOrientation
                val contentScope = arg as DrawScope
                val w = contentScope.size.width
                val h = contentScope.size.height
                // The triangle's base lies along the side named by the orientation, and its apex
                // sits at the midpoint of the opposite side. For example, Top in a 10 by 6 area
                // gives the points (0,0), (10,0) and (5,6).
                val arrow =
                    Path().apply {
                        when (orientation) {
                            KdsTooltipOrientation.Top -> {
                                moveTo(0f, 0f)
                                lineTo(w, 0f)
                                lineTo(w / 2f, h)
                            }

                            KdsTooltipOrientation.Bottom -> {
                                moveTo(0f, h)
                                lineTo(w, h)
                                lineTo(w / 2f, 0f)
                            }

                            KdsTooltipOrientation.Left -> {
                                moveTo(0f, 0f)
                                lineTo(0f, h)
                                lineTo(w, h / 2f)
                            }

                            KdsTooltipOrientation.Right -> {
                                moveTo(w, 0f)
                                lineTo(w, h)
                                lineTo(0f, h / 2f)
                            }
                        }
                        close()
                    }
                // Here value holds the colour's packed bits, and Color is rebuilt from them
                // unsigned.
                contentScope.drawPath(arrow, Color(value.toULong()))
                Unit
            }

            1 -> {
                val state = arg as LeaderboardUiState
                val unit = TimeUnit.MILLISECONDS
                // TimeUnit conversions truncate. For example, 5,025,000 ms gives 1 hour, 83 % 60 =
                // 23 minutes and 5025 % 60 = 45 seconds, which produces HoursMinutes("01", "23").
                val hours = unit.toHours(value)
                val minutes = unit.toMinutes(value) % 60
                val seconds = unit.toSeconds(value) % 60
                // The %02d format pads single digits, so 7 becomes "07". A count of 100 or more
                // hours keeps all its digits.
                val hoursText = "%02d".format(hours)
                val minutesText = "%02d".format(minutes)
                val secondsText = "%02d".format(seconds)
                // copy returns a new state and leaves the passed-in one unchanged. A negative
                // value fails both hour tests and falls to MinutesSeconds.
                state.copy(
                    counter =
                        when {
                            // At 12 hours or more only hours are shown. For example, 43,200,000 ms
                            // gives Hours("12").
                            hours >= 12L -> CounterTime.Hours(hoursText)
                            hours > 0L -> CounterTime.HoursMinutes(hoursText, minutesText)
                            else -> CounterTime.MinutesSeconds(minutesText, secondsText)
                        },
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onValueChange = target as (TextFieldValue) -> Unit
                val newText = arg as TextFieldValue
                // Here value is an inclusive maximum length. With a value of 10, a 10-character
                // edit is passed on, while an 11-character edit is dropped without calling the
                // callback.
                if (newText.text.length <= value) {
                    onValueChange(newText)
                }
                Unit
            }
        }
}

/*
 * Draws a timer row made of a coloured bar and formatted remaining-time text, and recomputes the
 * remaining time once per second. ActiveTimer works out from a period whether to count down to its
 * start or to its end. StatefulTimer counts down to a fixed target under a type the caller picks.
 * Both keep the remaining milliseconds in remembered state, update it from a LaunchedEffect loop
 * and pass it to timerContent. timerContent maps type and duration to a TimerState, which
 * timerIndicator and timerLabel then render.
 */
package com.selrinix.rewards.common.ui.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import kotlinx.coroutines.delay

@Composable
fun ActiveTimer(
    activePeriod: LongRange,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
    options: TimerOptions,
    labels: TimerLabels = TimerLabels()
) {
    // The lambda reads the clock on every call, so each tick of the loop gets the phase for that
    // moment. For example, with period 1000..5000 and now at 500, the result is STARTS_IN.
    val resolveType = remember(currentTime, activePeriod) {
        {
            if (currentTime() < activePeriod.first) {
                TimerType.STARTS_IN
            } else {
                TimerType.ENDS_IN
            }
        }
    }

    // Before the start the target is first; from the start on it is last. So with period
    // 1000..5000 and now at 2000, the target is 5000 and the remaining time is 3000.
    val resolveTargetTime = remember(currentTime, activePeriod) {
        {
            if (currentTime() < activePeriod.first) {
                activePeriod.first
            } else {
                activePeriod.last
            }
        }
    }

    // These are remembered without keys, so their first values come only from the first
    // composition. A changed activePeriod shows up only after the effect's next one-second tick.
    var ended by remember { mutableStateOf(false) }
    var type by remember { mutableStateOf(resolveType()) }

    val targetTime = remember { mutableLongStateOf(resolveTargetTime()) }
    val remainingTime = remember { mutableLongStateOf(targetTime.longValue - currentTime()) }

    timerContent(
        type = type,
        durationInMillis = remainingTime.longValue,
        modifier = modifier,
        options = options,
        labels = labels
    )

    // Keyed on activePeriod, so a new period restarts the loop. Each pass waits a full second
    // before it updates anything.
    LaunchedEffect(activePeriod) {
        while (!ended) {
            delay(1000L)

            type = resolveType()

            targetTime.longValue = resolveTargetTime()

            remainingTime.longValue = targetTime.longValue - currentTime()

            // This becomes true only once now is past last. At exactly last the loop runs one more
            // tick, and timerContent already shows the ended state because the remaining time is
            // zero.
            ended = currentTime() > activePeriod.last
        }
    }
}

@Composable
fun StatefulTimer(
    type: TimerType,
    targetTime: Long,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
    options: TimerOptions,
    labels: TimerLabels = TimerLabels()
) {
    var ended by remember { mutableStateOf(false) }
    // There is no key here, so a new targetTime only updates the remaining time on the restarted
    // effect's first tick.
    val remainingTime = remember { mutableLongStateOf(targetTime - currentTime()) }

    timerContent(
        type = type,
        durationInMillis = remainingTime.longValue,
        modifier = modifier,
        options = options,
        labels = labels
    )

    LaunchedEffect(targetTime) {
        while (!ended) {
            delay(1000L)

            remainingTime.longValue = targetTime - currentTime()

            // A remaining time of exactly zero keeps the loop going for one more second.
            // timerContent already treats zero as ended.
            ended = remainingTime.longValue < 0L
        }
    }
}

@Composable
fun timerContent(
    type: TimerType,
    durationInMillis: Long,
    modifier: Modifier = Modifier,
    options: TimerOptions = TimerDefaults.DEFAULT,
    labels: TimerLabels = TimerLabels()
) {
    // The duration check comes first, so once time runs out either type shows ENDED.
    val timerState = when {
        durationInMillis <= 0L -> TimerState.EndedTimerState.ENDED
        type == TimerType.STARTS_IN -> {
            TimerState.IdleTimerState(
                R.attr.bgSkyBold,
                R.string.timer_view_starts_in,
                durationInMillis
            )
        }

        type == TimerType.ENDS_IN -> {
            TimerState.CountdownTimerState(
                R.attr.bgGreenBold,
                R.string.timer_view_ends_in,
                durationInMillis
            )
        }

        else -> {
            // Any type other than STARTS_IN or ENDS_IN also falls back to the ended state.
            TimerState.EndedTimerState.ENDED
        }
    }

    Row(
        modifier = modifier.testTag(TimerTestIds.TIMER.value),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(options.size.spacing)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        timerIndicator(
            state = timerState,
            size = options.size,
            modifier = Modifier.testTag(TimerTestIds.INDICATOR.value)
        )
        timerLabel(
            state = timerState,
            options = options,
            labels = labels,
            modifier = Modifier.testTag(TimerTestIds.TEXT.value)
        )
    }
}

@Composable
fun timerIndicator(
    state: TimerState,
    size: TimerSize,
    modifier: Modifier = Modifier
) {
    // A Spacer serves as the bar, sized from the TimerSize dimensions and filled with the colour
    // resolved from the state's labelColor attribute.
    Spacer(
        modifier = modifier
            .size(dimensionResource(size.indicatorWidth), dimensionResource(size.indicatorHeight))
            .background(
                color = resolveColor(state.labelColor),
                shape = RectangleShape
            )
    )
}

@Composable
fun timerLabel(
    state: TimerState,
    options: TimerOptions,
    labels: TimerLabels,
    modifier: Modifier = Modifier
) {
    // The secondary dimension's numeric value is reused as sp, so the unit letters scale with the
    // user's font setting.
    val smallerUnitFontSize = dimensionResource(options.size.textSizeSecondary).value.sp

    val style = when (options.size) {
        TimerSize.X_SMALL -> KdsTheme.typography.extraSmallText.bold
        TimerSize.SMALL -> KdsTheme.typography.smallText.bold
        TimerSize.MEDIUM -> KdsTheme.typography.bodyText.bold
        TimerSize.LARGE -> KdsTheme.typography.largeBody.bold
    }

    val context = LocalContext.current

    // Because state changes on every tick, the text is rebuilt each second. The context is
    // captured but is not a key.
    val text = remember(state, options, labels) {
        val (mainTime, smallerUnit) = TimerFormatter.format(state, options, context, labels)

        buildAnnotatedString {
            append(mainTime)

            // When there is no smaller unit, the text is just mainTime with no trailing space.
            if (smallerUnit.isNotEmpty()) {
                append(" ")
                // Each part is followed by a space, so the text ends with one. For example, a main
                // time of 01:02 and a smaller unit of 3h 4m give "01:02 3h 4m ", with h and m
                // drawn smaller.
                val parts = smallerUnit.split(" ")
                parts.forEach { part ->
                    append(part)
                    // The unit letter at the end of each part is drawn in the smaller size
                    addStyle(SpanStyle(fontSize = smallerUnitFontSize), length - 1, length)
                    append(" ")
                }
            }
        }
    }

    // The text colour is always neutral primary; only the bar colour changes with the state.
    Text(
        text = text,
        modifier = modifier,
        style = style.copy(color = KdsTheme.colors.text.neutral.primary)
    )
}

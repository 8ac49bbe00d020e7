/*
 * Draws a session-timer bottom sheet in Compose from a SessionTimerUiModel, with a top band and
 * two dividers framing a content column and a footer. SessionTimerBottomSheet hands the model
 * down. SessionTimerContent shows the title, an optional active-session box with a ticking
 * active-time clock, the stats rows and an optional disclaimer with a tappable link.
 * SessionTimerFooter holds the buttons and a lock flag, keyed on buttonsLockSeconds, that
 * withholds the continue and logout actions until a delay ends. Every user action, including the
 * end of the logout countdown, goes back to the caller through lambdas.
 */
package common.login.sessiontimerbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as AppTheme
import com.selrinix.ui.compose.LinkText
import com.selrinix.ui.compose.appendLink

import common.composables.buttons.ResourceActionButton
import common.composables.buttons.secondaryButtonColors

import java.util.Locale

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

/**
 * Holds no state of its own: it forwards model fields to the content and footer and every user
 * action to the caller's lambdas, and puts testTag, empty by default, on the outer column.
 */
@Composable
internal fun SessionTimerBottomSheet(
    uiModel: SessionTimerUiModel,
    modifier: Modifier = Modifier,
    onContinuePlaying: () -> Unit,
    onLogout: () -> Unit,
    onLogoutCountdownFinished: () -> Unit,
    onTermsClick: (redirectId: String) -> Unit,
    testTag: String = "",
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.spacingMedium))
            .background(AppTheme.colors.surface.primary)
            .testTag(testTag),
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spacingXXXLarge))
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            color = AppTheme.colors.border.neutral.primary
        )
        SessionTimerContent(
            uiModel = uiModel,
            onTermsClick = onTermsClick
        )
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            color = AppTheme.colors.border.neutral.primary
        )
        SessionTimerFooter(
            option = uiModel.selectedSessionTimerPopUpOption,
            logoutRemainingTime = uiModel.logoutRemainingTime,
            buttonsLockSeconds = uiModel.buttonsLockSeconds,
            onContinuePlaying = onContinuePlaying,
            onLogout = onLogout,
            onLogoutCountdownFinished = onLogoutCountdownFinished,
        )
    }
}

@Composable
internal fun SessionTimerContent(
    uiModel: SessionTimerUiModel,
    modifier: Modifier = Modifier,
    onTermsClick: (redirectId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.spacingXXLarge,
                vertical = AppTheme.dimens.spacingXLarge,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.session_timer_bottom_sheet___title),
            modifier = Modifier.padding(bottom = AppTheme.dimens.spacingLarge),
            color = AppTheme.colors.text.main.primary,
            style = AppTheme.typographies.heading.bold,
        )
        // The active-session box appears when any one source has something to show: non-empty
        // duration text, a start date, or an active time that the model also flags for display.
        // The active-time case needs both the flag and a non-null value, the same test
        // SessionTimerActiveSession repeats before showing the clock.
        if (!uiModel.sessionDuration.isNullOrEmpty() ||
            uiModel.sessionStartDate != null ||
            (uiModel.shouldDisplayActiveSessionDialog && uiModel.sessionActiveTime != null)
        ) {
            SessionTimerActiveSession(uiModel = uiModel)
        }
        SessionStatsSection(
            wagered = uiModel.totalStakes,
            losses = uiModel.totalLosses,
            profit = uiModel.totalWinnings,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingXLarge)
        )
        // With no disclaimer model, nothing is drawn below the stats.
        uiModel.disclaimer?.let { disclaimer ->
            RedirectableSessionTimerText(
                redirectUiModel = disclaimer,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingXLarge),
                onTermsClick = onTermsClick,
            )
        }
    }
}

/**
 * Lays out the continue button and then, depending on option, nothing, a plain logout text button
 * or a logout countdown button.
 */
@Composable
private fun SessionTimerFooter(
    option: SessionTimerOption,
    logoutRemainingTime: Int?,
    buttonsLockSeconds: Int,
    modifier: Modifier = Modifier,
    onContinuePlaying: () -> Unit,
    onLogout: () -> Unit,
    onLogoutCountdownFinished: () -> Unit,
) {
    // Buttons stay disabled for the given number of seconds after the sheet appears
    var isLoggingOutEnabled by remember(buttonsLockSeconds) { mutableStateOf(buttonsLockSeconds > 0) }

    // The flag starts true only when buttonsLockSeconds is positive, and this effect clears it
    // after that many seconds, e.g. 3 waits 3_000 ms. remember and the effect share the same key,
    // so a new lock count resets the flag and restarts the wait. Zero or a negative count leaves
    // the flag false from the start and skips the wait.
    LaunchedEffect(buttonsLockSeconds) {
        if (buttonsLockSeconds > 0) {
            delay(buttonsLockSeconds * 1_000L)
            isLoggingOutEnabled = false
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.spacingXLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Enabled only while the lock flag is false.
        ResourceActionButton(
            stringResId = R.string.session_timer_bottom_sheet___continue_playing,
            onClick = onContinuePlaying,
            enabled = !isLoggingOutEnabled,
            colors = secondaryButtonColors(),
        )

        when (option) {
            SessionTimerOption.None -> Unit

            // Passing null instead of onLogout while the lock flag is set makes TextButton draw
            // plain text that cannot be clicked.
            SessionTimerOption.Logout -> TextButton(
                text = stringResource(R.string.session_timer_bottom_sheet___log_out).uppercase(),
                onClick = if (isLoggingOutEnabled) null else onLogout,
            )

            // The countdown and its finish callback run whether or not the lock is set; only the
            // tap on the button is withheld.
            SessionTimerOption.LogoutCountdown -> SessionTimerLogoutCountdown(
                logoutRemainingTime = logoutRemainingTime,
                onLogout = if (isLoggingOutEnabled) null else onLogout,
                onCountdownFinished = onLogoutCountdownFinished,
            )
        }
    }
}

@Composable
private fun SessionTimerActiveSession(
    uiModel: SessionTimerUiModel,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(AppTheme.shapes.cornerRadius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.surface.highlight.neutral.primary, shape)
            .border(AppTheme.shapes.borderWidth, AppTheme.colors.border.neutral.secondary, shape)
            .padding(AppTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val sessionDuration = uiModel.sessionDuration
        val sessionActiveTime = uiModel.sessionActiveTime
        // Non-empty duration text takes precedence. The start date and its label show only when
        // the duration is null or empty, and if both are missing this part draws nothing.
        if (sessionDuration.isNullOrEmpty()) {
            val sessionStartDate = uiModel.sessionStartDate
            if (sessionStartDate != null) {
                Text(
                    stringResource(id = R.string.session_timer_dialog___active_session_since),
                    color = AppTheme.colors.text.main.secondary,
                    style = AppTheme.typographies.body.regular,
                )
                Text(
                    text = sessionStartDate,
                    color = AppTheme.colors.text.main.secondary,
                    style = AppTheme.typographies.body.bold,
                )
            }
        } else {
            Text(
                text = sessionDuration,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.text.main.secondary,
                style = AppTheme.typographies.body.regular,
            )
        }
        // Needs both the flag and a non-null time, so a time alone never shows the clock.
        if (uiModel.shouldDisplayActiveSessionDialog && sessionActiveTime != null) {
            SessionTimerTotalActiveTime(sessionActiveTime = sessionActiveTime)
        }
    }
}

@Composable
private fun SessionTimerLogoutCountdown(
    logoutRemainingTime: Int?,
    modifier: Modifier = Modifier,
    onLogout: (() -> Unit)?,
    onCountdownFinished: () -> Unit,
) {
    // Seeded from logoutRemainingTime, with null read as 0. Keying remember on it resets the count
    // whenever a new value arrives.
    var remainingSeconds by remember(logoutRemainingTime) {
        mutableIntStateOf(logoutRemainingTime ?: 0)
    }
    // Counts down once per second and then reports completion once. A null start returns at once
    // and never reports, while a start of 0 skips the loop and reports immediately. A new
    // logoutRemainingTime cancels this loop and starts another from the reset count.
    LaunchedEffect(logoutRemainingTime) {
        if (logoutRemainingTime == null) return@LaunchedEffect

        while (remainingSeconds > 0) {
            delay(1_000)
            remainingSeconds--
        }
        onCountdownFinished()
    }

    // At one minute or more the value is shown as minutes and seconds. For example, 125 s gives
    // 125_000 ms; 125_000 / 60_000 % 60 = 2 and 125_000 / 1_000 % 60 = 5, giving "02:05". The
    // minutes part wraps at 60. Below a minute, the seconds string resource receives the raw
    // count.
    val formattedRemainingTime = if (remainingSeconds.seconds >= 1.minutes) {
        val remainingMillis = remainingSeconds.seconds.inWholeMilliseconds
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            remainingMillis / 60_000 % 60,
            remainingMillis / 1_000 % 60,
        )
    } else {
        stringResource(R.string.notification_center___time_seconds, remainingSeconds)
    }

    // The uppercased label and the formatted time are joined with a space, and a null onLogout
    // leaves the button inert.
    TextButton(
        text = "${stringResource(R.string.session_timer_bottom_sheet___logging_out_in).uppercase()} $formattedRemainingTime",
        modifier = modifier,
        onClick = onLogout,
    )
}

@Composable
private fun RedirectableSessionTimerText(
    redirectUiModel: RedirectUiModel,
    modifier: Modifier = Modifier,
    onTermsClick: (redirectId: String) -> Unit,
) {
    val redirect = redirectUiModel.redirectText
    val originalText = redirectUiModel.originalText
    // Finds the first occurrence of redirectText in originalText. The index is -1 when there is no
    // redirect or it does not occur.
    val startIndex = if (redirect != null) originalText.indexOf(redirect) else -1

    if (redirect != null && startIndex >= 0) {
        // Splits the text around the match. For example, "Read the terms here" with redirect
        // "terms" gives start 9, so "Read the " stays plain, "terms" becomes a link carrying
        // redirectId, and " here" follows in plain text.
        val formattedRedirectText = buildAnnotatedString {
            append(originalText.substring(0, startIndex))
            appendLink(redirect, "redirect", redirectUiModel.redirectId, AppTheme.colors.text.link.primary, null)
            append(originalText.substring(startIndex + redirect.length))
        }

        LinkText(
            text = formattedRedirectText,
            modifier = modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacingSmall),
            style = AppTheme.typographies.body.regular.copy(
                color = AppTheme.colors.text.main.secondary,
                textAlign = TextAlign.Center,
            ),
            onLinkClicked = { onTermsClick(redirectUiModel.redirectId) },
        )
    } else {
        // Without a usable match, the whole text is drawn in link colour and made clickable as one
        // unit, still sending redirectId.
        Text(
            text = originalText,
            color = AppTheme.colors.text.link.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographies.body.regular,
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppTheme.shapes.cornerRadius))
                .clickable { onTermsClick(redirectUiModel.redirectId) }
                .padding(vertical = AppTheme.dimens.spacingSmall)
        )
    }
}

@Composable
private fun SessionTimerTotalActiveTime(
    sessionActiveTime: Long,
    modifier: Modifier = Modifier,
) {
    // sessionActiveTime is divided by 1000, so it is read as milliseconds, and the count restarts
    // from it whenever that value changes.
    val activeTimeSeconds = remember(sessionActiveTime) {
        mutableLongStateOf(sessionActiveTime / 1000L)
    }

    // Adds one every second with no exit condition. The loop ends only when the effect is
    // cancelled, either by leaving composition or by a new sessionActiveTime.
    LaunchedEffect(sessionActiveTime) {
        while (true) {
            delay(1000)
            activeTimeSeconds.longValue++
        }
    }

    val currentLocale = LocalConfiguration.current.locales.get(0)
    // toComponents splits whole seconds into hours, minutes and seconds. For example, 3_725 s
    // becomes 1, 2 and 5, giving "01:02:05", and hours keep growing past 24. Formatting uses the
    // first configuration locale, not the default locale the countdown uses.
    val formattedActiveTime = activeTimeSeconds.longValue.toDuration(DurationUnit.SECONDS)
        .toComponents { hours, minutes, seconds, _ ->
            String.format(
                currentLocale,
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds,
            )
        }

    Row(
        modifier = modifier.padding(top = AppTheme.dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.session_timer_bottom_sheet___total_active_time),
            color = AppTheme.colors.text.main.secondary,
            style = AppTheme.typographies.body.regular,
        )
        Text(
            text = formattedActiveTime,
            color = AppTheme.colors.text.main.secondary,
            style = AppTheme.typographies.body.bold,
        )
    }
}

@Composable
private fun SessionStatsSection(
    wagered: String?,
    losses: String?,
    profit: String?,
    modifier: Modifier = Modifier,
) {
    // Rows are added in a fixed order (wagered, losses, profit), and a null value drops its row.
    val stats = buildList {
        wagered?.let {
            add(R.string.session_timer_dialog___wagered to it)
        }
        losses?.let {
            add(R.string.session_timer___losses_label to it)
        }
        profit?.let {
            add(R.string.session_timer___profit_label to it)
        }
    }
    // With no values, the whole section, header included, is skipped.
    if (stats.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.session_timer_bottom_sheet___session_activity).uppercase(),
            color = AppTheme.colors.text.main.tertiary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.spacingMedium),
            style = AppTheme.typographies.caption.bold,
        )

        stats.forEachIndexed { index, stat ->
            StatRow(
                label = stringResource(stat.first),
                value = stat.second
            )
            // Dividers go only between rows, so three rows get two dividers and one row gets none.
            if (index < stats.lastIndex) {
                HorizontalDivider(color = AppTheme.colors.border.neutral.primary)
            }
        }
    }
}

/**
 * Text styled as a button. A null onClick removes interaction but leaves the colour unchanged, so
 * a locked button looks the same as an active one.
 */
@Composable
private fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // Clipping comes before clickable so the press indication stays inside the rounded corners.
    // Padding comes after it, so the padded area is part of the tap target.
    val clippedModifier = modifier.clip(RoundedCornerShape(AppTheme.shapes.cornerRadius))
    Text(
        text = text,
        style = AppTheme.typographies.body.bold,
        color = AppTheme.colors.text.main.primary,
        modifier = (if (onClick != null) clippedModifier.clickable(onClick = onClick) else clippedModifier)
            .padding(
                horizontal = AppTheme.dimens.spacingLarge,
                vertical = AppTheme.dimens.spacingMedium,
            )
    )
}

/**
 * Puts the label at the start and the value at the end of a full-width row, pushed apart by
 * SpaceBetween.
 */
@Composable
private fun StatRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            style = AppTheme.typographies.body.regular,
            color = AppTheme.colors.text.main.secondary
        )

        Text(
            text = value,
            style = AppTheme.typographies.body.bold,
            color = AppTheme.colors.text.main.primary
        )
    }
}

/*
 * Builds the session-limit warning sheet from one SessionLimitWarningInfo, top to bottom: a
 * spacer, a divider, a padded section with a header and session stats, a second divider and one
 * acknowledge button. The info object is split across two children. Type and thresholdPercentage
 * go to SessionLimitWarningHeader, which picks and formats the subtitle. Duration, stakes and net
 * balance go to SessionOverStats. Nothing is remembered between compositions, and the only outward
 * effect is the optional onDismiss callback.
 */
@file:JvmName("SessionLimitWarningContentKt")

package common.login.sessionlimitwarningcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.login.composables.ButtonDataImpl
import common.login.composables.LoginButtonsKt
import common.login.sessionovercontent.SessionOverStats
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import common.services.responsible_gaming.session.model.SessionLimitWarningType

@Composable
fun SessionLimitWarningContent(
    sessionLimitWarningInfo: SessionLimitWarningInfo,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.dimensions.small))
            .background(KdsTheme.colorScheme.surface.primary),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(KdsTheme.dimensions.l)
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // The inner section is padded by the medium dimension and uses the same value as the gap
        // between the header and the stats. Both children are centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.dimensions.m),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the warning type and percentage reach the header, so the header never shows the
            // session figures.
            SessionLimitWarningHeader(
                type = sessionLimitWarningInfo.type,
                thresholdPercentage = sessionLimitWarningInfo.thresholdPercentage
            )

            // The stats reuse the session-over layout. totalWins is always null here, so only
            // time, stakes and net balance are passed.
            SessionOverStats(
                sessionDuration = sessionLimitWarningInfo.sessionDuration,
                totalStakes = sessionLimitWarningInfo.totalStakes,
                totalWins = null,
                netBalance = sessionLimitWarningInfo.netBalance
            )
        }

        // This second divider separates the stats section from the button row, matching the
        // divider above the section.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // Loading is fixed to false and the primary button is always enabled. Its action is
        // onDismiss, which defaults to null (then the button does nothing).
        LoginButtonsKt.LoginButtons(
            false,
            null,
            ButtonDataImpl(
                enabled = true,
                labelResourceEnum = R.string.session_limit_warning_bottom_sheet___acknowledge
            ),
            null,
            null,
            onDismiss ?: {},
            currentComposer, 0, 26
        )
    }
}

/**
 * Shows a fixed title and a subtitle chosen by warning type. The when has no else branch, so a new
 * SessionLimitWarningType constant will not compile until it is mapped to a string here.
 */
@Composable
fun SessionLimitWarningHeader(
    type: SessionLimitWarningType,
    thresholdPercentage: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.session_limit_warning_bottom_sheet___title),
            color = KdsTheme.colorScheme.text.body.color,
            style = KdsTheme.typography.title.bold,
        )
        // stringResource formats the chosen string with thresholdPercentage as its only argument.
        // For example, a threshold of 80 is inserted as 80. The value is not range-checked or
        // converted here, so each subtitle string must accept one integer argument.
        Text(
            text = stringResource(
                id = when (type) {
                    SessionLimitWarningType.LOSS_LIMIT -> R.string.session_limit_warning_bottom_sheet___loss_limit_subtitle
                    SessionLimitWarningType.SESSION_TIME -> R.string.session_limit_warning_bottom_sheet___session_time_subtitle
                },
                thresholdPercentage
            ),
            color = KdsTheme.colorScheme.text.body.secondary,
            style = KdsTheme.typography.body.regular,
        )
    }
}

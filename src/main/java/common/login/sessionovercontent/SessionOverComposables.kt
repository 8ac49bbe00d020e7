/*
 * Draws the end-of-session summary as a bottom sheet, with a header, a card of session figures and
 * one OK button. SessionOverBottomSheet reads four fields from SessionOverInfo and passes them
 * through SessionOverContent into SessionOverStats. SessionOverStats builds one StatRow for each
 * non-null value. Every value is a preformatted string that is shown exactly as received, and all
 * colors, spacing and type styles come from KdsTheme.
 */
@file:JvmName("SessionOverComposables")

package common.login.sessionovercontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.login.composables.ButtonDataImpl
import common.login.composables.LoginButtonsKt
import common.services.responsible_gaming.session.model.SessionOverInfo

/**
 * Stacks the fixed header above the figures card in a padded, centered column. The four strings go
 * to the stats by position: title becomes the session duration, body the total stakes,
 * confirmLabel the total wins and cancelLabel the net balance. A null in any slot removes that
 * row.
 */
@Composable
fun SessionOverContent(
    modifier: Modifier = Modifier,
    title: String?,
    body: String?,
    confirmLabel: String?,
    cancelLabel: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(KdsTheme.semantics.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SessionOverHeader()

        SessionOverStats(
            sessionDuration = title,
            totalStakes = body,
            totalWins = confirmLabel,
            netBalance = cancelLabel,
        )
    }
}

/**
 * Builds a rounded surface that holds, from top to bottom, a spacer, a divider, the content, a
 * second divider and the button. Nothing here tracks whether the sheet is open; dismissal is left
 * entirely to the caller's callback.
 */
@Composable
fun SessionOverBottomSheet(
    sessionOverInfo: SessionOverInfo,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.radius.cornerRadius))
            .background(KdsTheme.colorScheme.surface.base),
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(KdsTheme.semantics.spacingLarge))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.subtle,
        )

        // sessionDurationInMinutes is passed on unchanged, so any unit text or number formatting
        // must already be in the string.
        SessionOverContent(
            title = sessionOverInfo.sessionDurationInMinutes,
            body = sessionOverInfo.totalStakes,
            confirmLabel = sessionOverInfo.totalWins,
            cancelLabel = sessionOverInfo.netBalance,
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.subtle,
        )

        // One enabled ButtonDataImpl with the OK label is supplied, and the other button slots get
        // null. A null onDismiss is replaced with an empty lambda, so LoginButtons always receives
        // a non-null callback.
        LoginButtonsKt.LoginButtons(
            false,
            null,
            ButtonDataImpl(
                enabled = true,
                labelResourceEnum = R.string.session_over_bottom_sheet___ok,
            ),
            null,
            null,
            onDismiss ?: {},
            currentComposer, 0, 26
        )
    }
}

/**
 * Takes no data: the icon, title and subtitle all come from fixed resources and are centered with
 * small gaps between them.
 */
@Composable
fun SessionOverHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read only the text below.
        Image(
            painter = painterResource(id = R.drawable.ic_session_over),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.iconSize)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
        )

        Text(
            text = stringResource(R.string.session_over_bottom_sheet___title),
            style = KdsTheme.semanticsB().large.emphasized,
            color = KdsTheme.colorScheme.text.neutral.primary,
            modifier = Modifier.padding(top = KdsTheme.semantics.spacingRegular)
        )

        Text(
            text = stringResource(R.string.session_over_bottom_sheet___subtitle),
            style = KdsTheme.semanticsB().medium.regular,
            color = KdsTheme.colorScheme.text.neutral.secondary
        )
    }
}

/**
 * Draws a rounded, elevated card with a summary heading followed by at most four figure rows. The
 * rows always appear in the same order: duration, stakes, wins, net balance.
 */
@Composable
fun SessionOverStats(
    modifier: Modifier = Modifier,
    sessionDuration: String?,
    totalStakes: String?,
    totalWins: String?,
    netBalance: String?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.radius.cornerRadius))
            .background(KdsTheme.colorScheme.surface.elevated)
            .padding(
                horizontal = KdsTheme.semantics.spacingRegular,
                vertical = KdsTheme.semantics.spacingMedium
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingMedium),
    ) {
        Text(
            text = stringResource(R.string.session_over_bottom_sheet___summary_header),
            style = KdsTheme.semanticsB().small.emphasized,
            color = KdsTheme.colorScheme.text.neutral.secondary,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.radius.cornerRadius),
        ) {
            // Rows whose value is missing are left out
            sessionDuration?.let {
                StatRow(
                    value = it,
                    iconRes = R.drawable.ic_timer_streamline_start,
                    labelRes = R.string.session_over_bottom_sheet___session_duration
                )
                // A divider is added only together with its own row. With all four values present
                // there are three dividers. If netBalance is null but totalWins is set, the list
                // ends with a divider under the wins row.
                Divider()
            }
            totalStakes?.let {
                StatRow(
                    value = it,
                    iconRes = R.drawable.ic_total_stakes,
                    labelRes = R.string.session_over_bottom_sheet___total_stakes
                )
                Divider()
            }
            totalWins?.let {
                StatRow(
                    value = it,
                    iconRes = R.drawable.ic_total_wins,
                    labelRes = R.string.session_over_bottom_sheet___total_wins
                )
                Divider()
            }
            // This row is the last possible slot, so it has no divider after it.
            netBalance?.let {
                StatRow(
                    value = it,
                    iconRes = R.drawable.ic_net_balance,
                    labelRes = R.string.session_over_bottom_sheet___net_balance
                )
            }
        }
    }
}


/**
 * SpaceBetween pushes the icon-and-label group to the start and the emphasized value to the end of
 * the row. iconRes and labelRes must be valid drawable and string resource IDs, because
 * painterResource and stringResource resolve them during composition.
 */
@Composable
private fun StatRow(value: String, iconRes: Int, labelRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.textSemantics.iconSmall),
                tint = KdsTheme.colorScheme.text.neutral.secondary

            )

            Text(
                text = stringResource(labelRes),
                style = KdsTheme.semanticsB().small.regular,
                color = KdsTheme.colorScheme.text.neutral.secondary,
            )
        }

        Text(
            text = value,
            style = KdsTheme.semanticsB().small.emphasized,
            color = KdsTheme.colorScheme.text.neutral.secondary
        )

    }

}

/**
 * Draws the full-width, subtle line placed between stat rows, with the same color as the dividers
 * in the bottom sheet.
 */
@Composable
fun Divider(){
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = KdsTheme.colorScheme.border.divider.subtle,
    )
}

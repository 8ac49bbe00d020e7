/*
 * Shows the missions opt-in prompt as an animated dialog that lets the user continue with
 * participation or without it. SbMissionOptInDialog owns the shown flag and passes three callbacks
 * to SbMissionOptInDialogContent, which holds no state and only forwards taps. Visibility lives in
 * saveable state, and nothing here sets it back to true once it has been cleared.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.modals.AnimatedDialog
import gr.valdelor.sportsbook.models.missions.ui.SbMissionTestIds

/**
 * Wraps the content in AnimatedDialog and decides which dismiss action the close icon gets. The
 * two redirect callbacks are passed through unchanged, so choosing either one does not hide the
 * dialog from here.
 */
@Composable
fun SbMissionOptInDialog(
    onRedirectWithOptIn: () -> Unit,
    onRedirectWithoutOptIn: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissDialog: (() -> Unit)? = null // Optional dismiss action used instead of the internal one.
) {
    // Starts true on first composition and is kept by rememberSaveable across recomposition and
    // configuration changes, so a dismissed dialog does not come back after, for example, a
    // rotation.
    var isDialogShown by rememberSaveable { mutableStateOf(true) }
    // A dismiss request raised by the dialog itself always clears the local flag, even when
    // onDismissDialog is supplied; that override only reaches the close icon.
    AnimatedDialog(
        isDialogShown,
        onDismissRequest = { isDialogShown = false }
    ) {
        // When onDismissDialog is set, tapping the close icon calls it instead of clearing
        // isDialogShown, so in that case the dialog only hides if the caller's action makes it
        // hide.
        SbMissionOptInDialogContent(
            onDismiss = onDismissDialog ?: { isDialogShown = false },
            onRedirectWithOptIn = onRedirectWithOptIn,
            onRedirectWithoutOptIn = onRedirectWithoutOptIn,
        )
    }
}

/**
 * Lays out the dialog body as a rounded box with a close icon pinned top-right and a centred
 * column below it. The function is stateless: each tap goes straight to the matching callback, and
 * the box and both buttons carry test tags.
 */
@Composable
fun SbMissionOptInDialogContent(
    onDismiss: () -> Unit,
    onRedirectWithOptIn: () -> Unit,
    onRedirectWithoutOptIn: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bgColor = KdsTheme.getColorScheme().surface.container.primary.color
    val buttonContainerColor = KdsTheme.getColorScheme().surface.accent.color
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = bgColor, shape = RoundedCornerShape(16.dp))
            .testTag(SbMissionTestIds.OPT_IN_DIALOG.value),
        contentAlignment = Alignment.Center
    ) {
        // Close icon
        Icon(
            painter = painterResource(R.drawable.ic_prisma_close),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .width(32.dp)
                .height(32.dp)
                .align(Alignment.TopEnd)
                .clickable { onDismiss() },
            tint = KdsTheme.getColorScheme().icon.neutral.secondary
        )

        // Declared after the icon, so the Box draws it above the icon; spacedBy puts 16dp between
        // each of its five children.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.sb_missions___opt_in_dialog_title),
                color = KdsTheme.getColorScheme().text.neutral.primary,
                textAlign = TextAlign.Center,
                style = TextStyles.Headline3,
            )

            // Text
            Text(
                text = stringResource(R.string.sb_missions___opt_in_dialog_description),
                color = KdsTheme.getColorScheme().text.neutral.tertiary,
                textAlign = TextAlign.Center,
                style = TextStyles.Label2,
            )

            // CTAsimple Button
            Button(
                onClick = onRedirectWithOptIn,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(SbMissionTestIds.OPT_IN_DIALOG_CONTINUE_WITH_PARTICIPATION_BUTTON.value),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonContainerColor,
                ),
            ) {
            }

            // Or text
            Text(
                text = stringResource(R.string.sb_missions___opt_in_dialog_or),
                color = KdsTheme.getColorScheme().text.neutral.tertiary,
                textAlign = TextAlign.Center,
                style = TextStyles.Label2,
            )
            // Calls onRedirectWithoutOptIn directly and, like the filled button, leaves the
            // dialog's shown flag untouched.
            TextButton(
                onClick = onRedirectWithoutOptIn,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(SbMissionTestIds.OPT_IN_DIALOG_CONTINUE_WITHOUT_PARTICIPATION_BUTTON.value),
                shape = RoundedCornerShape(8.dp),
            ) {
            }
        }
    }
}

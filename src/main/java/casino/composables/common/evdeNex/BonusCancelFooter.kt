/*
 * Draws a full-width footer row with an info text on the left and a bordered cancel button on the
 * right, then places the bonus cancellation dialog after the row. CancelButtonState drives the
 * button: Enabled shows the upper-cased label and accepts taps, while Loading swaps in a spinner,
 * dims the border and turns the click off. A tap is reported through onCancelClick, and the dialog
 * gets its state plus onDismiss and onCancelConfirm unchanged. No state is held here, so the
 * button changes only when the caller passes a new CancelButtonState.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import evdeNex.ui.components.BonusCancellationDialog
import evdeNex.ui.models.BonusCancellationDialogState
import evdeNex.ui.models.CancelButtonState
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * The modifier defaults to an empty Modifier and onDismiss defaults to null, and both are passed
 * on as given to the row and the dialog.
 */
@Composable
fun CancelFooter(
    cancelButtonState: CancelButtonState,
    bonusCancellationDialogState: BonusCancellationDialogState,
    onCancelClick: () -> Unit,
    onCancelConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
) {
    // The row starts from the modifier parameter, so a caller's modifier is applied to the footer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = KdsTheme.sizes.lg),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width is left after the spacer and button are
        // measured, so long text wraps instead of pushing the button out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("casinoFooterCancelInfo"),
            text = stringResource(R.string.cbs__footer_cancel_info),
            color = KdsTheme.colorScheme.text.secondary,
            style = KdsTheme.typography.bodyLBook,
        )

        Spacer(Modifier.width(KdsTheme.spacing.md))

        // The button outline is dimmed while the cancellation is in progress
        val borderColor = when (cancelButtonState) {
            // Because this when is used as a value, it must cover every CancelButtonState, so a
            // new state will not compile until it gets a colour here.
            CancelButtonState.Enabled -> KdsTheme.colorScheme.text.primary
            CancelButtonState.Loading -> KdsTheme.colorScheme.text.tertiary
        }

        // Clicks are turned off while Loading so repeated taps do not call onCancelClick again.
        // Padding comes last, so the bordered and tappable area includes it.
        Box(
            modifier = Modifier
                .testTag("casinoFooterCancelButton")
                .heightIn(min = KdsTheme.sizes.md)
                .clickable(onClick = onCancelClick, enabled = cancelButtonState != CancelButtonState.Loading)
                .clip(RoundedCornerShape(KdsTheme.radius.small))
                .border(KdsTheme.componentSemantics.borderWidth, borderColor, RoundedCornerShape(KdsTheme.radius.small))
                .padding(horizontal = KdsTheme.spacing.lg, vertical = KdsTheme.spacing.xs),
            contentAlignment = Alignment.Center,
        ) {
            if (cancelButtonState == CancelButtonState.Loading) {
                // No progress value is given, so the indicator spins indefinitely. Its stroke
                // matches the border width, and gapSize none joins the arc to the track.
                CircularProgressIndicator(
                    modifier = Modifier
                        .testTag("casinoFooterCancelLoading")
                        .size(CancelLoaderSize)
                        .aspectRatio(1f),
                    color = KdsTheme.colorScheme.text.tertiary,
                    strokeWidth = KdsTheme.componentSemantics.borderWidth,
                    trackColor = KdsTheme.colorScheme.text.primary,
                    strokeCap = StrokeCap.Round,
                    gapSize = KdsTheme.spacing.none,
                )
            }else {
                // uppercase() uses locale-independent rules, so every translation is upper-cased
                // the same way.
                Text(
                    modifier = Modifier.testTag("casinoFooterCancelButtonLabel"),
                    text = stringResource(R.string.cbs__footer_cancel_button).uppercase(),
                    color = KdsTheme.colorScheme.text.primary,
                    style = KdsTheme.typography.bodyLBold,
                )
            }
        }
    }

    // The dialog sits outside the Row, so it is not laid out as a footer child, and what it shows
    // comes from bonusCancellationDialogState.
    BonusCancellationDialog(bonusCancellationDialogState, onDismiss, onCancelConfirm)
}

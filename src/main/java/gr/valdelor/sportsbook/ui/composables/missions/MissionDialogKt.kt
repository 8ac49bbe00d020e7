/*
 * Draws a mission progress dialog card in Compose and wraps it in a rewards modal that manages its
 * own visibility. MissionDialog reads everything it shows from SbMissionDialogState: a title, the
 * mission name, optional progress text and bar, a warning line and a "more" button.
 * MissionDialogWithRewardsModal keeps a visible flag in remembered state. The modal's own dismiss
 * and the card's close icon both clear that flag, but only the close icon also calls the caller's
 * optional callback.
 */
@file:JvmName("MissionDialogKt")

package gr.valdelor.sportsbook.ui.composables.missions

import android.widget.ProgressBar
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.modals.ModalDialog
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionTestIds

/**
 * Stateless card: it hides nothing itself. Closing and details clicks are only reported through
 * the two callbacks, so the caller decides what happens next.
 */
@Composable
fun MissionDialog(
    uiModel: SbMissionDialogState,
    onDismissRequest: () -> Unit,
    onMissionDetailsClicked: (Any?) -> Unit
) {
    val radius = 16.dp
    // Children of this Box are stacked in order, so the background image is drawn first and sits
    // behind the close icon and the centered column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(KdsTheme.colorScheme.surface, RoundedCornerShape(radius))
            .testTag(SbMissionTestIds.PROGRESS_DIALOG.value),
        contentAlignment = Alignment.Center,
    ) {
        // The decorative background is pinned to the top-start corner and cropped. It has no
        // content description, so accessibility services skip it.
        Image(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.TopStart),
            painter = painterResource(R.drawable.mission_dialog_bg),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The 32dp close icon in the top-end corner has no content description. Its only effect is
        // the onDismissRequest call below.
        Icon(
            modifier = Modifier
                .padding(8.dp)
                .width(32.dp)
                .height(32.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    onDismissRequest()
                }
                .testTag(SbMissionTestIds.PROGRESS_DIALOG_DISMISS_BUTTON.value),
            painter = painterResource(R.drawable.ic_prisma_close),
            contentDescription = null,
            tint = KdsTheme.colorScheme.icon,
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 20.dp, bottom = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // titleResId is optional: when it is null the title falls back to an empty string, and
            // the Text still takes up its padded space.
            Text(
                modifier = Modifier
                    .padding(horizontal = 38.dp)
                    .testTag(SbMissionTestIds.PROGRESS_DIALOG_TITLE.value),
                text = uiModel.titleResId?.let { stringResource(id = it) }.orEmpty(),
                textAlign = TextAlign.Center,
                style = TextStyles.Headline1,
                color = KdsTheme.colorScheme.text,
            )
            // Long mission names are cut to two lines with an ellipsis, so the card height stays
            // bounded.
            Text(
                modifier = Modifier
                    .padding(start = 38.dp, end = 38.dp, top = 8.dp)
                    .testTag(SbMissionTestIds.PROGRESS_DIALOG_SUBTITLE.value),
                text = uiModel.name,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.Headline2,
                color = KdsTheme.colorScheme.text,
            )
            // When progressVisible is false, neither the progress text nor the bar is composed,
            // and the divider follows the name directly.
            if (uiModel.progressVisible) {
                // The start-aligned, full-width text starts 16dp in, matching the bar's horizontal
                // padding, so the label lines up with the bar's left edge.
                Text(
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                            start = 16.dp
                        )
                        .fillMaxWidth()
                        .testTag(SbMissionTestIds.PROGRESS_DIALOG_PROGRESS_BAR_TEXT.value),
                    text = uiModel.progressText,
                    textAlign = TextAlign.Start,
                    style = TextStyles.Body1,
                    color = KdsTheme.colorScheme.text,
                )
                // Progress bar is a classic Android view hosted in Compose
                AndroidView(
                    factory = { context ->
                        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                            // The factory runs only once; the update block applies later changes
                            // to uiModel.progress.
                            progress = uiModel.progress
                        }
                    },
                    update = { bar ->
                        bar.progress = uiModel.progress
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
            }
            // The 16dp vertical padding spaces the divider from the content above and from the
            // warning row below.
            HorizontalDivider(
                Modifier
                    .padding(vertical = 16.dp),
                thickness = 1.dp,
                color = KdsTheme.colorScheme.border.divider.color
            )
            // The warning row pairs a warning-tinted icon with secondary-coloured caption text
            // taken from uiModel.warningText.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    painter = painterResource(id = R.drawable.ic_rounded_warning),
                    contentDescription = null,
                    tint = KdsTheme.colorScheme.warning
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testTag(SbMissionTestIds.PROGRESS_DIALOG_INFO_TEXT.value),
                    text = uiModel.warningText,
                    style = TextStyles.Caption2,
                    color = KdsTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Start,
                )
            }
            // The click passes the whole uiModel, not an id, as the untyped argument, so the
            // receiver must know to expect an SbMissionDialogState. The container colour is left
            // unspecified, and only the 1dp border outlines the button.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .testTag(SbMissionTestIds.PROGRESS_DIALOG_MORE_BUTTON.value),
                shape = RoundedCornerShape(8.dp),
                onClick = { onMissionDetailsClicked(uiModel) },
                colors = ButtonDefaults.outlinedButtonColors(Color.Unspecified),
                border = BorderStroke(1.dp, KdsTheme.colorScheme.border)
            ) {
                // The label comes from the shared string resource, not from the ui model.
                Text(
                    text = stringResource(R.string.more),
                    style = TextStyles.Button1
                )
            }
        }
    }
}

/**
 * Hosts MissionDialog inside ModalDialog. Visibility is owned locally, so callers cannot reopen
 * the dialog by passing new state alone.
 */
@Composable
fun MissionDialogWithRewardsModal(
    uiModel: SbMissionDialogState,
    onMissionDetailsClicked: (Any?) -> Unit,
    onDismissRequest: (() -> Unit)?
) {
    // visible starts as true when this enters composition. remember keeps it across
    // recompositions, so once it is set to false the modal stays hidden until this composable
    // leaves composition and comes back.
    var visible by remember { mutableStateOf(true) }
    // A dismiss raised by ModalDialog itself only hides the modal; the caller's onDismissRequest
    // is not invoked on this path.
    ModalDialog(isVisible = visible, onDismissRequest = { visible = false }) {
        // The close icon hides the modal first and then notifies the caller. A null callback is
        // skipped, and the dialog still closes.
        MissionDialog(
            uiModel = uiModel,
            onDismissRequest = {
                visible = false
                onDismissRequest?.invoke()
            },
            onMissionDetailsClicked = onMissionDetailsClicked,
        )
    }
}

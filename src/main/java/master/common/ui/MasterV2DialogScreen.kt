/*
 * Shows a MasterV2DialogState as a rounded card inside an AnimatedDialog: a close icon at the top
 * end, an optional image, a title, a subtitle and a pair of action buttons. ShowMasterV2Dialog
 * only wires up visibility and dismissal, and MasterV2BottomSheet lays out the content. The close
 * icon and the dialog's own dismiss request both call onDismiss, while the two buttons call the
 * first and second CTA callbacks. Title and subtitle are resolved from the state during
 * composition.
 */
package master.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.modals.AnimatedDialog
import master.common.models.MasterV2DialogState
import master.details.ui.questions.components.ActionButtons

/**
 * Renders a [MasterV2DialogState] inside a modal dialog.
 */
@Composable
fun ShowMasterV2Dialog(
    state: MasterV2DialogState,
    visible: Boolean,
    onFirstCtaClick: () -> Unit,
    onSecondCtaClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Visibility goes to AnimatedDialog as showDialog rather than by skipping the call, and
    // onDismiss serves as its dismiss request, the same callback the close icon uses.
    AnimatedDialog(
        showDialog = visible,
        onDismissRequest = onDismiss,
    ) {
        // The modifier parameter of ShowMasterV2Dialog is passed on here, so callers'
        // modifiers apply to the sheet.
        MasterV2BottomSheet(
            state = state,
            onFirstCtaClick = onFirstCtaClick,
            onSecondCtaClick = onSecondCtaClick,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}

@Composable
private fun MasterV2BottomSheet(
    state: MasterV2DialogState,
    onFirstCtaClick: () -> Unit,
    onSecondCtaClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box stacks its children in declaration order, so the close icon and the content column
    // share the same area. The icon pins itself to the top end, and the column fills the width
    // under the card's contentSpacing padding.
    Box(
        modifier = modifier
            .background(
                KdsTheme.colorScheme.surface.secondary,
                RoundedCornerShape(KdsTheme.componentSemantics.dialogCornerRadius)
            )
            .padding(KdsTheme.semanticsLocal.contentSpacing)
    ) {
        // Modifier order matters here. size comes first, then padding inside that size, so with an
        // actionIconSize of 40dp and a horizontalSpacing of 8dp the drawn icon is 24dp. clickable
        // comes last, so it covers only the padded-in area. The literal "Close" is the label read
        // by accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_prisma_close),
            contentDescription = "Close",
            modifier = Modifier
                .size(KdsTheme.textSemantics.actionIconSize)
                .padding(KdsTheme.semanticsLocal.horizontalSpacing)
                .align(Alignment.TopEnd)
                .clickable(onClick = onDismiss),
            tint = KdsTheme.colorScheme.icon.neutral.primary,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.semanticsLocal.horizontalSpacing,
                    top = KdsTheme.semanticsLocal.sectionSpacing,
                    end = KdsTheme.semanticsLocal.horizontalSpacing,
                    bottom = KdsTheme.semanticsLocal.verticalSpacing,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // imageResId is optional. When it is null no image is drawn and the title becomes the
            // first item, still offset by its own contentSpacing top padding.
            state.imageResId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.textSemantics.imageSize),
                )
            }
            // Title and subtitle are both centred to match the column's horizontal centring. They
            // differ in style, colour and top gap: contentSpacing for the title, textSpacing for
            // the subtitle.
            Text(
                text = state.title.resolveComposable(),
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.contentSpacing),
                style = KdsTheme.kdsSemantics.headline.large,
                color = KdsTheme.colorScheme.text.content.primary,
                textAlign = TextAlign.Center
            )
            Text(
                text = state.subtitle.resolveComposable(),
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.textSpacing),
                style = KdsTheme.kdsSemantics.body.medium,
                color = KdsTheme.colorScheme.text.content.secondary,
                textAlign = TextAlign.Center,
            )
            // The buttons' content comes from state.footerUiModel. onFirstClick and onSecondClick
            // map directly to the first and second CTA callbacks, and a sectionSpacing gap
            // separates the buttons from the subtitle.
            ActionButtons(
                uiModel = state.footerUiModel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = KdsTheme.semanticsLocal.sectionSpacing),
                onFirstClick = onFirstCtaClick,
                onSecondClick = onSecondCtaClick
            )
        }
    }
}

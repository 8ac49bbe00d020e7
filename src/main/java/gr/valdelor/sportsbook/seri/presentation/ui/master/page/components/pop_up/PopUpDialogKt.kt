/*
 * Shows a modal pop-up as a fixed-height card inside a Dialog, laid out with ConstraintLayout.
 * Elements are linked through references: an animation, a headline and a message stack above a
 * primary button at the card's bottom, and a description hangs below the message. A second button
 * is composed only when button2Res is non-null. The first button's end constraint switches on the
 * same null test, so the two checks must stay in agreement.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.raltefen.kds.KdsTheme

/**
 * Callers pass resource ids and four callbacks. Dismissing the dialog calls onDismissClick, while
 * the close icon and the two buttons report through their own callbacks.
 */
@Composable
fun PopUpDialog(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    descriptionRes: Int,
    @RawRes imageRes: Int?,
    @StringRes button1Res: Int,
    @StringRes button2Res: Int?,
    showCloseButton: Boolean,
    onDismissClick: () -> Unit,
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // Dialog shows its content in a separate window and calls onDismissRequest when the user
    // dismisses it, for example with back or a tap outside.
    Dialog(
        onDismissRequest = onDismissClick,
    ) {
        // Constraint Heights Spacings
        val padding16dp = 16.dp
        val padding8dp = 8.dp
        // These two values are also used horizontally for the animation, which sits 32dp from the
        // start and 44dp from the end.
        val marginTop = 32.dp
        val marginBottom = 44.dp
        val marginTopSmall = 16.dp
        val marginBottomSmall = 2.dp

        MaterialTheme {
            // Height is forced to 376dp whatever the content needs, and width is 90% of the space
            // the Dialog offers. Padding is applied before background and clip, so the coloured
            // rounded card is inset 16dp inside that box.
            ConstraintLayout(
                modifier = Modifier
                    .requiredHeight(376.dp)
                    .fillMaxWidth(0.9f)
                    .padding(padding16dp)
                    .background(
                        color = KdsTheme.colorScheme.surface.surface2,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium)
            ) {
                // endButton holds the close icon, not a third action button.
                val (iconsAnimation, headlineTitle, messageText, descriptionText, startButton, centerButton, endButton) = createRefs()
                // The close icon sits at the top-start corner, 16dp in from both edges.
                // showCloseButton is passed through unchanged.
                CrossCloseIcon(
                    modifier = Modifier.constrainAs(endButton) {
                        start.linkTo(parent.start, margin = padding16dp)
                        top.linkTo(parent.top, margin = padding16dp)
                    },
                    showCloseButton = showCloseButton,
                    onCloseButtonClicked = onCloseButtonClicked,
                )
                // The animation's top and bottom are tied to the parent's top and the headline.
                // The headline, message and start button link back to one another in turn, so all
                // four share the vertical space between the card's top and bottom.
                IconDescription(
                    modifier = Modifier.constrainAs(iconsAnimation) {
                        start.linkTo(parent.start, margin = marginTop)
                        end.linkTo(parent.end, margin = marginBottom)
                        bottom.linkTo(headlineTitle.top, margin = marginTopSmall)
                        top.linkTo(parent.top, margin = marginTop)
                        width = Dimension.fillToConstraints
                    },
                    imageRes = imageRes,
                )
                HeadlineText(
                    modifier = Modifier.constrainAs(headlineTitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(messageText.top, margin = marginTopSmall)
                        top.linkTo(iconsAnimation.bottom, margin = marginTopSmall)
                        width = Dimension.fillToConstraints
                    },
                    titleRes = titleRes,
                )
                MessageTextMargin16Start(
                    modifier = Modifier.constrainAs(messageText) {
                        start.linkTo(parent.start, margin = marginTopSmall)
                        end.linkTo(parent.end, margin = marginTopSmall)
                        bottom.linkTo(startButton.top, margin = marginTopSmall)
                        top.linkTo(headlineTitle.bottom)
                        width = Dimension.fillToConstraints
                    },
                    titleRes = messageRes,
                )
                // The description reuses the message composable but has only a top constraint. It
                // is placed below the message, outside that stack, and nothing constrains its
                // bottom.
                MessageTextMargin16Start(
                    modifier = Modifier.constrainAs(descriptionText) {
                        start.linkTo(parent.start, margin = marginTopSmall)
                        end.linkTo(parent.end, margin = marginTopSmall)
                        top.linkTo(messageText.bottom)
                        width = Dimension.fillToConstraints
                    },
                    titleRes = descriptionRes,
                )
                PrimaryButtonRoundedCorners(
                    modifier = Modifier.constrainAs(startButton) {
                        start.linkTo(parent.start, margin = padding8dp)
                        // Width fills from the parent start to centerButton's start, or to the
                        // parent end when button2Res is null and centerButton is never constrained.
                        if (button2Res != null) end.linkTo(centerButton.start, margin = padding8dp)
                        else end.linkTo(parent.end, margin = padding8dp)
                        // The bottom sits 2dp above the card's bottom edge. The top of this button
                        // is what the message text links to.
                        bottom.linkTo(parent.bottom, margin = marginBottomSmall)
                        width = Dimension.fillToConstraints
                    },
                    button1Res = button1Res,
                    onButtonClicked = onButton1Click,
                )
                // When button2Res is null, nothing is composed for centerButton and its reference
                // gets no constraints.
                button2Res?.let {
                    OutlineNoBorderButton(
                        modifier = Modifier.constrainAs(centerButton) {
                            // Start has no margin, so the gap between the buttons is only the 8dp
                            // on startButton's end. No width is set, so this button takes the
                            // default wrap-content width.
                            start.linkTo(startButton.end)
                            end.linkTo(parent.end, margin = padding8dp)
                            bottom.linkTo(parent.bottom, margin = marginBottomSmall)

                        },
                        button1Res = button1Res,
                        button2Res = button2Res,
                        onButtonClicked = onButton2Click
                    )
                }
            }
        }
    }
}

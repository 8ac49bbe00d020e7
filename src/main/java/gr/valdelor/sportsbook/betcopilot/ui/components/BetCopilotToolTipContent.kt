/*
 * Draws a tooltip: a pointer icon above a rounded bubble holding a label, a title, an HTML body
 * and two buttons that forward to the dismiss and tryItNow callbacks. The bubble's contents sit in
 * a 268dp ConstraintLayout. Each element takes its position from a constraint function object in
 * this package, kept across recompositions by remember keyed on the references and spacings it
 * captures. The label sits at the top-start, the title and body stack to its right, and both
 * buttons form a right-aligned row under the body with dismiss on the left.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.label.LabelText
import com.selrinix.ui.utils.UiText

@Composable
fun BetCopilotTooltipContent(
    dismiss: () -> Unit = {},
    tryItNow: () -> Unit = {}
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pointer uses the bubble's background colour so it reads as part of the bubble;
        // offset draws it 2dp right and 2dp down without changing layout.
        Icon(
            painter = painterResource(id = R.drawable.pointer),
            contentDescription = null,
            modifier = Modifier.offset(2.dp, 2.dp),
            tint = KdsTheme.colors.background.tooltip
        )
        // background paints the rounded shape and clip cuts the content to the same corners;
        // padding comes last, so the inner spacing lies inside the painted bubble.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(
                    KdsTheme.colors.background.tooltip,
                    RoundedCornerShape(KdsTheme.dimensions.radiusLarge)
                )
                .clip(RoundedCornerShape(KdsTheme.dimensions.radiusLarge))
                .padding(KdsTheme.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed width is what the body's fill-to-constraints width is measured against, so
            // its text wraps inside the bubble.
            ConstraintLayout(
                modifier = Modifier
                    .width(268.dp)
                    .wrapContentHeight()
            ) {
                // All five references are created up front, which lets the dismiss button link to
                // tryItNowButton before that button is declared.
                val (label, title, body, dismissButton, tryItNowButton) = createRefs()
                LabelText(
                    UiText.Plain(stringResource(R.string.bet_copilot___tooltip_new_label)),
                    Modifier.constrainAs(label, ParentAnchorConstraints),
                    KdsTheme.colors.background.badge.primary,
                    KdsTheme.colors.text.onBadge
                )
                // Spacings are read into locals so they can key remember and be captured by the
                // constraint objects; a changed spacing rebuilds the object.
                val spacingMedium = KdsTheme.spacing.medium
                val spacingSmall = KdsTheme.spacing.small
                val spacingLarge = KdsTheme.spacing.large
                // OffsetBelowConstraints aligns the title with the layout's top, starting
                // spacingMedium to the right of the label's end rather than below it.
                Text(
                    stringResource(R.string.bet_copilot___tooltip_title),
                    modifier = Modifier.constrainAs(
                        title,
                        remember(label, spacingMedium) { OffsetBelowConstraints(spacingMedium, label) }
                    ),
                    color = KdsTheme.colors.text.onTooltip.primary,
                    maxLines = 3,
                    style = KdsTheme.typography.title.medium
                )
                // The body string is parsed as HTML into an AnnotatedString, so its markup shows
                // as styled text.
                Text(
                    AnnotatedString.fromHtml(stringResource(R.string.bet_copilot___tooltip_body)),
                    modifier = Modifier.constrainAs(
                        body,
                        remember(title, spacingSmall, label, spacingMedium) {
                            // The body sits spacingSmall below the title and spans from
                            // spacingMedium past the label's end to the layout's end, sharing the
                            // title's start line; e.g. label ending at 40dp with spacingMedium 8dp
                            // starts both at 48dp.
                            SpreadConstraints(title, spacingSmall, label, spacingMedium)
                        }
                    ),
                    color = KdsTheme.colors.text.onTooltip.primary,
                    maxLines = 3
                )
                Button(
                    onClick = dismiss,
                    modifier = Modifier
                        .constrainAs(
                            dismissButton,
                            remember(body, spacingLarge, tryItNowButton, spacingSmall) {
                                // Top sits spacingLarge below the body and end sits spacingSmall
                                // before tryItNowButton's start, so dismiss lines up just left of
                                // tryItNow.
                                TrailingConstraints(body, spacingLarge, tryItNowButton, spacingSmall)
                            }
                        )
                        .height(KdsTheme.sizes.buttonHeight),
                    enabled = true,
                    shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = KdsTheme.colors.background.button.secondary.enabled,
                        contentColor = KdsTheme.colors.text.onTooltip.primary,
                        disabledContainerColor = KdsTheme.colors.background.button.secondary.enabled,
                        disabledContentColor = KdsTheme.colors.text.disabled
                    ),
                    border = BorderStroke(
                        KdsTheme.dimensions.borderWidth,
                        KdsTheme.colors.border.tooltip.button
                    ),
                    contentPadding = PaddingValues(horizontal = KdsTheme.spacing.large)
                ) {
                }
                // BelowTitleConstraints puts this accent-coloured button spacingLarge under the
                // body against the layout's end, and the dismiss button's position is derived from
                // it.
                Button(
                    onClick = tryItNow,
                    modifier = Modifier
                        .constrainAs(
                            tryItNowButton,
                            remember(body, spacingLarge) { BelowTitleConstraints(spacingLarge, body) }
                        )
                        .height(KdsTheme.sizes.buttonHeight),
                    enabled = true,
                    shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = KdsTheme.colors.background.accent.primary.enabled,
                        contentColor = KdsTheme.colors.text.onTooltip.inverse,
                        disabledContainerColor = KdsTheme.colors.background.disabled,
                        disabledContentColor = KdsTheme.colors.text.disabled
                    ),
                    border = BorderStroke(
                        KdsTheme.dimensions.borderWidth,
                        KdsTheme.colors.border.tooltip.button
                    ),
                    contentPadding = PaddingValues(horizontal = KdsTheme.spacing.large)
                ) {
                }
            }
        }
    }
}

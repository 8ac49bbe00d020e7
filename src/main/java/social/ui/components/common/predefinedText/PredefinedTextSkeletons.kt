/*
 * Draws a loading placeholder: the real subtitle on top, then three rows of skeleton boxes of
 * differing widths, then a disabled button labelled with the title. A single color transition
 * between the palette's skeleton start and end colors is remembered once per call and handed to
 * every box via colorOf. Because all boxes read that same State, they show the same color at any
 * moment. The JvmName annotation fixes the Java-facing class name for these top-level functions.
 */
@file:JvmName("PredefinedTextSkeletons")

package social.ui.components.common.predefinedText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import social.ui.helpers.colors.AnimatedColors

/**
 * Takes the title and subtitle as plain strings and displays them, so callers can show real labels
 * while only the body is a placeholder; the modifier is applied to the outer column before its own
 * full-width, wrap-height and background modifiers.
 */
@Composable
fun TitleSubtitleSkeleton(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // Created here rather than in each box so that one animation drives all six boxes; reading it
    // through colorOf inside each box's lambda keeps the read deferred to the box.
    val transition = AnimatedColors.rememberInfiniteColorTransition(
        KdsTheme.colorScheme.palette().skeleton.start,
        KdsTheme.colorScheme.palette().skeleton.end,
    )

    // The primary background color is painted behind the whole placeholder, including the button
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = KdsTheme.colorScheme.palette().background.primary.color),
    ) {
        // Ellipsis overflow keeps a long subtitle from pushing the skeleton rows down.
        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.secondary.color,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.semanticsLocalB.body.medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.extraLarge)
                .padding(top = KdsTheme.semanticsLocal.extraLarge)
        )

        Spacer(modifier = Modifier.height(KdsTheme.textSemantics.small))

        // Placeholder lines shown while the predefined text is loading
        Column(
            modifier = Modifier
                .padding(horizontal = KdsTheme.semanticsLocal.large),
        ) {
            // Within a Row, each box's fraction applies to the width still left after earlier
            // boxes, and a plain fillMaxWidth takes whatever remains.
            Row(
                modifier = Modifier
                    .padding(vertical = KdsTheme.semanticsLocal.medium),
            ) {
                // On a 300dp row this box takes 165dp and the next box the remaining 135dp.
                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.55f)
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }

                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }
            }

            Row(
                modifier = Modifier
                    .padding(vertical = KdsTheme.semanticsLocal.medium),
            ) {
                // On a 300dp row this box takes 90dp, the next takes 0.7 of the remaining 210dp,
                // which is 147dp, and the last takes the final 63dp.
                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.3f)
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }

                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.7f)
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }

                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }
            }

            Row(
                modifier = Modifier
                    .padding(vertical = KdsTheme.semanticsLocal.medium),
            ) {
                // A single short box, a fifth of the row, ends the block.
                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.2f)
                        .padding(horizontal = KdsTheme.semanticsLocal.small),
                    height = KdsTheme.textSemantics.lineHeight,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                ) { colorOf(transition) }
            }
        }

        Spacer(modifier = Modifier.height(KdsTheme.textSemantics.large))

        // Passes buttonEnabled false and an empty onClick handler, so the button shows the title
        // but does nothing while the placeholder is displayed.
        PredefinedTextButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = title,
            onClick = {},
            buttonEnabled = false,
            showPredefinedTextIcon = false
        )
    }
}

// Current value of the animated skeleton color.
fun colorOf(state: State<Color>): Color = state.value

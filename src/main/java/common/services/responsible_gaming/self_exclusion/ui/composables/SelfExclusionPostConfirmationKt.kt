/*
 * Draws a bottom sheet body that confirms a completed action. It shows a top spacer and divider,
 * then a centered block with a success animation, the title and an HTML-formatted message, then a
 * divider and a single footer button. Both actions are optional: tapping the message calls the
 * first one, and the footer button gets the second one. All colors, spacing and text styles come
 * from the KdsTheme locals, so the look follows whichever theme is in scope.
 */
package common.services.responsible_gaming.self_exclusion.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetFooter
import com.selrinix.ui.bottomsheet.BottomSheetFooterButton
import com.selrinix.ui.compose.ClickableText
import com.selrinix.ui.compose.htmlToAnnotatedString

/**
 * Bottom sheet body shown after a self-exclusion is confirmed: a success animation,
 * the title, the message (links call [onFirstAction]) and a "got it" footer button.
 */
@Composable
fun PostConfirmationContent(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onFirstAction: (() -> Unit)?,
    onSecondAction: (() -> Unit)?,
    testTag: String = "",
) {
    // Clip is applied before background, so the surface color is painted inside the rounded
    // outline and the corners appear rounded even though the background shape is rectangular.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.semanticsLocal.cornerRadius))
            .background(KdsTheme.colorScheme.background.surface, RectangleShape)
            .testTag(testTag)
    ) {
        // The spacer is full width and as tall as the theme's top spacing, which places the first
        // divider below the sheet's top edge.
        Spacer(modifier = Modifier.fillMaxWidth().height(KdsTheme.semanticsLocal.topSpacing))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary,
        )
        // Only this inner block is padded and centered, so the dividers and footer around it keep
        // the full width.
        Column(
            modifier = Modifier.fillMaxWidth().padding(KdsTheme.semanticsLocal.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The composition is remembered, so the asset is loaded once and is not reloaded on
            // each recomposition.
            val composition = rememberLottieComposition(LottieCompositionSpec.Asset("success_check.lottie"))
            // The composition value is null until loading finishes, and Lottie draws nothing until
            // it becomes available.
            LottieAnimation(
                composition.value,
                Modifier.size(dimensionResource(R.dimen.self_exclusion_post_confirmation_animation_size)),
            )
            // The title sits one content spacing below the animation and uses the large heading
            // style.
            Text(
                text = title,
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.contentSpacing),
                color = KdsTheme.colorScheme.text.content.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.textSemantics.heading.large,
            )
            // The click handler ignores what was tapped: any click on the message runs
            // onFirstAction, and nothing happens when that action is null.
            ClickableText(
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.contentSpacing),
                text = htmlToAnnotatedString(message) { },
                style = KdsTheme.typography.body.regular.copy(
                    color = KdsTheme.colorScheme.text.content.secondary,
                    textAlign = TextAlign.Center,
                ),
                onClick = { onFirstAction?.invoke() },
            )
        }
        // A second divider sets the text block apart from the footer, mirroring the divider above
        // it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary,
        )
        // onSecondAction is passed through to the footer button unchanged, including when it is
        // null.
        BottomSheetFooter(
            BottomSheetFooterButton.create(
                stringResource(R.string.self_exclusion_bottom_sheet___got_it),
                onSecondAction,
            )
        )
    }
}

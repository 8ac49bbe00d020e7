/*
 * Shows a centred line of plain text followed by a contact-support phrase in the primary colour,
 * and calls a callback only when the tap lands on that phrase. The phrase is marked with a string
 * annotation. The text's layout result is saved from onTextLayout, and the tap handler uses it to
 * turn a tap position into a character offset, then checks which annotation covers that offset.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R

@Composable
fun ShowContactSupportSection(onContactSupportClicked: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        // The trailing space separates the prompt from the link. Only the text pushed between
        // pushStringAnnotation and pop carries the annotation, so taps on the prompt find nothing.
        append(stringResource(R.string.two_factor_auth_bottom_sheet___other_option_title) + " ")

        pushStringAnnotation(tag = "ClickableText", annotation = "ContactSupport")
        withStyle(style = SpanStyle(color = colorResource(id = R.color.colorPrimary))) {
            append(stringResource(R.string.two_factor_auth_bottom_sheet___contact_customer_support))

        }
        pop()
    }
    // This holds the latest layout from onTextLayout. It stays null until the first layout, and
    // taps before then are ignored by the early return below.
    val clickableTextLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Only taps that land on the annotated support link trigger the callback
    val tapHandler = remember(annotatedString, onContactSupportClicked) {
        PointerInputEventHandler {
            detectTapGestures { tapPosition ->
                val layoutResult = clickableTextLayoutResult.value ?: return@detectTapGestures
                val charOffset = layoutResult.getOffsetForPosition(tapPosition)
                // Using the same start and end returns only the annotations covering that one
                // character. For example, a tap on the prompt text yields no annotation and does
                // nothing.
                val annotation = annotatedString.getStringAnnotations(charOffset, charOffset)
                    .firstOrNull()

                if (annotation?.tag == "ClickableText" && annotation.item == "ContactSupport") {
                    onContactSupportClicked()
                }
            }
        }
    }

    // The keys restart gesture detection when the callback or handler changes, so the handler
    // never calls a stale callback.
    val clickableModifier = Modifier
        .pointerInput(onContactSupportClicked, tapHandler)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = annotatedString,
            modifier = clickableModifier,
            color = ThemeColors.Slate,
            textAlign = TextAlign.Center,
            onTextLayout = { result -> clickableTextLayoutResult.value = result },
            style = TextStyles.Label2
        )
    }
}

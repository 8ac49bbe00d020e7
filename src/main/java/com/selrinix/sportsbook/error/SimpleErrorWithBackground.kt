/*
 * Shows an error message on top of a tinted background image inside a full-width, padded box. The
 * Box stacks its children in declaration order, so the Image is drawn first and the Text over it,
 * and one alignment places both. The text colour comes from a private getter because theme values
 * can only be read during composition.
 */
package com.selrinix.sportsbook.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

@Composable
fun SimpleErrorWithBackground(
    errorMessage: UiText,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    padding: PaddingValues = PaddingValues(all = KdsTheme.semanticsLocal.contentPadding),
) {
    // The caller's modifier comes first. Padding follows fillMaxWidth, so the box keeps the full
    // width and its content is inset from the edges.
    Box(
        modifier = modifier.fillMaxWidth().padding(padding),
        contentAlignment = alignment,
    ) {
        // The null contentDescription leaves the message text as the only thing accessibility
        // services read. The image is square, with each side set to ErrorDimens.errorHeight in dp.
        Image(
            painter = painterResource(id = R.drawable.ic_simple_error_background),
            contentDescription = null,
            modifier = Modifier.size(ErrorDimens.errorHeight.dp),
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icons().error.color)
        )

        // resolveComposable turns the UiText into a string during composition.
        Text(
            text = errorMessage.resolveComposable(),
            color = TextColor,
            style = KdsTheme.typography.body.regular,
            textAlign = TextAlign.Center
        )
    }
}

private val TextColor: Color
    @Composable get() = KdsTheme.colorScheme.text.primary

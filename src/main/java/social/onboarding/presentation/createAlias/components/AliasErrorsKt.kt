/*
 * Renders alias validation errors. AliasErrorList stacks one AliasErrorItem per message, using the
 * theme item spacing between them. Each item is a row holding an octagon error icon tinted with
 * the theme error colour, followed by the message in caption style and error text colour. Icon and
 * text are centred vertically and separated by the theme row spacing.
 */
@file:JvmName("AliasErrorsKt")

package social.onboarding.presentation.createAlias.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun AliasErrorItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LoadImage(
            source = ImageSource.Drawable(R.drawable.ic_octagon_error),
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
            error = R.drawable.ic_octagon_error,
            colorFilter = BlendModeColorFilter(KdsTheme.colorScheme.icons().error.color, BlendMode.SrcIn),
        )
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.error,
            style = KdsTheme.typography.caption.regular,
        )
    }
}

@Composable
internal fun AliasErrorList(failed: ArrayList<String>) {
    // The box spans the full width but only as tall as its rows. An empty list draws no rows,
    // leaving nothing for the box to size to.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
        ) {
            // Rows appear in list order, and duplicate messages are shown once each.
            failed.forEach(
                action = {
                    AliasErrorItem(it)
                },
            )
        }
    }
}

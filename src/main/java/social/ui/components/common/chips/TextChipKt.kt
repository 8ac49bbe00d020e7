/*
 * Builds a theme-styled chip from the given text: the label content, an optional leading icon
 * slot, a rounded shape, theme colors and a theme border stroke are all read from KdsTheme and
 * passed positionally to one call.
 */
@file:JvmName("TextChipKt")

package social.ui.components.common.chips

import androidx.compose.material3.b2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * When iconId is null the icon argument is null rather than an empty lambda, so no icon composable
 * is supplied. onClick is forwarded as given, null included, and the third positional argument is
 * always false.
 */
@Composable
fun TextChip(text: String,
             modifier: Modifier = Modifier,
             iconId: Int? = null,
             onClick: (() -> Unit)? = null
             ){
    // The modifier is not applied to the chip.
    b2.e(
        onClick,
        { ChipTextContent(text) },
        false,
        iconId?.let{ id ->
            @Composable { IconImage(id) }
        },
        RoundedCornerShape(KdsTheme.componentSemantics.shape),
        b2.g(
            containerColor = KdsTheme.colorScheme.surface().chipSurface.background.color,
            labelColor = KdsTheme.colorScheme.text.chipLabel.color,
            leadingIconColor = KdsTheme.colorScheme.icon().chipIcon.color,
            selectedContainerColor = KdsTheme.colorScheme.surface().chipSurface.background.selectedColor
        ),
        null,
        BorderStroke(KdsTheme.componentSemantics.borderWidth, KdsTheme.colorScheme.border().chipOutline.color)
    )
}

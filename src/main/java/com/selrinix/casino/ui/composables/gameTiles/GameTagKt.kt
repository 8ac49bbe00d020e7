/*
 * Shows a game tag as a rounded badge with an icon chosen by the tag type, followed by the tag's
 * label. GameTagBadge drops undefined or empty tags and maps the type to a drawable. GameTagLabel
 * then wraps GameTagLabelContent in an elevated Surface with 8dp corners.
 */
@file:JvmName("GameTagKt")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.utils.primitives.isBlankOrEmpty

@Composable
fun GameTagBadge(tag: GameTag, modifier: Modifier = Modifier) {
    val label = tag.label
    // When the type is UNDEFINED or the label fails the isBlankOrEmpty check, nothing is composed
    // at all.
    if (tag.type != GameTagType.UNDEFINED && !label.isBlankOrEmpty()) {
        // Keyed on the type, so the drawable lookup reruns only when the tag type changes.
        val typeIconResId = remember(tag.type) {
            when (tag.type) {
                GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive
                GameTagType.NEW -> R.drawable.ic_game_tag_new
                GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy
                // The guard above means this arm is not reached; it keeps the when exhaustive over
                // the enum.
                GameTagType.UNDEFINED -> R.drawable.ic_game_tag_bonus_buy
            }
        }

        GameTagLabel(
            modifier = modifier,
            label = label,
            iconResId = typeIconResId
        )
    }
}

@Composable
internal fun GameTagLabel(
    label: String,
    iconResId: Int,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        color = KdsTheme.colorScheme.surface.elevated,
        content = { GameTagLabelContent(iconResId = iconResId, label = label) }
    )
}

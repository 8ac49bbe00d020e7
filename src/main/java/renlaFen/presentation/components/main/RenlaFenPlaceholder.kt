/*
 * Draws a large AI card placeholder on the secondary background with rounded corners, filled with
 * the error content whose retry button calls onRetry. It follows the restart group pattern:
 * compute which parameters changed, skip when none did, and register a restart lambda so the scope
 * can recompose itself.
 */
@file:JvmName("RenlaFenPlaceholder")

package renlaFen.presentation.components.main

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.AiCardComponent
import renlaFen.presentation.models.CardSize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape

fun PlaceholderCard(modifier: Modifier, type: CardRarity, onRetry: () -> Unit, composer: Composer?, changed: Int) {
    val restartComposer = composer!!.startRestartGroup(567647794)
    // Each parameter adds its own changed or unchanged bit; type is compared by its ordinal and
    // onRetry by instance.
    val dirty = changed or
        (if (restartComposer.changed(modifier)) 4 else 2) or
        (if (restartComposer.changed(type.ordinal)) 32 else 16) or
        (if (restartComposer.changedInstance(onRetry)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val cardBackground = KdsTheme.getColorScheme(restartComposer).background.secondary
        val cardSize = CardSize.Large.INSTANCE
        AiCardComponent(
            type,
            cardSize,
            modifier.background(cardBackground, RoundedCornerShape(cardSize.cornerRadius)),
            false,
            composableLambda(restartComposer, -1432452707, true, RenlaFenMainContent(0, onRetry)),
            restartComposer,
            ((dirty shr 3) and 0xe) or 0x6030,
            8
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // The restart lambda captures the original changed value rather than dirty, so a restart works
    // out the change bits again from scratch.
    if (scope != null) {
        scope.d = MainRestartLambda(modifier, type, onRetry, changed, 0)
    }
}

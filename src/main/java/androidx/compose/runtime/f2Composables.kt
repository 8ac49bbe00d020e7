@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("f2Composables")

package androidx.compose.runtime

import androidx.compose.material3.y3
import androidx.compose.ui.Modifier
import com.selrinix.casino.ui.composables.gameInfo.ModifierActionLambda2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// The app composable that stood in the holder f2 (moved unchanged): its restart lambda ModifierActionLambda2 waits
// with the casino game info screen, so it stands apart from the holder's helpers.

fun h(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<Unit>) {
    val composer1 = composer.startRestartGroup(1753007382)
    var dirty: Int
    // Each parameter uses a field in changed: mask 6 for modifier and 0x30 for onClick. When the
    // caller gave no state, 4 or 32 marks a changed value and 2 or 16 an unchanged one.
    if ((changed and 6) == 0) {
        dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer1.changedInstance(onClick)) 32 else 16
    }
    // The body is skipped only when composer1.G allows it, given bit 0 and whether both parameters
    // are marked unchanged (dirty and 0x13 equal to 18).
    if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        y3.c(
            onClick,
            modifier.padding(8.dp).background((composer1.consume(ag.obraria.virtualstadium.braleria.settings.i.a) as ag.obraria.virtualstadium.braleria.settings.h).a.o0, RoundedCornerShape(100.dp)),
            false,
            null,
            null,
            braleria5.f0.a,
            composer1,
            dirty shr 3 and 0xe or 0x180000,
            60
        )
    } else {
        composer1.skipToGroupEnd()
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-runs this with the same modifier, onClick and original changed
        // bits.
        scope.d = ModifierActionLambda2(modifier, onClick, changed)
    }
}

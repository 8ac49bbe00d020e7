/*
 * Dispatches a three-argument call by kind across unrelated jobs. Kind 0 traces the slanted bar
 * outline into a given Path. Kinds 1 and 4 are composable bodies that follow the Compose
 * changed-flags protocol, kind 2 does nothing, and kind 3 forwards to ChannelMutableState. Each
 * branch casts the arguments to its own types, so callers must match kind to the argument types.
 */
package arena.presentation.components.hypeBar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import com.raltefen.kds.KdsTheme
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

class HypeBarTripleLambda(val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 traces a parallelogram whose top edge runs from radius to the full width and
            // whose bottom edge runs from 0 to width minus radius. For example, width 100, height
            // 40 and radius 20 give corners (20,0), (100,0), (80,40) and (0,40).
            val radius = barRadius(p2 as Size)
            (p1 as Path).apply {
                moveTo(radius, 0f)
                lineTo(p2.width, 0f)
                lineTo(p2.width - radius, p2.height)
                lineTo(0f, p2.height)
                close()
            }
            Unit
        }
        1 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // The body emits nothing either way. When shouldExecute declines, skipToGroupEnd
            // reuses the group's stored state.
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> Unit
        3 -> ChannelMutableState.x(p1 as User, p2 as Config, p3 as List<*>)
        else -> {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            var changed = p3 as Int
            // If the caller left the scope's change bits unset, the scope is compared here and
            // recorded as 4 (changed) or 2 (same), which feeds the skip check below.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The style is read from the theme's regular body typography with the secondary
                // text color.
                val style = KdsTheme.typography(composer).body.regular.copy(
                    color = KdsTheme.semanticsLocal(composer).text.secondary.color
                )
                // The text gets its modifier from scope.a with Alignment.Center. The remaining
                // arguments are default-valued, and the last three integers are the changed and
                // default bitmasks.
                ComposerCalls.text(
                    "Extra content goes here", scope.a(Alignment.Center, Modifier),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 6, 0, 131068
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

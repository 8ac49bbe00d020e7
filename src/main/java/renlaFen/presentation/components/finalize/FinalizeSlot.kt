/*
 * Supplies one three-argument composable body whose output is picked by variant, all drawn from a
 * single nullable text. invoke casts the arguments to suit each variant. Variant 0 shows the total
 * odds bar, 1 hands off to a row helper and returns its result, 2 draws a card title, and 3 draws
 * a subtle info message inside a lazy list item. Any other value renders the toolbar title and
 * treats the first argument as a Boolean. Only variant 1 passes a helper's result back; every
 * other branch returns Unit.
 */
package renlaFen.presentation.components.finalize

import BranoLio.ui.models.ComposeBranches

import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComposables
import com.selrinix.sportsbook.betting_common.presentation.message.MessageType
import com.bellera.sdk.internal.h0

import common.composables.cards.CardTexts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Composable slot shared by several screens; [variant] selects which content is rendered.
 */
class FinalizeSlot(val text: String?, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    // Total odds bar shown inside the frosted layout.
    private fun frostedFooter(scope: androidx.compose.foundation.layout.o, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // text must be non-null here or the !! throws; FinalizeCard passes totalOdds, which is
            // a non-null String. The 48 sets bit 16, which TotalOddsBar's skip check looks for.
            FinalizeComponents.TotalOddsBar(48, composer, Modifier.fillMaxWidth().height(80.dp), text!!)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun rowContent(scope: u2, composer: Composer, changed: Int): Any? {
        return h0.a(text, scope, composer, changed)
    }

    private fun brandedHeaderTitle(scope: androidx.compose.foundation.layout.o, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Unlike the footer and the list message, this branch passes text unchanged, so a null
            // title reaches CardTitle.
            CardTexts.CardTitle(text, null, null, 0L, null, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun listItemMessage(scope: LazyItemScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The scope is compared only when the caller left bits 1 and 2 empty, adding 4 if it
        // changed or 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val bottomSpacing = KdsTheme.spacing(composer).listItemSpacing
            val modifier = androidx.compose.foundation.lazy.e.c(
                scope,
                Modifier.padding(bottom = bottomSpacing),
                null,
                5
            )
            // text!! throws on null. The string is wrapped in an AnnotatedString and shown as a
            // subtle info message with list item spacing below it.
            MessageComposables.InlineMessage(
                AnnotatedString(text!!),
                MessageType.Info.Subtle,
                modifier,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                false,
                0,
                null,
                null,
                composer,
                48,
                0,
                16376
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Shows the toolbar logo, or the title text when showTitle is set.
    private fun toolbarTitle(showTitle: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // showTitle is compared only when the caller supplied no bits for it, adding 4 if
            // changed or 2 if not.
            dirty = dirty or if (composer.changed(showTitle)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (!showTitle) {
                // Each branch has its own replace group with a distinct key, so flipping showTitle
                // swaps the emitted content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1264112063)
                // The logo is tinted white and sized by the theme's logo size.
                ComposerCalls.icon(
                    ComposerCalls.painterResource(R.drawable.ic_toolbar_logo_light, composer, 0),
                    "logo",
                    Modifier.size(KdsTheme.sizes(composer).logoSize),
                    Color.White,
                    composer,
                    Painter.`$stable` or 0xc30,
                    0
                )
                composer.endReplaceGroup()
            } else {
                if (!showTitle) {
                    throw ComposeBranches.unexpectedBranch(composer, -1264113088)
                }
                composer.startReplaceGroup(-532487210)
                // A null text becomes an empty title rather than an error.
                val title = text ?: ""
                val style = KdsTheme.typography(composer).heading.small
                ComposerCalls.text(
                    title,
                    null,
                    KdsTheme.colors(composer).text.toolbar.primary,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (this.variant) {
            0 -> {
                frostedFooter(arg1 as androidx.compose.foundation.layout.o, arg2 as Composer, arg3 as Int)
                Unit
            }
            1 -> rowContent(arg1 as u2, arg2 as Composer, arg3 as Int)
            2 -> {
                brandedHeaderTitle(arg1 as androidx.compose.foundation.layout.o, arg2 as Composer, arg3 as Int)
                Unit
            }
            3 -> {
                listItemMessage(arg1 as LazyItemScope, arg2 as Composer, arg3 as Int)
                Unit
            }
            else -> {
                // Every variant outside 0 to 3, including negative values, ends up here and needs
                // a Boolean first argument.
                toolbarTitle(arg1 as Boolean, arg2 as Composer, arg3 as Int)
                Unit
            }
        }
    }
}

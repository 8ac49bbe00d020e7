/*
 * Provides two Compose pieces through one Function3, chosen by kind. Kind 0 extends an incoming
 * Modifier with a cached draw step, and any other kind lays out a statistics title, one card per
 * item and an optional trailing spacer inside a row scope. captured holds the branch's input,
 * either a factory function or the item list. captured0 is a flag: the first branch feeds it into
 * the draw block, and the second uses it to decide whether to add the spacer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.selection

import BranoLio.ui.models.InsightComposeUtils
import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.profile.presentation.models.highlights.userStatistics.UserStatisticUiModel
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

class h(val kind: Int, val captured: Any?, val captured0: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val extraFactory = captured as Function0<Any?>
            val next = arg0 as Modifier
            val composer = p2 as Composer
            p3 as Int
            // The whole modifier build sits in one replace group, so its remembered draw block
            // always stays in the same slot.
            composer.startReplaceGroup(-196777734)
            val contentColor = (InsightComposeUtils.readLocal(
                composer, 2023513938,
                "CC(<get-current>):CompositionLocal.kt#9igjgp", g1.a, composer
            ) as f1).a
            sourceInformationMarkerStart(composer, -124837472, "")
            // The draw block is rebuilt only on first composition or when the local value, the
            // factory or the flag changes. Otherwise the stored block is reused, so drawWithCache
            // receives the same lambda.
            val invalid = composer.changed(contentColor) or composer.changed(extraFactory) or composer.changed(captured0)
            var drawBlock = composer.rememberedValue()
            if (invalid || drawBlock === Composer.Empty) {
                drawBlock = i(contentColor, extraFactory, captured0)
                composer.updateRememberedValue(drawBlock)
            }
            val onDrawBehind = drawBlock as Function1<Any?, Any?>
            sourceInformationMarkerEnd(composer)
            val modifier = next.drawWithCache(onDrawBehind)
            composer.endReplaceGroup()
            // This branch returns the extended Modifier instead of Unit, unlike the other kind.
            modifier
        }
        else -> {
            val items = captured as List<*>
            val scope: u2 = arg0 as androidx.compose.foundation.layout.y0
            val composer = p2 as Composer
            var changed = p3 as Int
            // If bits 6 are zero, the caller has not stated whether scope changed, so the composer
            // is asked directly: the code ORs in 4 when scope changed and 2 when it did not.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val subtitleModifier = Modifier.fillMaxWidth().testTag("highlights-statistics-subtitle")
                val title = ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.social___statistics)
                val style = KdsTheme.typography(composer).body.medium
                ComposerCalls.text(title, subtitleModifier, KdsTheme.colors(composer).text.neutral.tertiary, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064)
                composer.startReplaceGroup(-1630291856)
                // One card is drawn per item, with the index added to its test tag. For example,
                // three items get tags card-0, card-1 and card-2, and an empty list leaves only
                // the title and the optional spacer.
                items.forEachIndexed { index, item ->
                    ActivityHighlightsKt.StatisticCard(
                        item as UserStatisticUiModel,
                        scope.a(1f, Modifier, true).testTag("highlights-statistics-card-$index"),
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()
                // Each branch opens its own replace group key, so switching the flag replaces the
                // group's content instead of mismatching slots. Both branches share the close that
                // follows.
                if (captured0) {
                    composer.startReplaceGroup(1000867693)
                    ComposerCalls.spacer(composer, scope.a(1f, Modifier, true))
                } else {
                    composer.startReplaceGroup(998517707)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

/*
 * Packs several unrelated callbacks into one Function3. The lambdaId field picks which body runs,
 * and the captured field holds the one object that body needs, cast to the type it expects. Bodies
 * 0 to 2 pass their three arguments on to a login activity, a markets adapter or another three-int
 * callback. Bodies 3 to 6 and the fallback are composable bodies: they take the Composer as the
 * second argument and an int flag word as the third. Most of these run their content only when
 * shouldExecute allows it and otherwise call skipToGroupEnd. A captured object or argument of the
 * wrong type makes the matching cast throw.
 */
package common.activities

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arch.compose_theme.buttonTextStyle
import com.raltefen.kds.kdsColors
import com.selrinix.sportsbook.domain.triggerpoint.TriggerPoint
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import common.interfaces.AddToBetslipAnalytics
import gr.valdelor.sportsbook.adapters.BaseMarketsAdapter
import gr.valdelor.sportsbook.adapters.MarketsAdapter
import gr.valdelor.sportsbook.preevent.presentation.PreEventSection
import gr.valdelor.sportsbook.ui.composables.MarketHeader
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventHeaderModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import streamPlayer.domain.entities.StreamPlayerAnimation
import streamPlayer.presentation.animations.StreamPlayerAnimationOverlay
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.ui.layout.ContentScale

/**
 * Shared three-argument callback; [lambdaId] selects which of the merged bodies runs.
 */
class SwitchingComposeLambda(@JvmField val captured: Any?, @JvmField val lambdaId: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any lambdaId outside 0 to 6 falls to the else branch, which treats captured as a
        // MutableState.
        when (lambdaId) {
            0 -> {
                val activity = captured as LoginActivity
                val loginInput = p1 as String?
                val dialCode = p2 as String
                val isPhoneLogin = p3 as Boolean?
                activity.loginInput = loginInput
                // Every plus sign is removed, so a dial code of "+30" is stored as "30"; the same
                // loginInput is written to both loginInput and lastLoginInput.
                activity.dialCode = dialCode.replace("+", "")
                activity.lastLoginInput = loginInput
                activity.isPhoneLogin = isPhoneLogin
                // This is the only branch that returns null; every other branch returns Unit.
                return null
            }
            1 -> {
                val adapter: BaseMarketsAdapter = captured as MarketsAdapter
                val view = p1 as View
                val selectionViewModel = p2 as SelectionViewModel
                val analytics = p3 as AddToBetslipAnalytics
                // The selection is always tagged with TriggerPoint.MARKET_LIST, whichever view is
                // passed in.
                adapter.addSelectionToBetslip(view, selectionViewModel, analytics, TriggerPoint.MARKET_LIST)
                return Unit
            }
            2 -> {
                val callback = captured as Function3<Int, Int, Int, Any?>
                // Each argument is unboxed as Int, so a null or non-Int argument throws before the
                // captured callback runs.
                callback.invoke(p1 as Int, p2 as Int, p3 as Int)
                return Unit
            }
            3 -> {
                val section = captured as PreEventSection
                val composer = p2 as Composer
                val flags = p3 as Int
                // The first argument of shouldExecute is false only when the masked flags equal
                // 16: flags 16 gives false, while flags 0 or 17 gives true. The first argument p1
                // is never read in this body.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    section.content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val text = captured as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val style: TextStyle = buttonTextStyle
                    // Draws the captured string in buttonTextStyle, with the button text colour
                    // taken from kdsColors; every other parameter gets a fixed value.
                    ComposerCalls.text(text, null, kdsColors(composer).text.button.color, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val viewModel = captured as MarketViewModel
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the low flag bits carry no answer for the modifier, the body asks the
                // composer: flags 0 becomes 4 if the modifier changed since the last composition,
                // else 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                // Flags 2 masks to 2, so shouldExecute gets true; only flags masking to 18 let the
                // body skip.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val header = viewModel.header
                    // The null and non-null paths open groups with different keys, so gaining or
                    // losing a header replaces the group rather than reusing it. The
                    // endReplaceGroup below closes whichever group was opened.
                    if (header == null) {
                        composer.startReplaceGroup(1347009562)
                    } else {
                        composer.startReplaceGroup(1347009563)
                        // The modifier's flag bits move up three places before masking, so flags 4
                        // yields 32.
                        invokeComposable(composer, (flags shl 3) and 0x70) { MarketHeader(header, modifier) }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val model = captured as PreEventHeaderModel
                val scope = p1 as androidx.compose.foundation.layout.o
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val imageUrl = model.backgroundImageUrl
                    // A missing image URL still opens and closes its own empty group, so the group
                    // sequence has the same shape either way.
                    if (imageUrl == null) {
                        composer.startReplaceGroup(876651348)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(876651349)
                        // The background URL is loaded as a RemoteImage cropped to fit.
                        invokeComposable(composer, 384) { RemoteImage(ImageSource.Url(imageUrl), scope.b(Modifier), ContentScale.Crop) }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state: androidx.compose.runtime.State<*> = captured as androidx.compose.runtime.MutableState<*>
                val composer = p2 as Composer
                // The overlay follows the current value of the captured state: null draws nothing,
                // and any animation is drawn full size. The flag word p3 is never checked, so this
                // body never skips.
                val animation = state.value as StreamPlayerAnimation?
                if (animation == null) {
                    composer.startReplaceGroup(2018091854)
                } else {
                    composer.startReplaceGroup(2018091855)
                    StreamPlayerAnimationOverlay(Modifier.fillMaxSize(), animation, composer, 6)
                }
                composer.endReplaceGroup()
                return Unit
            }
        }
    }
}

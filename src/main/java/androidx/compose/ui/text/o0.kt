/*
 * Dispatches on selector to one of several fixed two-argument bodies. Most are composable lambdas
 * that receive a Composer and a changed-flags Int and emit one piece of UI, while one is a
 * dependency-injection factory that receives a Scope and parameters. Callers must pass arguments
 * of the types the chosen body casts to, or a ClassCastException is thrown before any work is
 * done. Each composable body follows one shape: ask the composer whether to run, then either emit
 * content or skip to the end of the group so the previous output is kept. Remembered values are
 * created once per call site in the composer's slot table and reused on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import common.login.sessionovercontent.Divider

import androidx.compose.material.icons.filled.Close

import arch.compose.AppComposerCalls
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.datasdk.network.s
import ag.obraria.virtualstadium.datasdk.services.ReactionsHandlerImpl
import ag.obraria.virtualstadium.datasdk.services.e2
import ag.obraria.virtualstadium.datasdk.services.i1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeConfig
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeScreen
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import gr.valdelor.sportsbook.betcopilot.ui.components.TermsComponents
import gr.valdelor.sportsbook.foryou.ui.bets.holder.BetsHolderComposables
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import app.compose.holders.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Several two-argument lambdas in one class; [selector] picks the body that runs.
class o0(@JvmField val selector: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // This overload ignores its argument and always selects body 8.
    constructor(selector: Int) : this(8, 0)

    /**
     * Returns the constructed handler for selector 3, and Unit for every other selector, including
     * the else branch that handles any value not matched above.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        when (selector) {
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The pattern 2 in the low two bits marks the arguments as unchanged, and only
                // then may shouldExecute allow skipping; the lowest bit is passed along for it to
                // honour. When the body runs, it emits a market filter tab for the red card option
                // with a fixed label.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LineupsMenuComposables.MarketFilterTab(
                        "To Get a Red Card",
                        null,
                        false,
                        CardStatus.Red,
                        null,
                        composer,
                        3462,
                        18,
                    )
                } else {
                    // Skipping keeps the tab emitted by the last composition instead of rebuilding
                    // it.
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                // Both casts run and throw ClassCastException on wrong types; after them the body
                // ends and falls through to the Unit return below.
                val change = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val dragAmount = p2 as Float
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps a shared content lambda in the theme provider with variant 0 and both
                    // boolean options off.
                    ComposerCalls.kdsThemeProvider(
                        KdsThemeConfig.Variant(0),
                        false,
                        false,
                        null,
                        BetsHolderComposables.content as Function2<*, *, *>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This body emits nothing: when it runs it does no work, and otherwise it only
                // skips the group.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fills the available space with the theme's primary background color, drawn
                    // with a rectangle shape.
                    val modifier = Modifier.fillMaxSize().background(KdsTheme.colorScheme(composer).backgrounds().primary, RectangleShape)

                    // The marker pair must enclose the remember block so that tooling can map the
                    // slot to this source group.
                    sourceInformationMarkerStart(composer, 186903786, "")
                    // On first composition the slot holds Composer.Empty, so a new callback is
                    // created and stored; later recompositions read back the same instance, which
                    // keeps the callback passed to the terms section stable.
                    var termsSlot = composer.rememberedValue()
                    if (termsSlot === empty) {
                        termsSlot = androidx.compose.foundation.gestures.DefaultLambda(23)
                        composer.updateRememberedValue(termsSlot)
                    }
                    val remoteShowTerms = termsSlot as Function1<*, *>
                    sourceInformationMarkerEnd(composer)

                    TermsComponents.TermsAcceptSection(6, composer, modifier, remoteShowTerms)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = p1 as Composer
                // The changed value is cast but never read; Divider receives flags computed from a
                // fixed 1 rather than the caller's bits.
                p2 as Int
                invokeComposable(composer, updateChangedFlags(1)) { Divider() }
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same empty body as selector 10.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fixed load state is rebuilt on every run, because unlike the two
                    // callbacks below it is not remembered.
                    val state = BookCodeState.LoadState("ABC123XY", 12)

                    sourceInformationMarkerStart(composer, -7067124, "")
                    // Two separately marked remember groups store the result mapper and the
                    // endpoint supplier in consecutive slots. Their order must stay the same
                    // across recompositions, or each would read the other's value and fail its
                    // cast.
                    var resultMapperSlot = composer.rememberedValue()
                    if (resultMapperSlot === empty) {
                        resultMapperSlot = ResultMapper(18)
                        composer.updateRememberedValue(resultMapperSlot)
                    }
                    val resultMapper = resultMapperSlot as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -7066164, ""); var endpointSlot = composer.rememberedValue()
                    if (endpointSlot === empty) {
                        endpointSlot = s(13)
                        composer.updateRememberedValue(endpointSlot)
                    }
                    val endpointSupplier = endpointSlot as Function0<*>
                    sourceInformationMarkerEnd(composer)

                    invokeComposable(composer, 432) { BookCodeScreen(state, resultMapper, endpointSupplier, null) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keeps the icon at its own content size and passes a null description and
                    // Color.Unspecified to the icon call.
                    val modifier = Modifier.wrapContentSize()

                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.ic_more_dots_casino, composer, 0),
                        null,
                        modifier,
                        Color.Unspecified,
                        composer,
                        AppComposerCalls.PAINTER_STABLE or 0xdb0,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip test as the other bodies with the operands of the and swapped, which
                // gives an identical result; when it runs it shows an error page whose title and
                // subtitle come from string resources.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    ErrorPage.ErrorPageContent(
                        R.drawable.ic_generic_error,
                        null,
                        ComposerCalls.stringResource(composer, R.string.offers_shell___error_page_title),
                        ComposerCalls.stringResource(composer, R.string.offers_shell___error_page_subtitle),
                        0L,
                        0.0f,
                        composer,
                        0,
                        50,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Koin factory body: the first injected parameter must be a String, and the two
                // other dependencies are resolved from the scope by class with no qualifier.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                return ReactionsHandlerImpl(
                    params.elementAt<String>(0, String::class),
                    scope.get<i1>(i1::class, null, null),
                    scope.get<e2>(e2::class, null, null),
                )
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon size comes from the theme's text semantics, and the icon gets a
                    // localized content description and the theme's secondary icon tint.
                    val modifier = Modifier.size(KdsTheme.getTextSemantics(composer).iconSize)
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.ic_social_info_circle, composer, 0),
                        ComposerCalls.stringResource(composer, R.string.social___verified_player_badge_info_cd),
                        modifier,
                        KdsTheme.colorScheme(composer).iconColors().secondary.tint,
                        composer,
                        AppComposerCalls.PAINTER_STABLE,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Runs for every selector not matched above, so values such as 0, 1, 2, 14 or 15
                // draw a 16 dp black close icon.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The close icon is built once and cached in the shared field.
                    val icon = androidx.compose.material.icons.Icons.Filled.Close
                    ComposerCalls.icon(icon, null, Modifier.size(16.dp), Color.Black, composer, 3504, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

/*
 * Gathers ten slot bodies behind one three-argument function, with kind choosing the branch and
 * fixing what the arguments must be: a row, column, box or lazy item scope, a tab view model, a
 * modifier, or a composable lambda, followed by the composer and usually the changed flags. Scope
 * branches either compose their content or call skipToGroupEnd so the composer keeps what it
 * emitted before. Kinds 1 and 4 instead open a replace group and return a value, the tab's name or
 * a bottom-padded modifier. Kind 2 emits a row layout node directly, and kind 4 holds remembered
 * inset state that a layout effect receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrinix.ui.buttons

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import arch.compose_theme.ThemeTextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.myBets.ui.header.BetCardHeaderContent
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.SplitTitleRow
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel
import social.onboarding.helpers.GlobalLayoutDisposableEffect
import BranoLio.ui.models.InsightCardsUtils
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.ui.layout.ContentScale

/** Slot lambdas for several composables; [kind] selects which body runs. */
class ButtonSlotLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments without checks, so a receiver of the wrong type for its
     * kind ends in a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Kind 0 composes nothing: when the flags allow execution it simply returns, giving an
            // empty row body.
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val tab = p1 as BetslipTabViewModel
            val composer = p2 as Composer
            // This kind returns the tab's name instead of Unit, so it works as a mapping from a
            // tab to its title rather than as a body.
            composer.startReplaceGroup(1786773908)
            val title = tab.name
            composer.endReplaceGroup()
            title
        }
        2 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The same 12 sets the row's horizontal padding and the gap before the icon, so
                // changing it moves both.
                val spacing = 12f
                val rowModifier = Modifier.padding(horizontal = spacing.dp, vertical = 10.dp)
                val arrangement = Arrangement.SpaceAround
                sourceInformationMarkerStart(composer, 844473419, "")
                val measurePolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 54)
                val compositeKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A layout node can only be emitted into a composer that has an applier, so
                // invalidApplier is called before any node work when there is none.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                // The node must exist, created while inserting or reused otherwise, before the
                // updater calls below write the measure policy, locals, key hash and modifier onto
                // it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, 1582369820, "")
                // A weight must be positive, and with the constant 1 this check always passes.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill lets the info text take all the row width left after the
                // fixed 20 dp icon.
                val weightModifier = ComposerCalls.layoutWeight(1.0f, true)
                val infoText = ComposerCalls.stringResource(composer, R.string.bets___credit_cashout_info_text)
                val bodyStyle: TextStyle = KdsTheme.typography(composer).body.regular
                ComposerCalls.text(
                    infoText, weightModifier, KdsTheme.colors(composer).text.subtle.color, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064
                )
                val iconModifier = Modifier.padding(start = spacing.dp).size(20.dp)
                ComposerCalls.icon(
                    ComposerCalls.vectorResource(R.drawable.ic_arrow_white_right, composer, 6), null, iconModifier,
                    KdsTheme.colors(composer).icons().neutral.color, composer, 432, 0
                )
                // This runs only after the text and icon are emitted, so both end up inside the
                // row.
                InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The header row gets 32 dp of padding on each side, with 2 dp above it and 16 dp
                // below it.
                val fullWidth = Modifier.fillMaxWidth()
                val horizontalPadding = 32f
                val headerModifier = fullWidth.padding(start = horizontalPadding.dp, top = 2.dp, end = horizontalPadding.dp, bottom = 16.dp)
                val playersTitle = ComposerCalls.stringResource(composer, R.string.master_players)
                val headerStyle: TextStyle = ThemeTextStyles.tableHeader
                // Both titles share the table header style, so the players column and the correct
                // answers column render alike.
                invokeComposable(composer, 24960) { SplitTitleRow(headerModifier, playersTitle, headerStyle, ComposerCalls.stringResource(composer, R.string.master_correct_answers), headerStyle) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            // Adds bottom padding that follows the inset measured by a global layout listener on the view.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            composer.startReplaceGroup(461817631)
            val view = InsightCardsUtils.readCompositionLocal(
                composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                LocalView, composer
            ) as View
            sourceInformationMarkerStart(composer, 1425113856, "")
            // The inset state is remembered once and starts at 0 dp, so the first composition adds
            // no extra bottom padding.
            var rememberedInset = composer.rememberedValue()
            if (rememberedInset === Composer.Empty) {
                rememberedInset = mutableStateOf(Dp(0f))
                composer.updateRememberedValue(rememberedInset)
            }
            val bottomInset = rememberedInset as MutableState<*>
            sourceInformationMarkerEnd(composer)
            val density = InsightCardsUtils.readCompositionLocal(
                composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                LocalDensity, composer
            ) as Density
            val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
            val context = InsightCardsUtils.readCompositionLocal(
                composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                LocalContext, composer
            ) as Context
            sourceInformationMarkerStart(composer, 1425121357, "")
            // The effect object is rebuilt on the first composition and whenever the view,
            // context, density or view tree observer differ from the previous one.
            val inputsChanged = composer.changedInstance(view) or composer.changedInstance(context) or composer.changed(density) or
                composer.changed(0.45f) or composer.changed(true) or composer.changed(true) or composer.changedInstance(viewTreeObserver)
            var rememberedEffect = composer.rememberedValue()
            if (inputsChanged || rememberedEffect === Composer.Empty) {
                val layoutEffect = GlobalLayoutDisposableEffect(viewTreeObserver, view, context, density, bottomInset)
                composer.updateRememberedValue(layoutEffect)
                rememberedEffect = layoutEffect
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as (DisposableEffectScope) -> DisposableEffectResult
            sourceInformationMarkerEnd(composer)
            // The disposable effect is keyed on the observer, so a new observer disposes of the
            // old effect and starts the current one.
            ComposerCalls.disposableEffect(viewTreeObserver, effect, composer)
            // Reading the state's value during composition subscribes this group, so a write to
            // the inset recomputes the padding; for example, an inset of 24 dp yields 24 dp of
            // bottom padding.
            val padded = modifier.padding(bottom = (bottomInset.value as Dp))
            composer.endReplaceGroup()
            padded
        }
        5 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The spacer's height is the theme's item gap, so this lazy item only separates
                // its neighbouring items.
                ComposerCalls.spacer(composer, Modifier.height(KdsTheme.spacing(composer).itemGap))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val fillSize: Modifier = Modifier.fillMaxSize()
                // The same drawable serves as both the source and the fallback, and it is fitted
                // to fill the box.
                val image = ImageSource.Drawable(R.drawable.img_avatar_galery)
                val drawableRes: Int = R.drawable.img_avatar_galery
                invokeComposable(composer, 432) { LoadImage(image, fillSize, ContentScale.Fit, fallback = drawableRes) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val content = p1 as Function2<Composer, Int, Any?>
            val composer = p2 as Composer
            var changed = p3 as Int
            // When bits 1 and 2 of changed are both clear, the caller said nothing about content,
            // so the instance is compared: 4 marks it changed and 2 marks it the same. For
            // example, 0 becomes 4 or 2.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changedInstance(content)) 4 else 2
            }
            // Execution is skipped only when the masked flags equal 18, that is, bits 1 and 4 set
            // and bit 0 clear. A value of 2 or 4 from the step above stays 2 or 4 after masking,
            // so the content runs.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Only bits 1 to 3 are forwarded, which passes on the content's own change state
                // but drops bit 0 and the higher flags.
                content.invoke(composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                invokeComposable(composer, 0) { BetCardHeaderContent.BetCardHeader() }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The fallback kind fills its box with a progress indicator tinted in the theme's
                // loading colour.
                ComposerCalls.circularProgressIndicator(Modifier.fillMaxSize(), KdsTheme.colors(composer).icons().loading.tint, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

/*
 * Holds the composable bodies for the AI cards main screen in one three-argument function, with
 * kind choosing among an error column, a row of skeleton tiles, an embedded Android view and, for
 * any other value, a pill button. Every branch reads the composer from the second argument; the
 * first three also read the change bitmask from the third and skip their body when it reports no
 * relevant change. The single onClick callback is shared: it becomes the retry action, each
 * skeleton tile's action, the input to the view factory, or the pill button action. The layout
 * branches build a node by hand, and their start and end calls must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.main

import BranoLio.ui.GroupHelpers
import BranoLio.ui.LayoutHelpers
import BranoLio.ui.SerializerHelpers

import ag.obraria.virtualstadium.datasdk.services.ActionFunction1

import renlaFen.presentation.components.common.actionButton

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable

import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameTiles.GameTileSkeleton

import notificationCenter.features.notificationsList.presentation.components.pillButton.PillButton
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

/**
 * Composable lambda bodies for the AI cards main screen; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class RenlaFenMainContent(
    @JvmField val kind: Int,
    @JvmField val onClick: Function0<Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = Modifier
        // index is the skeleton loop counter in branch 1 and, still zero, part of the skip test in
        // branch 2; it is local to invoke, so every call starts at zero.
        var index = 0
        return when (kind) {
            0 -> {
                // Error content shown inside the card container
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skip check: bit 0 forces execution, and when bits 0x11 equal 16 nothing relevant
                // changed, so the body is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Horizontal padding comes from the theme's section spacing, and the same
                    // spacing is reused for the retry button text below.
                    val modifier = modifierCompanion.padding(horizontal = KdsTheme.getSpacing(composer).sectionSpacing)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48
                    )
                    // Opens the layout group and returns the composite key hash that is later
                    // stored on the node.
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier no node can be inserted here, so the code reports it and
                    // then throws instead of continuing.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are written in a fixed order: measure policy, composition
                    // locals, key hash, the deactivation check, and then the modifier last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1762311409, "")
                    // Warning icon at 48 dp with an empty content description.
                    invokeComposable(composer, Painter.`$stable` or 0x1b0) { Image(ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_renlafen_warning, composer, 0), contentDescription = "", modifier = modifierCompanion.size(48.dp)) }
                    // The title text is loaded together with the theme's title spacing, then drawn
                    // in the heading style with the primary text color.
                    val contentTitle = SerializerHelpers.loadStringResource(
                        modifierCompanion,
                        KdsTheme.getSpacing(composer).titleSpacing,
                        composer,
                        com.betano.sportsbook.R.string.ai_cards_main_error_title,
                        composer
                    )
                    val titleStyle = KdsTheme.getTypography(composer).heading.style
                    ComposerCalls.text(
                        contentTitle, null, KdsTheme.getColorScheme(composer).text.primary.color, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
                    )
                    val contentDescription = SerializerHelpers.loadStringResource(
                        modifierCompanion,
                        KdsTheme.getSpacing(composer).descriptionSpacing,
                        composer,
                        com.betano.sportsbook.R.string.ai_cards_main_error_desc,
                        composer
                    )
                    val descriptionStyle = KdsTheme.getTypography(composer).body.style
                    // Unlike the title, the description passes a text alignment argument.
                    ComposerCalls.text(
                        contentDescription, null, KdsTheme.getColorScheme(composer).text.primary.color, null, 0L,
                        null, null, null, 0L, null, androidx.compose.ui.text.style.g(3), 0L, 0, false, 0, 0, null,
                        descriptionStyle, composer, 0, 0, 130042
                    )
                    val buttonText = SerializerHelpers.loadStringResource(
                        modifierCompanion,
                        KdsTheme.getSpacing(composer).sectionSpacing,
                        composer,
                        com.betano.sportsbook.R.string.ai_cards_main_error_btn,
                        composer
                    )
                    // Retry button with a minimum width of 116 dp and a fixed height of 33 dp;
                    // tapping it runs onClick.
                    actionButton(
                        384, 24, composer, modifierCompanion.widthIn(min = 116.dp).height(33.dp),
                        buttonText, onClick, false, false
                    )
                    // Closes the node and groups opened above; dropping this while keeping the
                    // start calls would leave the composer groups unbalanced.
                    GroupHelpers.endColumnLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Row of game tile skeletons
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same 16 dp gap sets both the start padding and the spacing between
                    // tiles, and the top padding is 8 dp.
                    val modifier = modifierCompanion.fillMaxWidth()
                    val gap = 16f
                    val paddedModifier = modifier.padding(start = gap.dp, top = 8.dp)
                    val arrangement = Arrangement.spacedBy(gap.dp)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.Top, composer, 6)
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 573158505, "")
                    // The replace group wraps the loop so the tiles form one group inside the row.
                    composer.startReplaceGroup(-2059720998)
                    // Emits four skeleton tiles, each 134 dp wide and allowed past the row's width
                    // constraint: 16 + 4 × 134 + 3 × 16 = 600 dp, which can run beyond a narrow
                    // screen.
                    while (index < 4) {
                        GameTileSkeleton(
                            48,
                            composer,
                            modifierCompanion.wrapContentWidth(Alignment.Start, true).width(134.dp),
                            onClick
                        )
                        index++
                    }
                    // Ends the row layout and then closes the marker opened before the loop,
                    // mirroring the start calls above.
                    LayoutHelpers.endRowLayout(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Embedded Android view
                val composer = p2 as Composer
                val changed = p3 as Int
                // Unlike the other branches, the skip test also looks at index, which is still
                // zero here, so it reduces to the same 0x11 check.
                if (composer.shouldExecute(if ((changed and 0x11) != 16) true else index != 0, changed and 1)) {
                    val modifier = y2.x(modifierCompanion, 3f).fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1259142798, "")
                    // The view factory is rebuilt only when onClick changes or nothing is stored
                    // yet, so the embedded view gets the same factory across recompositions.
                    val clickChanged = composer.changed(onClick)
                    var cached = composer.rememberedValue()
                    if (clickChanged || cached === Composer.Empty) {
                        cached = ActionFunction1(3, onClick)
                        composer.updateRememberedValue(cached)
                    }
                    val viewFactory = cached as Function1<Context, View>
                    sourceInformationMarkerEnd(composer)
                    // The wrapper lambda is invoked at once through a cast to a two-argument
                    // function, with the composer and a changed value of 1.
                    val androidView: @Composable () -> Unit = { AndroidView(viewFactory as (Context) -> View, modifier) }
                    @Suppress("UNCHECKED_CAST") (androidView as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Pill button shown inside AnimatedVisibility
                val composer = p2 as Composer
                PillButton(
                    0,
                    0L,
                    composer,
                    null,
                    ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.notification_center___pill_button_text
                    ),
                    onClick
                )
                Unit
            }
        }
    }
}

/*
 * Puts unrelated small bodies behind one Function3, so a single class serves many call sites. Each
 * branch casts captured to the one type it needs and reads p1 to p3 in its own way. Most branches
 * are composable and take the Composer from p2; those that check change flags skip the whole body
 * through skipToGroupEnd when nothing needs recomposing. The largest branch builds a skeleton
 * loading layout by hand: it creates or reuses column and row nodes and sets their measure policy,
 * locals, key hash and modifier in a fixed order. Two branches compose nothing: one resolves a
 * team jersey image URL, and the other turns three arguments into a description update action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package arena.presentation.screens.listing

import BranoLio.ui.GroupEnds
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeSetters
import BranoLio.ui.models.PlaceholderBoxes
import BranoLio.ui.models.RowSpacers
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.x
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.TextStyles
import arena.presentation.components.LoadingPlaceholders
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsButtonConfig
import com.raltefen.kds.globals.KdsColors
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import common.composables.webview.WebViewContent
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import ralmeTec.ui.MyDashboardMainContent
import ralmeTec.ui.MyDashboardMainFragment
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab
import master.details.ui.questions.components.MasterEventCard
import master.details.ui.questions.models.MasterEventUiModel
import social.createPost.finalizePost.presentation.FinalizePostAction
import java.util.Locale
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.foundation.layout.Box

// Several three-argument lambdas sharing one class; [variant] selects the body.
class ListingContentLambda2(val captured: Any?, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * A failing cast here means the variant and the captured value or arguments do not match. The
     * composable branches ignore p1, while variants 5 and 7 treat p1 to p3 as plain data.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val transition = captured as MutableTransitionState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless the masked flags equal exactly 16 and the composer allows
                // skipping. changed = 16 may skip, while changed = 17 or 0 forces execution; bit 0
                // is passed on as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The captured transition state drives the animated placeholders, whose
                    // content comes from the shared BattleContentLambdas.placeholderContent.
                    LoadingPlaceholders.animated(null, transition, BattleContentLambdas.placeholderContent, composer, 384, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Every box below reads colorState.value while composing, so a new value
                // recomposes this body and gives all boxes the same new color.
                val colorState = captured as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column fills the screen with 12 dp padding. Filling the height is what
                    // lets the weighted spacer further down push the last box to the bottom.
                    val modifier = Modifier.fillMaxSize().padding(12.dp)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy: x = ComposerCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Creating a node needs an applier, so a missing one ends this branch with an
                    // exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On later passes the node
                    // already in the slot table is reused, and only its properties are updated
                    // below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
                    // The setters run in the order measure policy, composition locals, key hash,
                    // reconcile step, modifier; the row below keeps the same order.
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, columnLocals, setLocals)
                    val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, columnKeyHash, setKeyHash)
                    val runInit: Function1<ComposeUiNode, Unit> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, runInit)
                    val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 273855433, "")
                    // base is the empty Modifier that every placeholder box starts its chain from.
                    val base: Modifier = Modifier
                    val rowModifier = base.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The row fills the width and centers its children vertically, so the 160 dp
                    // and 49 dp boxes share one center line.
                    val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocals, setLocals)
                    // Receives the key hash setter and the init step that the column applied in
                    // two separate calls.
                    NodeSetters.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, runInit)
                    updaterSet(composer, rowMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1928198784, "")
                    // Height in dp shared by the text-line placeholders; only the 155 dp by 16 dp
                    // box and the 36 dp box use other heights.
                    val lineHeight = 14f
                    // Each box is filled with the current color and rounded with the theme's
                    // corner radius, a pattern every placeholder below repeats.
                    invokeComposable(composer, 0) { Box(base.size(160.dp, lineHeight.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius))) }
                    val weight: Double = 1.0
                    // The weight must be positive; with the constant 1.0 this check never throws.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The filling weighted spacer takes all the width the two fixed boxes leave,
                    // pushing the 49 dp box to the row's end.
                    RowSpacers.weightSpacer(1.0f, true, composer)
                    PlaceholderBoxes.boxAndEnd(base.size(49.dp, lineHeight.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius)), composer, 0,
                            composer, composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    // Three stacked lines follow the row: a full-width line under medium top
                    // spacing, another under large top spacing, then a 155 dp by 16 dp box.
                    invokeComposable(composer, 0) { Box(base.fillMaxWidth().padding(top = KdsTheme.spacing(composer).mediumSpacing).height(lineHeight.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius))) }
                    invokeComposable(composer, 0) { Box(base.fillMaxWidth().padding(top = KdsTheme.spacing(composer).largeSpacing).height(lineHeight.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius))) }
                    invokeComposable(composer, 0) { Box(base.padding(top = KdsTheme.spacing(composer).largeSpacing).size(155.dp, 16.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius))) }
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // In the full-height column this weighted spacer takes up the leftover height,
                    // so the 36 dp full-width box lands at the bottom.
                    ComposerCalls.spacer(composer, ComposerCalls.layoutWeight(1.0f, true))
                    PlaceholderBoxes.boxAndEnd(base.fillMaxWidth().height(36.dp).background((colorState.value as Color).a, RoundedCornerShape(KdsTheme.spacing(composer).cornerRadius)), composer, 0,
                            composer, composer)
                    // The groups opened above must be ended in this pass before the body returns,
                    // or later slot reads would be misaligned.
                    GroupEnds.endRowAndColumn(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The captured fragment is passed to MyDashboardMainContent, which
                // composableLambda wraps under a fixed key so the same lambda instance is kept
                // across recompositions of this group.
                val fragment = captured as MyDashboardMainFragment
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    KdsTheme.themed(KdsButtonConfig(0), false, false, null,
                            composableLambda(composer, -952024114, true, MyDashboardMainContent(fragment)),
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val text: UiText = captured as UiText.ResourceText
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text is resolved during composition, then upper-cased with Locale.ROOT
                    // so the result does not vary with the device language; a Turkish locale, for
                    // example, would otherwise turn i into a dotted capital.
                    val upperCase = invokeComposable(composer, 0) { text.resolveComposable() }.uppercase(Locale.ROOT)
                    val style: TextStyle = KdsTheme.typography(composer).body.bold
                    ComposerCalls.text(upperCase, null, KdsTheme.colors(composer).text.primary.a, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val tab = captured as TopEventsFilterTab
                // Unlike most branches, this one reads no change flags and never skips, so the tab
                // title is composed on every invocation.
                val composer = p2 as Composer
                val horizontalPadding = KdsTheme.spacing(composer).mediumSpacing
                // Medium theme spacing pads the title on both horizontal sides.
                val modifier = Modifier.padding(horizontal = horizontalPadding)
                val title = ComposerCalls.stringResource(composer, tab.titleRes)
                val style: TextStyle = TextStyles.tabLabel
                ComposerCalls.text(title, modifier, KdsTheme.colors(composer).text.primary.a, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131064)
                return Unit
            }
            5 -> {
                val assetsModel = captured as AssetsModel
                // Here p1 to p3 are the team id, the sport id and a home flag, and the result is a
                // URL rather than Unit.
                val teamId = p1 as String?
                val sportId = p2 as String?
                val isHome = p3 as Boolean
                var jerseyUrl: String? = null
                // Home teams use the small home-front jersey and away teams the small away-front
                // one. If no assets are found for the team, jerseyUrl stays null and is still
                // passed to getImageUrl.
                if (isHome) {
                    val assets: TeamAssets? = AssetsRepo.getTeamAssets(assetsModel, teamId, sportId)
                    if (assets != null) {
                        jerseyUrl = assets.jerseyHomeFrontSmall
                    }
                } else {
                    val assets: TeamAssets? = AssetsRepo.getTeamAssets(assetsModel, teamId, sportId)
                    if (assets != null) {
                        jerseyUrl = assets.jerseyAwayFrontSmall
                    }
                }
                // X1 image quality is requested for every jersey.
                val quality = AssetsRepo.ImageQuality.X1
                return AssetsRepo.getImageUrl(jerseyUrl, quality)
            }
            6 -> {
                // No change flags are read here either; the card is composed on every invocation.
                val model = captured as MasterEventUiModel
                val composer = p2 as Composer
                MasterEventCard.content(model, null, composer, 0)
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = captured as Function1<Any?, Any?>
                // The arguments arrive as enabled, description, index, but the action takes index,
                // description, enabled. So (true, "Hi", 2) becomes UpdateDescription(2, "Hi",
                // true).
                val enabled = p1 as Boolean
                val description = p2 as String
                val index = p3 as Int
                // The action is sent through the captured onAction callback; this branch only
                // forwards it and composes nothing.
                onAction.invoke(FinalizePostAction.UpdateDescription(index, description, enabled))
                return Unit
            }
            8 -> {
                val url = captured as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The web view fills the width over the theme background drawn with shape
                    // RectangleShape; the default mask 124 leaves the remaining parameters at their
                    // defaults.
                    WebViewContent.webView(url,
                            Modifier.fillMaxWidth().background(KdsTheme.colors(composer).background().a, RectangleShape), null, null, null, null, false, composer, 0,
                            124)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every variant other than 0 to 8 lands here, so an unexpected variant shows up as
                // a failed cast to RewardType.
                val rewardType = captured as RewardType
                val composer = p2 as Composer
                // The highlight color is carried inside a copy of the caption style rather than
                // through the color argument.
                ComposerCalls.text(ComposerCalls.stringResource(composer, rewardType.textRes), null, 0L, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        KdsTheme.typography(composer).caption.regular.copy(color = KdsColors.highlight), composer, 0, 0, 131070)
                return Unit
            }
        }
    }
}

/*
 * Bundles many small two-argument lambda bodies into one Function2, where the integer a, fixed at
 * construction, picks the body that each invoke call runs. Most branches treat p1 as the Composer
 * and p2 as the changed-flags Int. They test the low two bits to decide whether to draw or skip,
 * then emit icons, a column with two modal headers, a message box, an image or a preview. A few
 * branches do other work: they resolve objects from a Koin Scope, return an item's id, or return a
 * corner shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import arch.compose.AppComposerCalls
import ag.obraria.virtualstadium.datasdk.services.i1
import ag.obraria.virtualstadium.datasdk.services.v1
import ag.obraria.virtualstadium.datasdk.services.z1
import androidx.compose.material3.p2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import org.koin.core.scope.Scope
import trivia.presentation.components.TriviaLobbyLastCountdownKt
import cyroVan.common.ui.components.loaders.LoadingSkeletons
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/** Shared two-argument lambda bodies, selected by [a]. */
class s0 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector, read once per invoke. Ids 2 to 18 and 24 to 26 have their own branch, and
     * any other id, such as 0 or 19, falls to the else branch that draws a skeleton.
     */
    @JvmField
    val a: Int

    /**
     * Stores the id unchanged with no range check, since unknown ids are handled by the else
     * branch.
     */
    constructor(id: Int) {
        a = id
    }

    /**
     * The casts of p1 and p2 depend on the branch. Passing arguments of the wrong type for the
     * chosen id fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        var result = p1
        val which = a
        // Sentinel that rememberedValue returns when a slot holds no value yet. Branches 10 and 13
        // compare against it so that their actions are created only once.
        val empty = Composer.Empty
        val shape = RectangleShape
        val modifierCompanion = Modifier
        return when (which) {
            // This body only skips: it calls skipToGroupEnd when the flags allow it, and otherwise
            // runs an empty body. Example: changed = 2 gives (2 and 3) == 2, meaning nothing
            // changed and skipping is possible, while changed = 1 or 0 makes the test true and the
            // body runs.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = p1 as Scope
                // Each dependency is looked up by class with no qualifier and no parameters, and
                // p2 is not read. If either class is not defined in the scope, the Koin lookup
                // throws before v1 is built.
                v1(
                    scope.get(i1::class, null, null) as i1,
                    scope.get(z1::class, null, null) as z1
                )
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same bit test as branch 2. Only when G returns true is the icon drawn,
                // otherwise composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The drawable is loaded through the composer each time the branch runs. It is
                    // then drawn at a fixed 20dp size with the secondary icon color.
                    val painter = ComposerCalls.painterResource(
                        com.betano.sportsbook.R.drawable.ic_more_dots_casino_new,
                        composer, 0
                    )
                    val tint = KdsTheme.colors(composer).icon.secondary.color
                    ComposerCalls.icon(painter, null, modifierCompanion.size(20.dp), tint, composer, AppComposerCalls.PAINTER_STABLE or 0x1b0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branch 4, no size modifier is given (null), and the tint is the
                    // primary rather than the secondary icon color.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_login_close, composer, 0),
                        null, null, KdsTheme.colors(composer).icon.primary.color, composer,
                        AppComposerCalls.PAINTER_STABLE or 0x30, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Ignores p1 and returns the id of the item given as p2, so here p2 must be a
                // BetOfDayItem rather than an Int.
                val item = p2 as com.selrinix.sportsbook.betofday.presentation.models.BetOfDayItem
                item.id
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes 0 as the placeholder's changed flags instead of forwarding changed.
                    com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents.Placeholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 8 and 9 forward the composer and the raw changed flags to another function
            // and return whatever it returns.
            8 -> ActiveRewardProgressState.progressPreview(p1 as Composer, p2 as Int)
            9 -> com.bellera.sdk.internal.e.e(p1 as Composer, p2 as Int)
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val arrangementInstance = Arrangement
                    // The theme's medium spacing is used twice: as the gap between the column's
                    // items and as the padding inside the secondary background.
                    val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).medium)
                    val modifier = modifierCompanion.fillMaxWidth().background(KdsTheme.colors(composer).background().secondary, shape).padding(KdsTheme.spacing(composer).medium)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The vertical measure policy with start alignment is computed before the node
                    // exists, so the updater below can attach it to the node.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        arrangement,
                        Alignment.Start, composer, 0
                    )
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a node needs an applier. When there is none, the error helper runs
                    // and a NullPointerException is thrown before anything is emitted.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition inserting is true, and a new node is built from
                    // ComposeUiNode.Constructor. On recomposition the existing node is used
                    // instead. The updaters below must come after this step so they act on that
                    // node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Attaches the measure policy, composition locals, composite key hash and
                    // materialized modifier to the current node, with the deactivation check run
                    // before the modifier is set.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 386133959, "")
                    sourceInformationMarkerStart(composer, 2090668372, "")
                    // First composition finds Empty, builds ActionLambdas(19) and stores it. Later
                    // compositions read back the same instance, so the header keeps receiving an
                    // unchanged lambda.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = renlaFen.presentation.ActionLambdas(19)
                        composer.updateRememberedValue(remembered)
                    }
                    val titleAction = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The first header shows the title text with the first remembered action. The
                    // second header below gets a null title and its own remembered action.
                    common.composables.modals.ModalHeaders.header(54, 4, composer, null, "Modal Title", titleAction)
                    sourceInformationMarkerStart(composer, 2090671668, "")
                    var rememberedPlain = composer.rememberedValue()
                    if (rememberedPlain === empty) {
                        rememberedPlain = renlaFen.presentation.components.finalize.FinalizeLambdas(21)
                        composer.updateRememberedValue(rememberedPlain)
                    }
                    val plainAction = rememberedPlain as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    common.composables.modals.ModalHeaders.header(54, 4, composer, null, null, plainAction)
                    // Runs last, after both headers, so the column's content is emitted before
                    // what was opened for it is closed.
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Ids 12 and 17 ignore both arguments and return Unit without touching the composer.
            12 -> Unit
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The background comes before the 8dp padding, so it also fills the padded
                    // area. Width 320dp applies inside the padding, giving a box 336dp wide (320 +
                    // 2 × 8) when the parent allows.
                    val modifier = modifierCompanion.background(KdsTheme.colors(composer).background().primary, shape).padding(8.dp).width(320.dp)
                    val textStyle: TextStyle = arch.compose_theme.TextStyles.body
                    val textColor = KdsTheme.colors(composer).text.primary
                    val backgroundColor = KdsTheme.colors(composer).background().primary
                    sourceInformationMarkerStart(composer, -2068948226, "")
                    // Two actions are created on first composition only, read in slot order: the
                    // first from f(26), the second through nextRememberedValue. Reading them in
                    // another order would pair each action with the wrong stored slot.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ag.obraria.virtualstadium.datasdk.model.f(26)
                        composer.updateRememberedValue(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    var rememberedSecond = BranoLio.ui.models.ComposerSlots.nextRememberedValue(
                        -2068947554, composer, composer, ""
                    )
                    if (rememberedSecond === empty) {
                        rememberedSecond = p2(23)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    gr.valdelor.sportsbook.seri.presentation.ui.base.composables.BaseMessages.Message(
                        modifier, textStyle, textColor, 0, backgroundColor,
                        firstAction, secondAction, composer, 14156160
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                // Branches 15, 16, 25 and 26 ignore p2 and pass flags built from 1, the force bit,
                // to the called composable.
                ShimmerLayouts.ShimmerPreview(composer, updateChangedFlags(1))
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayersCardKt.StarPlayersCard(
                    composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            17 -> Unit
            18 -> {
                val composer = p1 as Composer
                val companion = SportsSegmentedTabsView.Companion
                // startReplaceGroup is paired with composer.endReplaceGroup(), and only the shape is computed in
                // between. The shape is returned instead of Unit.
                composer.startReplaceGroup(-1843382051)
                val cornerShape = RoundedCornerShape(KdsTheme.radii(composer).medium)
                composer.endReplaceGroup()
                cornerShape
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon size comes from the theme rather than a fixed dp value. The primary
                    // icon color is applied as a tint color filter on the drawable.
                    val modifier = modifierCompanion.size(KdsTheme.sizes(composer).iconSize)
                    val image = com.selrinix.ui.image.ImageSource.Drawable(com.betano.sportsbook.R.drawable.ic_balance_close)
                    val tint = KdsTheme.colors(composer).icon.primary.color
                    com.selrinix.ui.image.Images.Image(
                        image, modifier, null, null, null, null, null, null, null, 0, false,
                        null, null, false, androidx.compose.ui.graphics.ColorFilter.tint(tint), null, null, null,
                        composer, 0, 0, 245756
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                social.onboarding.presentation.components.ui.OnboardingPreviews.Preview(
                    composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                TriviaLobbyLastCountdownKt.LastCountdownPreview(composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                // Reached by every id without its own branch, for example 0, 1 or 19 to 23. It
                // draws a loading skeleton under the same skip test.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LoadingSkeletons.Skeleton(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Takes an extra leading Int that is not stored. Only id sets a, so both constructors behave
     * the same for the same id.
     */
    constructor(ignored: Int, id: Int) {
        a = id
    }
}

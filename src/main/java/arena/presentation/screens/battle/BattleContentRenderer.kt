/*
 * Holds two unrelated composable item bodies chosen by kind, each reading its inputs from the
 * untyped first, second, third and callback fields. Kind 0 remembers a visibility predicate once
 * per composition slot and wraps PlayerCardItemContent in an AnimatedVisibility driven by a
 * transition. Any other kind emits a full-size layout node by hand with a top-start measure policy
 * and renders the challenge list inside it, taking helpers and colours from a ChallengesFragment.
 * Both branches first ask the composer whether the body may be skipped and otherwise jump to the
 * group end.
 */
package arena.presentation.screens.battle

import BranoLio.ui.LayoutGroupEnd
import BranoLio.ui.LayoutGroupStart
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.y1
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode

import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.PlayerDetailsUiModel

import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengeList
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import arch.compose.ComposerCalls

// Three-argument content blocks sharing this class; kind selects which one runs.
class BattleContentRenderer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Function<*>
) : (Any?, Any?, Any?) -> Unit {

    /**
     * The fields must match kind: each branch casts them straight to its own types, so a
     * mismatched construction throws ClassCastException on the first call.
     */
    override fun invoke(scope: Any?, element: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val transition = first as Transition<*>
                val player = second as PlayerCardUIModel
                val details = third as PlayerDetailsUiModel
                val userClick = callback as (ArenaSide) -> Unit
                scope as LazyItemScope
                val composer = element as Composer
                val changed = changedArg as Int
                // A change value of 16 masks to 16 and lets the composer skip; 0, 1 or 17 run the
                // body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    sourceInformationMarkerStart(composer, 2052824618, "")
                    // The predicate is created only when the slot still holds Composer.Empty, so
                    // the same object is reused on every recomposition of this item.
                    var visible = composer.rememberedValue()
                    if (visible === Composer.Empty) {
                        visible = ag.obraria.virtualstadium.datasdk.utils.i(10)
                        composer.updateRememberedValue(visible)
                    }
                    sourceInformationMarkerEnd(composer)
                    val easing = LinearEasing
                    // PlayerCardItemContent gets 0 as its second argument; the fixed key with
                    // tracking on keeps this wrapped lambda stable across recompositions.
                    val content = composableLambda(composer, 462252653, true, PlayerCardItemContent(player, 0, details, userClick))
                    // For each target state of transition the remembered predicate decides whether
                    // the card shows, with the same linear fade-in used by the other battle items.
                    val visibility: @Composable () -> Unit = {
                        (transition as Transition<Any?>).AnimatedVisibility(
                            visible as (Any?) -> Boolean,
                            enter = fadeIn(y1<Float>(100, 100, easing)),
                            exit = androidx.compose.animation.x.a,
                            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
                        )
                    }
                    @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 lands here; the callback becomes the list's refresh
                // action.
                val fragment = first as ChallengesFragment
                val listState = second as LazyListState
                val challenges = third as State<*>
                val onRefresh = callback as Function0<*>
                scope as androidx.compose.foundation.layout.o
                val composer = element as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The measure policy puts children at the top start; it is written onto the
                    // node below, so changing the alignment here moves the list.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The returned hash is stored on the node; the groups opened from here on are
                    // closed together by the endLayoutGroups call at the end of this branch.
                    val compositeKeyHash = LayoutGroupStart.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // With no applier there is no node tree to attach to, so invalidApplier is
                    // reached before any node is created.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new UI node is built from the constructor; on
                    // recomposition the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are set on the node first,
                    // then the modifier that was materialized against this composer.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 574362348, "")
                    // challenges.value is read during composition, so a new value recomposes this
                    // branch; it must hold a List or the cast throws, and isCasinoUser is passed
                    // negated.
                    ChallengeList.renderChallengeList(
                        fragment.rewardsHelper,
                        fragment.dateFormatHelper,
                        listState,
                        challenges.value as List<*>,
                        fragment.campaignColor,
                        fragment.secondColor,
                        !fragment.sbCasinoUserHelper.isCasinoUser,
                        onRefresh,
                        null,
                        composer,
                        0
                    )
                    // This must run on every path that executed the body, otherwise the groups and
                    // node opened above stay unclosed.
                    LayoutGroupEnd.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

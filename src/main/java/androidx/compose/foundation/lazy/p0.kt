/*
 * Runs one of many small bodies through a single two-argument function, and input chooses the
 * body. Composable branches cast p1 to Composer and p2 to the Int changed mask. They call
 * shouldExecute to choose between emitting content and skipToGroupEnd, and they keep callbacks in
 * the composer's remembered slots so most are built only on first composition. Branches 22 and 23
 * read model items instead, and 7, 8, 22 and 23 return their own result while the rest return
 * Unit. Any input without its own branch, such as 0 to 3 or 18 to 21, shows ErrorContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import arch.compose.AppComposerCalls
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.MiscHelpers2
import BranoLio.ui.models.ModelUtils
import BranoLio.ui.models.ModelUtils2
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.ui.buttons.DoubleArrowButton
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.utils.animatePulse
import gr.valdelor.sportsbook.adapters.StateTransformFunction
import gr.valdelor.sportsbook.blog.ui.ArticleComposables
import gr.valdelor.sportsbook.detailedinfo.adapter.DetailedInfoAdapterLambdas
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoComposableLambdas
import gr.valdelor.sportsbook.ui.composables.NoteTooltip
import gr.valdelor.sportsbook.ui.composables.hottab.offerBanners.OfferBannerComposables
import gr.valdelor.sportsbook.viewModels.MarketNote
import gr.valdelor.sportsbook.viewholders.OfferBannerHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsLambdas
import notificationCenter.navigation.host.HostSupplier
import social.config.domain.models.feedConfig.FeedConfigItem
import social.leaderboardPoints.presentation.models.LeaderboardGroupItem
import social.onboarding.presentation.presets.DestinationProvider
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.indicators.ProgressBarKt.ProgressBar
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.highlights.badges.BadgeCards
import trivia.presentation.components.ErrorContent
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// input picks which of the bodies below invoke runs
class p0(@JvmField val input: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument, so p0(0, 9) and p0(9) pick the same body.
     */
    constructor(ignored: Int, input: Int) : this(input)

    /**
     * Each cast assumes the caller's arguments match the branch, and a mismatched type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (input) {
            4 -> {
                p1 as Composer
                (p2 as Int).let { p2Int ->
                    if (p1.shouldExecute((p2Int and 3) != 2, 1 and p2Int)) {
                        val modifier = Modifier.wrapContentSize()
                        invokeComposable(p1, AppComposerCalls.PAINTER_STABLE or 0xdb0) {
                            // A null content description and Color.Unspecified tint draw the
                            // painter in its own colours with no accessibility label.
                            Icon(
                                painterResource(
                                    com.betano.sportsbook.R.drawable.ic_more_dots_casino_new
                                ),
                                null,
                                modifier,
                                Color.Unspecified,
                            )
                        }
                    } else p1.skipToGroupEnd()
                }
            }
            5 -> {
                p1 as Composer
                // updateChangedFlags(1) passes a changed mask with the force bit set, so the child always
                // recomposes.
                BetOfDayComponents.showSkeletonPlaceholder(p1, updateChangedFlags(1))
            }
            6 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // The start marker must be paired with sourceInformationMarkerEnd before the
                    // button is emitted.
                    sourceInformationMarkerStart(p1, 660513172, "")
                    var remembered = p1.rememberedValue()
                    // Composer.Empty marks a slot never written, so the callback from s(16) is
                    // created once and reused on later recompositions.
                    if (remembered === Composer.Empty) {
                        remembered = ag.obraria.virtualstadium.datasdk.network.s(16)
                        p1.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    sourceInformationMarkerEnd(p1)
                    invokeComposable(p1, 48) { DoubleArrowButton(onClick = onClick) }
                } else p1.skipToGroupEnd()
            }
            // Returns whatever renderContent yields instead of falling through to Unit.
            7 -> return ActiveRewardProgressState.renderContent(p1 as Composer, p2 as Int)
            // Returns the result of c directly, like branch 7.
            8 -> return com.bellera.sdk.internal.e.c(p1 as Composer, p2 as Int)
            9 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, 1 and p2)) {
                    // Builds a Layout node by hand: a box policy centres a ProgressBar inside a
                    // modifier that fills the available space.
                    val fillModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(p1, 1042775818, "")
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                        Alignment.Center,
                        false
                    )
                    // The key hash from this call is written to the node later through
                    // SetCompositeKeyHash.
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143,
                        p1,
                        p1,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The local map and the materialized modifier are taken before node work, then
                    // applied by the updaters below.
                    val localMap = p1.g()
                    val modifier = ComposeModifiers.materializeModifier(p1, fillModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(p1, -553112988, "")
                    // A null C() result leads to invalidApplier before any node is touched.
                    if (p1.C() == null) {
                        ComposerCalls.invalidApplier()
                    }
                    p1.l()
                    // When B() is true the factory goes to S(), and otherwise h() is called. Both
                    // paths then run the same updaters.
                    if (p1.B()) {
                        p1.S(factory)
                    } else {
                        p1.h()
                    }
                    // The updaters run in a fixed order: measure policy, resolved locals, key
                    // hash, the deactivated-node reconcile, then the modifier.
                    updaterSet(p1, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(p1, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(p1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(p1, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(p1, 1833054614, "")
                    sourceInformationMarkerStart(p1, 1133572112, "")
                    // Progress is 0.0f, and the indicator and track colours are read from the
                    // current KdsTheme colour scheme.
                    ProgressBar(
                        0.0f,
                        0,
                        3,
                        KdsTheme.getColorScheme(p1).accent().indicator.primary,
                        KdsTheme.getColorScheme(p1).surface.track.primary,
                        p1,
                        null
                    )
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(p1, p1, p1, p1, p1)
                } else p1.skipToGroupEnd()
            }
            10 -> {
                p1 as Composer
                // Like branch 5, the forced mask runs VideoTag on every call, with no
                // shouldExecute check here.
                ArticleComposables.VideoTag(p1, updateChangedFlags(1))
            }
            11 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, 1 and p2)) {
                    // Wraps DetailedInfoAdapterLambdas.cardsLambda in kdsThemeProvider with
                    // DesignPalette(0). Branches 12 and 17 make the same call with a different
                    // lambda or palette.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        DetailedInfoAdapterLambdas.cardsLambda,
                        p1,
                        24576,
                        14
                    )
                } else p1.skipToGroupEnd()
            }
            12 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, 1 and p2)) {
                    // Differs from branch 11 only in the content lambda, here
                    // DetailedInfoComposableLambdas.bodyLambda.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        DetailedInfoComposableLambdas.bodyLambda,
                        p1,
                        24576,
                        14
                    )
                } else p1.skipToGroupEnd()
            }
            13 -> {
                p1 as Composer
                p2 as Int
                // The body is empty, so nothing is emitted either way; the check only lets the
                // group be skipped. Branches 14, 24 and 27 have the same shape.
                if (!p1.shouldExecute((p2 and 3) != 2, 1 and p2)) p1.skipToGroupEnd()
            }
            14 -> {
                p1 as Composer
                p2 as Int
                if (!p1.shouldExecute((p2 and 3) != 2, 1 and p2)) p1.skipToGroupEnd()
            }
            15 -> {
                p1 as Composer
                (p2 as Int).let { p2Int ->
                    if (p1.shouldExecute((p2Int and 3) != 2, 1 and p2Int)) {
                        sourceInformationMarkerStart(p1, -54412407, "")
                        // StateTransformFunction(12) is stored once on an empty slot and then
                        // passed into MarketNote as its callback.
                        var remembered = p1.rememberedValue()
                        if (remembered === Composer.Empty) {
                            remembered = StateTransformFunction(12)
                            p1.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val eachCallback = remembered as (Any?) -> Unit
                        sourceInformationMarkerEnd(p1)
                        invokeComposable(p1, 0) { NoteTooltip(MarketNote("", null, eachCallback)) }
                    } else p1.skipToGroupEnd()
                }
            }
            16 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, 1 and p2)) {
                    // The pulse runs between the theme's primary and secondary skeleton pulse
                    // colours.
                    val transitionState = animatePulse(
                        KdsTheme.getColorScheme(p1).skeleton().pulse.primary,
                        KdsTheme.getColorScheme(p1).skeleton().pulse.secondary,
                        750,
                        p1,
                        384,
                        0
                    )
                    sourceInformationMarkerStart(p1, -118285695, "")
                    val changed = p1.u(transitionState)
                    var remembered = p1.rememberedValue()
                    // This slot is rebuilt from the current transitionState whenever
                    // u(transitionState) returns true, not only on first composition.
                    if (changed || remembered === Composer.Empty) {
                        remembered = OfferBannerHolder.InfiniteTransitionColorFunction(transitionState)
                        p1.updateRememberedValue(remembered)
                    }
                    val colorFunction = remembered as Function0<*>
                    sourceInformationMarkerEnd(p1)
                    // Only the top edge gets padding, taken from the theme's small spacing; the
                    // other edges get none.
                    OfferBannerComposables.OfferBannerList(
                        0,
                        p1,
                        Modifier.fillMaxWidth().padding(top = KdsTheme.getSemanticsLocal(p1).spacingSmall),
                        colorFunction
                    )
                } else p1.skipToGroupEnd()
            }
            17 -> {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute((p2 and 3) != 2, 1 and p2)) {
                    // Same shape as branches 11 and 12, with KdsButtonConfig(0) as the palette and
                    // VirtualsLambdas.contentLambda as the content.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        ColorPalette.KdsButtonConfig(0),
                        false,
                        false,
                        null,
                        VirtualsLambdas.contentLambda,
                        p1,
                        24576,
                        14
                    )
                } else p1.skipToGroupEnd()
            }
            22 -> {
                // p1 is never read; only the item's name and id go to ModelUtils.concat.
                p2 as FeedConfigItem
                return ModelUtils.concat(p2.name, p2.id)
            }
            23 -> {
                // The argument roles are reversed here: p1 is the Int and p2 the item, and
                // groupId, p1 and "-" go to MiscHelpers2.joinAround.
                p1 as Int
                p2 as LeaderboardGroupItem
                return (MiscHelpers2.joinAround(p2.groupId, p1, "-"))
            }
            24 -> {
                p1 as Composer
                (p2 as Int).let { p2Int ->
                    if (!p1.shouldExecute((p2Int and 3) != 2, p2Int and 1)) p1.skipToGroupEnd()
                }
            }
            25 -> {
                p1 as Composer
                p2 as Int
                // Fixed sample title, body and count strings, so every run shows the same card
                // with medium theme padding on all sides.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) BetAnalysisComposables.BetAnalysisCard(
                    3462,
                    32,
                    p1,
                    Modifier.padding(KdsTheme.getSemanticsLocal(p1).spacingMedium),
                    ("4-Fold Accumulator Deep Dive: 31.08 Odds Analysis"),
                    ("Strong value in this 4-fold! Real Madrid at home vs Barcelona with 0% margin, Southampton's away form is solid, and CF Estrela has been performing well. Argentina (F) rounds out this accumulator nicely. From a tactical perspective, Madrid should dominate possession for long spells. Another key point is the expected tempo of the game. This does not look like a slow, cagey fixture where one side will sit back for ninety minutes."),
                    ("2.5K"),
                    null,
                    true
                ) else p1.skipToGroupEnd()
            }
            26 -> {
                p1 as Composer
                (p2 as Int).let { p2Int ->
                    if (p1.shouldExecute((p2Int and 3) != 2, p2Int and 1)) {
                        // The badge is built fresh on each run, unlike the two callbacks, which
                        // come from remembered slots.
                        val badge = BadgeCardUiModel(BadgeCardKind.NOT_ELIGIBLE_PRIVATE, 0, 14)
                        sourceInformationMarkerStart(p1, 423266168, "")
                        var remembered = p1.rememberedValue()
                        if (remembered === Composer.Empty) {
                            remembered = DestinationProvider(4)
                            p1.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        // The second slot is read after the first, and slots are positional.
                        // Swapping the two reads would hand each cast the other's stored value.
                        // HostSupplier(6) is stored only when the slot is Empty.
                        var rememberedSecond = ModelUtils2.switchMarkerAndRead(423267480, p1, p1, "")
                        if (rememberedSecond === Composer.Empty) {
                            rememberedSecond = HostSupplier(6)
                            p1.updateRememberedValue(rememberedSecond)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onSecondClick = rememberedSecond as () -> Unit
                        sourceInformationMarkerEnd(p1)
                        BadgeCards.NotEligibleBadgeCard(badge, onClick, onSecondClick, null, p1, 438)
                    } else p1.skipToGroupEnd()
                }
            }
            27 -> {
                p1 as Composer; p2 as Int
                if (!p1.shouldExecute((p2 and 3) != 2, p2 and 1)) p1.skipToGroupEnd()
            }
            else -> {
                // Covers every unlisted input, including values above 27 and negatives.
                p1 as Composer
                val error: @Composable () -> Unit = { ErrorContent() }
                // The cast lets the composable lambda be called with the composer and a forced
                // changed mask, as branch 5 passes.
                @Suppress("UNCHECKED_CAST") (error as (Composer, Int) -> Unit)(p1, updateChangedFlags(1))
            }
        }
        // Every branch without its own return ends here.
        return Unit
    }
}

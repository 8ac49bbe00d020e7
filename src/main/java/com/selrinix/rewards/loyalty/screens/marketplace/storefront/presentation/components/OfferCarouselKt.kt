/*
 * Draws the marketplace top-offers carousel: an infinite horizontal pager of offer cards inside a
 * centered column, with page dots below it when there is more than one offer. OfferCarousel
 * remembers an infinite pager holder and one interaction source. It runs auto scrolling only while
 * the screen is visible and several offers exist. It then hands the pager a remembered page-key
 * function and a page content lambda. OfferPagerDots reads the same holder to mark the current
 * page. Both functions register restart lambdas so Compose can rerun them with their arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("OfferCarouselKt")

package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ComposerHelpers
import BranoLio.ui.models.ModelUtils
import androidx.compose.animation.core.q1
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.x
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.a0
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.presentation.composables.GameListLambda
import com.selrinix.casino.ui.composables.gameInfo.MultiContentLambda
import com.selrinix.ui.carousel.AutoScrollKt
import com.selrinix.ui.carousel.AutoSlideConfig
import com.selrinix.ui.pager.PagerIndicatorKt2
import com.selrinix.ui.utils.pager.InfiniteScrollPagerKt
import com.selrinix.ui.utils.pager.PagerStateHolder
import com.selrinix.ui.utils.visibility.LifecycleVisibilityKt
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls

fun OfferPagerDots(
    pagerHolder: PagerStateHolder?,
    count: Int,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-624272842)
    val dirty = changed or (if (restartComposer.changed(pagerHolder)) 4 else 2) or
        (if (restartComposer.changed(count)) 32 else 16)
    // OfferCarousel passes 384, which sets bit 7. With pagerHolder (2) and count (16) unchanged,
    // the mask yields 128+16+2 = 146 and the body is skipped.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The page value read from pagerState is reduced modulo pageCount, so an infinite index
        // maps back into 0..pageCount-1; for example 7 % 3 = 1.
        PagerIndicatorKt2.PagerIndicator(
            count,
            pagerHolder!!.pagerState.k() % pagerHolder.pageCount,
            ((dirty shr 3) and 0xe) or 0x180,
            0,
            restartComposer,
            modifier
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures count, changed, modifier and pagerHolder, so a rerun draws
        // the same indicator.
        scope.updateScope(MultiContentLambda(count, changed, 2, modifier, pagerHolder)::invoke)
    }
}

/**
 * option only reaches the restart lambda: after a full run it is replaced by 5, and a skipped run
 * passes it on unchanged.
 */
fun OfferCarousel(
    offers: List<*>,
    onOfferClick: Function1<*, *>,
    modifier: Modifier?,
    option: Int,
    composer: Composer?,
    changed: Int,
) {
    var current = option
    val restartComposer = composer!!.startRestartGroup(1879707031)
    val dirty = changed or (if (restartComposer.changed(offers)) 4 else 2) or
        (if (restartComposer.changedInstance(onOfferClick)) 32 else 16) or
        (if (restartComposer.changed(modifier)) 256 else 128) or 0xc00
    // 0xc00 marks option's slot, so masking with 0x493 yields 1170 (2+16+128+1024) only when
    // offers, onOfferClick and modifier all read unchanged and bit 0 is clear. In that case the
    // body is skipped.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // An empty offer list draws nothing. The restart group is closed here and the function
        // returns before any pager state is remembered, registering a restart lambda when a scope
        // exists.
        if (offers.isEmpty()) {
            val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GameListLambda(changed, 1, modifier, offers, onOfferClick)::invoke)
                return
            }
            return
        }
        val pagerHolder: PagerStateHolder =
            InfiniteScrollPagerKt.rememberInfinitePagerState(offers.size, 0, 14, restartComposer)
        sourceInformationMarkerStart(restartComposer, -1782762818, "")
        // A single interaction source is read from the slot table, or created through
        // ComposerHelpers when the slot is empty. It is shared by the auto-slide config and every
        // offer card.
        val remembered = restartComposer.rememberedValue()
        val interactionSource = (
            if (remembered === Composer.Empty) ComposerHelpers.newInteractionSource(restartComposer) else remembered
            ) as MutableInteractionSource
        sourceInformationMarkerEnd(restartComposer)
        val visible = LifecycleVisibilityKt.isScreenVisible(restartComposer)
        val hasMultipleOffers = offers.size > 1
        // Auto scrolling only runs while the screen is visible and there is more than one offer
        if (hasMultipleOffers && visible) {
            // Each branch opens a replace group with its own key, so a change in visibility or
            // offer count swaps the whole group. The endReplaceGroup after the branch closes
            // whichever group was opened.
            var autoSlide = ModelUtils.startReplaceGroupWithSource(
                restartComposer, 569123226, restartComposer, -1782755820, ""
            )
            // The config is created once and then reused for as long as this group stays in the
            // composition.
            if (autoSlide === Composer.Empty) {
                autoSlide = AutoSlideConfig(5, interactionSource)
                restartComposer.updateRememberedValue(autoSlide)
            }
            val autoSlideConfig = autoSlide as AutoSlideConfig
            sourceInformationMarkerEnd(restartComposer)
            AutoScrollKt.AutoScroll(pagerHolder.pagerState, autoSlideConfig, emptyArray<Boolean>(), restartComposer, 0)
        } else {
            restartComposer.startReplaceGroup(566703211)
        }
        restartComposer.endReplaceGroup()
        val spacing: Arrangement.HorizontalOrVertical =
            Arrangement.spacedBy(KdsTheme.dimensions(restartComposer).itemSpacing)
        sourceInformationMarkerStart(restartComposer, 1341605231, "")
        // The column layout is inlined from here. It builds a measure policy with item spacing and
        // centered children. It then emits a node, created on first insertion and reused
        // afterwards, and writes the measure policy, composition locals, key hash and modifier to
        // it through updaters.
        val measurePolicy: x = ComposerCalls.columnMeasurePolicy(spacing, Alignment.CenterHorizontally, restartComposer, 48)
        val keyHash = MultiTypeCallback.startMarkerAndKeyHash(
            -1159599143, restartComposer, restartComposer,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(restartComposer, modifier)
        val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
        // Composition cannot continue without an applier, so a missing one is reported and the
        // call throws.
        if (restartComposer.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        updaterSet(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 2093002350, "")
        sourceInformationMarkerStart(restartComposer, -666692959, "")
        val pagerState: PagerState = pagerHolder.pagerState
        val pagerModifier = Modifier.fillMaxWidth().testTag("marketplace_top_offers_carousel")
        sourceInformationMarkerStart(restartComposer, -1545522632, "")
        // The page-key function is rebuilt when offers read changed (slot value 4) or when
        // pagerHolder differs from the previous composition.
        val invalid = ((dirty and 0xe) == 4) or restartComposer.changed(pagerHolder)
        var pageKeyValue = restartComposer.rememberedValue()
        if (invalid || pageKeyValue === Composer.Empty) {
            pageKeyValue = q1(offers, pagerHolder, 9)
            restartComposer.updateRememberedValue(pageKeyValue)
        }
        val pageKey = pageKeyValue as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        // The page content uses StorefrontContentLambda with kind 0, capturing offers, the holder,
        // the click callback and the shared interaction source.
        val pageContent: ComposableLambdaImpl = composableLambda(restartComposer, -1404354048, true, StorefrontContentLambda(offers, pagerHolder, onOfferClick, interactionSource, 0))
        a0.a(
            pagerState, pagerModifier, null, PageSize.a_2.a, 1, 0.0f, null, null, false, pageKey, null, null, null,
            pageContent, restartComposer, 27696, 24576, 15332
        )
        // Dots are shown only for two or more offers, and separate group keys keep the two layouts
        // apart.
        if (hasMultipleOffers) {
            restartComposer.startReplaceGroup(-665991430)
            OfferPagerDots(pagerHolder, offers.size, Modifier.testTag("marketplace_top_offers_dots"), restartComposer, 384)
        } else {
            restartComposer.startReplaceGroup(-669623359)
        }
        restartComposer.endReplaceGroup()
        InsetsPaddingListener.endColumn(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
        // After a full run, the value handed to the restart lambda becomes 5.
        current = 5
    } else {
        restartComposer.skipToGroupEnd()
    }
    // If the composer provides no scope, the function returns without registering a restart
    // lambda.
    val scope: ScopeUpdateScope = restartComposer.endRestartGroup() ?: return
    scope.d = androidx.lifecycle.compose.e(current, changed, modifier, offers, onOfferClick)
}

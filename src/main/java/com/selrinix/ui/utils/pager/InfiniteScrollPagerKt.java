/*
 * Builds and remembers a pager state whose page count can be a large multiple of the real page
 * count, so a short set of pages can be swiped in either direction for a long time. The real count
 * is multiplied by a remembered iteration count, and the pager starts at the middle of that
 * virtual range. A launched effect hands the pager and the counts to scrollToVirtualPage, and the
 * result is wrapped with the real count in a PagerStateHolder. Each remembered value is rebuilt
 * only when the inputs it is keyed on change, and the source-information markers open and close as
 * nested pairs that must stay balanced.
 */
package com.selrinix.ui.utils.pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfiniteScrollPagerKt {

    @NotNull
    public static final PagerStateHolder rememberInfiniteScrollPagerState(int pageCount, int changed, int defaults, @Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -117962326, "");
        // With enough pages the real pages are repeated so the pager can scroll practically forever
        boolean isInfinite = pageCount >= ((defaults & 8) != 0 ? 2 : 3);
        ComposerKt.sourceInformationMarkerStart(composer, -1692636301, "");
        boolean iterationsChanged = composer.changed(pageCount) | composer.changed(1000) | composer.changed(isInfinite);
        Object iterationsSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (iterationsChanged || iterationsSlot == empty) {
            // 1000 repeats when infinite and otherwise 1, so in the plain case totalPageCount
            // equals pageCount and the start page is 0.
            iterationsSlot = isInfinite ? 1000 : 1;
            composer.updateRememberedValue(iterationsSlot);
        }
        int iterations = ((Number) iterationsSlot).intValue();
        ComposerKt.sourceInformationMarkerEnd(composer);
        int totalPageCount = pageCount * iterations;
        // Start in the middle so the user can scroll both ways
        int initialPage = isInfinite ? totalPageCount / 2 : 0;
        ComposerKt.sourceInformationMarkerStart(composer, -1692623522, "");
        boolean totalChanged = composer.changed(totalPageCount);
        Object pageCountSlot = composer.rememberedValue();
        if (totalChanged || pageCountSlot == empty) {
            // Keyed on totalPageCount, so rememberPagerState receives the same provider instance
            // until the virtual count changes.
            pageCountSlot = (Function0<Integer>) () -> totalPageCount;
            composer.updateRememberedValue(pageCountSlot);
        }
        Function0 pageCountProvider = (Function0) pageCountSlot;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // rememberPagerState applies initialPage only when it first creates the state, so a later
        // change of the middle page does not move an existing pager.
        PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, 0.0f, pageCountProvider, composer, 0, 2);
        ComposerKt.sourceInformationMarkerStart(composer, -1692620396, "");
        boolean effectChanged = composer.changed(pagerState) | composer.changed(iterations) | composer.changed(pageCount) | composer.changed(totalPageCount);
        Object effectSlot = composer.rememberedValue();
        if (effectChanged || effectSlot == empty) {
            effectSlot = (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> InfiniteScrollPagerStateKt.scrollToVirtualPage(pagerState, iterations, pageCount, totalPageCount, continuation);
            composer.updateRememberedValue(effectSlot);
        }
        Function2 effect = (Function2) effectSlot;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // LaunchedEffect restarts, cancelling the running coroutine, only when iterations or
        // pageCount change. The remembered block is also refreshed when the pager state or total
        // change, but a new block alone does not restart the effect.
        EffectsKt.LaunchedEffect(Integer.valueOf(iterations), Integer.valueOf(pageCount), effect, composer, 0);
        ComposerKt.sourceInformationMarkerStart(composer, -1692601592, "");
        boolean holderChanged = composer.changed(pagerState) | composer.changed(totalPageCount) | composer.changed(pageCount);
        Object holderSlot = composer.rememberedValue();
        if (holderChanged || holderSlot == empty) {
            // The holder pairs the pager state with the real page count, not the virtual one.
            holderSlot = new PagerStateHolder(pagerState, pageCount);
            composer.updateRememberedValue(holderSlot);
        }
        PagerStateHolder pagerStateHolder = (PagerStateHolder) holderSlot;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return pagerStateHolder;
    }
}

/*
 * Packs three different recompose-restart callbacks into one Function2 class, chosen by the int
 * kind fixed at construction. The single Object field content holds what the chosen target needs:
 * a List for InsightsCarousel.renderImages, a ComposableLambdaImpl for
 * LargeCarouselKt.CarouselLayout, or a QuickStatsDialogView whose Content is called. invoke casts
 * content to the type its kind expects, so a mismatched pair fails with ClassCastException only
 * when the runtime replays the call.
 */
package com.selrinix.sportsbook.market.insights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ralmeTec.ui.composables.largeCarousel.LargeCarouselKt;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegateLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * changedFlags comes first and kind second, unlike the field order. Kind 0 needs a List, kind
     * 1 a ComposableLambdaImpl, and any other value a QuickStatsDialogView.
     */
    public ComposableDelegateLambda(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // kind selects which composable this restart lambda re-invokes
        switch (this.kind) {
            case 0: {
                List list = (List) this.content;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Each branch sets bit 0 of the captured flags before updateChangedFlags. The
                // incoming Integer is read but never used.
                InsightsCarousel.renderImages(list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                LargeCarouselKt.CarouselLayout(composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1, negatives included, lands here.
            default: {
                QuickStatsDialogView quickStatsDialogView = (QuickStatsDialogView) this.content;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                quickStatsDialogView.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 1 that types content as ComposableLambdaImpl, so the cast in that branch
     * cannot fail.
     */
    public ComposableDelegateLambda(ComposableLambdaImpl content, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}

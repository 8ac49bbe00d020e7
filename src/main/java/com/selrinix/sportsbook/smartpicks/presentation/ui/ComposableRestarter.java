/*
 * Stores a restart callback on a recompose scope so Compose can re-run one modifier-only
 * composable by itself. kind picks the target: values 0 to 6 each map to one composable, and any
 * other value falls through to the comments shimmer. When invoked with a Composer, it ignores the
 * int argument. It builds changed flags from the constant 1 through updateChangedFlags and calls
 * the target with those flags, the composer and the held modifier. renderCarousel creates it with
 * kind 0 after closing its restart group.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.login.playerprotection.activity.PlayerProtectionActivityComposables;
import common.login.sessionovercontent.SessionOverComposables;
import ralmeTec.ui.composables.multiTabs.MultiTabsSkeleton;
import gr.valdelor.sportsbook.searchcopilot.ui.composable.SearchTabsComposable;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventLoadingKt;
import social.ui.components.activity.listSkeletons.ActivityListSkeletonsKt;
import social.ui.components.comments.ShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRestarter implements Function2 {
    /**
     * Chooses the branch in invoke; it is never checked against a range, so out-of-range values
     * land on the default branch instead of failing.
     */
    public final int kind;
    /**
     * Handed back unchanged to whichever composable kind selects; renderCarousel stores the empty
     * Modifier.Companion here when its body ran.
     */
    public final Modifier modifier;

    public ComposableRestarter(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0:
                // Only the Composer is used. The Integer is unboxed and dropped, so any other type
                // in the second slot throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The 1 sets the lowest changed bit. renderCarousel reads that bit in
                // shouldExecute, so a restart always runs its body and does not skip.
                SmartPicksLayouts.renderCarousel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerProtectionActivityComposables.WelcomeHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SessionOverComposables.SessionOverHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MultiTabsSkeleton.Skeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer4, modifier);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchTabsComposable.renderSpacer(RecomposeScopeImplKt.updateChangedFlags(1), composer5, modifier);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ThemedEventLoadingKt.ThemedEventLoadingCard(RecomposeScopeImplKt.updateChangedFlags(1), composer6, modifier);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActivityListSkeletonsKt.ListSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer7, modifier);
                return Unit.INSTANCE;
            // Catches every kind other than 0 to 6, so kind 7 or -1 both end up here.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShimmerKt.CommentsShimmer(RecomposeScopeImplKt.updateChangedFlags(1), composer8, modifier);
                return Unit.INSTANCE;
        }
    }
}

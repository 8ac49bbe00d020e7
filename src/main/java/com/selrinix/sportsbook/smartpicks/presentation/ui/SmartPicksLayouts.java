/*
 * Provides two loading placeholders for the smart picks area, written directly against the Compose
 * runtime. renderCarousel builds a padded column holding a pulsing title bar and a lazy list call
 * fed by a remembered list state, a content padding and a fling behaviour. renderBanner draws a
 * fixed-size card whose content lambda captures a pulse animation. Both follow the restartable
 * pattern: open a restart group, run or skip the body by the changed mask, close the group, then
 * register a callback that re-invokes the function with the chosen modifier.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import renlaFen.presentation.screens.SwitchContentLambda;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.gestures.f1;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.r3;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.listing.ListingContentLambda2;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public final class SmartPicksLayouts {
    /**
     * Reads the skeleton colours and spacing from the theme's composition locals. It therefore has
     * to run inside a composition that provides them.
     */
    public static final void renderCarousel(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Modifier modifier2;
        // This startRestartGroup must be matched by the endRestartGroup below on both branches,
        // including the skip branch, or the group structure of the composition breaks.
        Composer groupComposer = composer.startRestartGroup(-60972688);
        // The modifier parameter is always treated as defaulted.
        int i2 = i | 6;
        // Worked trace: a restart passes i = 1, so i2 = 7 and i2 & 3 = 3, which always runs the
        // body. A caller passing 0 gets i2 = 6 and i2 & 3 = 2, so the body can be skipped when
        // shouldExecute allows it.
        if (groupComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Remembered in the composition, so the list position survives recomposition. The two
            // zeros are the initial first visible index and scroll offset.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, groupComposer, 0, 3);
            // Animates between the theme's skeleton start and end colours. A value from it becomes
            // the title bar background below.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(groupComposer).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(groupComposer).getBackground().getSkeleton().getEnd(), 0, groupComposer, 0, 4);
            float horizontal = KdsTheme.getSemanticsLocal(groupComposer).getMedium();
            float vertical = KdsTheme.getSemanticsLocal(groupComposer).getMedium();
            // The restart callback at the end captures this empty modifier, not the argument that
            // was passed in.
            modifier2 = Modifier.Companion;
            Modifier padded = JavaComposeBridge.padding(modifier2, horizontal, vertical);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1341605231, "");
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), groupComposer, 0);
            // The returned hash is written to the column node through SetCompositeKeyHash below.
            int compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // Read before the node is created or reused, so the node resolves composition locals
            // as they stand at this point.
            CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            // Composed modifiers in padded are expanded within this composer before the result is
            // set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");
            // A layout node cannot be emitted without an applier. invalidApplier throws, so the
            // throw on the next line is never reached.
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition, getInserting is true and a fresh node is built from the
            // ComposeUiNode constructor. On later passes the existing node is reused and only the
            // updates below touch it.
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(function0);
            } else {
                groupComposer.useNode();
            }
            // These updates give the column node its measure policy, locals, key hash and the
            // padded modifier in turn.
            JavaComposeBridge.updaterSet(groupComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(groupComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(groupComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(groupComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(groupComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(groupComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, 570325169, "");
            // Title bar placeholder, 201 by 16, with the pulsing colour and rounded corners of the
            // medium spacing. It starts from the empty modifier, so the column's padding is not
            // applied to it a second time.
            androidx.compose.foundation.layout.BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.size(modifier2, 201, 16), arch.compose.JavaComposeBridge.colorValue(pulse.d.getValue()), JavaComposeBridge.roundedCornerShape(KdsTheme.getSemanticsLocal(groupComposer).getMedium())), groupComposer, 0);
            androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(4, 0.0F);
            // Built from listState, so it acts on the same list state that the list call below
            // receives.
            f1 flingBehavior = androidx.compose.foundation.gestures.snapping.f.b(listState, androidx.compose.foundation.gestures.snapping.o.b_2.a, groupComposer, 48, 0);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 18414047, "");
            // rememberedValue returns the Empty marker only when nothing has been stored yet. In
            // that case a new content instance is created and stored, and later passes reuse it so
            // the list keeps the same content function.
            Object content = groupComposer.rememberedValue();
            if (content == Composer.Companion.getEmpty()) {
                content = new r3(13);
                groupComposer.updateRememberedValue(content);
            }
            Function1 function1 = (Function1) content;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            // The list receives listState, contentPadding, flingBehavior and the remembered
            // content. The two trailing ints are that call's changed and default masks.
            androidx.compose.foundation.lazy.d.b(null, listState, contentPadding, null, null, flingBehavior, false, null, function1, groupComposer, 805306752, 441);
            InsetsPaddingListener.closeLayout(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
        } else {
            // Skip branch: the earlier content stays in place, and the caller's modifier rather
            // than the empty one goes to the restart callback.
            modifier2 = modifier;
            groupComposer.skipToGroupEnd();
        }
        // The result is null when there is no recompose scope to update, and then no restart
        // callback is registered.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // ComposableRestarter with kind 0 calls renderCarousel again with changed flags built
            // from 1. By the trace above, that restart always runs the body.
            scope.updateScope( new ComposableRestarter(modifier2, i, 0));
        }
    }

    /**
     * Uses the same restart pattern as renderCarousel, checked with the same i | 6 and
     * shouldExecute test. It draws a 332 by 164 card with large rounded corners and the theme's
     * primary surface colour.
     */
    public static final void renderBanner(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2;
        Modifier modifier2;
        Composer groupComposer = composer.startRestartGroup(49718234);
        // The modifier parameter is always treated as defaulted.
        int i2 = i | 6;
        if (groupComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(groupComposer).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(groupComposer).getBackground().getSkeleton().getEnd(), 0, groupComposer, 0, 4);
            modifier2 = Modifier.Companion;
            Modifier padded = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.size(modifier2, 332, 164), 0.0F, KdsTheme.getSemanticsLocal(groupComposer).getMedium(), 8, 0.0F);
            // Only the container colour is supplied; the remaining colour arguments are zero.
            CardColors cardColors = JavaComposeBridge.cardColors(KdsTheme.getColorScheme(groupComposer).getBackground().getSurface().getPrimary().color, 0L, 0L, 0L, groupComposer, 0, 14);
            // composableLambda stores the content block in this composer under its key with
            // tracked set to true. The block captures pulse, so the card content sees the
            // animation.
            CardKt.Card(padded, JavaComposeBridge.roundedCornerShape(KdsTheme.getSemanticsLocal(groupComposer).getLarge()), cardColors, null, null, (Function3) ComposableLambdaKt.composableLambda(groupComposer, -741517144, true, new ListingContentLambda2(pulse, 1)), groupComposer, 196608, 24);
            composer2 = groupComposer;
        } else {
            modifier2 = modifier;
            composer2 = groupComposer;
            // Skip branch: the caller's modifier is kept for the restart callback, as in
            // renderCarousel.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart goes through SwitchContentLambda with argument 5, receiving the same
            // modifier and mask as renderCarousel's callback.
            scope.updateScope( new SwitchContentLambda(modifier2, i, 5));
        }
    }
}

/*
 * Restart block that re-invokes one of three composables with the arguments captured at
 * construction. Each constructor sets variant and stores its arguments in the shared fields, and
 * invoke casts those fields back to the types the chosen target expects. Variant 0 calls
 * SnackbarComposables2.SnackbarContent, variant 1 calls TopEventsContentKt.topEventsContent, and
 * variant 2 calls PointsDetailsScreenKt.PointsDetailsScreen. In every branch obj is used as the
 * Composer.
 */
package com.selrinix.ui.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsContentKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsMoreState;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsState;

public final class SnackbarLambda implements Function2 {
    public final Function0 onDismiss;
    public final kotlin.Function onClick;
    public final int changed;
    public final int flags;
    public final int variant;
    /**
     * The four Object fields are untyped slots whose meaning depends on variant. A constructor and
     * its invoke branch must agree on which argument sits in which slot, or the casts fail.
     */
    public final Object content;
    public final Object modifier;
    public final Object state;
    public final Object onAction;

    /**
     * Variant 1 stores the select callback in modifier and the event in state, matching the casts
     * in the topEventsContent branch.
     */
    public SnackbarLambda(TopEventsMoreState topEventsMoreState, int changed, TopEventsUiEvent topEventsUiEvent, Function1 onSelect, Function1 onAction, Function0 onDismiss, Function1 onClick, int flags) {
        this.variant = 1;
        this.content = topEventsMoreState;
        this.changed = changed;
        this.state = topEventsUiEvent;
        this.modifier = onSelect;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiText text = (UiText) this.content;
                Modifier modifier = (Modifier) this.modifier;
                UiText actionText = (UiText) this.state;
                SnackbarStyle snackbarStyle = (SnackbarStyle) this.onAction;
                Function0 onClickAction = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored changed mask gets the force bit (| 1), while flags passes through
                // unchanged.
                SnackbarComposables2.SnackbarContent(text, modifier, actionText, snackbarStyle, this.onDismiss, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // In this variant the roles swap: changed is an ordinary argument to
                // topEventsContent, and flags is the mask that receives the force bit.
                TopEventsContentKt.topEventsContent((TopEventsMoreState) this.content, this.changed, (TopEventsUiEvent) this.state, (Function1) this.modifier, (Function1) this.onAction, this.onDismiss, (Function1) this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                int i = this.changed;
                ((Integer) obj2).getClass();
                PointsDetailsScreenKt.PointsDetailsScreen((PointsDetailsState) this.content, (Modifier) this.modifier, this.onDismiss, (Function0) this.onClick, (Function1) this.state, (Function2) this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 puts text, action text and style into content, state and onAction for the
     * SnackbarContent branch.
     */
    public SnackbarLambda(UiText text, Modifier modifier, UiText actionText, SnackbarStyle snackbarStyle, Function0 onDismiss, Function0 onClick, int changed, int flags) {
        this.variant = 0;
        this.content = text;
        this.modifier = modifier;
        this.state = actionText;
        this.onAction = snackbarStyle;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Variant 2 stores the event callback in state and the two-argument callback in onAction; the
     * PointsDetailsScreen branch reads them back from there.
     */
    public SnackbarLambda(PointsDetailsState pointsDetailsState, Modifier modifier, Function0 onDismiss, Function0 onClick, Function1 onEvent, Function2 onAction, int changed, int flags) {
        this.variant = 2;
        this.content = pointsDetailsState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.state = onEvent;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }
}

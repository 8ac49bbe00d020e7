/*
 * Packages the arguments of one of two composables so that a Compose host can run it later with a
 * Composer and an int; the constructor used sets classId. Case 0 passes a view model, three
 * modifiers, the Accompanist permission state and a session state, plus the caller's int, to the
 * screen-content composable and returns its result. Case 1 renders a footer from a UI model, a
 * callback, an action dispatcher, a modifier and two content lambdas, then returns Unit.
 */
package com.bellera.sdk.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.accompanist.permissions.PermissionState;
import com.bellera.sdk.internal.SessionState;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;
import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel;
import gr.valdelor.sportsbook.ui.composables.footer.PreEventFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BelleraScreenLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * The field names fit case 0 only: in case 1, viewModel holds the footer model,
     * contentModifier a Function1, footerModifier an ActionDispatcher, and permission and state
     * the two Function2 lambdas.
     */
    public final Object contentModifier;
    public final Object footerModifier;
    public final Modifier modifier;
    public final Object permission;
    public final Object state;
    public final Object viewModel;

    public BelleraScreenLambda(BelleraViewModel belleraViewModel, Modifier modifier2, PermissionState permissionState, Modifier modifier3, Modifier modifier4, SessionState sessionState) {
        this.classId = 0;
        this.viewModel = belleraViewModel;
        this.modifier = modifier2;
        this.permission = permissionState;
        this.contentModifier = modifier3;
        this.footerModifier = modifier4;
        this.state = sessionState;
    }

    /**
     * The trailing int is never stored; case 1 always passes the fixed value 221185 through updateChangedFlags.
     */
    public BelleraScreenLambda(FooterUiModel footerUiModel, Function1 function1, ActionDispatcher actionDispatcher, Modifier modifier2, Function2 function2, Function2 function22, int i) {
        this.classId = 1;
        this.viewModel = footerUiModel;
        this.contentModifier = function1;
        this.footerModifier = actionDispatcher;
        this.modifier = modifier2;
        this.permission = function2;
        this.state = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return BelleraScreenKt.showScreenContent((BelleraViewModel) this.viewModel, this.modifier, (PermissionState) this.permission, (Modifier) this.contentModifier, (Modifier) this.footerModifier, (SessionState) this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Only the second constructor sets classId 1, so these casts match the types it
                // stored.
                FooterUiModel footerUiModel = (FooterUiModel) this.viewModel;
                Modifier modifier2 = this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PreEventFooterKt.FooterContent(footerUiModel, (Function1) this.contentModifier, (ActionDispatcher) this.footerModifier, modifier2, (Function2) this.permission, (Function2) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
        }
    }
}

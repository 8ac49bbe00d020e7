/*
 * Dismiss callback for a toast shown through Compose. Invoking it clears the toast state and sets
 * the visibility state to false, then launches a coroutine in the given scope that is handed the
 * container, the compose view and the data model. Both state writes happen synchronously before
 * the launch, so the new values are already in place when the coroutine is scheduled.
 */
package common.services.responsible_gaming.top_notification.ui;

import kotlinx.coroutines.BuildersKt;
import ag.obraria.virtualstadium.datasdk.model.m;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ToastDismissAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState $toastState$delegate;
    public final MutableState $visibleState$delegate;
    public final ViewGroup $container;
    public final ComposeView $composeView;
    public final m $dataModel;

    public ToastDismissAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ViewGroup viewGroup, ComposeView composeView, m dataModel) {
        this.$scope = coroutineScope;
        this.$toastState$delegate = mutableState;
        this.$visibleState$delegate = mutableState2;
        this.$container = viewGroup;
        this.$composeView = composeView;
        this.$dataModel = dataModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Writing null instead of keeping the old model means later reads of this state find no
        // toast model.
        this.$toastState$delegate.setValue(null);
        Boolean hidden = Boolean.FALSE;
        this.$visibleState$delegate.setValue(hidden);
        LastLoginActionToastComposeHelper$displayLastLoginActionToast$2$1$2$1$1$1 removeToast = new LastLoginActionToastComposeHelper$displayLastLoginActionToast$2$1$2$1$1$1(this.$container,
                this.$composeView, this.$dataModel, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the block right away; invoke returns Unit without waiting for the block to
        // run.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, removeToast);
        return Unit.INSTANCE;
    }
}

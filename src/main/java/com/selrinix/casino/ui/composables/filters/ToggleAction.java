/*
 * Runs one of three deferred actions, chosen by kind: send a flipped boolean to a callback,
 * animate a toolbar avatar, or run an action only when a flag is set.
 */
package com.selrinix.casino.ui.composables.filters;

import common.views.toolbar.NativeToolbarView;
import common.views.toolbar.ToolbarInitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ToggleAction(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public ToggleAction(Function0 action, boolean value) {
        this.kind = 2;
        this.value = value;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 1:
                NativeToolbarView self = (NativeToolbarView) this.target;
                boolean show = this.value;
                // Scales the avatar toward 0 and passes ToolbarInitAction, built from the toolbar
                // and the stored flag, as the last argument.
                NativeToolbarView.animateImageScale(self.userAvatar, 0.0f, new ag.obraria.virtualstadium.datasdk.network.t(18), new ToolbarInitAction(self, show));
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.target;
                boolean canScroll = this.value;
                // The action runs only when the flag is true; when it is false, invoke does
                // nothing.
                if (canScroll) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

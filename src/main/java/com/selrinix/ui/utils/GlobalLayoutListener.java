/*
 * Global-layout listener whose kind picks the action on each layout pass: kind 0 passes the target
 * ViewGroup to TopBannerInsets.updateContentOffset, and any other kind invokes the target. The
 * target is cast only at that point, so a mismatched kind and target throws a ClassCastException
 * during layout.
 */
package com.selrinix.ui.utils;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                TopBannerInsets.updateContentOffset((ViewGroup) this.target);
                return;
            default:
                ((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2) this.target).invoke();
                return;
        }
    }
}

/*
 * Lets one Observer class serve two handlers chosen by kind. Kind 0 sends the value to the
 * camera's static stream-state handler with target as the camera; any other kind sends it to the
 * target activity's badge-style handler. A target or value of the wrong type fails with
 * ClassCastException at the cast.
 */
package de.valvidex.core.presentation.capture;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Observer;

import common.views.bottom_nav_bar.BadgeStyle;

import gr.valdelor.sportsbook.activities.SbActivity;

public final class ObserverRouter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                IDnowCameraX.onStreamStateChanged((IDnowCameraX) target, (PreviewView.StreamState) value);
                return;
            default:
                ((SbActivity) target).onBadgeStyleChanged((BadgeStyle) value);
                return;
        }
    }
}

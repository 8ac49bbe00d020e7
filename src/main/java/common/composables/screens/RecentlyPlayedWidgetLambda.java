/*
 * Re-runs one of two composables with captured arguments. Mode 0 draws a recently played game
 * card, and any other mode draws the stream player widget toggle. The two int fields swap roles
 * between modes. In mode 0 $changed holds the item index and $changed1 the changed mask; in mode 1
 * $changed is the changed mask and $changed1 the defaults. So the field that gets
 * updateChangedFlags differs between branches.
 */
package common.composables.screens;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import streamPlayer.domain.entities.StreamOverlayContent;
import streamPlayer.domain.entities.WindowState;
import streamPlayer.presentation.components.widgets.StreamPlayerWidgetToggleKt;

public final class RecentlyPlayedWidgetLambda implements Function2 {
    /**
     * The index in mode 0, and the changed mask in mode 1.
     */
    public final int $changed;
    /**
     * The changed mask in mode 0, and the defaults mask in mode 1.
     */
    public final int $changed1;
    /**
     * The recently played config in mode 0, and the ButtonContent in mode 1.
     */
    public final Object arg0;
    /**
     * The recently played model in mode 0, and the View in mode 1.
     */
    public final Object arg1;
    /**
     * The Function2 click callback in mode 0, and the WindowState in mode 1.
     */
    public final Object arg2;
    public final int mode;
    public final Modifier value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Object object;
        switch (this.mode) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                // The index is passed as-is as the first argument, and the mask comes from
                // $changed1 with its lowest bit set.
                VirtualGameCardsKt.VirtualRecentlyPlayedCard(this.$changed, (VirtualRecentlyPlayedConfig) this.arg0, (VirtualRecentlyPlayedModel) this.arg1, (Function2) this.arg2, this.value, it, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                object = Unit.INSTANCE;
                break;
            default:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Computed before the casts; the Toggle receives it and the defaults right after
                // the Composer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                StreamOverlayContent.ButtonContent buttonContent = (StreamOverlayContent.ButtonContent) this.arg0;
                View view = (View) this.arg1;
                WindowState windowState = (WindowState) this.arg2;
                Modifier modifier = this.value;
                StreamPlayerWidgetToggleKt.Toggle(modifier, buttonContent, view, windowState, it2, updatedFlags, this.$changed1);
                object = Unit.INSTANCE;
                break;
        }
        return object;
    }

    /**
     * Selects mode 1; changed and defaults land in $changed and $changed1 respectively.
     */
    public RecentlyPlayedWidgetLambda(Modifier value, StreamOverlayContent.ButtonContent buttonContent, View view, WindowState windowState, int changed, int defaults) {
        this.mode = 1;
        this.value = value;
        this.arg0 = buttonContent;
        this.arg1 = view;
        this.arg2 = windowState;
        this.$changed = changed;
        this.$changed1 = defaults;
    }

    /**
     * Selects mode 0 and stores the index in $changed and the changed mask in $changed1, unlike
     * the other constructor.
     */
    public RecentlyPlayedWidgetLambda(int index, VirtualRecentlyPlayedConfig virtualRecentlyPlayedConfig, VirtualRecentlyPlayedModel virtualRecentlyPlayedModel, Function2 onClick, Modifier modifier, int changed) {
        this.mode = 0;
        this.$changed = index;
        this.arg0 = virtualRecentlyPlayedConfig;
        this.arg1 = virtualRecentlyPlayedModel;
        this.arg2 = onClick;
        this.value = modifier;
        this.$changed1 = changed;
    }
}

/*
 * Holds the deferred arguments of one of two composables and runs it when a Compose host calls
 * invoke with a Composer and an int; each constructor fixes classId. Case 0 hands three modifiers,
 * a view model and two ints, plus the caller's int, to rerunBelleraScreenWithModifiers and returns
 * its result. Case 1 draws one recently played game item from an int, a model, a config and two
 * callbacks, and returns Unit.
 */
package com.bellera.sdk.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.screens.RecentlyPlayedScreens;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentlyPlayedLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * The names fit case 1 only in part: in case 0, modifier, config and onItemClick hold the
     * three Modifiers and onAction holds the view model.
     */
    public final Object config;
    public final int flags;
    public final Object modifier;
    public final Object onAction;
    public final Object onItemClick;
    public final int value;

    /**
     * Both ints are forwarded unchanged to rerunBelleraScreenWithModifiers along with the caller's
     * int.
     */
    public RecentlyPlayedLambda(Modifier modifier2, Modifier modifier3, Modifier modifier4, BelleraViewModel belleraViewModel, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier2;
        this.config = modifier3;
        this.onItemClick = modifier4;
        this.onAction = belleraViewModel;
        this.value = i;
        this.flags = i2;
    }

    /**
     * Here value comes first and becomes the leading argument of RecentlyPlayedGameItem, while the
     * trailing int is stored as flags and feeds its changed flags.
     */
    public RecentlyPlayedLambda(int i, VirtualRecentlyPlayedModel virtualRecentlyPlayedModel, VirtualRecentlyPlayedConfig virtualRecentlyPlayedConfig, Function1 function1, Function1 function12, int i2) {
        this.classId = 1;
        this.value = i;
        this.modifier = virtualRecentlyPlayedModel;
        this.config = virtualRecentlyPlayedConfig;
        this.onItemClick = function1;
        this.onAction = function12;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return BelleraScreenKt.rerunBelleraScreenWithModifiers((Modifier) this.modifier, (Modifier) this.config, (Modifier) this.onItemClick, (BelleraViewModel) this.onAction, this.value, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Only the second constructor sets classId 1, so these casts match the types it
                // stored.
                VirtualRecentlyPlayedModel virtualRecentlyPlayedModel = (VirtualRecentlyPlayedModel) this.modifier;
                VirtualRecentlyPlayedConfig virtualRecentlyPlayedConfig = (VirtualRecentlyPlayedConfig) this.config;
                Function1 function1 = (Function1) this.onItemClick;
                Function1 function12 = (Function1) this.onAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags is ORed with 1 through updateChangedFlags, and the caller's int is dropped.
                RecentlyPlayedScreens.RecentlyPlayedGameItem(this.value, virtualRecentlyPlayedModel, virtualRecentlyPlayedConfig, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

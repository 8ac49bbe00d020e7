/*
 * One restart lambda class shared by three composables. In invoke, kind picks whether the stored
 * modifier, three untyped arguments and two flag words go to StateLayout.Show, to r0.a, or to
 * RemoteImage. The seven-argument constructor accepts any kind, while the six-argument one fixes
 * kind 0 and takes typed text, subtitle and content arguments. Each branch casts arg1 to arg3 to
 * the types its target expects, so a kind that does not fit the stored objects fails with
 * ClassCastException at replay.
 */
package com.selrinix.rewards.common.ui.contentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.selrinix.ui.utils.UiText;
import com.bellera.sdk.internal.a1;
import com.bellera.sdk.internal.r0;
import com.bellera.sdk.ui.screens.BelleraViewModel;

import gr.valdelor.sportsbook.ui.composables.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentStateLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * Its role depends on kind. For kind 0 it is StateLayout.Show's leading int, for kind 1 it is
     * passed as is, and for the default branch it is the flag word that gets bit 0 set.
     */
    public final int changed;
    public final int changed1;
    public final Object arg3;
    public final Modifier modifier;

    public ContentStateLambda(int changed, int changed1, int kind, Modifier modifier, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // Here changed1, not changed, is the word that receives bit 0 and goes through
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1);
                StateLayout.Show(this.changed, (UiText.DynamicText) this.arg1, (UiText.DynamicText) this.arg2, this.modifier, (Function2) this.arg3, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                a1 sessionState2 = (a1) this.arg1;
                BelleraViewModel viewModel = (BelleraViewModel) this.arg2;
                Function0 function0 = (Function0) this.arg3;
                // Unlike the other branches, the runtime's flag is passed on as an int and both
                // stored words go through untouched. The call's own result is returned instead of
                // Unit.
                return r0.a(this.modifier, sessionState2, viewModel, function0, this.changed, this.changed1, (Composer) composerParam, ((Integer) changedParam).intValue());
            }
            // Any kind other than 0 and 1, for example 2, lands here.
            default: {
                Composer composer2 = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoteImageKt.RemoteImage(this.modifier, (String) this.arg1, (ContentScale) this.arg2, (Painter) this.arg3, composer2, changedFlags2, this.changed1);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentStateLambda(int changed, UiText.DynamicText text, UiText.DynamicText subtitle, Modifier modifier, Function2 composableSubtitle, int changed1) {
        this.kind = 0;
        this.changed = changed;
        this.arg1 = text;
        this.arg2 = subtitle;
        this.modifier = modifier;
        this.arg3 = composableSubtitle;
        this.changed1 = changed1;
    }
}

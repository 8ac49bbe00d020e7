/*
 * Compose content function whose kind picks one of four screens. All four share a state object, an
 * enabled flag, a dismiss callback, two further arguments and a modifier: the game top bar (0), a
 * sport picker tab (1), share-bet options (2), or a master dialog (any other kind). Fields hold
 * Object because their real type depends on kind, and invoke casts them back, so an instance built
 * with the wrong types for its kind throws ClassCastException only when it is drawn.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState;
import com.selrinix.sportsbook.sportpicker.SportPickerComposables;
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab;

import gr.valdelor.sportsbook.betting.ui.share.ShareBetSectionKt;
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.common.models.MasterV2DialogState;
import master.common.ui.MasterV2DialogScreen;

public final class DialogLambda implements Function2 {
    public final int kind;
    /**
     * Holds a FavouriteState, SportPickerUiTab, ShareBetCardConfiguration or MasterV2DialogState,
     * depending on kind.
     */
    public final Object state;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * A Function0 for kind 0, kind 2 and the default, but the tab's Shape for kind 1.
     */
    public final Object onPrimaryAction;
    /**
     * A Function0 except for kind 1, where it holds the tab's PaddingValues.
     */
    public final Object onSecondaryAction;

    /**
     * General constructor taking kind directly. No constructor stores changedFlags, so each branch
     * uses updateChangedFlags(1). Passing kind 1 here stores Function0 values where a Shape and
     * PaddingValues are read, and invoke then fails its cast.
     */
    public DialogLambda(Object state, boolean enabled, Function0 onDismiss, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FavouriteState state = (FavouriteState) this.state;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GamePlayTopBarKt.TopBar(state, this.enabled, this.onDismiss, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, this.modifier, composer, flags);
                break;
            case 1:
                SportPickerUiTab sportPickerUiTab = (SportPickerUiTab) this.state;
                Composer composer2 = (Composer) obj;
                int tabFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs here: the modifier comes before the shape and
                // padding, while the other branches put it after both actions.
                SportPickerComposables.sportTab(sportPickerUiTab, this.enabled, this.onDismiss, this.modifier, (Shape) this.onPrimaryAction, (PaddingValues) this.onSecondaryAction, composer2, tabFlags);
                break;
            case 2:
                ShareBetCardConfiguration shareBetCardConfiguration = (ShareBetCardConfiguration) this.state;
                Composer composer3 = (Composer) obj;
                int shareFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Share options take enabled before the configuration, the reverse of the other
                // branches.
                ShareBetSectionKt.ShareBetOptions(this.enabled, shareBetCardConfiguration, this.onDismiss, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, this.modifier, composer3, shareFlags);
                break;
            default:
                MasterV2DialogState masterV2DialogState = (MasterV2DialogState) this.state;
                Composer composer4 = (Composer) obj;
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MasterV2DialogScreen.ShowMasterV2Dialog(masterV2DialogState, this.enabled, this.onDismiss, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, this.modifier, composer4, dialogFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 1 and stores the shape and padding in the two action fields.
     */
    public DialogLambda(SportPickerUiTab sportPickerUiTab, boolean enabled, Function0 onDismiss, Modifier modifier, Shape graphicsArg, PaddingValues layoutArg, int changedFlags) {
        this.kind = 1;
        this.state = sportPickerUiTab;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onPrimaryAction = graphicsArg;
        this.onSecondaryAction = layoutArg;
    }

    /**
     * Fixes kind 2; the argument order mirrors ShareBetOptions.
     */
    public DialogLambda(boolean enabled, ShareBetCardConfiguration shareBetCardConfiguration, Function0 onDismiss, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.state = shareBetCardConfiguration;
        this.onDismiss = onDismiss;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
    }
}

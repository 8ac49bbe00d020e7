/*
 * Holds all twenty-three arguments of one ShareBetSheetKtKt.ShareBetSheet call plus three
 * changed-flag words, and replays the call with the composer passed to invoke. The arguments are
 * forwarded unchanged and in constructor order. Adding or reordering a parameter therefore needs
 * matching edits in the fields, the constructor and the call. visibleState is a MutableState held
 * by reference, so a replay reads its value at that time, not at construction.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.BannerData;
import ag.obraria.virtualstadium.datasdk.state.BetShareState;
import ag.obraria.virtualstadium.datasdk.state.UserState2;
import ag.obraria.virtualstadium.braleria.model.BetsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.holders.AnalyticsTracker;
import bet.action.ListEntries;

// Restart lambda that re-runs ShareBetSheet with updated changed flags.
public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final ListEntries uiState;
    public final BannerData item;
    /**
     * Reads of this state during a replay see its current value, not the value it had when this
     * object was built.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    public final AnalyticsTracker scope;
    /**
     * Two BetShareState values go to the sixth and seventh positions, and only their position
     * tells them apart.
     */
    public final BetShareState firstState;
    public final BetShareState secondState;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 onSelect;
    public final BetsState uiModel;
    public final Function2 onChange;
    /**
     * Callback arity varies: onSelect, onChange and onItemClick take two arguments, onValue takes
     * one, and the Function0 fields take none.
     */
    public final Function1 onValue;
    public final boolean enabled;
    public final boolean visible;
    public final UserState2 config;
    /**
     * items and options are both raw Lists, and the call passes the same references.
     */
    public final List items;
    public final Function2 onItemClick;
    public final List options;
    public final Function0 onClose;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Three words are kept because ShareBetSheet takes three ints after the composer.
     */
    public final int changedFlags3;

    public ScreenContentLambda(Modifier modifier, ListEntries uiState, BannerData item, androidx.compose.runtime.MutableState visibleState, AnalyticsTracker scope, BetShareState firstState, BetShareState secondState, Function0 onBack, Function0 onNext, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function2 onSelect, BetsState uiModel, Function2 onChange, Function1 onValue, boolean enabled, boolean visible, UserState2 config, List items, Function2 onItemClick, List options, Function0 onClose, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.item = item;
        this.visibleState = visibleState;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.uiModel = uiModel;
        this.onChange = onChange;
        this.onValue = onValue;
        this.enabled = enabled;
        this.visible = visible;
        this.config = config;
        this.items = items;
        this.onItemClick = onItemClick;
        this.options = options;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and ignored.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Only the first word gets bit 0 set, so a stored 16 enters updateChangedFlags as 17.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The second and third words are normalized as stored, without the extra bit.
        int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        // A mismatch between this argument order and ShareBetSheet's parameter order would only
        // show where neighbouring parameters share a type, so the order has to be kept by hand.
        ShareBetSheetKtKt.ShareBetSheet(this.modifier, this.uiState, this.item, this.visibleState, this.scope, this.firstState, this.secondState, this.onBack, this.onNext, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.uiModel, this.onChange, this.onValue, this.enabled, this.visible, this.config, this.items, this.onItemClick, this.options, this.onClose, composer, updatedFlags, updatedFlags2, updatedFlags3);
        return Unit.INSTANCE;
    }
}

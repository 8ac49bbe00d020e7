/*
 * Captures the fourteen arguments of one ChatScreen.ChatContent call, including two strings, UI
 * settings, match, flash-bet and shared match state, four callbacks, a language code and both view
 * models, and repeats the call whenever invoked with a Composer. Fourteen arguments exceed the ten
 * one mask holds, so two masks are stored and both are normalized before being passed on after the
 * Composer.
 */
package chat.ui;

import ag.obraria.virtualstadium.datasdk.model.LanguageCode;
import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.state.FlashBetState;
import ag.obraria.virtualstadium.braleria.state.MatchStateStore;
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final UISettings settings;
    public final MatchStatusBehaviorState dataState;
    public final FlashBetState viewState;
    public final MatchStateStore sharedState;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function1 onAction;
    public final LanguageCode language;
    public final SessionViewModel callbacks;
    public final ChatViewModel2 config;
    /**
     * Mask for the first ten arguments, modifier through onChange.
     */
    public final int changedFlags;
    /**
     * Despite its name, this is treated as a second change mask: it covers onAction, language,
     * callbacks and config, and is normalized like the first.
     */
    public final int defaultFlags;

    public ScreenContent(Modifier modifier, String str, String str2, UISettings uIsettings, MatchStatusBehaviorState matchStatusBehaviorState, FlashBetState flashBetState, MatchStateStore matchStateStore, Function1 function1, Function0 function0, Function1 function12, Function1 function13, LanguageCode languageCode, SessionViewModel sessionViewModel, ChatViewModel2 chatViewModel2, int i, int i2) {
        this.modifier = modifier;
        this.label = str;
        this.hint = str2;
        this.settings = uIsettings;
        this.dataState = matchStatusBehaviorState;
        this.viewState = flashBetState;
        this.sharedState = matchStateStore;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onChange = function12;
        this.onAction = function13;
        this.language = languageCode;
        this.callbacks = sessionViewModel;
        this.config = chatViewModel2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked by the cast and dereference below.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on so the restarted call is treated as forced recomposition rather than
        // skipped; updateChangedFlags then normalizes the mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No bit is forced here; a stored 0 is normalized as 0.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Argument order must match the constructor's, since each mask position refers to a fixed
        // argument.
        ChatScreen.ChatContent(modifier, label, hint, settings, dataState, viewState, sharedState, onSelect, onDismiss, onChange, onAction, language, callbacks, config, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

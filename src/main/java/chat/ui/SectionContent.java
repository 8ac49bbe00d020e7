/*
 * Captures the twelve arguments of one BetInsightsScreenKt.BetInsightsContent call and repeats
 * that call whenever invoked with a Composer. Settings, match, flash-bet and shared state, the
 * enabled flag, four callbacks and both view models keep their construction values. Three ints are
 * stored: two change masks, which are normalized, and a third mask, which is forwarded exactly as
 * received.
 */
package chat.ui;

import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.state.FlashBetState;
import ag.obraria.virtualstadium.braleria.state.MatchStateStore;
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final Modifier modifier;
    public final UISettings settings;
    public final MatchStatusBehaviorState dataState;
    public final FlashBetState viewState;
    public final MatchStateStore sharedState;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final SessionViewModel callbacks;
    public final ChatViewModel2 config;
    /**
     * Mask for the first ten arguments, modifier through onChange.
     */
    public final int changedFlags;
    /**
     * Mask for the last two arguments, callbacks and config.
     */
    public final int defaultFlags;
    /**
     * Passed to BetInsightsContent untouched, unlike the two masks above.
     */
    public final int flags;

    public SectionContent(Modifier modifier, UISettings uIsettings, MatchStatusBehaviorState matchStatusBehaviorState, FlashBetState flashBetState, MatchStateStore matchStateStore, boolean z, Function1 function1, Function1 function12, Function0 function0, Function1 function13, SessionViewModel sessionViewModel, ChatViewModel2 chatViewModel2, int i, int i2, int i3) {
        this.modifier = modifier;
        this.settings = uIsettings;
        this.dataState = matchStatusBehaviorState;
        this.viewState = flashBetState;
        this.sharedState = matchStateStore;
        this.enabled = z;
        this.onSelect = function1;
        this.onClick = function12;
        this.onDismiss = function0;
        this.onChange = function13;
        this.callbacks = sessionViewModel;
        this.config = chatViewModel2;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only in the first mask; a stored 4 is normalized from 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        BetInsightsScreenKt.BetInsightsContent(modifier, settings, dataState, viewState, sharedState, enabled, onSelect, onClick, onDismiss, onChange, callbacks, config, composer, updatedFlags, updatedFlags2, flags);
        return Unit.INSTANCE;
    }
}

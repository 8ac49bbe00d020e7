/*
 * Holds the full argument list of VirtualStadiumComposables.VirtualStadium, including two int flag
 * words, and repeats that call each time Compose invokes it with a Composer. There is no skip
 * check: invoke always makes the call and ignores its second argument. The thirteen non-flag
 * fields are passed in the order the constructor received them, followed by the composer and the
 * two processed flag words.
 */
package ag.obraria.virtualstadium.braleria.composables;

import ag.obraria.virtualstadium.datasdk.model.LanguageCode;
import ag.obraria.virtualstadium.braleria.settings.AnalyticsCallbacks;
import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.state.FlashBetState;
import ag.obraria.virtualstadium.braleria.state.MatchStateStore;
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final FlashBetState $content;
    public final MatchStatusBehaviorState $loadState;
    public final AnalyticsCallbacks $networkState;
    public final String $preferences;
    public final int $value;
    public final UISettings $settings;
    public final LanguageCode $language;
    public final Modifier $modifier;
    public final MatchStateStore $state;
    public final String $theme;
    public final int $default;
    public final Function1 onAction;
    public final Function0 onChange;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * $value and $default keep the last two int arguments unchanged, and invoke derives the flags
     * it passes from them on every call instead of storing the results.
     */
    public ComposableUpdateLambda(String str, String str2, Modifier modifier, MatchStatusBehaviorState matchStatusBehaviorState, FlashBetState flashBetState, MatchStateStore matchStateStore, UISettings uISettings, LanguageCode languageCode, Function1 function1, Function0 function0, Function1 function12, AnalyticsCallbacks analyticsCallbacks, Function1 function13, int i, int i2) {
        this.$theme = str;
        this.$preferences = str2;
        this.$modifier = modifier;
        this.$loadState = matchStatusBehaviorState;
        this.$content = flashBetState;
        this.$state = matchStateStore;
        this.$settings = uISettings;
        this.$language = languageCode;
        this.onAction = function1;
        this.onChange = function0;
        this.onDismiss = function12;
        this.$networkState = analyticsCallbacks;
        this.onSelect = function13;
        this.$value = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 of the first word before RecomposeScopeImplKt.updateChangedFlags
        // adjusts it, so a stored $value of 6 is handed over as updateChangedFlags(7). $default
        // goes through updateChangedFlags without that bit, and the flags word passed to invoke
        // plays no part.
        VirtualStadiumComposables.VirtualStadium(this.$theme, this.$preferences, this.$modifier, this.$loadState, this.$content, this.$state, this.$settings, this.$language, this.onAction, this.onChange, this.onDismiss, this.$networkState, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$value | 1), RecomposeScopeImplKt.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}

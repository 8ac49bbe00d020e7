/*
 * Captures thirteen values for a chat screen. When Compose invokes it with a Composer and an int
 * flags word, it either renders ChatScreen.ChatContent with those values or has the composer skip
 * the group. Every field is final and set once by the constructor, so each call forwards the same
 * values, and only the composer changes between calls.
 */
package ag.obraria.virtualstadium.braleria.composables;

import ag.obraria.virtualstadium.datasdk.model.LanguageCode;
import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.state.FlashBetState;
import ag.obraria.virtualstadium.braleria.state.MatchStateStore;
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState;

import analytics.ChatViewModel2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import chat.ui.ChatScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Modifier $modifier;
    public final LanguageCode $preferences;
    public final FlashBetState $settings;
    public final MatchStatusBehaviorState $state;
    public final UISettings $theme;
    public final ChatViewModel2 contentState;
    public final MatchStateStore language;
    public final String loadState;
    public final String networkState;
    public final Function1 onAction;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * The position of a constructor argument decides where its value lands in the ChatContent
     * call, whatever the field is named. For example, the first String is stored in loadState and
     * becomes ChatContent's second argument.
     */
    public ComposableContentLambda(Modifier modifier, String str, String str2, UISettings uISettings, MatchStatusBehaviorState matchStatusBehaviorState, FlashBetState flashBetState, MatchStateStore matchStateStore, Function1 function1, Function0 function0, Function1 function12, Function1 function13, LanguageCode languageCode, ChatViewModel2 chatViewModel2) {
        this.$modifier = modifier;
        this.loadState = str;
        this.networkState = str2;
        this.$theme = uISettings;
        this.$state = matchStatusBehaviorState;
        this.$settings = flashBetState;
        this.language = matchStateStore;
        this.onAction = function1;
        this.onDismiss = function0;
        this.onSelect = function12;
        this.onChange = function13;
        this.$preferences = languageCode;
        this.contentState = chatViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The first shouldExecute argument is false only when the low two bits equal 2. Flags 2
        // give (2 & 3) == 2, so false with bit 0 clear, and flags 3 give true with bit 0 set. On
        // false, skipToGroupEnd keeps what was composed before.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // ChatContent receives null as its thirteenth argument and 0 for both int arguments
            // after the composer.
            ChatScreen.ChatContent(this.$modifier, this.loadState, this.networkState, this.$theme, this.$state, this.$settings, this.language, this.onAction, this.onDismiss, this.onSelect, this.onChange, this.$preferences, null, this.contentState, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that feeds SharedBetsScreen.BetSharesContent. It remembers an open action built
 * from the scroll state and the open callback, reads the bet-share position from the UISettings
 * supplied through UISettingsProvider.defaultSettingsState, and remembers a one-argument callback
 * tied to the label state. The two remembered values sit in consecutive slots, so they must be
 * read in the same order on every execution. When the composer allows skipping, nothing is
 * remembered or read and the group is skipped.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.BetShareState;
import ag.obraria.virtualstadium.datasdk.state.UserState2;
import ag.obraria.virtualstadium.braleria.settings.BetSharePosition;
import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider;

import renlaFen.presentation.helpers.ToggleStateCallback;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareSheetLambda implements Function2 {
    public final BetShareState firstState;
    public final BetShareState secondState;
    public final Function0 onShare;
    public final Function0 onCopy;
    /**
     * One of the two inputs that decide when the open action is rebuilt.
     */
    public final androidx.compose.runtime.MutableState scrollState;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final Function0 onHide;
    public final Function2 onSelect;
    public final UserState2 config;
    /**
     * The label state is captured only when the callback is first created; a later
     * ShareSheetLambda with a different label state does not replace the callback already
     * remembered in this slot.
     */
    public final androidx.compose.runtime.MutableState label;

    public ShareSheetLambda(BetShareState firstState, BetShareState secondState, Function0 onShare, Function0 onCopy, androidx.compose.runtime.MutableState scrollState, Function0 onOpen, Function0 onRetry, Function0 onHide, Function2 onSelect, UserState2 config, androidx.compose.runtime.MutableState label) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.scrollState = scrollState;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onHide = onHide;
        this.onSelect = onSelect;
        this.config = config;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The same skip rule applies: changed 2 may skip, and any other low-two-bit value runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.MutableState scrollState = this.scrollState;
            Function0 onOpen = this.onOpen;
            // The non-short-circuit | evaluates both changed calls, so each records its input with
            // the composer; with || the second call would be skipped whenever the first is true.
            boolean invalid = composer.changed(scrollState) | composer.changed(onOpen);
            // Remembered open action, recreated when its inputs change
            Object remembered = composer.rememberedValue();
            // The action is rebuilt on first use, when the slot still holds the empty marker, or
            // when either input changed; otherwise the stored action is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The stored object is cast to Function0 below, so whatever is stored here must
                // implement it.
                remembered = new io.getstream.chat.android.client.plugin.a_2(scrollState, onOpen, 13);
                composer.updateRememberedValue(remembered);
            }
            Function0 openAction = (Function0)remembered;
            // consume reads the current value of the provider state, and the position is taken
            // from its otherSettings.
            BetSharePosition position = ((UISettings)composer.consume(UISettingsProvider.defaultSettingsState)).otherSettings.betSharePosition;
            // Remembered once for the lifetime of this composition
            Object rememberedLabel = composer.rememberedValue();
            // Only the empty check guards this slot, so the callback is created once and kept.
            if (rememberedLabel == Composer.Companion.getEmpty()) {
                rememberedLabel = new ToggleStateCallback(3, this.label);
                composer.updateRememberedValue(rememberedLabel);
            }
            Function1 onLabel = (Function1)rememberedLabel;
            // The modifier is null, openAction and onLabel take the places of the open and value
            // callbacks, and the trailing words 0 and 48 are fixed.
            SharedBetsScreen.BetSharesContent(null, this.firstState, this.secondState, this.onShare, this.onCopy, openAction, this.onRetry, this.onHide, this.onSelect, position, this.config, onLabel, composer, 0, 48);
        } else {
            // When the body is skipped, this keeps the slot layout aligned with the previous
            // composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Sends an avatar preset's prompt through onEvent. Only when the captured enabled is true and
 * loading is false does it resolve the preset's prompt string resource with the stored context and
 * emit a ChatEvent.SendPrompt; otherwise it does nothing.
 */
package copilot.views.components;

import android.content.Context;

import copilot.models.AvatarPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarClickHandler implements Function0 {
    public final boolean enabled;
    public final boolean loading;
    public final Function1 onEvent;
    public final AvatarPreset preset;
    public final Context context;

    public AvatarClickHandler(boolean enabled, boolean loading, Function1 function1, AvatarPreset avatarPreset, Context context) {
        this.enabled = enabled;
        this.loading = loading;
        this.onEvent = function1;
        this.preset = avatarPreset;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both flags are snapshots taken at construction, so the check reflects state when the
        // handler was built, not when it runs.
        if (this.enabled && !this.loading) {
            copilot.views.chat.ChatEvent.SendPrompt event = new copilot.views.chat.ChatEvent.SendPrompt(
                    new com.selrinix.ui.utils.UiText.StringResource(this.preset.getPrompt()).resolve(this.context));
            this.onEvent.invoke(event);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the send control of the chat input using enabled and loading flags captured at
 * construction. When enabled, it sends ChatEvent.Stop while loading, or else sends ChatEvent.Send
 * and clears the text if the input is non-empty. It then launches a coroutine on the given scope
 * with the platform handle. When disabled it does nothing.
 */
package copilot.views.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.w1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SendClickHandler implements Function0 {
    public final boolean enabled;
    public final boolean loading;
    public final Function1 onEvent;
    public final CoroutineScope scope;
    public final MutableState inputText;
    public final w1 platformHandle;

    public SendClickHandler(boolean enabled, boolean loading, Function1 function1, CoroutineScope scope, MutableState inputText, w1 platformHandle) {
        this.enabled = enabled;
        this.loading = loading;
        this.onEvent = function1;
        this.scope = scope;
        this.inputText = inputText;
        this.platformHandle = platformHandle;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            boolean loading = this.loading;
            Function1 onEvent = this.onEvent;
            if (loading) {
                onEvent.invoke(copilot.views.chat.ChatEvent.Stop.INSTANCE);
            } else {
                MutableState inputText = this.inputText;
                // Empty input sends no event, yet the coroutine below is still launched.
                if (((String) inputText.getValue()).length() > 0) {
                    onEvent.invoke(copilot.views.chat.ChatEvent.Send.INSTANCE);
                    inputText.setValue("");
                }
            }
            ChatInputViewKt$ChatInputView$1$2$4$1$1 block = new ChatInputViewKt$ChatInputView$1$2$4$1$1(this.platformHandle, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}

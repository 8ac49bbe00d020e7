/*
 * Builds a text action for one assistant message. On each call it reads the current segments
 * state, joins the segments into text with the stored context, and passes that text and an
 * IndexedLongLambda built from id and 2 to ComposeActions.withCallback, returning its result.
 */
package copilot.views.components;

import android.content.Context;

import copilot.models.ChatMessage;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MessageTextAction implements Function0 {
    public final ChatMessage.AssistantChatMessage copyMessage;
    public final Context context;
    public final long id;

    public MessageTextAction(ChatMessage.AssistantChatMessage assistantChatMessage, Context context, long id) {
        this.copyMessage = assistantChatMessage;
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        List segments = (List) this.copyMessage.segments.getValue();
        return com.selrinix.ui.compose.ComposeActions.withCallback(
                com.selrinix.ui.utils.TextFormatting.joinToText(this.context, "", segments),
                new com.selrinix.remoteconfig.client.firebase.IndexedLongLambda(this.id, 2));
    }
}

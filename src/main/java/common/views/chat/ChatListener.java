/*
 * Callback contract reporting changes to the chat's visibility and to its enabled state.
 */
package common.views.chat;

public interface ChatListener {
    void onChatVisibilityChanged(boolean isVisible);

    void onChatEnabledChanged(boolean isEnabled);
}

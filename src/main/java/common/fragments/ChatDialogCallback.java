/*
 * Single-method callback that receives a ChatDialogFragment when it is ready.
 */
package common.fragments;

public interface ChatDialogCallback {
    void onChatDialogReady(ChatDialogFragment chatDialogFragment);
}

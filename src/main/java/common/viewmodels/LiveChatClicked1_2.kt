/*
 * Emits StartActivity for chatIntent first, then OpenChat, each emit awaited in turn.
 */
package common.viewmodels

import android.content.Intent

suspend fun MyAccountViewModel.liveChatClicked1_2(chatIntent: Intent) {
    eventChannel.emit(MyAccountAction.StartActivity(chatIntent))
    eventChannel.emit(MyAccountAction.OpenChat)
}

/*
 * Emits the same two events as liveChatClicked1_2: StartActivity with chatIntent, followed by
 * OpenChat.
 */
package common.viewmodels

import android.content.Intent

suspend fun MyAccountViewModel.liveChatClicked2_1(chatIntent: Intent) {
    eventChannel.emit(MyAccountAction.StartActivity(chatIntent))
    eventChannel.emit(MyAccountAction.OpenChat)
}

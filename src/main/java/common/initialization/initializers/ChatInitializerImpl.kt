/*
 * Starts the unified chat manager with the application and two callback objects built here.
 */
package common.initialization.initializers

import android.app.Application
import androidx.compose.foundation.gestures.u
import androidx.compose.material3.h6
import com.selrinix.contracts.SuspendingAction
import common.unifiedchat.ChatManager

class ChatInitializerImpl(
    private val application: Application,
    private val unifiedChat: ChatManager,
) : SuspendingAction {

    override suspend fun execute() {
        // Both callback objects are created fresh on each run and passed to the chat manager with
        // the application.
        val externalMessageCallback = h6(11)
        val urlCallback = u(18)
        unifiedChat.initializeWithCallbacks(application, externalMessageCallback, urlCallback)
    }
}

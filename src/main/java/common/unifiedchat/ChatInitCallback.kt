/*
 * Turns the SDK's initialization result into an InitStatus, logs it with the integration id or the
 * error, and publishes it. Only SUCCESS maps to INITIALIZED; any other value, null included, gives
 * NOT_INITIALIZED.
 */
package common.unifiedchat

import com.selrinix.logging.Logger
import io.smooch.core.InitializationStatus
import io.smooch.core.SmoochCallback

class ChatInitCallback(
    private val manager: UnifiedChatManager,
    private val integrationId: String,
    private val callback: ((InitStatus) -> Unit)
) : SmoochCallback<InitializationStatus> {
    override fun run(response: SmoochCallback.Response<InitializationStatus>) {
        val status =
            if (response.data == InitializationStatus.SUCCESS) InitStatus.INITIALIZED else InitStatus.NOT_INITIALIZED
        if (status == InitStatus.INITIALIZED) {
            Logger.log(
                4,
                UnifiedChatManager::class.simpleName.orEmpty(),
                "Init complete with integration id: $integrationId"
            )
        } else {
            Logger.log(
                4,
                UnifiedChatManager::class.simpleName.orEmpty(),
                "$status with error: ${response.error}"
            )
        }
        // Stored on the manager first so both callbacks can read the updated initStatus; the
        // per-call callback then runs before the manager's optional statusCallback.
        manager.initStatus = status
        callback(status)
        manager.statusCallback?.invoke(manager.initStatus)
    }
}

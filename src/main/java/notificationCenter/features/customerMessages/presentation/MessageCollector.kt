/*
 * Routes each result from the messages flow by its type. Toasts are mapped to UI models,
 * acknowledged in the background and queued for display. Silent messages update the new-message
 * count on the main dispatcher, and unknown results are dropped. The mapper, scope, queue and
 * dispatcher all come from the delegate through with(delegate).
 */
package notificationCenter.features.customerMessages.presentation

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult
import com.selrinix.utils.enums.CustomerPushTargets
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MessageCollector(private val delegate: CustomerMessagesDelegateImpl) :
    FlowCollector<CustomerMessageResult> {

    override suspend fun emit(value: CustomerMessageResult) {
        with(delegate) {
            when (value) {
                is CustomerMessageResult.UnknownMessage -> { // Ignore
                }

                is CustomerMessageResult.ToastMessage -> {
                    val messageData = value.messageData
                    val model = uiModelMapper.mapUiModelFrom(messageData)

                    Logger3.logInfo(
                        priority = Log.INFO,
                        tag = "NotificationCenter",
                        message = "Received toast message with id: ${model.id}",
                    )

                    val communicationId = messageData.id
                    // The arrival time is captured before the launch, so the acknowledgement
                    // reports when the message came in, not when the launched coroutine ran.
                    val receivedAt = System.currentTimeMillis()
                    val deliveryToken = messageData.deliveryToken

                    // A message whose id equals the BIG_WIN target name is never acknowledged, but
                    // it is still queued below.
                    if (communicationId != CustomerPushTargets.BIG_WIN.targetName) {
                        if (deliveryToken.isNullOrBlank()) {
                            Logger3.logInfo(
                                Log.INFO,
                                "NotificationCenter",
                                "Skipping acknowledgement for $communicationId, missing delivery token",
                            )
                        } else {
                            // This is launched in the delegate's scope so that emit does not wait
                            // for the acknowledgement.
                            scope.launch {
                                acknowledgeDeliveryIfNecessaryTask(
                                    communicationId = communicationId,
                                    receivedAtMillis = receivedAt,
                                    deliveryToken = deliveryToken,
                                )
                            }
                        }
                    }
                    // This runs for every toast, acknowledged or not; send may suspend here, which
                    // holds back collection of further messages.
                    messagesQueue.send(model)
                }

                is CustomerMessageResult.SilentMessage -> {
                    // emit waits for the silent-message handling to finish before the next value
                    // is collected.
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleSilentMessageTask(value)
                    }
                }
            }
        }
    }
}

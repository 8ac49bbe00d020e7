/*
 * Connects a SignalR customer hub helper to the notification center's domain layer.
 * getCustomerMessage registers a push consumer that maps incoming payloads into
 * CustomerMessageResult values and emits them through a channel-backed Flow, and it unregisters
 * the consumer when collection stops. acknowledgeDelivery reports a received message to the
 * acknowledgement service on the IO dispatcher and retries with a growing delay. Both paths log
 * through one helper under a shared tag.
 */
package notificationCenter.features.customerMessages.data.repository

import com.google.gson.JsonElement
import com.selrinix.logging.Logger
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.notificationcenter.features.customerMessages.data.mappers.CustomerPushMessageMapper
import com.selrinix.notificationcenter.features.customerMessages.data.mappers.CustomerMessageMapper
import com.selrinix.notificationcenter.features.customerMessages.data.models.AcknowledgementRequestDto
import com.selrinix.notificationcenter.features.customerMessages.data.service.CommunicationsAcknowledgementService
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult
import com.selrinix.notificationcenter.features.customerMessages.domain.repository.CustomerMessagesRepository
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import com.selrinix.utils.enums.CustomerPushTargets.BIG_WIN
import com.selrinix.utils.enums.CustomerPushTargets.USER_COMMUNICATION_PUSH
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CustomerMessagesRepositoryImpl(
    private val mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    private val mapper: CustomerPushMessageMapper,
    private val communicationsAcknowledgementService: CommunicationsAcknowledgementService,
    private val dispatcherProvider: DispatcherProvider
) : CustomerMessagesRepository {
    override suspend fun acknowledgeDelivery(
        receivedAtMillis: Long,
        communicationId: String,
        deliveryToken: String
    ) = withContext(dispatcherProvider.ioDispatcher) {
        val request = AcknowledgementRequestDto(receivedAtMillis, deliveryToken)
        // The loop makes at most MAX_RETRIES calls and exits at the first success. If every call
        // fails, the function still returns normally, so the caller is not told that
        // acknowledgement failed.
        for (attempt in 0 until MAX_RETRIES) {
            val result = communicationsAcknowledgementService.acknowledgeInAppNotificationDelivery(communicationId, request)
            when (result) {
                is SuccessResult -> {
                    logMessage("Acknowledged customer push delivery for communicationId: $communicationId")
                    break
                }
                is ErrorResult -> {
                    logMessage("Failed to acknowledge customer push delivery for communicationId: $communicationId, reason: ${result.errorType}, attempt: $attempt")
                    // The wait grows linearly. Attempt 0 waits 1000 ms and attempt 1 waits 2000
                    // ms. Attempt 2 skips the wait because no call follows, so the worst case
                    // spends 3 seconds sleeping.
                    if (attempt < MAX_RETRIES - 1) delay(((attempt + 1) * 1000L).toDuration(DurationUnit.MILLISECONDS))
                }
            }
        }
    }

    override fun getCustomerMessage(): Flow<CustomerMessageResult> = channelFlow {
        val consumer = object : CustomerPushHandler {
            // Only USER_COMMUNICATION_PUSH and BIG_WIN answer true.
            override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean =
                customerPushTarget in setOf(USER_COMMUNICATION_PUSH, BIG_WIN)

            override fun sendPush(customerPushTarget: CustomerPushTargets, message: JsonElement) {
                try {
                    // A BIG_WIN payload is never read and is replaced by the mapper's default
                    // message. Every other target's JSON goes through the injected mapper.
                    val customerMessageResult = if (customerPushTarget == BIG_WIN) CustomerMessageMapper.defaultMessage()
                    else mapper.map(jsonElement = message)

                    when (customerMessageResult) {
                        is CustomerMessageResult.SilentMessage -> {
                            // sendPush is not a suspend function, so the non-suspending trySend is
                            // used. If the channel is closed or cannot accept the element, the
                            // message is dropped and only logged.
                            val emitResult = trySend(customerMessageResult)
                            if (emitResult.isFailure) logMessage("Failed to emit SilentMessage: ${customerMessageResult.newMessagesCount}, reason: ${emitResult.exceptionOrNull()?.message}")
                            else logMessage("Successfully emitted SilentMessage: ${customerMessageResult.newMessagesCount}")
                        }
                        is CustomerMessageResult.ToastMessage -> {
                            val emitResult = trySend(customerMessageResult)
                            if (emitResult.isFailure) logMessage("Failed to emit ToastMessage with id: ${customerMessageResult.messageData.id}, reason: ${emitResult.exceptionOrNull()?.message}")
                            else logMessage("Successfully emitted ToastMessage with id: ${customerMessageResult.messageData.id}")
                        }
                        CustomerMessageResult.UnknownMessage -> logMessage("Failed to map customer message, skipping")
                    }
                } catch (exception: Exception) {
                    logMessage("Error handling customer push message: ${exception.message}")
                }
            }
        }

        // The consumer is registered before awaitClose, so the same instance is later removed.
        mySignalRCustomerHubHelper.addPushMessageConsumer(consumer)
        logMessage("Registered customer messages consumer")

        // awaitClose suspends until the collector cancels or the channel closes. Without it the
        // block would return, the flow would complete, and the consumer would stay registered with
        // the hub.
        awaitClose { mySignalRCustomerHubHelper.pushMessageConsumers.remove(consumer) }
    }.flowOn(dispatcherProvider.defaultDispatcher)

    private fun logMessage(message: String) {
        Logger.log(4, NOTIFICATION_CENTER_TAG, message)
    }

    companion object {
        private const val NOTIFICATION_CENTER_TAG: String = "NotificationCenter"
        /**
         * This counts total attempts including the first call, not extra retries after it.
         */
        private const val MAX_RETRIES = 3
    }
}

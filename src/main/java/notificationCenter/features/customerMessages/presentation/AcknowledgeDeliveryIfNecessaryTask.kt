/*
 * Forwards a toast's communication id, delivery token and arrival time to the acknowledgement use
 * case as its launch timestamp.
 */
package notificationCenter.features.customerMessages.presentation

internal suspend fun CustomerMessagesDelegateImpl.acknowledgeDeliveryIfNecessaryTask(
    communicationId: String,
    receivedAtMillis: Long,
    deliveryToken: String,
) {
    acknowledgeDeliveryUseCase.acknowledgeDelivery(
        appLaunchTimeStamp = receivedAtMillis,
        communicationId = communicationId,
        deliveryToken = deliveryToken,
    )
}

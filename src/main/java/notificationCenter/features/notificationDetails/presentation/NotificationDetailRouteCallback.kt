package notificationCenter.features.notificationDetails.presentation

// Forwards screen actions to the view model.
private class NotificationDetailRouteCallback(
    private val receiver: NotificationCenterDetailsViewModel,
) : (NotificationDetailAction) -> Unit {
    /**
     * Every action goes straight to onAction with no filtering, so handling lives entirely in the
     * view model.
     */
    override fun invoke(action: NotificationDetailAction) {
        receiver.onAction(action)
    }
}

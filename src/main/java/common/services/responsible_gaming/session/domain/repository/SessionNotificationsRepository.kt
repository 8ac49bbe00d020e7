package common.services.responsible_gaming.session.domain.repository

/**
 * Implementations signal an unconfirmed acknowledgement by throwing rather than by a return value.
 */
internal interface SessionNotificationsRepository {
    /**
     * Acknowledge that a session notification was seen by the user
     * @throws IllegalStateException when the server did not confirm the acknowledgement
     */
    suspend fun acknowledgeNotification(notificationId: Long)
}

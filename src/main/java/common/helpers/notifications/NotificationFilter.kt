/*
 * Decides by notification type which in-game notifications pass. The three objects differ only in
 * the set of types they accept, and NotificationFilterCollector calls accepts to decide whether
 * each value goes downstream.
 */
package common.helpers.notifications

import common.models.bonus.model.InGameNotification

sealed interface NotificationFilter {
    fun accepts(type: InGameNotification.NotificationType): Boolean

    /** Matches completed and rejected Reliable Free Spins assignments. */
    data object ReliableFreeSpins : NotificationFilter {
        override fun accepts(type: InGameNotification.NotificationType): Boolean {
            // Any other type returns false, DISMISS included, even though Global accepts it.
            return type in setOf(
                InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED,
                InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED
            )
        }
    }

    data object CasinoGame : NotificationFilter {
        /**
         * Given to NotificationFilterCollector, this filter makes it a plain pass-through for
         * InGameNotification values.
         */
        override fun accepts(type: InGameNotification.NotificationType): Boolean {
            // Accepts every notification type
            return true
        }
    }

    /** Matches dismissals and the listed Reliable Free Spins notification types. */
    data object Global : NotificationFilter {
        /**
         * Superset of ReliableFreeSpins: it adds DISMISS and three more Reliable Free Spins types,
         * so anything ReliableFreeSpins accepts, Global accepts too.
         */
        override fun accepts(type: InGameNotification.NotificationType): Boolean = type in setOf(
            InGameNotification.NotificationType.DISMISS,
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED,
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED,
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_GAME_SELECTION_PENDING,
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED_NUDGE,
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_REMINDER,
        )
    }
}

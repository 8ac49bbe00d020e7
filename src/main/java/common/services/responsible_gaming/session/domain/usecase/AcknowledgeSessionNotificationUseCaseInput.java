/*
 * Value object carrying the id of a session notification to acknowledge; equality, hash and text
 * form all derive from that single long.
 */
package common.services.responsible_gaming.session.domain.usecase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public final class AcknowledgeSessionNotificationUseCaseInput {
    public final long notificationId;

    public AcknowledgeSessionNotificationUseCaseInput(long notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode agrees with equals, so two inputs with the same id hash alike.
        return Long.hashCode(this.notificationId);
    }

    @Override
    @NotNull
    public final String toString() {
        return UtilityHelpers.concatWithLong(this.notificationId, "AcknowledgeSessionNotificationUseCaseInput(notificationId=", ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AcknowledgeSessionNotificationUseCaseInput)) {
            return false;
        }
        return this.notificationId == ((AcknowledgeSessionNotificationUseCaseInput) obj).notificationId;
    }
}

/*
 * Holds the event, home player and away player ids as one immutable value. equals compares all
 * three fields, hashCode combines the same three, and toString prints them in order. Two instances
 * with the same three ids are therefore interchangeable as map keys or set members.
 */
package arena.domain.model.battle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;
import unnamed.UtilityHelpers;

public final class ArenaBattleIds {
    public final long eventId;
    public final long homePlayerId;
    public final long awayPlayerId;

    public ArenaBattleIds(long eventId, long homePlayerId, long awayPlayerId) {
        this.eventId = eventId;
        this.homePlayerId = homePlayerId;
        this.awayPlayerId = awayPlayerId;
    }

    @Override
    public final int hashCode() {
        // Starts from the event id's hash times 31, folds in the home player id with a helper and
        // adds the away id's hash; equal objects get equal hashes because both methods use the
        // same three fields.
        int hash = CompositeHelpers.hashLong(Long.hashCode(eventId) * 31, 31, homePlayerId);
        return Long.hashCode(awayPlayerId) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return UtilityHelpers.appendLong(eventId, "ArenaBattleIds(eventId=", ", homePlayerId=")
                .append(homePlayerId).append(", awayPlayerId=")
                .append(awayPlayerId).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArenaBattleIds)) {
            return false;
        }
        ArenaBattleIds other = (ArenaBattleIds) o;
        // Checks fields in declaration order and stops at the first difference.
        if (eventId != other.eventId) {
            return false;
        }
        if (homePlayerId != other.homePlayerId) {
            return false;
        }
        return awayPlayerId == other.awayPlayerId;
    }
}

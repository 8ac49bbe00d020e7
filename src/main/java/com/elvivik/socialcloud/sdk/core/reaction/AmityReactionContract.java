package com.elvivik.socialcloud.sdk.core.reaction;

import org.joda.time.DateTime;

/**
 * What a reaction tells: who reacted, with which reaction, when, and to what.
 */
public interface AmityReactionContract {
    String getReactionId();

    String getReactionName();

    String getUserId();

    String getUserDisplayName();

    DateTime getCreatedAt();

    AmityReaction.Reference getReference();
}

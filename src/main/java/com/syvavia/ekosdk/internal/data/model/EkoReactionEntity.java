package com.syvavia.ekosdk.internal.data.model;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.EkoObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * One user's reaction on a post, comment or message: a row of the "reaction" table, keyed by
 * user, reaction name, reference type and reference id (the columns UserDatabase_Impl creates).
 */
public class EkoReactionEntity extends EkoObject {

    private String reactionId;

    private String reactionName;

    private String userId;

    private String userDisplayName;

    private String referenceId;

    private String referenceType;

    /**
     * The current user's reaction with this name on the reference, as added locally before the
     * server answers.
     */
    public static EkoReactionEntity createMyReaction(ReactionReferenceType referenceType, String referenceId, String reactionName) {
        EkoReactionEntity reaction = new EkoReactionEntity();
        reaction.setReferenceType(referenceType.getValue());
        reaction.setReferenceId(referenceId);
        reaction.setReactionName(reactionName);
        reaction.setUserId(AmityCoreClient.INSTANCE.getUserId());
        return reaction;
    }

    @Override
    public String getId() {
        return reactionId;
    }

    public String getReactionId() {
        return reactionId;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public String getReactionName() {
        return reactionName;
    }

    public void setReactionName(String reactionName) {
        this.reactionName = reactionName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            EkoReactionEntity that = (EkoReactionEntity) o;
            return Objects.equal(reactionId, that.reactionId)
                    && Objects.equal(reactionName, that.reactionName)
                    && Objects.equal(userId, that.userId)
                    && Objects.equal(userDisplayName, that.userDisplayName)
                    && Objects.equal(referenceId, that.referenceId)
                    && Objects.equal(referenceType, that.referenceType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), reactionId, reactionName, userId, userDisplayName, referenceId, referenceType);
    }

    @Override
    protected String internalToString(MoreObjects.ToStringHelper helper) {
        return super.internalToString(helper
                .add("reactionId", reactionId)
                .add("reactionName", reactionName)
                .add("userId", userId)
                .add("userDisplayName", userDisplayName)
                .add("referenceId", referenceId)
                .add("referenceType", referenceType));
    }
}

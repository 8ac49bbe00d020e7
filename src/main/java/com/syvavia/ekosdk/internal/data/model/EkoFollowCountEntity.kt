/*
 * Stores follower, following and pending counts for one user, keyed through getId by the user id.
 * Equality and hash cover all four fields, so two entries for the same user with different counts
 * are unequal. internalToString adds each field to the parent's string helper.
 */
package com.syvavia.ekosdk.internal.data.model

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

class EkoFollowCountEntity(
    var userId: String = ObjectId.get().toHexString(),
    var followerCount: Int? = 0,
    var followingCount: Int? = 0,
    var pendingCount: Int? = 0
) : EkoObject() {

    override fun getId(): String = userId

    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }

        if (obj === this) {
            return true
        }

        if (obj !is EkoFollowCountEntity) {
            return false
        }

        val that = obj as EkoFollowCountEntity?
        return Objects.equal(this.userId, that!!.userId)
                && Objects.equal(this.followerCount, that.followerCount)
                && Objects.equal(this.followingCount, that.followingCount)
                && Objects.equal(this.pendingCount, that.pendingCount)

    }

    override fun hashCode(): Int {
        return Objects.hashCode(userId, followerCount, followingCount, pendingCount)
    }

    /**
     * A null helper skips every add and goes straight to the superclass.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("userId", userId)
        toStringHelper?.add("followerCount", followerCount)
        toStringHelper?.add("followingCount", followingCount)
        toStringHelper?.add("pendingCount", pendingCount)
        return super.internalToString(toStringHelper)
    }

}

/*
 * Records one follow relationship from a source user to a target user, with an optional status
 * string and its own id. Equality and hash span the id, both users and the status, and replace the
 * data-class versions. internalToString appends the same four fields to the parent's helper.
 */
package com.syvavia.ekosdk.internal.data.model

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

data class EkoUserFollowStatusEntity(
    private var id: String = ObjectId.get().toHexString(),
    var sourceUserId: String = ObjectId.get().toHexString(),
    var targetUserId: String = ObjectId.get().toHexString(),
    var status: String? = null
) : EkoObject() {

    override fun getId(): String = id

    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }

        if (obj === this) {
            return true
        }

        if (obj !is EkoUserFollowStatusEntity) {
            return false
        }

        // Because id is compared, two entities for the same user pair with different ids are
        // unequal.
        val that = obj as EkoUserFollowStatusEntity?
        return Objects.equal(this.id, that!!.id)
                && Objects.equal(this.sourceUserId, that.sourceUserId)
                && Objects.equal(this.targetUserId, that.targetUserId)
                && Objects.equal(this.status, that.status)

    }

    override fun hashCode(): Int {
        return Objects.hashCode(id, sourceUserId, targetUserId, status)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("id", id)
        toStringHelper?.add("sourceUserId", sourceUserId)
        toStringHelper?.add("targetUserId", targetUserId)
        toStringHelper?.add("status", status)
        return super.internalToString(toStringHelper)
    }

    companion object {
        const val NONCE = 11
    }
}

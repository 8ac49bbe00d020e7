/*
 * Records a feed, the target it belongs to and its post count, identified by feedId. All five
 * fields take part in equals, hashCode and the string form, so two feeds match only when their id,
 * type, target and count all agree.
 */
package com.syvavia.ekosdk.internal.entity

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId

open class FeedEntity : EkoObject() {

    /**
     * A fresh ObjectId hex string by default, returned by getId as the entity id.
     */
    var feedId: String = ObjectId.get().toHexString()

    var feedType: String? = null

    var targetId: String? = null

    var targetType: String? = null

    /**
     * Starts at zero; because equals includes it, a change in count makes an otherwise identical
     * feed unequal.
     */
    var postCount: Int = 0

    override fun getId(): String {
        return feedId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that = other as? FeedEntity ?: return false
        return Objects.equal(this.feedId, that.feedId)
                && Objects.equal(this.feedType, that.feedType)
                && Objects.equal(this.targetId, that.targetId)
                && Objects.equal(this.targetType, that.targetType)
                && Objects.equal(this.postCount, that.postCount)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                feedId,
                feedType,
                targetId,
                targetType,
                postCount
        )
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.add("feedId", feedId)
        helper?.add("feedType", feedType)
        helper?.add("targetId", targetId)
        helper?.add("targetType", targetType)
        helper?.add("postCount", postCount)
        return super.internalToString(helper)
    }
}

/*
 * Places a post in a global listing by pairing postId with the page it came from and its rank, and
 * compares, hashes and prints all three.
 */
package com.syvavia.ekosdk.internal.entity

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId

open class GlobalPostEntity : EkoObject() {

    /**
     * Defaults to a new ObjectId hex string and serves as the id returned by getId.
     */
    var postId: String = ObjectId.get().toHexString()

    var pageNumber: Int = 0

    var rank: Int = 0

    override fun getId(): String {
        return postId
    }

    /**
     * Page number and rank are compared along with postId, so the same post seen at another
     * position is a different entity.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that: GlobalPostEntity = other as? GlobalPostEntity ?: return false
        return Objects.equal(this.postId, that.postId)
                && Objects.equal(this.pageNumber, that.pageNumber)
                && Objects.equal(this.rank, that.rank)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(postId,
                pageNumber,
                rank)
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.add("postId", postId)
        helper?.add("pageNumber", pageNumber)
        helper?.add("rank", rank)
        return super.internalToString(helper)
    }

}

/*
 * Exposes PostRepositoryHelper.attachDataToEkoPost as a SameTypeFunction, returning the same
 * entity filled in.
 */
package com.syvavia.ekosdk.internal.repository.post.helper

import com.syvavia.core.utils.SameTypeFunction
import com.syvavia.ekosdk.internal.PostEntity

class AttachDataToPostHelper : SameTypeFunction<PostEntity>() {
    override fun apply(input: PostEntity): PostEntity {
        return PostRepositoryHelper().attachDataToEkoPost(input)
    }
}

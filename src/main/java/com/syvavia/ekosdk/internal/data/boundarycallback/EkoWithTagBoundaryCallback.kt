/*
 * Adds included and excluded tags to the generic boundary callback so tag-filtered subclasses can
 * read them.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.core.AmityTags

internal abstract class EkoWithTagBoundaryCallback<EKO_OBJECT : Any>(
    val includingTags: AmityTags,
    val excludingTags: AmityTags,
    pageSize: Int
) : EkoBoundaryCallback<EKO_OBJECT>(pageSize) {
}

/*
 * Holds message query settings, and channelId, both tag sets and parentId are lateinit and must be
 * set before they are read.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.core.AmityTags

class EkoMessageQueryToken: EkoQueryToken() {
    lateinit var channelId: String
    lateinit var includingTags: AmityTags
    lateinit var excludingTags: AmityTags
    var isDeleted: Boolean = false
    var includingIsDeleted:Boolean = false
    var isFilterByParentId:Boolean = false
    lateinit var parentId: String
}

package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.AmityTags

/**
 * An entity that carries tags.
 */
interface TaggedEkoObject {
    var tags: AmityTags
}

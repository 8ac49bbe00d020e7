/*
 * Room table of community feed query tokens, where the unique index allows one row for each
 * combination of community, sort, deletion flag, feed type and post types.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.Index

@Entity(tableName = "community_feed_query_token", indices = [Index(value = ["communityId", "sortBy", "isDeleted", "feedType", "postTypes"], unique = true)])
internal class CommunityFeedQueryTokenEntity(
        var communityId: String = "",
        var sortBy: String = "",
        var feedType: String = "",
        var isDeleted: String = "",
        var postTypes: String = ""
) : EkoQueryToken()

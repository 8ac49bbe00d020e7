/*
 * Stores user-feed query fields as strings, isDeleted included.
 */
package com.syvavia.ekosdk.internal.data.model

class UserFeedQueryTokenEntity(var userId: String = "", var sortBy: String = "", var isDeleted: String = "", var postTypes: String = "") : EkoQueryToken()

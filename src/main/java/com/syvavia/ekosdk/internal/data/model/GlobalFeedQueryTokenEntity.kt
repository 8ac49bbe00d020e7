/*
 * Holds the global-feed isDeleted filter as a mutable EkoQueryToken subclass.
 */
package com.syvavia.ekosdk.internal.data.model

class GlobalFeedQueryTokenEntity(var isDeleted: Boolean = false) : EkoQueryToken()

/*
 * Holds distinct compile-time integer constants from 101 to 107, with one per name.
 */
package com.syvavia.ekosdk.internal.data

object AmityNonce {

    const val USER_FOLLOW = 101
    const val COMMUNITY_MEMBERSHIP = 102

    const val CHANNEL_MEMBERSHIP = 103
    const val GLOBAL_FEED = 104
    const val USER_FEED = 105


    const val GLOBAL_FEED_V5 = 106
    
    const val COMMUNITY_FEED = 107

}

/*
 * A parcelable list of AmityChannelMembership filter values, built from a list, a set or nothing.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import kotlinx.parcelize.Parcelize

/**
 * List of [AmityChannelMembership] values used as channel membership filters
 */
@Parcelize
class ChannelMembership(private val filters: List<AmityChannelMembership>) :
    ArrayList<AmityChannelMembership>(filters), Parcelable {

  constructor() : this(mutableListOf())
  /**
   * The list holds one entry per value, in the set's iteration order.
   */
  constructor(filters: Set<AmityChannelMembership>) : this(filters.toMutableList())

}

/*
 * A parcelable list of role strings, built from a list, a set or nothing.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityRoles(private val roles: List<String>) : ArrayList<String>(roles), Parcelable {

  constructor() : this(mutableListOf())
  /**
   * List order follows the set's iteration order.
   */
  constructor(roles: Set<String>) : this(roles.toMutableList())
}

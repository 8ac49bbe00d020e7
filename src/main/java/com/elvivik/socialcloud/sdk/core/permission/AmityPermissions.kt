/*
 * A parcelable list of permission strings, built from a list, a set or nothing.
 */
package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityPermissions(private val permissions: List<String>) : ArrayList<String>(permissions), Parcelable {

  constructor() : this(mutableListOf())
  /**
   * List order follows the set's iteration order.
   */
  constructor(permissions: Set<String>) : this(permissions.toMutableList())
}

/*
 * A StringResources that returns an empty string for every lookup and language tag, whatever the
 * arguments.
 */
package com.selrinix.ui.utils

import com.selrinix.android_utils.resources.StringResources

object EmptyStringResources : StringResources {
  override fun getString(resId: Int) = ""

  override fun getLanguageTag() = ""

  override fun getFormattedString(
    resId: Int,
        vararg formatArgs: Any,
    ): String = ""
}

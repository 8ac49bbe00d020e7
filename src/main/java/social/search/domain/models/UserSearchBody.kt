/*
 * Request body for profile search, serialized by Gson under the key searchValue.
 */
package social.search.domain.models

import com.google.gson.annotations.SerializedName

data class UserSearchBody(@SerializedName("searchValue") private val searchValue: String)

/*
 * Holds banner carousel settings read through Gson, where any JSON field may be absent. Each
 * public property falls back to a default from the companion object, so callers never get null.
 * lobbyUrlFor looks up a URL by banner type string in the resolved map.
 */
package common.models

import com.google.gson.annotations.SerializedName

class OfferBannersComponentConfigDto(
  @SerializedName("infiniteScrollEnabled")
  private val _infiniteScrollEnabled: Boolean? = null,

  @SerializedName("autoScrollEnabled")
  private val _autoScrollEnabled: Boolean? = null,

  @SerializedName("autoScrollSeconds")
  private val _autoScrollSeconds: Int? = null,

  @SerializedName("lobbyUrls")
  private val _lobbyUrls: Map<String, String>? = null
) {
  val infiniteScrollEnabled: Boolean
    get() = _infiniteScrollEnabled ?: DEFAULT_INFINITE_SCROLL_ENABLED

  val autoScrollEnabled: Boolean
    get() = _autoScrollEnabled ?: DEFAULT_AUTO_SCROLL_ENABLED

  val autoScrollSeconds: Int
    get() = _autoScrollSeconds ?: DEFAULT_AUTO_SCROLL_INTERVAL_SECONDS

  val lobbyUrls: Map<String, String>
    get() = _lobbyUrls ?: emptyMap()

  /**
   * Returns null when the key is missing, which is every key when lobbyUrls was absent and the map
   * is empty.
   */
  fun lobbyUrlFor(bannerTypeValue: String): String? = lobbyUrls[bannerTypeValue]

  companion object {
    private const val DEFAULT_INFINITE_SCROLL_ENABLED = true
    private const val DEFAULT_AUTO_SCROLL_ENABLED = false
    private const val DEFAULT_AUTO_SCROLL_INTERVAL_SECONDS = 10
  }
}

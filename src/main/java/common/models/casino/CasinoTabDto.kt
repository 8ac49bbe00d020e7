/*
 * Describes one casino tab parsed by Gson from short keys such as "tid" and "tc"; the getters
 * replace nulls with -1 for numbers and an empty string for text.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

data class CasinoTabDto(
  @SerializedName("type") private val _type : Int? = -1,
  @SerializedName("tid") private val _tabId : Int? = -1,
  @SerializedName("tn") private val _tabName : String? = null, //tab name
  @SerializedName("url") private val _url : String? = "",
  @SerializedName("tc") private val _tabCode : String? = "",
  @SerializedName("oldtid") private val _oldTabId : Int? = -1,
)
{
  val type get(): Int = _type ?: -1
  val tabId get(): Int = _tabId ?: -1
  val tabName get(): String = _tabName ?: ""
  val url get(): String = _url ?: ""
  val tabCode get(): String = _tabCode ?: ""
  val oldTabId get(): Int = _oldTabId ?: -1


  /**
   * Prints the raw backing fields, so a missing name shows as null here even though tabName
   * returns an empty string.
   */
  override fun toString() : String
  {
    return "CasinoTabDto(" +
            "_type=$_type, " +
            "_tabId=$_tabId, " +
            "_tabName=$_tabName, " +
            "_url=$_url, " +
            "_tabCode=$_tabCode, " +
            "_oldTabId=$_oldTabId)"
  }
}

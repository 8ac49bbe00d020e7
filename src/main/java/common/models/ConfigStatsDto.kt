/*
 * Holds four nullable stats settings whose getters turn any null into an empty string or zero.
 */
package common.models

data class ConfigStatsDto(
    private val url: String?,
    private val prov: Int?,
    private val replace: String?,
    private val id: String?
) {
    fun getBaseUrl(): String = url ?: ""

    fun getProviderId(): Int = prov ?: 0

    fun getReplaceString(): String = replace ?: ""

    fun getEventId(): String = id ?: ""
}

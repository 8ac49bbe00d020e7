/*
 * Holds Gson-read settings for the static content API: an API version, a path and version pair for
 * each of regions, leagues, teams and players, an enabled flag, and retry settings. Every accessor
 * replaces a null field with an empty string, zero or false, so callers never receive null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class StaticContentApiDto(
    @SerializedName("enabled") private val enabled: Boolean? = false,
    @SerializedName("apiVersion") private val apiVersion: String? = null,
    @SerializedName("regionsPath") private val regionsPath: String? = null,
    @SerializedName("regionsVersion") private val regionsVersion: String? = null,
    @SerializedName("leaguesPath") private val leaguesPath: String? = null,
    @SerializedName("leaguesVersion") private val leaguesVersion: String? = null,
    @SerializedName("teamsPath") private val teamsPath: String? = null,
    @SerializedName("teamsVersion") private val teamsVersion: String? = null,
    @SerializedName("playersPath") private val playersPath: String? = null,
    @SerializedName("playersVersion") private val playersVersion: String? = null,
    @SerializedName("retries") private val retries: Int? = null,
    @SerializedName("retryTime") private val retryTime: Long? = null
) {
    /**
     * The constructor default is false, but JSON holding an explicit null still stores null, so
     * the getter falls back to false again.
     */
    val isEnabled: Boolean get() = enabled ?: false
    fun getApiVersion(): String = apiVersion.orEmpty()
    fun getRegionsPath(): String = regionsPath.orEmpty()
    fun getRegionsVersion(): String = regionsVersion.orEmpty()
    fun getLeaguesPath(): String = leaguesPath.orEmpty()
    fun getLeaguesVersion(): String = leaguesVersion.orEmpty()
    fun getTeamsPath(): String = teamsPath.orEmpty()
    fun getTeamsVersion(): String = teamsVersion.orEmpty()
    val playerPath: String get() = playersPath.orEmpty()
    val playerVersion: String get() = playersVersion.orEmpty()
    /**
     * A missing retry count or retry time reads as zero, which callers cannot tell apart from an
     * explicit zero.
     */
    fun getRetries(): Int = retries ?: 0
    fun getRetryTime(): Long = retryTime ?: 0L
}

/*
 * Holds one calendar day parsed by Gson; each getter replaces a null field with a default so
 * callers never see null.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.data

import com.google.gson.annotations.SerializedName

data class ForYouCalendarDateDto(
    @SerializedName("date") internal val date: Long? = null,
    @SerializedName("initials") internal val initials: String? = null,
    @SerializedName("hasFavorites") internal val hasFavorites: Boolean? = null,
    @SerializedName("month") internal val month: String? = null
) {
    /**
     * A missing date reads as 0, which cannot be told apart from a real zero.
     */
    fun getDate(): Long = date ?: 0
    fun getInitials(): String = initials.orEmpty()
    fun getHasFavorites(): Boolean = hasFavorites ?: false
    fun getMonth(): String = month.orEmpty()
}

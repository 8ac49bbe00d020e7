/*
 * Gson-read smart-picks type ids per page; a missing eventDetails array reads as empty.
 */
package gr.valdelor.sportsbook.models.smartpicks

import com.google.gson.annotations.SerializedName

data class SmartPicksTypesPerPageDto(
    @SerializedName("eventDetails") private val _eventDetails: List<Int>? = null,
) {
    val eventDetails: List<Int> get() = _eventDetails ?: emptyList()
}

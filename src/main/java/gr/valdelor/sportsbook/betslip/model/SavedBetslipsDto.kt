/*
 * Wraps the savedBetslips JSON list that Gson maps through the annotated private field.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName

class SavedBetslipsDto(
        @SerializedName("savedBetslips")
        private val _savedBetslips: List<SavedBetslipDto>? = null)
{

/**
 * Returns an empty list when the raw field is null, so callers never see null.
 */
val savedBetslips: List<SavedBetslipDto>
get() = _savedBetslips ?: emptyList()


override fun toString(): String = "SavedBetslipsDto(_savedBetslips="+_savedBetslips+")"



override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavedBetslipsDto) return false
    // Compares the raw field, so null differs from an explicit empty list even though both read
    // back as empty.
    return (_savedBetslips == other._savedBetslips)
}
override fun hashCode():Int {
    return (_savedBetslips?.hashCode() ?: 0)
}
}

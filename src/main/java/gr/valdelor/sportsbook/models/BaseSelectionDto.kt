/*
 * Exposes a selection's backend values as nullable fields and, through default getters, as
 * non-null values that callers can read directly.
 */
package gr.valdelor.sportsbook.models

interface BaseSelectionDto {

    // Raw, nullable values as delivered by the backend
    val d: String?

    val fd: String?

    val i: String?

    val or: Double?

    val r: Double?

    val rf: String?

    val sd: String?

    val name: String
        get() = d ?: ""

    val fullName: String
        get() = fd ?: ""

    val selectionId: String
        get() = i ?: ""

    /**
     * A missing value reads as 0.0, so zero here cannot be told apart from an absent one.
     */
    val originalOdd: Double
        get() = or ?: 0.0

    val price: Double
        get() = r ?: 0.0

    val betRef: String
        get() = rf ?: ""

    val shortDescription: String
        get() = sd ?: ""
}

/*
 * Cashout availability codes 1 to 3. typeMap is built lazily, finds an entry by code and gives
 * null for others.
 */
package gr.valdelor.sportsbook.myBets.models

/**
 * possible cashout availability values
 */
enum class CashoutAvailability(val availability: Int) {
    AVAILABLE(1),
    NOTAVAILABLE(2),
    HASERRORS(3);

    companion object {
        val typeMap by lazy { entries.associateBy { it.availability } }
    }
}

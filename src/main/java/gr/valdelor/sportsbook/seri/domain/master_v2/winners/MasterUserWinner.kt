/*
 * One winner row; correctAnswers is held as a String, not a number.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

data class MasterUserWinner(
    val username: String,
    val correctAnswers: String,
    val uniqueKey: String,
)

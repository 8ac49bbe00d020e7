/*
 * A four-String callback that accepts any arguments and does nothing.
 */
package gr.valdelor.sportsbook.myBets.actions

class NoOpFunction4 : Function4<String, String, String, String, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: String
    ) {
    }
}

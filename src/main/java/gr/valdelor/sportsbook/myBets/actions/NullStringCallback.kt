/*
 * A singleton String callback whose result is always null, whatever string it gets.
 */
package gr.valdelor.sportsbook.myBets.actions

object NullStringCallback : (String) -> Any? {
    override fun invoke(p1: String): Any? = null
}

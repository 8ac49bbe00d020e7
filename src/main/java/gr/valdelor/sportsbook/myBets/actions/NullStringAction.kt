/*
 * One shared String callback that ignores its argument and returns null.
 */
package gr.valdelor.sportsbook.myBets.actions

object NullStringAction : (String) -> Any? {
    override fun invoke(p1: String): Any? = null
}

/*
 * Common contract for actions, exposing only an integer type code.
 */
package gr.valdelor.sportsbook.models.actions

interface Action {
    val type: Int
}

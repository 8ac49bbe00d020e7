/*
 * An id-name pair whose id may be null but name never.
 */
package gr.valdelor.sportsbook.models.danae

data class Header(
    val id: Long?,
    val name: String
)

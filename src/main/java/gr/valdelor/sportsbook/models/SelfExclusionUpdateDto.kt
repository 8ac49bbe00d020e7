/*
 * Wraps a nullable scs flag; isExcluded treats both null and false as not excluded.
 */
package gr.valdelor.sportsbook.models

data class SelfExclusionUpdateDto(val scs: Boolean? = null) {
    fun isExcluded(): Boolean = scs == true
}

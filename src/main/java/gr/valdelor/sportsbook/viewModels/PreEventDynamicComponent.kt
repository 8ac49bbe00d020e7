/*
 * Pairs an adapter part with the integer position it belongs at.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.sealedClasses.AdapterPart

data class PreEventDynamicComponent(
    val position: Int,
    val adapterViewPart: AdapterPart<*>,
)

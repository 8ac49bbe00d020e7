/*
 * Names a six pack header, with an optional market id.
 */
package gr.valdelor.sportsbook.viewModels

data class SixPackHeader(val name: String, val marketId: String?)

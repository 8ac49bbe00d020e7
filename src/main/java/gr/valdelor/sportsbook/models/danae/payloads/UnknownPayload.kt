/*
 * Stateless singleton payload that inherits all of PayLoad's behaviour unchanged.
 */
package gr.valdelor.sportsbook.models.danae.payloads

object UnknownPayload: PayLoad()

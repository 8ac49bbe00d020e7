/*
 * Closed set of state codes, each holding a fixed string.
 */
package com.callaria.geolocation.validation.entities

internal sealed class StateCode(val code: String) {

    object OK : StateCode("OK")
    object NOLOC : StateCode("NOLOC")
}

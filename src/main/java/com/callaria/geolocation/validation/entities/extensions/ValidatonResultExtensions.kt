/*
 * Converts each ValidationResult variant into the State of the same kind (Success to OK,
 * NoLocReason to NoLoc, ZeroTrustReason to ZeroTrust), copying stateCode.code and reasonCode
 * across unchanged.
 */
package com.callaria.geolocation.validation.entities.extensions

import com.callaria.geolocation.payload.entities.State
import com.callaria.geolocation.validation.entities.ValidationResult

internal fun ValidationResult.toState() = when(this){
    is ValidationResult.Success -> State.OK(code = stateCode.code, reason = reasonCode)
    is ValidationResult.NoLocReason -> State.NoLoc(code = stateCode.code, reason = reasonCode)
    is ValidationResult.ZeroTrustReason -> State.ZeroTrust(code = stateCode.code, reason = reasonCode)
}

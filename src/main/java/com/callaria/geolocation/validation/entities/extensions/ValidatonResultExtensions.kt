package com.callaria.geolocation.validation.entities.extensions

import com.callaria.geolocation.payload.entities.State
import com.callaria.geolocation.validation.entities.ValidationResult

/**
 * Exhaustive over the sealed ValidationResult, so a new subtype will not compile until mapped
 * here. stateCode is unwrapped to its code.
 */
fun ValidationResult.toState() = when(this){
    is ValidationResult.Success -> State.OK(stateCode = stateCode.code, reasonCode = reasonCode)
    is ValidationResult.NoLocReason -> State.NoLoc(stateCode = stateCode.code, reasonCode = reasonCode)
    is ValidationResult.ZeroTrustReason -> State.ZeroTrust(stateCode = stateCode.code, reasonCode = reasonCode)
}

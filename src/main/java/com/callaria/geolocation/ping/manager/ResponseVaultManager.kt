/*
 * Holds a mutable ResponseVaultState, which starts as ResponseVaultState(false, null, 0L), and
 * exposes the time deduction supplier passed in at construction.
 */
package com.callaria.geolocation.ping.manager

import com.callaria.geolocation.common.CommonContractImpl
import com.callaria.geolocation.ping.entities.ResponseVaultState

public class ResponseVaultManager(
    epoch: CommonContractImpl,
    public val getTimeDeductionInSeconds: () -> Any?,
) : PingCallback {

    public var responseVaultState: ResponseVaultState = ResponseVaultState(false, null, 0L)
}

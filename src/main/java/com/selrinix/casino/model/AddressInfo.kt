/*
 * Holds an address string together with a flag saying whether it is enabled.
 */
package com.selrinix.casino.model

class AddressInfo {
    val isEnabled: Boolean
    val address: String

    constructor(isEnabled: Boolean, address: String) {
        this.isEnabled = isEnabled
        this.address = address
    }
}

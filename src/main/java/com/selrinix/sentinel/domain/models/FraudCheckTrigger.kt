/*
 * Lists fraud check triggers; ActionHasher hashes the constant name, not analyticsName.
 */
package com.selrinix.sentinel.domain.models

enum class FraudCheckTrigger(val analyticsName: String) {
    LOGIN("Login"),
    MANUAL("Manual"),
    PERIODIC("Periodic"),
    IPCHANGE("IP Change"),
    DRY_RUN("Dry Run")
}

/*
 * Maps tenants to integer codes; map is built lazily on first use and finds the tenant for a code.
 */
package com.selrinix.consent.onetrust

enum class OneTrustTenant(val value: Int) {
    UNDEFINED(-1),
    INSIPIA(1),
    RALTEFEN_GAMING(2),
    VALDELOR(3);

    companion object {
        val map: Map<Int, OneTrustTenant> by lazy<Map<Int, OneTrustTenant>> {
            entries.associateBy(OneTrustTenant::value)
        }
    }
}

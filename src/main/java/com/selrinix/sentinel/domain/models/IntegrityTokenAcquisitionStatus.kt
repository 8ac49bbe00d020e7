/*
 * Names each outcome of obtaining an integrity token, paired with a capitalised string value.
 */
package com.selrinix.sentinel.domain.models

enum class IntegrityTokenAcquisitionStatus(val value: String) {
    SKIPPED("Skipped"),
    OBTAINED("Obtained"),
    ERRORED("Errored");
}

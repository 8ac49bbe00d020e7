/*
 * Pairs a provider id with an optional supported version string and gives the pair value
 * semantics.
 */
package com.selrinix.sportsbook.danae.model

class DanaePitchCoverage(
    val providerId: Int,
    val supportedVersion: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanaePitchCoverage) return false

        if (providerId != other.providerId) return false
        if (supportedVersion != other.supportedVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash starts from the raw provider id; for example id 5 with a null version gives 5 * 31
        // + 0 = 155.
        var result = providerId
        result = 31 * result + (supportedVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DanaePitchCoverage(providerId=$providerId, supportedVersion=$supportedVersion)"
}

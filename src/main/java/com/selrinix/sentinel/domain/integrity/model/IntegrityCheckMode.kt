package com.selrinix.sentinel.domain.integrity.model

/**
 * Defines the available strategies for performing an App Attestation check.
 *
 * [CLASSIC]: Uses [com.google.android.play.core.integrity.IntegrityManager].
 * [STANDARD]: Uses [com.selrinix.sentinel.domain.integrity.source.StandardIntegrityTokenSource].
 */
enum class IntegrityCheckMode {
    CLASSIC, STANDARD
}

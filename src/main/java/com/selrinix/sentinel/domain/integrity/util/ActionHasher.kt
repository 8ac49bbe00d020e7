/*
 * Hashes a fraud check trigger's constant name with a fresh random salt into a SHA-256 hex label,
 * so the same trigger gives a different label on each call.
 */
package com.selrinix.sentinel.domain.integrity.util

import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import java.security.MessageDigest
import java.security.SecureRandom

class ActionHasher : FraudTriggerLabeler {
    private val random = SecureRandom()

    /** Returns a hex SHA-256 digest of [trigger]'s name with a random salt. */
    override fun toLabel(trigger: FraudCheckTrigger): String {
        val saltBytes = ByteArray(16)
        random.nextBytes(saltBytes)
        // The 16 random bytes become a 32-character lowercase hex salt, with every byte, negatives
        // included, printed as exactly two digits.
        val salt = saltBytes.joinToString("") { "%02x".format(it) }

        val actionLabel = "action=${trigger.name};salt=$salt"
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(actionLabel.toByteArray())
        // The 32-byte digest gives a 64-character hex string.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }
}

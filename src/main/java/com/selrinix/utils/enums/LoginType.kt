/*
 * Login methods, each with a string type, an id and a code.
 */
package com.selrinix.utils.enums

enum class LoginType(val type: String, val id: Int, val code: Int) {
    UNKNOWN("unknown",0, 999),
    FORM("loginForm", 1, 20),
    AUTO("auto",2, 21),
    PASSWORD_VERIFICATION("passwordVerification", 3, 25),
    SOCIAL("social", 6, 24),
    BIOMETRICS("fingerprint", 7, 22)
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "fingerprint" gives BIOMETRICS, and
         * any unmatched string gives UNKNOWN.
         */
        infix fun fromType(type: String): LoginType {
            return entries.firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}

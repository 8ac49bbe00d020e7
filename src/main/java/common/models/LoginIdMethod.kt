/*
 * Maps numeric login-identifier codes to enum entries, picks a chip drawable for each method, and
 * marks which methods take a prefix; code lookups go through a lazily built code-to-entry map.
 */
package common.models

import com.betano.sportsbook.R

enum class LoginIdMethod(val method: Int, val label: String) {
    USERNAME(1, "Username"),
    EMAIL(2, "Email"),
    TAX_ID(3, "TaxId"),
    MOBILE(4, "Mobile"),
    MOBILE_OTP(5, "MobileOTP"),
    CNP(6, "CNP");

    /**
     * For password login MOBILE_OTP falls back to USERNAME, and every other entry maps to itself.
     */
    val passwordLoginIdMethod: LoginIdMethod
        get() = when (this) {
            MOBILE_OTP -> USERNAME
            else -> this
        }

    companion object {

        private val methodsMap: Map<Int, LoginIdMethod> by lazy { buildMethodsMap() }

        private fun buildMethodsMap(): Map<Int, LoginIdMethod> {
            return entries.associateBy { it.method }
        }

        fun getIconFromMethod(method: Int?) = when (getLoginMethodFromInt(method)) {
            USERNAME -> R.drawable.ic_chip_profile
            EMAIL -> R.drawable.ic_chip_email
            TAX_ID -> R.drawable.ic_chip_tax_id
            CNP -> R.drawable.ic_chip_tax_id
            MOBILE -> R.drawable.ic_chip_mobile
            MOBILE_OTP -> R.drawable.ic_chip_mobile
            else -> null
        }

        /**
         * A null or unknown code, such as 7, returns null, so getIconFromMethod also returns null.
         */
        fun getLoginMethodFromInt(method: Int?): LoginIdMethod? {
            return method?.let { methodsMap[it] }
        }

        @JvmStatic
        fun hasPrefix(method: LoginIdMethod?): Boolean {
            return method == MOBILE || method == MOBILE_OTP
        }
    }
}

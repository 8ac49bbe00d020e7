/*
 * Holds the list of login methods and works out which one is the selected default. Selection lives
 * only in each item's chipItem.isSelected flag. The with-methods return copies instead of changing
 * this instance, and withoutLoginMethod calls withDefaultLoginMethod to pick a new default.
 */
package common.models

data class LoginMethodsConfiguration(
    val loginMethodsList: List<LoginMethodData>?
) {
    /**
     * The first selected item wins; this is null when the list is null or empty, or when nothing
     * is selected.
     */
    val defaultLoginIdMethod: LoginIdMethod?
        get() = loginMethodsList?.firstOrNull { chip: LoginMethodData ->
            chip.chipItem.isSelected
        }?.method

    fun hasLoginMethod(method: LoginIdMethod): Boolean {
        return loginMethodsList?.any { it.method == method } ?: false
    }

    fun isValid(): Boolean {
        return !loginMethodsList.isNullOrEmpty()
    }

    /**
     * marking only the specified default
     */
    fun withDefaultLoginMethod(method: LoginIdMethod?): LoginMethodsConfiguration {
        // A null method returns this unchanged. Otherwise every item is rewritten so only matches
        // are selected; for example, choosing B over [A*, B] gives [A, B*].
        return method?.let {
            this.copy(
                loginMethodsList = this.loginMethodsList?.map { loginMethod: LoginMethodData ->
                    loginMethod.copy(chipItem = loginMethod.chipItem.copy(isSelected = loginMethod.method == it))
                }
            )
        } ?: this
    }

    /**
     * removing a loginMethod type
     */
    fun withoutLoginMethod(method: LoginIdMethod): LoginMethodsConfiguration {
        return this.loginMethodsList?.let {
            val resultList = it.filter { item -> item.method != method }

            when {
                // a default is still selected
                resultList.any { item -> item.chipItem.isSelected } -> {
                    this.copy(loginMethodsList = resultList)
                }
                // no default left, select the first remaining method
                else -> {
                    // For example, removing the selected A from [A*, B] gives [B*], while an empty
                    // result stays empty.
                    this.copy(loginMethodsList = resultList).withDefaultLoginMethod(resultList.firstOrNull()?.method)
                }
            }
        } ?: this
    }
}

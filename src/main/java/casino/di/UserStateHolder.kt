/*
 * Exposes the user helper's login-state StateFlow, fetched once when the holder is built.
 */
package casino.di

import common.interfaces.UserHelperIf
import kotlinx.coroutines.flow.StateFlow

class UserStateHolder(
    private val userHelper: UserHelperIf,
) {
    val userState: StateFlow<Boolean> = userHelper.getLoginStateFlow()
}

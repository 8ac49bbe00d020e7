package casino.di

import common.interfaces.UserHelperIf
import kotlinx.coroutines.flow.c0

class UserStateHolder(
    private val userHelper: UserHelperIf,
) {
    /**
     * Taken once from the helper at construction and exposed as is.
     */
    val userState: c0<Boolean> = userHelper.getLoginStateFlow()
}

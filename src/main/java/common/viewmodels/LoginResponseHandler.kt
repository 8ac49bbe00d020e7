/*
 * Handles a login response by treating its data as a UserDto, storing and logging the username
 * when there is one, starting the geo manager, and finally subscribing the view model to user
 * state from a coroutine.
 */
package common.viewmodels

import androidx.lifecycle.viewModelScope
import common.models.BaseResponse
import common.models.UserDto
import kotlinx.coroutines.launch

class LoginResponseHandler(val viewModel: MyAccountViewModel) : Function1<BaseResponse<*>, Unit> {
    override fun invoke(result: BaseResponse<*>) {
        // Null data skips every step below; non-null data is cast to UserDto, and that cast throws
        // if the data is any other type.
        result?.data?.let { user ->
            user as UserDto

            user.userName?.let {
                viewModel.userPreferences.setUsername(it)
                viewModel.userHelper.sharedPreferences.logEvent("LAST_USERNAME", it, 0L, false)

            }
            // Runs whether or not a username was present, and before the user-state subscription
            // is launched.
            viewModel.geoManager.start("Login", MyAccountViewModel::class.simpleName.orEmpty(), true, true)
            viewModel.viewModelScope.launch { viewModel.subscribeToUserState() }
        }
    }
}

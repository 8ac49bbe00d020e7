/*
 * Receives the user lookup result and hands its user name to UnicoFaceAuthViewModel together with
 * the current UI state.
 */
package common.multiplefactorauth.unicofaceauth;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;
import common.models.UserDto;

public final class UserNameCallback extends ResultCallbackTask {
    public final UnicoFaceAuthViewModel viewModel;

    public UserNameCallback(UnicoFaceAuthViewModel unicoFaceAuthViewModel) {
        this.viewModel = unicoFaceAuthViewModel;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        String userName = null;
        // A null response or null data yields a null user name, which is still passed on.
        UserDto data = baseResponse != null ? (UserDto) baseResponse.getData() : null;
        if (data != null) {
            userName = data.getUserName();
        }
        UnicoFaceAuthViewModel unicoFaceAuthViewModel = this.viewModel;
        // The state is read at the moment the result arrives.
        unicoFaceAuthViewModel.onUserNameLoaded(userName, unicoFaceAuthViewModel.getUiState().currentValue);
    }
}

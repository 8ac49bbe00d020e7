/*
 * Result callback that reports a finished login request to LoginActivity through onLoginSuccess,
 * carrying the isLoginFlow flag fixed at construction.
 */
package common.activities;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

public final class LoginResponseCallback2 extends ResultCallbackTask {
    public LoginResponseCallback2(LoginActivity loginActivity, boolean isLoginFlow) {
        this.activity = loginActivity;
        this.isLoginFlow = isLoginFlow;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object result) {
        // The result is expected to be a BaseResponse; its content is not used.
        BaseResponse baseResponse = (BaseResponse) result;
        LoginActivity loginActivity = this.activity;
        // Null username and password are passed, so this path supplies no credentials; only
        // isLoginFlow varies between instances.
        loginActivity.onLoginSuccess(null, null, this.isLoginFlow);
    }

    public final LoginActivity activity;
    public final boolean isLoginFlow;
}

/*
 * Creates a LoginOtpViewModel from its arguments alone; no component dependencies are involved, so
 * the factory holds no state.
 */
package common.activities;

import com.selrinix.login.otp.presentation.LoginOtpArgs;
import com.selrinix.login.otp.presentation.LoginOtpViewModel;

public final class OtpViewModelFactory implements LoginOtpViewModel.Factory {
    @Override
    public final LoginOtpViewModel create(LoginOtpArgs loginOtpArgs) {
        return new LoginOtpViewModel(loginOtpArgs);
    }
}

/*
 * Completion step of a logout, run as a Kotlin Function0. It first runs the optional onComplete
 * callback. It then chooses, by the ordinal of the logout reason, between showing the user's
 * logout popup and enabling push notifications.
 */
package common.helpers;

import common.interfaces.UserHelperIf;
import common.models.UserDto;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutAction implements Function0 {

    public final Function0 onComplete;
    public final UserHelperIf.LogoutReason reason;
    public final boolean showPopup;
    public final SbCasinoUserHelper helper;

    public LogoutAction(Function0 function0, UserHelperIf.LogoutReason logoutReason, boolean z, SbCasinoUserHelper sbCasinoUserHelper) {
        this.onComplete = function0;
        this.reason = logoutReason;
        this.showPopup = z;
        this.helper = sbCasinoUserHelper;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        // Branching is by ordinal position, so reordering the LogoutReason constants changes which
        // branch each reason takes.
        int iOrdinal = this.reason.ordinal();
        SbCasinoUserHelper sbCasinoUserHelper = this.helper;
        switch (iOrdinal) {
            case 0:
                // With showPopup true, ordinal 0 enables push notifications without looking at the
                // user's popup.
                if (this.showPopup) {
                    sbCasinoUserHelper.enablePushNotifications();
                } else {
                    UserDto userDto = sbCasinoUserHelper.user;
                    // Example: ordinal 0, showPopup false and a null user give a null popup, so
                    // push notifications are enabled instead.
                    if ((userDto != null ? userDto.getLogoutPopup() : null) != null) {
                        sbCasinoUserHelper.notifyLogoutPopup();
                    } else {
                        sbCasinoUserHelper.enablePushNotifications();
                    }
                }
                break;
            case 1:
                sbCasinoUserHelper.enablePushNotifications();
                break;
            default:
                // Any ordinal above 1 throws NoWhenBranchMatchedException after onComplete has
                // already run.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

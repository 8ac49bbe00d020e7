/*
 * Dialog confirm handler that resets the shared session-ended flag, saves the current customer id
 * when a user is present, and then lets the holder proceed.
 */
package common.helpers;

import android.content.DialogInterface;

import common.models.UserDto;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final FragmentManagerHolder holder;

    public LogoutConfirmListener(FragmentManagerHolder holder) {
        this.holder = holder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentManagerHolder holder = this.holder;
        // Throws NullPointerException here if holder is null, before any state changes.
        holder.getClass();
        SessionState2.isSessionEnded = Boolean.FALSE;
        UserDto userDto = holder.userHelper.user;
        // With no user, storing is skipped and proceed() still runs.
        String strValueOf = userDto != null ? String.valueOf(userDto.getCustomerId()) : null;
        if (strValueOf != null) {
            holder.preferences.storeCustomerId(strValueOf);
        }
        holder.proceed();
    }
}

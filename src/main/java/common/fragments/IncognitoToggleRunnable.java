/*
 * Scales the user layout back to full size over 150 ms and sets the username text and icon from
 * the flag given at construction: true shows the incognito label and icon, and false shows the
 * display name and the regular user icon.
 */
package common.fragments;

import com.betano.sportsbook.R;
import com.fullstory.FS;

public final class IncognitoToggleRunnable implements Runnable {
    public final BalanceFragment fragment;
    public final boolean previousIncognitoMode;

    public IncognitoToggleRunnable(BalanceFragment balanceFragment, boolean z) {
        this.fragment = balanceFragment;
        this.previousIncognitoMode = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BalanceFragment balanceFragment = this.fragment;
        // start() does not wait for the animation to finish, so the text and icon below change at
        // once while the layout grows back.
        balanceFragment.userLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).start();
        balanceFragment.usernameText.setText(this.previousIncognitoMode ? balanceFragment.getString(R.string.generic___incognito) : balanceFragment.getDisplayName());
        FS.Resources_setImageResource(balanceFragment.userIcon, this.previousIncognitoMode ? R.drawable.ic_incongnito : R.drawable.ic_user_balance);
    }
}

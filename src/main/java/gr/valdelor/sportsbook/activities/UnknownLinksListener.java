/*
 * Close listener for UnknownLinksFragment. It logs an issue code and pops the top navigator entry.
 */
package gr.valdelor.sportsbook.activities;

import common.fragments.UnknownLinksFragment;
import common.helpers.AppUtils;

public final class UnknownLinksListener implements UnknownLinksFragment.CloseListener {
    public final SbActivity activity;

    public UnknownLinksListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.fragments.UnknownLinksFragment.CloseListener
    public void close() {
        int i = SbActivity.REQUEST_CODE;
        SbActivity sbActivity = this.activity;
        // getClass() throws NullPointerException for a null activity before anything is logged.
        sbActivity.getClass();
        AppUtils.logIssue("", "CODE_34");
        sbActivity.appNavigator.popInternal(false, false);
    }
}

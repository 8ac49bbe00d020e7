/*
 * Keeps a reference to a CommonActivity for an update-UI listener that overrides no methods here.
 */
package common.activities;

import com.selrinix.updatemanager.helpers.UpdateUi;

public final class CommonActivityUpdateListener implements UpdateUi.UpdateUiListener {
    public CommonActivityUpdateListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    public final CommonActivity activity;
}

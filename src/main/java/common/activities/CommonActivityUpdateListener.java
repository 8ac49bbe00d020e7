package common.activities;

import com.selrinix.updatemanager.helpers.UpdateHelper;

/**
 * Holds the activity for update UI callbacks; no callback method is overridden in this class.
 */
public final class CommonActivityUpdateListener implements UpdateHelper.UpdateUiListener {
    public CommonActivityUpdateListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    public final CommonActivity activity;
}

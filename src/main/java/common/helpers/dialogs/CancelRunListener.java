package common.helpers.dialogs;

import android.content.DialogInterface;

import androidx.camera.core.imagecapture.q;

public final class CancelRunListener implements DialogInterface.OnCancelListener {

    public final q action;

    public CancelRunListener(q action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        action.run();
    }
}

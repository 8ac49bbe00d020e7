package common.helpers.dialogs;

import android.content.DialogInterface;

import androidx.camera.core.imagecapture.q;
import androidx.compose.runtime.o1;

/**
 * Holds one of two target kinds, picked by the action type given at construction.
 */
public final class MultiActionClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Object target;

    public MultiActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                q action = (q) target;
                action.run();
                break;
            default:
                o1 action2 = (o1) target;
                dialog.dismiss();
                action2.invoke();
                break;
        }
    }
}

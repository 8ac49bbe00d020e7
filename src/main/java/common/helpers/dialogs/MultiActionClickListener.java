/*
 * Click listener whose behaviour is chosen by actionType: 0 runs target as a Runnable and leaves
 * the dialog open, while any other value dismisses the dialog and then invokes target as a Kotlin
 * Function0.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;


import kotlin.jvm.functions.Function0;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Object target;

    /**
     * target must match actionType, for example (runnable, 0) or (function, 1); a mismatch fails
     * with ClassCastException only when the click arrives.
     */
    public MultiActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                Runnable action = (Runnable) target;
                action.run();
                break;
            default:
                Function0 action2 = (Function0) target;
                dialog.dismiss();
                action2.invoke();
                break;
        }
    }
}

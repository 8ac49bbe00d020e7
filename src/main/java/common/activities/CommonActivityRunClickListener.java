/*
 * Adapts a CommonActivity.PositiveClickCallback to a dialog button click listener.
 */
package common.activities;

import android.content.DialogInterface;

public final class CommonActivityRunClickListener implements DialogInterface.OnClickListener {
    public final CommonActivity.PositiveClickCallback runnable;

    public CommonActivityRunClickListener(CommonActivity.PositiveClickCallback positiveClickCallback) {
        this.runnable = positiveClickCallback;
    }

    /**
     * Both the dialog and the button index are ignored, so whichever button this is attached to
     * runs the same callback.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.runnable.run();
    }
}

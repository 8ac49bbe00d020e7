/*
 * Dialog button listener that ignores every click and keeps no state.
 */
package common.helpers;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

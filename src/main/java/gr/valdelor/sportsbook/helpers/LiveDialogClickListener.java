/*
 * Forwards a dialog click to the live sorting handler, passing the clicked index as the tab to
 * select. For a list dialog this is the item position, while buttons give negative constants.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.DialogInterface;

import gr.valdelor.sportsbook.live.LiveSortingClickListener;

public final class LiveDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveSortingClickListener liveHandler;

    public LiveDialogClickListener(LiveSortingClickListener liveSortingClickListener) {
        this.liveHandler = liveSortingClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.liveHandler.selectTab(which);
    }
}

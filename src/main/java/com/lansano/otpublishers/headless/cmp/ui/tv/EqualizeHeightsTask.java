/*
 * Makes every view in FocusManager.focusEntries as tall as the tallest of them. The first pass
 * over the collection finds the largest current height, and the second pass writes that height
 * into each view's layout params.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class EqualizeHeightsTask implements Runnable {
    // Gives every registered view the height of the tallest one.
    @Override
    public final void run() {
        Integer num = null;
        Iterator<FocusManager.FocusEntry> it = FocusManager.focusEntries.iterator();
        if (!it.hasNext()) {
            num = null;
        } else {
            // Heights are read as they stand when the task runs, so a view not yet laid out
            // reports 0; for example, heights 40, 60 and 50 give 60.
            Integer valueOf = Integer.valueOf(it.next().view.getHeight());
            while (it.hasNext()) {
                Integer valueOf2 = Integer.valueOf(it.next().view.getHeight());
                if (valueOf.compareTo(valueOf2) < 0) {
                    valueOf = valueOf2;
                }
            }
            num = valueOf;
        }
        // With no entries, num stays null and no view is touched.
        if (num != null) {
            int intValue = num.intValue();
            Iterator<FocusManager.FocusEntry> it2 = FocusManager.focusEntries.iterator();
            while (it2.hasNext()) {
                View view = it2.next().view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = intValue;
                // Setting the params back requests a new layout, which changing the height field
                // alone does not.
                view.setLayoutParams(layoutParams);
            }
        }
    }
}

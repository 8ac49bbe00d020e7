/*
 * Routes a click on the finish button to the aborted fragment's static dismiss handler, which ends
 * the flow with the failure result.
 */
package de.valvidex.core.presentation.feature.abort;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public final void onClick(View it) {
        de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment.onDismissClicked(it);
    }
}

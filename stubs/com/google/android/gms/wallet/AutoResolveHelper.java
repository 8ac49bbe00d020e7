// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet, play-services-wallet,
// served only by Google's Maven, not here): Google Pay is not available, so no result intent
// carries a status and getStatusFromIntent answers null.
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    /** The result code of a resolution that ended in an error, as the library declares it. */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /** The status a resolution's result intent carries: none, as Google Pay is not available. */
    public static Status getStatusFromIntent(Intent data) {
        return null;
    }
}

// Stand-in for Google Pay's PaymentData (com.google.android.gms.wallet, play-services-wallet, served
// only by Google's Maven, not here): Google Pay is not available, so no result intent ever carries
// payment data and getFromIntent answers null.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data a Google Pay result intent carries: none, as Google Pay is not available. */
    public static PaymentData getFromIntent(Intent intent) {
        return null;
    }

    public String toJson() {
        return json;
    }
}

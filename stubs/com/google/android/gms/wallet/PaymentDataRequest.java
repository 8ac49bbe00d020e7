// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms.wallet, play-services-wallet,
// served only by Google's Maven, not here): holds the request JSON the app builds; nothing sends it,
// as Google Pay is not available.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}

/*
 * Contract for payment account data: customer id and token strings, an optional wallet
 * PaymentDataRequest, a readable and writable payment-enabled flag, and listener registration.
 */
package common.helpers.myaccount;

import com.google.android.gms.wallet.PaymentDataRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentAccountProvider {

    @NotNull
    String getCustomerId();

    @Nullable
    PaymentDataRequest getPaymentDataRequest();

    @NotNull
    String getToken();

    boolean isPaymentEnabled();

    void setPaymentEnabled(boolean enabled);

    void addListener(@NotNull PaymentModels.GooglePaymentInfo googlePaymentInfo);
}

/*
 * Deferred supplier whose invoke() result is chosen by kind: 0 gives the string itself, 1 a
 * my-account redirect side effect, 2 a social redirection error state, and any other kind a casino
 * URL navigation event.
 */
package gr.valdelor.sportsbook.betbuilderplus;

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect;
import social.redirection.presentation.SocialRedirectionState;
import telnoFen.casino.ui.CasinoStakeOfferEvent;

import kotlin.jvm.functions.Function0;

public final class NullableStringSupplier implements Function0 {
    public final int kind;
    public final String value;

    public NullableStringSupplier(String str, int i10) {
        this.kind = i10;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 2 turn a null value into an empty string; kind 1 and the default pass the
        // value through unchanged, null included.
        switch (this.kind) {
            case 0:
                String str = this.value;
                return str == null ? "" : str;
            case 1:
                return new MyBetsSideEffect.RedirectToMyAccountRoute(this.value);
            case 2:
                String str2 = this.value;
                if (str2 == null) {
                    str2 = "";
                }
                return new SocialRedirectionState.ShowError(str2);
            default:
                return new CasinoStakeOfferEvent.NavigateToUrl(this.value);
        }
    }
}

/*
 * Deferred supplier that returns the string for kind 0, with null turned into an empty string, and
 * for any other kind a My Bets side effect redirecting to a webview with that value.
 */
package gr.valdelor.sportsbook.betbuilderplus;

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int kind;
    public final String value;

    public StringSupplier(String str, int i10) {
        this.kind = i10;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.value;
                return str == null ? "" : str;
            default:
                return new MyBetsSideEffect.RedirectToWebview(this.value);
        }
    }
}

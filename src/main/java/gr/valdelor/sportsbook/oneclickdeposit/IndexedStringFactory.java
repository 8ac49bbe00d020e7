/*
 * Wrap the stored string in an effect chosen by switching_field when invoked: 0 builds
 * OneClickDepositEffect.ShowNotification, and any other value builds
 * SportsStakeOfferEffect.NavigateToUrlEffect, a new object on every call.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

public final class IndexedStringFactory implements kotlin.jvm.functions.Function0 {
	public final int switching_field;
	public final String argument;


	public IndexedStringFactory(String str, int i) {
		this.switching_field = i;
		this.argument = str;
	}

	@Override
	public final Object invoke() {
		int i = this.switching_field;
		String str = this.argument;
		switch (i) {
			case 0:
				return new OneClickDepositEffect.ShowNotification(str);
			default:
				return new SportsStakeOfferEffect.NavigateToUrlEffect(str);
		}
	}
}

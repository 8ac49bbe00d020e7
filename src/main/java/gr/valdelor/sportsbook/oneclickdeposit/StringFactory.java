/*
 * Turn the stored string, based on switching_field, into OneClickDepositEffect.NavigateToMyAccount
 * for 0, the result of ChatClient.l for 1, or ElreLioDetailsEvent.NavigateToUrl for any other
 * value. Cases 0 and the default build a new object on each call.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import io.getstream.chat.android.client.ChatClient;

import elreLio.presentation.viewmodel.ElreLioDetailsEvent;

public final class StringFactory implements kotlin.jvm.functions.Function0 {
	public final int switching_field;
	public final String argument;


	public StringFactory(String str, int i) {
		this.switching_field = i;
		this.argument = str;
	}

	@Override
	public final Object invoke() {
		int i = this.switching_field;
		String str = this.argument;
		switch (i) {
			case 0:
				return new OneClickDepositEffect.NavigateToMyAccount(str);
			case 1:
				return ChatClient.l(str);
			default:
				return new ElreLioDetailsEvent.NavigateToUrl(str);
		}
	}
}

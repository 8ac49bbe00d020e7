package social.onboarding.presentation;

import androidx.compose.foundation.text.contextmenu.internal.i;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import arch.compose_theme.KdsThemeKt;

import com.raltefen.kds.ColorPalette;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceLambdaDispatcher;

import kotlin.jvm.functions.Function1;

import social.navigation.ComposeNavigationBridge;

/**
 * Composable entry that wraps the onboarding content in the KDS theme.
 */
public final class SocialOnboardingScreenHost {
	
	public static final void SocialOnboardingScreen(
			final ComposeNavigationBridge navigation,
			final NavHostController entry,
			final Function1 onFinish,
			Composer composer,
			final int $changed
	) {
		Composer c = composer.startRestartGroup(-1436949993);
		// Each parameter gets two bits: 4/32/256 when it changed and 2/16/128 when it did not,
		// merged with the caller's $changed.
		int $dirty = (c.P(navigation) ? 4 : 2) | $changed | (c.P(entry) ? 32 : 16) | (c.P(onFinish) ? 256 : 128);
		if (c.G($dirty & 1, ($dirty & 147) != 146)) {
			KdsThemeKt.KdsTheme(
					new ColorPalette.DesignPalette(0),
					null,
					false,
					ComposableLambdaKt.b(677654875, new i(entry, 17, navigation, onFinish), c),
					c,
					24576,
					14
			);
		} else {
			c.n();
		}
		// The restart lambda reruns this function with the same arguments and the original
		// $changed.
		e2 slot = c.D();
		if (slot != null) {
			slot.d = new MarketplaceLambdaDispatcher(navigation, entry, onFinish, $changed, 9);
		}
	}
	
}

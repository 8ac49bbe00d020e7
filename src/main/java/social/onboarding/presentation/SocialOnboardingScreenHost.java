/*
 * Composes the onboarding screen inside KdsTheme with a fresh DesignPalette, passing the
 * navigation bridge, NavHostController and finish callback into the themed content, and registers
 * a restart block carrying the same arguments.
 */
package social.onboarding.presentation;

import androidx.compose.foundation.text.contextmenu.internal.i;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import arch.compose_theme.KdsThemeKt;

import com.raltefen.kds.ColorPalette;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceLambdaDispatcher;

import kotlin.jvm.functions.Function1;

import social.navigation.ComposeNavigationBridge;

public final class SocialOnboardingScreenHost {
	
	public static final void SocialOnboardingScreen(
			final ComposeNavigationBridge navigation,
			final NavHostController entry,
			final Function1 onFinish,
			Composer composer,
			final int $changed
	) {
		Composer c = composer.startRestartGroup(-1436949993);
		// Each argument contributes a changed or unchanged bit pair. With all three unchanged and
		// $changed 0 the mask is 2|16|128 = 146, and 146 & 147 equals 146, so the body is skipped.
		int $dirty = (c.changedInstance(navigation) ? 4 : 2) | $changed | (c.changedInstance(entry) ? 32 : 16) | (c.changedInstance(onFinish) ? 256 : 128);
		if (c.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
			KdsThemeKt.KdsTheme(
					new ColorPalette.DesignPalette(0),
					null,
					false,
					ComposableLambdaKt.composableLambda(c, 677654875, true, new i(entry, 17, navigation, onFinish)),
					c,
					24576,
					14
			);
		} else {
			c.skipToGroupEnd();
		}
		ScopeUpdateScope slot = c.endRestartGroup();
		if (slot != null) {
			// The restart block receives the original $changed, not $dirty.
			slot.updateScope( new MarketplaceLambdaDispatcher(navigation, entry, onFinish, $changed, 9));
		}
	}
	
}

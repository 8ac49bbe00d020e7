/*
 * Returns one fixed value per caseIndex each time invoke is called. These range from shared
 * singletons and Unit to objects built afresh on each call. Branch 14 uses reflection, which can
 * throw checked exceptions, and the catch passes any throwable on unchanged.
 */
package renlaFen.presentation;

import android.view.LayoutInflater;

import androidx.compose.material3.yd;

import casino.viewModels.reliablefreespins.RfsEligibilityStatus;

import com.selrinix.casino.model.enums.GameTagType;
import com.selrinix.logging.targets.LoggerType;

import common.models.PreEventSettingsDto;
import common.services.responsible_gaming.risk_level.model.RgpaActionValue;

import java.lang.reflect.AccessibleObject;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {

	/**
	 * Fixed at construction, so every call on one instance yields the same kind of value.
	 */
	public final int caseIndex;

	public ConstantProvider(int type) {
		this.caseIndex = type;
	}

	@Override
	public final Object invoke() {
		try {
			switch (caseIndex) {
				case 0:
					return RenlaFenSideEffect.ShowErrorToast.INSTANCE;
				case 1:
					return kotlin.Unit.INSTANCE;
				case 2:
					// A new instance is made on each call, so two calls return different objects;
					// branches 13 and 25 behave the same way.
					return new androidx.compose.material.v();
				case 3:
					return new yd(-3.4028235E38F, 0.0F, 0.0F);
				case 4: {
					// The value read is discarded, and this branch returns null rather than Unit.
					androidx.compose.runtime.c0 placeholder = androidx.lifecycle.viewmodel.compose.a_2.a;
					return null;
				}
				case 5:
					return calendar.v3.presentation.screens.CalendarEffect.NavigateToLogin.INSTANCE;
				case 6:
					return casino.viewModels.BetanoJackpotsOptedOutViewModel.Effect.Close.INSTANCE;
				case 7:
					return casino.viewModels.CasinoAction.ShowOnboardingThemeTooltip.instance;
				case 8:
					return RfsEligibilityStatus.getMap();
				case 9:
					return kotlin.Unit.INSTANCE;
				case 10:
					return android.os.Build.BRAND;
				case 11:
					return GameTagType.getMap();
				case 12:
					return kotlin.Unit.INSTANCE;
				case 13: {
					// Builds a two-entry map pairing console with the Timber target and
					// crashlytics with its target. Kotlin's mapOf keeps this insertion order when
					// iterated.
					Pair[] pairs = new Pair[2];
					LoggerType consoleType = LoggerType.CONSOLE;
					com.selrinix.logging.targets.TimberLogTarget consoleTarget = com.selrinix.logging.targets.TimberLogTarget.INSTANCE;
					pairs[0] = new Pair(consoleType, consoleTarget);
					LoggerType crashlyticsType = LoggerType.CRASHLYTICS;
					com.selrinix.logging.targets.CrashlyticsLogTarget crashlyticsTarget = com.selrinix.logging.targets.CrashlyticsLogTarget.INSTANCE;
					pairs[1] = new Pair(crashlyticsType, crashlyticsTarget);
					return kotlin.collections.MapsKt.mapOf(pairs);
				}
				case 14: {
					// getDeclaredField looks only on LayoutInflater itself, not its superclasses,
					// and throws NoSuchFieldException when the field is absent.
					AccessibleObject field = LayoutInflater.class.getDeclaredField("mConstructorArgs");
					if (field == null) {
						throw new IllegalArgumentException("No constructor arguments field found in LayoutInflater!");
					}
					// setAccessible can also throw; like the lookup failure, that reaches the
					// catch below and leaves unchanged.
					field.setAccessible(true);
					return field;
				}
				case 15:
					return kotlin.Unit.INSTANCE;
				case 16:
					return kotlin.Unit.INSTANCE;
				case 17:
					return kotlin.Unit.INSTANCE;
				case 18:
					return kotlin.Unit.INSTANCE;
				case 19:
					return kotlin.Unit.INSTANCE;
				case 20:
					return kotlin.Unit.INSTANCE;
				case 21:
					return kotlin.Unit.INSTANCE;
				case 22:
					return PreEventSettingsDto.createSerializer();
				case 23:
					return kotlin.Unit.INSTANCE;
				case 24: {
					Set<RgpaActionValue> supportActions = common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel.SUPPORT_ACTIONS;
					return common.services.responsible_gaming.risk_level.ui.RiskLevelAction.Dismiss.INSTANCE;
				}
				case 25:
					return new common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect.ShowError(null);
				case 26:
					return common.services.responsible_gaming.top_banner.ui.TopBannerEffect.Reset2.instance;
				case 27:
					return ralmeTec.ui.DashboardEffect.ScrollToTop.instance;
				case 28:
					return kotlin.Unit.INSTANCE;
				// Any index not listed, negative ones included, returns Unit.
				default:
					return kotlin.Unit.INSTANCE;
			}
		} catch (Throwable error) {
			// Function0.invoke declares no checked exceptions, so the helper lets
			// NoSuchFieldException and others escape unwrapped; it never returns normally, and the
			// throw only satisfies Java's flow rules.
			throw rethrowUnchecked(error);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so no check happens and the original throwable is
		// thrown as is.
		throw (T) thrown;
	}
}

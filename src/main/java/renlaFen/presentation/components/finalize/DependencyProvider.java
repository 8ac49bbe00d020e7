/*
 * Maps an integer variant to one value returned by invoke, so one class can serve as many
 * different no-argument factories. Some variants build a new object on each call, such as
 * OkHttpClient, KdsSpacing, TargetState, BottomSheetConfig and OpenBetslip. Others return shared
 * singletons such as Unit or effect objects. A few cases first read a static field of another
 * class, which initializes that class if it has not been initialized yet.
 */
package renlaFen.presentation.components.finalize;

import android.os.Build;

import androidx.compose.foundation.DefaultDebugIndication;
import androidx.compose.foundation.a1;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.c0;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import arch.navigation_actions.utils.panel.PanelType;

import evdeNex.ui.EvdeNexEffect;

import casino.fragments.CasinoConfigurableBottomSheet;
import casino.viewModels.CasinoAction;
import casino.viewModels.JackpotsOptedOutViewModel;

import com.raltefen.kds.semantics.KdsSpacing;
import com.selrinix.casino.gameplay.presentation.GamePlayEffect;
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel;
import com.selrinix.casino.model.enums.VolatilityValue;
import com.selrinix.logging.targets.TargetState;
import com.selrinix.sportsbook.playerprops.PlayerPropsIcons;

import common.composables.glass.GlassBackdropKt;
import common.models.PreEventSportDetails;
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent;
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect;
import common.viewmodels.offersShell.NavEvent;

import gr.valdelor.sportsbook.betslip.model.BetslipEffect;
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class DependencyProvider implements Function0 {
    /**
     * Fixed at construction and the only input to invoke. Any value not listed, including a
     * negative one, returns Unit through the default branch.
     */
    public final int variant;

    public DependencyProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 4, 6, 17, 18, 19, 21, 27, 28 and the default all return Unit.INSTANCE, so they
        // act as factories that produce nothing of use.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return a3.f(Boolean.FALSE);
            case 2:
                c0 compositionLocal = a1.a;
                return DefaultDebugIndication.INSTANCE;
            case 3:
                return PanelType.create();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return EvdeNexEffect.AllRewardsCancelled.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 8:
                return JackpotsOptedOutViewModel.Effect.Close.INSTANCE;
            case 9:
                return CasinoAction.HideOnboardingThemeTooltip.INSTANCE;
            case 10:
                // Each invoke with variant 10 builds a new OkHttpClient. Repeated calls therefore
                // give separate clients, each with its own connection pool and dispatcher, rather
                // than one shared instance.
                return new OkHttpClient();
            case 11:
                return new KdsSpacing();
            case 12:
                // Returns the platform's Build.PRODUCT string, the device's product name, instead
                // of a newly built object.
                return Build.PRODUCT;
            case 13:
                // Reading GamePlayViewModel.items initializes that class if needed. The value
                // returned is still the ShuffleGame singleton.
                ArrayList items = GamePlayViewModel.items;
                return GamePlayEffect.ShuffleGame.INSTANCE;
            case 14:
                return VolatilityValue.create();
            case 15:
                return new TargetState(0);
            case 16:
                return PlayerPropsIcons.create();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                StaticProvidableCompositionLocal backdropPolicy = GlassBackdropKt.backdropPolicy;
                // Case 20 is the only case that returns null, so any caller that casts or
                // dereferences the result must allow for it.
                return null;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return PreEventSportDetails.create();
            case 23:
                return UnicoFaceAuthEvent.SafeDismissFragment.INSTANCE;
            case 24:
                return TopBannerEffect.Hidden.INSTANCE;
            case 25:
                return NavEvent.NavigateToLogin.INSTANCE;
            case 26:
                BetslipFabUiModel.State fabState = CollapsedBetslipViewModel.fabState;
                // After reading CollapsedBetslipViewModel.fabState, each call builds a new
                // OpenBetslip, with true and 6 passed as given.
                return new BetslipEffect.OpenBetslip(true, 6);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

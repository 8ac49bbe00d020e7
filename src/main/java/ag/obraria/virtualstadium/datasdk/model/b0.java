package ag.obraria.virtualstadium.datasdk.model;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import arena.presentation.screens.battle.BattleScreenViewModel;

import casino.fragments.CasinoConfigurableBottomSheet;
import casino.viewModels.BetanoJackpotsWinnersViewModel;

import com.selrinix.casino.model.enums.GameCloseReason;

import common.mappers.login.ButtonStatus;

import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.myBets.models.MissionOfferType;

import io.getstream.chat.android.client.notifications.parser.StreamPayloadParser;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 per selector value: each instance returns a fixed result chosen by a, so callers
 * depend on these case numbers staying stable.
 */
public final class b0 implements Function0 {
    public final int a;

    public b0(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors past 28 fall to the default branch, which touches AccountInfoCardComposables
        // and returns null rather than throwing.
        switch (a) {
            case 0:
                return MessageEventType.c();
            case 1:
                // Selector 1 is a fail-fast default: invoking it always throws, so it must only be
                // used where a real value replaces it.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 2:
                // The unused read forces BattleScreenViewModel's static initialization before the
                // intent is returned.
                String tag = BattleScreenViewModel.TAG;
                return arena.presentation.screens.battle.BattleIntent.OnError.INSTANCE;
            case 3:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 4:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 5:
                return casino.viewModels.BetanoJackpotsOptInViewModel.Effect.Close.INSTANCE;
            case 6:
                return BetanoJackpotsWinnersViewModel.Effect.Close.INSTANCE;
            case 7:
                // Reading bottomBarItems loads GamePlayViewModel first; the exit reason is always
                // USER_ACTION_CLOSE.
                ArrayList bottomBarItems = com.selrinix.casino.gameplay.presentation.GamePlayViewModel.bottomBarItems;
                return new com.selrinix.casino.gameplay.presentation.GamePlayEffect.ExitGame(GameCloseReason.USER_ACTION_CLOSE);
            case 8:
                com.selrinix.facebook.log.FacebookLog.logInfo("Initialized the sdk successfully");
                // Logging is the only effect; the result is Unit.
                return Unit.INSTANCE;
            case 9:
                return com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect.NavigateToTransactions.INSTANCE;
            case 10:
                return com.bellera.sdk.internal.f.g();
            case 11:
                return ButtonStatus.getButtonStatusMap();
            case 12:
                // Reading the field triggers the class's static initialization.
                int sbActivityStability = SbActivity.stability;
                // Callers get null here, so they must accept a null value from this selector.
                return null;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // The read loads CollapsedBetslipViewModel before the open-betslip effect is
                // built.
                gr.valdelor.sportsbook.betslip.model.BetslipUiModel.Initial initialUiModel = CollapsedBetslipViewModel.initialUiModel;
                return new gr.valdelor.sportsbook.betslip.model.BetslipEffect.OpenBetslip(true, 4);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return MissionOfferType.getTypeMap();
            case 20:
                return gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect.StreamRelease.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Starts from an empty map held in a fresh state object, so each invoke gives
                // independent state.
                return SnapshotStateKt.mutableStateOf(kotlin.collections.MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return StreamPayloadParser.a();
            case 28:
                return master.home.ui.MasterV2HomeNavigation.NavigateToTutorial.INSTANCE;
            default:
                StaticProvidableCompositionLocal stateLocal = social.accountInfoCard.presentation.AccountInfoCardComposables.stateLocal;
                return null;
        }
    }
}

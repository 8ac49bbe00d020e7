package ag.obraria.virtualstadium.datasdk.model;

import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType;

import androidx.compose.runtime.SnapshotStateKt;

import arena.presentation.screens.battle.BattleScreenViewModel;

import casino.viewModels.BetanoJackpotsGamePlayViewModel;

import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.enums.BetFinalResult;

import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler;
import io.getstream.chat.android.client.parser2.adapters.internal.StreamDateFormatter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class q0 implements Function0 {
    public final int a;

    public q0(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors past 28 fall to the default branch and return a new state holding false.
        switch (a) {
            case 0:
                return Status.c();
            case 1:
                return UserDisabledReasonType.a();
            case 2:
                return new renlaFen.domain.models.BetInformation("", "", "", "", "", EmptyList.a);
            case 3:
                // The getClass call only touches Random.a, loading the class before Random.b is
                // used.
                Random.a.getClass();
                // The bound 2147418112 plus 65536 makes the range 65536 through 2147483647
                // inclusive, so the result is never below 65536 and never overflows int.
                return Random.b.f(2147418112) + 65536;
            case 4:
                // Fail-fast default for when no lifecycle owner is provided; reaching it always
                // throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                // Reading the field triggers the class's static initialization.
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.navigationevent.compose.b_2.a;
                // Loading the composition-local class is the only effect; the result is null.
                return null;
            case 6:
                return arena.presentation.entry.StarArenaAction.Exit.INSTANCE;
            case 7:
                String tag = BattleScreenViewModel.TAG;
                return arena.presentation.screens.battle.BattleIntent.OnGoBack.INSTANCE;
            case 8:
                return BetanoJackpotsGamePlayViewModel.Effect.RequestFailed.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                int loginOtpStability = com.selrinix.login.otp.presentation.LoginOtpViewModel.stability;
                return com.selrinix.login.otp.presentation.LoginOtpIntent.NavigateToHelpCenter.instance;
            case 11:
                return Unit.INSTANCE;
            case 12:
                float onboardingSize = com.selrinix.ui.onboarding.OnboardingComposables.defaultSize;
                // Only the class load matters; callers receive null.
                return null;
            case 13:
                return com.bellera.sdk.internal.e.j();
            case 14:
                return com.bellera.sdk.internal.r0.e();
            case 15:
                common.realitycheck.RealityCheckUiModel emptyUiModel = common.realitycheck.RealityCheckViewModel.EMPTY_UI_MODEL;
                return common.realitycheck.RealityCheckAction.ActionFailed.instance;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Each call returns a new, empty h0 instance.
                return new androidx.lifecycle.h0<>();
            case 18:
                gr.valdelor.sportsbook.betslip.model.BetslipUiModel.Initial initialUiModel = CollapsedBetslipViewModel.initialUiModel;
                return gr.valdelor.sportsbook.betslip.model.BetslipEffect.CloseBetslip.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return BetFinalResult.getResultMap();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect.HideRenlaFenModal.INSTANCE;
            case 25:
                return ChatNotificationHandler.b();
            case 26:
                return StreamDateFormatter.c();
            case 27:
                return kotlinx.serialization.json.c.b;
            case 28:
                return master.details.ui.MasterDetailsEffect.ShowAddToBetslipReplaceConfirmation.INSTANCE;
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}

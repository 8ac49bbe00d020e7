/*
 * Returns one of 29 preset values, or a default, as a Function0 keyed by a final selector that
 * invoke() switches on. Branches return shared singletons such as UI effects, actions, a coroutine
 * IO scheduler and a JSON object, or Unit. Others return static serializers, maps and formatters.
 * Several branches build a new object on each call: a bottom-sheet config, a mission UI state, a
 * DTO, two snapshot states and a main-thread Handler. Instances share no state.
 */
package ag.obraria.virtualstadium.datasdk.model;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import arena.presentation.screens.battle.BattleScreenViewModel;

import casino.activities.CasinoActivity;
import casino.fragments.CasinoConfigurableBottomSheet;

import com.selrinix.casino.topwins.network.model.TopWinsDto;

import common.composables.layouts.CollapseState;

import gr.valdelor.sportsbook.viewModels.TriggerOfferRewardTypeAnalyticText;

import io.getstream.chat.android.client.parser2.adapters.internal.StreamDateFormatter;
import io.getstream.chat.android.client.utils.observable.SubscriptionImpl;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.q1;

public final class o0 implements Function0 {
    /**
     * Chooses which branch invoke() takes and is fixed for the object's lifetime. Any value
     * outside 0 to 28 reaches the default branch.
     */
    public final int a;

    public o0(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return Sport.c();
            case 1:
                return renlaFen.presentation.RenlaFenSideEffect.CloseModal.INSTANCE;
            case 2:
                kotlinx.coroutines.scheduling.b_2 dispatcher = kotlinx.coroutines.s0.a;
                // Returns the shared DefaultIoScheduler singleton, so every call with selector 2
                // yields the same object.
                return kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
            case 3:
                StaticProvidableCompositionLocal retainHolder = androidx.compose.runtime.retain.b_2.a;
                return androidx.compose.runtime.retain.a_2.a;
            case 4:
                return Unit.INSTANCE;
            case 5:
                String tag = BattleScreenViewModel.TAG;
                return arena.presentation.screens.battle.BattleIntent.OnExit.INSTANCE;
            case 6:
                // Reading the field triggers the class's static initialization.
                int casinoStability = CasinoActivity.$stable;
                // Evaluates to false, boxed because invoke() returns Object.
                return Boolean.FALSE;
            case 7:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return casino.viewModels.CasinoAction.ShowGenericErrorMessage.INSTANCE;
            case 10:
                return new casino.viewModels.missions.details.MissionDetailsUiState.Initial();
            case 11:
                return new TopWinsDto(null, 1, null);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Creates a new snapshot state starting at NO_COLLAPSED on each call. Under
                // structural equality, setting the same enum value again is not treated as a
                // change.
                return SnapshotStateKt.mutableStateOf(CollapseState.NO_COLLAPSED, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // Each call makes a new Handler bound to the main looper, so work posted through
                // it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 16:
                return common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent.NavigateToSupport.INSTANCE;
            case 17:
                return common.services.responsible_gaming.top_banner.ui.TopBannerEffect.Empty.INSTANCE;
            case 18:
                return common.viewmodels.sessionlimits.SessionLimitsAction.Dismiss.instance;
            case 19:
                return ralmeTec.navigation.MyDashboardKey.createSerializer();
            case 20:
                return com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect.NavigateToLogin.INSTANCE;
            case 21:
                // Creates a new snapshot state whose starting value is null on every call. Code
                // reading it must handle null until a value is written.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return TriggerOfferRewardTypeAnalyticText.getIdToEntryMap();
            case 25:
                return StreamDateFormatter.b();
            case 26:
                return SubscriptionImpl.a();
            case 27:
                return kotlinx.serialization.json.w.b;
            case 28:
                return master.common.HomeAction.RefreshHomeScreen.instance;
            default:
                // Every selector other than 0 to 28 gets this details-event singleton.
                return elreLio.presentation.viewmodel.ElreLioDetailsEvent.DismissOffersShell.INSTANCE;
        }
    }
}

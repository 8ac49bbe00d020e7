/*
 * Turns an integer index into a default value produced on demand: each instance keeps the index it
 * was built with, and every invoke call switches on it and returns that branch's result. Results
 * include literal host names, shared singletons, newly built objects, snapshot state, device
 * values and, for many indices, Unit. Instances share no state, so invoke may be called any number
 * of times in any order.
 */
package ag.obraria.virtualstadium.datasdk.network;

import android.os.Build;

import androidx.compose.material3.f2;
import androidx.compose.material3.zd;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.k;
import androidx.lifecycle.h0;

import renbeTo.presentation.OffersShellAction;

import casino.viewModels.BetanoJackpotsGamePlayViewModel;
import casino.viewModels.missions.details.MissionDetailsEffect;
import casino.viewModels.reliablefreespins.RfsEligibilityEffect;

import com.selrinix.login.otp.presentation.LoginOtpIntent;
import com.selrinix.login.otp.presentation.LoginOtpScreen;
import com.selrinix.sportsbook.network.model.FormattedValueType;
import com.bellera.sdk.internal.CameraPermissionContents;

import common.models.LoginIdMethod;

import gr.valdelor.sportsbook.enums.DanaeMessageType;
import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus;
import gr.valdelor.sportsbook.myBets.models.state.PitchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.a1;
import kotlinx.serialization.internal.StringSerializer;

// Returns one of several default values, picked by the index given at construction.
public final class EndpointDefaultSupplier implements Function0 {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch;
     * no range check is made, so any value outside 0 to 28, negatives included, falls through to
     * the default.
     */
    public final int index;

    public EndpointDefaultSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The chosen branch runs again on every call: branches using new or mutableStateOf hand
        // out a separate object each time, while INSTANCE branches return the same shared object.
        switch (this.index) {
            case 0:
                // static read only forces class initialization
                UserApi userApi = UserApi.INSTANCE;
                return "user.vs.obraria.com";
            case 1:
                // The local is never read; the access exists only so ChatApiClient is initialized
                // before the host string is returned.
                ChatApiClient chatApiClient = ChatApiClient.INSTANCE;
                return "chat.vs.obraria.com";
            case 2:
                return new k(0L);
            case 3:
                return f2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 4:
                return new zd(null, null, null, null, null, 32767);
            case 5:
                // Indices 5, 13, 16, 18, 19, 20, 23, 25, 26 and the default all return Unit, so a
                // caller cannot tell them apart by the result.
                return Unit.INSTANCE;
            case 6:
                // Each call creates an independent MutableState starting at false; with the
                // structural policy, writing a value equal to the current one does not count as a
                // change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return OffersShellAction.NavigateToDashboard.INSTANCE;
            case 8:
                return BetanoJackpotsGamePlayViewModel.Effect.CloseEffect.INSTANCE;
            case 9:
                return MissionDetailsEffect.Close.INSTANCE;
            case 10:
                return new RfsEligibilityEffect.GoToGameSelection(null, false);
            case 11:
                // Autoboxed to Integer; it is the device's API level, read when invoke runs.
                return Build.VERSION.SDK_INT;
            case 12:
                int stable = LoginOtpScreen.stable;
                return LoginOtpIntent.CloseLoginOtpIntent.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return FormattedValueType.createValueMap();
            case 15:
                return new a1<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return CameraPermissionContents.emptyCallback();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return LoginIdMethod.createMethodsMap();
            case 22:
                return new h0<>();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return DanaeMessageType.createValueMap();
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return UserStatus.createValueMap();
            case 28:
                return PitchState.PitchClosed.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

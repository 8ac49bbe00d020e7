package social.accountInfoCard.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.o;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

import social.accountInfoCard.presentation.models.AccountInfoCardRequest;

public final class AccountInfoCardStateHolder {

    @NotNull
    public final MutableState<AccountInfoCardRequest> model = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void setModel(AccountInfoCardRequest request) {
        // Writing to snapshot state makes every reader of model recompose with the new request.
        model.setValue(request);
    }

    /**
     * Saver used to keep the holder's state across saved-instance restoration.
     */
    @NotNull
    public static final o saver = androidx.compose.runtime.saveable.a_2.a(
            new h0(23, (byte) 0),
            new io.getstream.chat.android.state.extensions.a_2(2)
    );

}

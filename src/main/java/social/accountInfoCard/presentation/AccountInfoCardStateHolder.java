package social.accountInfoCard.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import social.accountInfoCard.presentation.models.AccountInfoCardOrigin;
import social.accountInfoCard.presentation.models.AccountInfoCardRequest;
import social.core.domain.models.posts.PostType;

public final class AccountInfoCardStateHolder {

    @NotNull
    public final MutableState<AccountInfoCardRequest> model = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void setModel(AccountInfoCardRequest request) {
        // Writing to snapshot state makes every reader of model recompose with the new request.
        model.setValue(request);
    }

    /**
     * Saver used to keep the holder's state across saved-instance restoration: the request's profile id,
     * origin and post type (a Bundle holds a long and enums); the owner's badges are not kept.
     */
    @NotNull
    public static final Saver<AccountInfoCardStateHolder, Object> saver = SaverKt.Saver(
            (scope, holder) -> {
                AccountInfoCardRequest request = holder.model.getValue();
                // An empty holder saves nothing (null): rememberSaveable then builds a fresh one.
                return request == null ? null : Arrays.asList(request.getProfileId(), request.getOrigin(), request.getPostType());
            },
            saved -> {
                List<?> parts = (List<?>) saved;
                AccountInfoCardStateHolder holder = new AccountInfoCardStateHolder();
                holder.setModel(new AccountInfoCardRequest((Long) parts.get(0), (AccountInfoCardOrigin) parts.get(1), (PostType) parts.get(2), null));
                return holder;
            }
    );

}

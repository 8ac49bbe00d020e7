/*
 * Returns a value chosen by the integer given at construction; the id is final, so it stays fixed
 * for the instance's lifetime. Ids 0 to 4, 10, 12, 13 and 15 produce Unit.INSTANCE, and each other
 * id from 0 to 17 produces one specific value. Any id outside that range falls through to the
 * dashboard navigation action. One class thus serves as many unrelated no-argument suppliers, told
 * apart only by their id.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import master.details.ui.questions.models.MasterV2DetailsUserStatus;

import social.accountInfoCard.presentation.AccountInfoCardStateHolder;
import social.core.domain.models.reaction.ReactionType;
import social.core.presentation.models.suggestions.SuggestionsType;
import social.createPost.finalizePost.presentation.FinalizePostEffect;
import social.onboarding.domain.models.SocialAvatarModel;
import social.profile.domain.models.AvatarPalette;
import social.profileSettings.presentation.model.ProfileSettingsItem;
import social.profileSettings.presentation.model.ProfileSettingsType;

import com.selrinix.ui.utils.UiText;

import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect;

import cyroVan.available.ui.OffersShellAction;

public final class ProgressStateFactory implements Function0 {
    /**
     * Read on every invoke; a negative id or one above 17 reaches the default branch, so new
     * ProgressStateFactory(18) yields OffersShellAction.NavigateToDashboard.INSTANCE.
     */
    public final int switching_field;

    public ProgressStateFactory(int id) {
        this.switching_field = id;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return kotlinx.serialization.json.y.b;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return MasterV2DetailsUserStatus.card_status_info();
            case 6:
                // A new AccountInfoCardStateHolder is built on each call, so two invokes with id 6
                // give two separate holders.
                AccountInfoCardStateHolder holder = new AccountInfoCardStateHolder();
                return holder;
            case 7:
                return ReactionType.emptyUsersReactionsState();
            case 8:
                return SuggestionsType.emptyMap();
            case 9:
                FinalizePostEffect.GoToFeed goToFeed = FinalizePostEffect.GoToFeed.INSTANCE;
                return goToFeed;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Builds a fresh two-element list on every call; the first avatar is flagged true,
                // the second false, and each has its own palette.
                return kotlin.collections.CollectionsKt.listOf(new SocialAvatarModel[]{new SocialAvatarModel("1", "https://avaturn.me/assets/landing/step_3.jpg", "https://avaturn.me/assets/landing/step_3.jpg", true, new AvatarPalette("#1A1A2E", "#16213E", "#0F3460")), new SocialAvatarModel("2", "https://landing-media.avaturn.me/agencies_media/m_ava_2.webp", "https://landing-media.avaturn.me/agencies_media/m_ava_2.webp", false, new AvatarPalette("#2C003E", "#512B58", "#C84B31"), 8)});
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Also allocated per call: the item pairs a resource-backed text with
                // ProfileSettingsType.EDIT_AVATAR.
                return new ProfileSettingsItem(new UiText.ResourceText(com.betano.sportsbook.R.string.social___edit_avatar), ProfileSettingsType.EDIT_AVATAR, 28);
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Like GoToFeed in case 9, this returns the same singleton object on every call,
                // unlike the allocating branches.
                TournamentDetailsEffect.Close close = TournamentDetailsEffect.Close.INSTANCE;
                return close;
            case 17:
                // Each call creates a separate snapshot state with structural equality, so writes
                // through one returned state are not seen through another; a caller that needs one
                // shared state must invoke once and keep the result.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Covers every id not matched above, including negative values.
                return OffersShellAction.NavigateToDashboard.INSTANCE;
        }
    }
}

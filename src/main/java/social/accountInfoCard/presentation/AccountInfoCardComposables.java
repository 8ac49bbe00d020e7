/*
 * Builds, during composition, the callback for one profile's account info card. Three static
 * composition locals, each with a null default, carry the card's state holder, its origin and the
 * wall owner's badges. rememberAccountInfoCardAction reads all three and keeps the badges only
 * when they match the profile. It then packs the holder, profile id, origin, post type and badges
 * into an AccountInfoCardRequestCallback, which is kept in the composer's remembered slot and
 * rebuilt only when an input is reported changed.
 */
package social.accountInfoCard.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import BranoLio.ui.models.InsightCardsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.accountInfoCard.presentation.models.AccountInfoCardOrigin;
import social.accountInfoCard.presentation.models.WallOwnerBadges;
import social.core.domain.models.badges.MyBadges;
import social.core.domain.models.posts.PostType;

public final class AccountInfoCardComposables {

    /*
     * Provides the card state holder.
     */
    @NotNull
    public static final StaticProvidableCompositionLocal stateLocal = new StaticProvidableCompositionLocal(() -> null);

    /*
     * Provides the origin of the card.
     */
    @NotNull
    public static final ProvidableCompositionLocal originLocal = new StaticProvidableCompositionLocal(() -> null);

    /*
     * Provides the wall owner's badges.
     */
    @NotNull
    public static final StaticProvidableCompositionLocal badgeLocal = new StaticProvidableCompositionLocal(() -> null);

    /**
     * Returns null when no state holder or no origin is provided, so callers must check before
     * invoking. In $changed, profileId's bits sit under mask 14 and postType's under mask 112.
     */
    @Nullable
    public static final Function0<Unit> rememberAccountInfoCardAction(long profileId, @Nullable PostType postType, @Nullable Composer composer, int $changed, int $default) {

        ComposerKt.sourceInformationMarkerStart(composer, 610375513, "");

        // Bit 2 of $default marks postType as not passed by the caller, so the default null is used.
        if (($default & 2) != 0) {
            postType = null;
        }

        AccountInfoCardStateHolder accountInfoCardStateHolder = (AccountInfoCardStateHolder) InsightCardsUtils.readCompositionLocal(composer,
                2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", stateLocal, composer);
        AccountInfoCardOrigin accountInfoCardOrigin = (AccountInfoCardOrigin) InsightCardsUtils.readCompositionLocal(composer,
                2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", originLocal, composer);
        WallOwnerBadges wallOwnerBadges = (WallOwnerBadges) InsightCardsUtils.readCompositionLocal(composer,
                2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", badgeLocal, composer);

        // Badges are only used when they belong to the requested profile
        MyBadges badges = null;
        if (wallOwnerBadges != null && wallOwnerBadges.getProfileId() == profileId) {
            badges = wallOwnerBadges.getBadges();
        }

        // This marker and the one opened at the top are both closed by the two end calls before
        // the return, so any early exit added in between must close both.
        ComposerKt.sourceInformationMarkerStart(composer, -1839640777, "");

        // Plain | evaluates all five terms, so no composer.changed call is dropped because an
        // earlier term already found a change. For profileId, with x = $changed & 14: x = 0 gives
        // 0 ^ 6 = 6 > 4, so the composer decides; x = 2 gives 4, and 2 & 6 = 2, so it counts as
        // unchanged; x = 4 gives 2, and 4 & 6 = 4, so it counts as changed without asking.
        // postType follows the same pattern under mask 112 and is compared by ordinal, with -1 for
        // null.
        boolean changed = composer.changed(accountInfoCardStateHolder)
                | composer.changed(accountInfoCardOrigin == null ? -1 : accountInfoCardOrigin.ordinal())
                | ((($changed & 14 ^ 6) > 4 && composer.changed(profileId)) || ($changed & 6) == 4)
                | ((($changed & 112 ^ 48) > 32 && composer.changed(postType != null ? postType.ordinal() : -1)) || ($changed & 48) == 32)
                | composer.changed(badges);

        Object remembered = composer.rememberedValue();
        // The slot holds the empty marker only before the first store. After that a stored null is
        // a real value and is reused until an input changes.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            Function0<Unit> accountInfoCardAction = null;
            if (accountInfoCardStateHolder != null && accountInfoCardOrigin != null) {
                accountInfoCardAction = new AccountInfoCardRequestCallback(accountInfoCardStateHolder, profileId, accountInfoCardOrigin, postType, badges);
            }
            composer.updateRememberedValue(accountInfoCardAction);
            remembered = accountInfoCardAction;
        }
        Function0<Unit> action = (Function0<Unit>) remembered;

        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);

        return action;
    }

}

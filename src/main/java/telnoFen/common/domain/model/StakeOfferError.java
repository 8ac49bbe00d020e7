/*
 * Defines two stake offer error screens, each held as a singleton that bundles a title, a
 * description, an icon drawable and a list of action buttons. GenericError has its own message and
 * no actions. LoginError has no description and one login call-to-action. Each subclass makes
 * every instance equal to every other of the same type, so comparing against the singleton works
 * even for instances built separately.
 */
package telnoFen.common.domain.model;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StakeOfferError {

    @NotNull
    public final UiText title;

    @NotNull
    public final UiText description;

    /**
     * Drawable resource id of the error illustration.
     */
    public final int iconRes;

    @NotNull
    public final StakeOfferErrorActions actions;

    public StakeOfferError(UiText title, UiText description, int iconRes, StakeOfferErrorActions actions) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.actions = actions;
    }

    public static final class GenericError extends StakeOfferError {

        @NotNull
        public static final StakeOfferError.GenericError instance = new StakeOfferError.GenericError(new UiText.ResourceText(R.string.stake_offer___generic_error_title), new UiText.ResourceText(R.string.stake_offer___generic_error_message), R.drawable.ic_generic_error, new StakeOfferErrorActions(EmptyList.INSTANCE));

        public GenericError(UiText title, UiText description, int iconRes, StakeOfferErrorActions actions) {
            super(title, description, iconRes, actions);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // Equality depends on type alone, so any GenericError equals any other whatever its
            // texts or actions.
            return this == other || (other instanceof StakeOfferError.GenericError);
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with type-only equality.
            return -292520402;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Generic";
        }
    }

    public static final class LoginError extends StakeOfferError {

        @NotNull
        public static final StakeOfferError.LoginError instance;

        static {
            UiText.ResourceText title = new UiText.ResourceText(R.string.stake_offer___login_error_title);
            // Holds one action of type LOGIN, labelled with the login call-to-action text and
            // coloured with actionButtonColor.
            StakeOfferErrorActions actions = new StakeOfferErrorActions(CollectionsKt.listOf(new StakeOfferErrorErrorAction(new UiText.ResourceText(R.string.stake_offer___login_error_cta), R.color.actionButtonColor, true, StakeOfferErrorErrorActionType.LOGIN)));
            // The description is EmptyText, so this error carries only a title, an icon and the
            // login button.
            instance = new StakeOfferError.LoginError(title, UiText.EmptyText.EMPTY, R.drawable.ic_logged_out, actions);
        }

        public LoginError(UiText title, UiText description, int iconRes, StakeOfferErrorActions actions) {
            super(title, description, iconRes, actions);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            return this == other || (other instanceof StakeOfferError.LoginError);
        }

        @Override
        public final int hashCode() {
            return -2136175232;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Login";
        }
    }
}

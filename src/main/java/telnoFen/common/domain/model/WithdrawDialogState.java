/*
 * Models the withdraw dialog as a closed set of singleton states: a confirmation step, a success
 * state and an error step. Confirmation and error each come in a content variant and a loading
 * variant. Every state carries an optional icon, a title resource, an optional message and up to
 * two action buttons. Confirmation fixes the warning icon, its title and message, and a cancel
 * secondary button, so only the primary button varies. Error fixes its own icon and title and has
 * no message and no secondary button. Equality, hashing and toString depend only on the concrete
 * type.
 */
package telnoFen.common.domain.model;

import com.betano.sportsbook.R;
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WithdrawDialogState {

    @Nullable
    public final Integer iconRes;

    public final int titleRes;

    @Nullable
    public final Integer messageRes;

    @Nullable
    public final ActionButtonState primaryAction;

    @Nullable
    public final ActionButtonState secondaryAction;

    /**
     * Full constructor. The secondary parameter accepts only a Default button, so no state can put
     * a loading button in the secondary slot.
     */
    public WithdrawDialogState(Integer iconRes, int titleRes, Integer messageRes, ActionButtonState primaryAction, ActionButtonState.Default secondaryAction) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Shorter form for states with just an icon, a title and one button. The message and the
     * secondary action are set to null.
     */
    public WithdrawDialogState(Integer iconRes, int titleRes, ActionButtonState primaryAction) {
        this(iconRes, titleRes, null, primaryAction, null);
    }

    public static abstract class WithdrawConfirmation extends WithdrawDialogState {

        public WithdrawConfirmation(ActionButtonState primaryAction) {
            // Every confirmation variant shares the warning icon, the confirmation title and
            // message, and a filled-main Cancel button. Subclasses supply only the primary button.
            super(Integer.valueOf(R.drawable.ic_warning_notification), R.string.stake_offer___withdraw_dialog_confirmation_title, Integer.valueOf(R.string.stake_offer___withdraw_dialog_confirmation_message), primaryAction, new ActionButtonState.Default(new UiText.ResourceText(R.string.stake_offer___withdraw_dialog_cta_cancel), ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE, null, 12));
        }

        public static final class ConfirmationContent extends WithdrawConfirmation {

            @NotNull
            public static final WithdrawConfirmation.ConfirmationContent instance = new WithdrawConfirmation.ConfirmationContent(new ActionButtonState.Default(new UiText.ResourceText(R.string.stake_offer___withdraw_dialog_cta_withdraw), ButtonColorsProvider.FilledButtonColors.FilledNeutral.INSTANCE, null, 12));

            public ConfirmationContent(ActionButtonState primaryAction) {
                super(primaryAction);
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Type-only equality, so all ConfirmationContent instances compare equal to the
                // singleton.
                return this == other || (other instanceof WithdrawConfirmation.ConfirmationContent);
            }

            @Override
            public final int hashCode() {
                return -1850767598;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Content";
            }
        }

        public static final class ConfirmationLoading extends WithdrawConfirmation {

            /**
             * The loading variant replaces the Withdraw button with a tonal neutral loading button
             * and keeps the Cancel button inherited from WithdrawConfirmation.
             */
            @NotNull
            public static final WithdrawConfirmation.ConfirmationLoading instance = new WithdrawConfirmation.ConfirmationLoading(new ActionButtonState.Loading(ButtonColorsProvider.TonalButtonColors.TonalNeutral.INSTANCE, false, true));

            public ConfirmationLoading(ActionButtonState primaryAction) {
                super(primaryAction);
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                return this == other || (other instanceof WithdrawConfirmation.ConfirmationLoading);
            }

            @Override
            public final int hashCode() {
                return 1829319637;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Loading";
            }
        }
    }

    public static final class WithdrawSuccess extends WithdrawDialogState {

        /**
         * Success has the check icon, the success title and a single All right button. It has no
         * message and no secondary action, because it goes through the short constructor.
         */
        @NotNull
        public static final WithdrawSuccess instance = new WithdrawSuccess(R.drawable.ic_check, R.string.stake_offer___withdraw_dialog_success_title, new ActionButtonState.Default(new UiText.ResourceText(R.string.stake_offer___withdraw_dialog_cta_all_right), ButtonColorsProvider.FilledButtonColors.FilledNeutral.INSTANCE, null, 12));

        public WithdrawSuccess(Integer iconRes, int titleRes, ActionButtonState primaryAction) {
            super(iconRes, titleRes, primaryAction);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            return this == other || (other instanceof WithdrawSuccess);
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with type-only equality.
            return 1845128017;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success";
        }
    }

    public static abstract class WithdrawError extends WithdrawDialogState {

        public WithdrawError(ActionButtonState primaryAction) {
            // Error states use the short constructor, so they carry only the primary button, with
            // no message and no secondary action.
            super(Integer.valueOf(R.drawable.ic_smiley_in_trouble_alternate), R.string.stake_offer___withdraw_dialog_error_title, primaryAction);
        }

        public static final class ErrorContent extends WithdrawError {

            /**
             * Idle error state with a Retry button in outlined filled colours.
             */
            @NotNull
            public static final WithdrawError.ErrorContent instance = new WithdrawError.ErrorContent(new ActionButtonState.Default(new UiText.ResourceText(R.string.stake_offer___withdraw_dialog_cta_retry), ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE, null, 12));

            public ErrorContent(ActionButtonState primaryAction) {
                super(primaryAction);
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                return this == other || (other instanceof WithdrawError.ErrorContent);
            }

            @Override
            public final int hashCode() {
                return -319086783;
            }

            @Override
            @NotNull
            public final String toString() {
                // Confirmation and error both return "Content" here, so the string alone does not
                // tell which dialog step a state belongs to.
                return "Content";
            }
        }

        public static final class ErrorLoading extends WithdrawError {

            /**
             * The loading variant replaces Retry with a tonal outlined loading button. The error
             * icon and title stay the same.
             */
            @NotNull
            public static final WithdrawError.ErrorLoading instance = new WithdrawError.ErrorLoading(new ActionButtonState.Loading(ButtonColorsProvider.TonalButtonColors.TonalOutlined.INSTANCE, false, true));

            public ErrorLoading(ActionButtonState primaryAction) {
                super(primaryAction);
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                return this == other || (other instanceof WithdrawError.ErrorLoading);
            }

            @Override
            public final int hashCode() {
                return -933966844;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Loading";
            }
        }
    }
}

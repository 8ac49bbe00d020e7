/*
 * Packs the arguments of four different composables into one (Composer, Integer) function so each
 * can be rerun. Each constructor fixes kind and stores its arguments in shared fields, and invoke
 * casts them back for the matching call: kind 0 MobileInputField, 1 AwayTeamColumn, 2 PostFooter,
 * any other value showHeaderWithBack. Every branch forwards the modifier, the boolean and the
 * changed flags with bit 0 set, which forces the rerun.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selrinix.ui.header.CommonHeaderState;

import social.core.presentation.models.posts.PostInfoUiModel;
import social.core.presentation.models.reaction.ReactionUiModel;
import social.ui.components.posts.common.PostFooterKt;

import telnoFen.common.ui.composables.HeaderWithBackButton;

public final class MultiCaseInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the hint for kind 0, the team identifier for 1, the reaction for 2 and the cart
     * callback for 3.
     */
    public final Object extra;
    /**
     * A title string for kinds 0 to 2; the header state for kind 3.
     */
    public final Object title;
    /**
     * A subtitle string for kinds 0 and 1, the post for 2, the back callback for 3.
     */
    public final Object subtitle;
    /**
     * The enabled flag for kinds 0 and 1, the first-viewed flag for 2, visibility for 3.
     */
    public final boolean isEnabled;
    /**
     * A Function1 for kinds 0 to 2 and a Function0 for kind 3, so it is typed as their shared
     * supertype.
     */
    public final kotlin.Function onAction;
    public final int changed;

    /**
     * Kind 1; unlike the other constructors, the modifier comes first.
     */
    public MultiCaseInvoker(Modifier modifier, LineupsMenuUiModel.TeamIdentifier teamIdentifier, String title, String subtitle, boolean isEnabled, Function1 onAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.extra = teamIdentifier;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each constructor pairs its kind with matching types, so these casts succeed for any
        // instance built here.
        switch (this.kind) {
            case 0:
                {
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    String hint = (String) this.extra;
                    Function1 onAction = (Function1) this.onAction;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags keep the caller's parameter state and add bit 0; for example changed
                    // 0x10 becomes 0x11 before updateChangedFlags.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    MobileNumberInputKt.MobileInputField(title, subtitle, this.isEnabled, hint, onAction, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LineupsMenuUiModel.TeamIdentifier teamIdentifier = (LineupsMenuUiModel.TeamIdentifier) this.extra;
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    Function1 onAction = (Function1) this.onAction;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LineupsMenuComposables.AwayTeamColumn(this.modifier, teamIdentifier, title, subtitle, this.isEnabled, onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // PostFooter takes the post first, read from the subtitle field, and the
                    // reaction from extra.
                    PostInfoUiModel post = (PostInfoUiModel) this.subtitle;
                    String title = (String) this.title;
                    Function1 onTitleClick = (Function1) this.onAction;
                    ReactionUiModel reaction = (ReactionUiModel) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PostFooterKt.PostFooter(post, title, onTitleClick, this.modifier, reaction, this.isEnabled, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Header state comes from title and the three callbacks from subtitle, extra
                    // and onAction, in the order back, cart, cash-into.
                    CommonHeaderState commonHeaderState = (CommonHeaderState) this.title;
                    Function0 onBackClick = (Function0) this.subtitle;
                    Function0 onCartClick = (Function0) this.extra;
                    Function0 onCashIntoClick = (Function0) this.onAction;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    HeaderWithBackButton.showHeaderWithBack(this.isEnabled, commonHeaderState, onBackClick, onCartClick, onCashIntoClick, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0; the hint goes to extra and the modifier comes last.
     */
    public MultiCaseInvoker(String title, String subtitle, boolean isEnabled, String hint, Function1 onAction, Modifier modifier, int changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.extra = hint;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 2; isFirstViewedItem is stored in isEnabled.
     */
    public MultiCaseInvoker(PostInfoUiModel post, String title, Function1 onTitleClick, Modifier modifier, ReactionUiModel reaction, boolean isFirstViewedItem, int changed) {
        this.kind = 2;
        this.subtitle = post;
        this.title = title;
        this.onAction = onTitleClick;
        this.modifier = modifier;
        this.extra = reaction;
        this.isEnabled = isFirstViewedItem;
        this.changed = changed;
    }

    /**
     * Kind 3, the only kind that reaches the default case; visible is stored in isEnabled.
     */
    public MultiCaseInvoker(boolean visible, CommonHeaderState state, Function0 onBackClick, Function0 onCartClick, Function0 onCashIntoClick, Modifier modifier, int changed) {
        this.kind = 3;
        this.isEnabled = visible;
        this.title = state;
        this.subtitle = onBackClick;
        this.extra = onCartClick;
        this.onAction = onCashIntoClick;
        this.modifier = modifier;
        this.changed = changed;
    }
}

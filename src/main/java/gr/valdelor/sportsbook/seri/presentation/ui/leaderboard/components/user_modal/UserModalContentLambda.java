/*
 * Captures every argument of a user modal call so Compose can run it again later. The constructor
 * stores thirteen values, and invoke, which Compose calls with a Composer and a changed flag,
 * passes them unchanged into PrizeSectionView.UserModal. Nothing is recomputed between calls, so
 * each recomposition draws the modal from the same captured values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Acts as the Function2 that Compose invokes, with a Composer as the first argument and a boxed
 * int as the second.
 */
public final class UserModalContentLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final int position;
    public final List prizes;
    public final boolean isCurrentUser;

    public final boolean isExpanded;

    public final PrizeSection.SectionType sectionType;

    public final String footer;

    public final RewardsHelper rewardsHelper;

    public final Function1 onItemClick;
    public final Function0 onDismiss;

    /**
     * The trailing int parameter is not kept in any field, so the value passed here has no effect
     * on any later call.
     */
    public UserModalContentLambda(
            Modifier modifier, String title, String subtitle, String description, int position, List prizes,
            boolean isCurrentUser, boolean isExpanded, PrizeSection.SectionType sectionType,
            String footer, RewardsHelper rewardsHelper, Function1 onItemClick, Function0 onDismiss, int changed) {
        // Every field is final, so a new title, prize list or callback needs a new instance rather
        // than an update to this one.
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.position = position;
        this.prizes = prizes;
        this.isCurrentUser = isCurrentUser;
        this.isExpanded = isExpanded;
        this.sectionType = sectionType;
        this.footer = footer;
        this.rewardsHelper = rewardsHelper;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast relies on the Function2 contract: Compose always passes its Composer first, and
        // anything else would throw ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed flag is unboxed but ignored. RecomposeScopeImplKt.updateChangedFlags(1) is always passed, so each
        // recomposition forwards the same flag regardless of what the caller reported.
        PrizeSectionView.UserModal(
                this.modifier, this.title, this.subtitle, this.description, this.position, this.prizes, this.isCurrentUser, this.isExpanded, this.sectionType, this.footer, this.rewardsHelper, this.onItemClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // A Function2 that stands for a composable returns Unit.INSTANCE; drawing the modal is its
        // only effect.
        return Unit.INSTANCE;
    }
}

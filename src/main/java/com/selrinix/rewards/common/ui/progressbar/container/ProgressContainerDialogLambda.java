/*
 * Defers a composable call until Compose invokes it with a composer and a changed-flags value. The
 * constructor captures up to seven arguments in untyped slots, and invoke casts them back and
 * forwards them to one of two composables. Kind 0 rebuilds a labeled progress container with
 * details, and every other kind rebuilds the profile settings route. Each slot's meaning depends
 * on kind, so constructor callers and invoke must agree on the slot order.
 */
package com.selrinix.rewards.common.ui.progressbar.container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.ProfileSettingsScreenKt;
import social.profileSettings.presentation.ProfileSettingsViewModel;
import social.profileSettings.presentation.model.ProfileSettingsType;

/** Composable lambda whose content is selected by {@link #kind}. */
public final class ProgressContainerDialogLambda implements Function2 {
    /**
     * Zero selects the labeled progress container; any other value falls through to the profile
     * settings route.
     */
    public final int kind;
    /**
     * The seven slots have no fixed type and each branch of invoke casts them, so storing the
     * wrong type for a kind fails with ClassCastException only when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Stores the slots in parameter order, first to seventh, with no checks, so a null slot passes
     * straight through to the target composable.
     */
    public ProgressContainerDialogLambda(final Object first, final Object second, final Object third,
            final Object fourth, final Object fifth, final Object sixth, final Object seventh, final int flags,
            final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (this.kind) {
            case 0: {
                final String title = (String) this.first;
                final String subtitle = (String) this.second;
                final String caption = (String) this.third;
                final Modifier modifier = (Modifier) this.fourth;
                final AnnotatedString details = (AnnotatedString) this.fifth;
                final ProgressContainerSize size = (ProgressContainerSize) this.sixth;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) this.seventh;
                // The changed value is cast to Integer only as a check, so a null or non-Integer
                // throws; its bits are not used, and the composable gets a fixed constant run
                // through updateChangedFlags instead.
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LabeledProgressContainerKt.LabeledProgressContainerWithDetails(title, subtitle, caption, modifier,
                        details, size, content, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
            // Kind 1 and any other non-zero value land here, reading the slots as a settings type,
            // five actions and the view model.
            default: {
                final ProfileSettingsType type = (ProfileSettingsType) this.first;
                final Function0 firstAction = (Function0) this.second;
                final Function0 secondAction = (Function0) this.third;
                final Function0 thirdAction = (Function0) this.fourth;
                final Function0 fourthAction = (Function0) this.fifth;
                final Function0 fifthAction = (Function0) this.sixth;
                final ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.seventh;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ProfileSettingsScreenKt.ProfileSettingRoute(type, firstAction, secondAction, thirdAction,
                        fourthAction, fifthAction, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

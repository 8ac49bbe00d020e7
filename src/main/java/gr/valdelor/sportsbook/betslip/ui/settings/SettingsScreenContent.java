/*
 * Captures every argument of a quick-stakes settings screen call so Compose can run that call
 * again. The constructor stores the values, and invoke, given the Composer, passes them back to
 * QuickStakesSettingsScreen in the same order as the screen's parameters.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList;

import gr.valdelor.sportsbook.betslip.usecase.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    /**
     * The constructor writes each field once and only invoke reads it; none is checked for null
     * here.
     */
    public final Function2 $contentSection;
    public final BetslipQuickStakesList $data;
    public final ValidationResult $validationResult;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onDismissRequest;
    public final boolean $showConfirmButton;
    public final String $title;
    public final int $toolbarTitleId;
    public final Modifier $modifier;
    public final boolean $enabled;

    public SettingsScreenContent(boolean showConfirmButton, boolean enabled, BetslipQuickStakesList data, ValidationResult validationResult, String title, int toolbarTitleId, Function0 onDismissRequest, Function0 onDismiss, Function2 contentSection, Function0 onConfirm, Modifier modifier, int changed) {
        this.$showConfirmButton = showConfirmButton;
        this.$enabled = enabled;
        this.$data = data;
        this.$validationResult = validationResult;
        this.$title = title;
        this.$toolbarTitleId = toolbarTitleId;
        this.$onDismissRequest = onDismissRequest;
        this.$onDismiss = onDismiss;
        this.$contentSection = contentSection;
        this.$onConfirm = onConfirm;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer for this run, the second is not read, and the result
        // is always Unit.
        Composer composer = (Composer) obj;
        // The change mask comes from updateChangedFlags(1) on every rerun, so it is the same for
        // each invocation whatever the constructor's last argument was.
        QuickStakesSettingsSection.QuickStakesSettingsScreen(this.$showConfirmButton, this.$enabled, this.$data, this.$validationResult, this.$title, this.$toolbarTitleId, this.$onDismissRequest, this.$onDismiss, this.$contentSection, this.$onConfirm, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

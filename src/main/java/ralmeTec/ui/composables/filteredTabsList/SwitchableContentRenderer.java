/*
 * Two-variant composable body: variant 0 re-runs OfferListSection with its stored content flag,
 * tab data and item callback, and variant 1 draws a profile's main card section, skipping it when
 * Compose allows. Fields are reused across variants, so $sectionHeaderModel is tab data in one
 * case and a ProfileUiModel in the other.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ralmeTec.domain.model.all.MyDashboardFilterTabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.profile.presentation.models.ProfileUiModel;
import social.ui.components.profile.ProfileComposablesKt;

public final class SwitchableContentRenderer implements Function2 {
    public final int $changed;
    public final boolean $hasContent;
    // Selects which of the shared bodies invoke() runs.
    public final int variant;
    /**
     * Holds a Function3 for variant 0 and a Function1 for variant 1.
     */
    public final kotlin.Function $section;
    public final Object $sectionHeaderModel;

    public SwitchableContentRenderer(boolean z, MyDashboardFilterTabs myDashboardFilterTabs, Function3 function3, int i) {
        this.variant = 0;
        this.$hasContent = z;
        this.$sectionHeaderModel = myDashboardFilterTabs;
        this.$section = function3;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                FilteredTabsListKt.OfferListSection(this.$hasContent, (MyDashboardFilterTabs) this.$sectionHeaderModel, (Function3) this.$section, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.$section;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Flags whose low two bits are 2 let the composer skip and jump to the group end;
                // other values such as 0 or 3 draw the card.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Here $changed is not change flags but an int argument passed third, and the
                    // call itself starts with change flags 0.
                    ProfileComposablesKt.MainCardSection(((ProfileUiModel) this.$sectionHeaderModel).getMainCardUiModel(), ((ProfileUiModel) this.$sectionHeaderModel).cardState, this.$changed, this.$hasContent, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SwitchableContentRenderer(ProfileUiModel profileUiModel, int i, boolean z, Function1 function1) {
        this.variant = 1;
        this.$sectionHeaderModel = profileUiModel;
        this.$changed = i;
        this.$hasContent = z;
        this.$section = function1;
    }
}

/*
 * Supplies one fixed SecondaryFiltersUiModel for previews. It has a Market section with four
 * parent tabs (All, Goals, Corners, Insights) and a Players section with no tab list. Only All has
 * its first boolean set to true.
 */
package gr.valdelor.sportsbook.ui.previewparams.header;

import ag.obraria.virtualstadium.braleria.views.c;

import androidx.compose.animation.core.h2;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.SecondaryFiltersUiModel;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SubTabFilterPreview {

    /**
     * In each constructor call, the int before the trailing null marks which parameters keep their
     * default values. For example, the Market section passes 984 and the Players section passes
     * 988. These differ only by 4, the bit of the third parameter, which is the tab list Players
     * leaves at its default. Each tab's string list holds ids such as "1" and "2".
     */
    @NotNull
    public static final SecondaryFiltersUiModel PREVIEW_MODEL = new SecondaryFiltersUiModel(new SubTabFilterModel(CollectionsKt.listOf(new SubTabFilterSectionModel(new UiText.DynamicText("Market"), "market", CollectionsKt.listOf(new SubTabFilterParentTab("All", CollectionsKt.listOf("1", "2"), "all", true, false, 16, null), new SubTabFilterParentTab("Goals", CollectionsKt.listOf("3", "4"), "goals", false, false, 16, null), new SubTabFilterParentTab("Corners", CollectionsKt.listOf("5", "6"), "corners", false, false, 16, null), new SubTabFilterParentTab("Insights", CollectionsKt.listOf("7"), "insights", false, false, 16, null)), null, false, true, false, null, null, null, 984, null), new SubTabFilterSectionModel(new UiText.DynamicText("Players"), "player", null, null, false, false, false, null, null, null, 988, null)), false, null, null, null, null, null, null, 254, null), new c(29), new h2(27), new DefaultValueProvider(7));
}

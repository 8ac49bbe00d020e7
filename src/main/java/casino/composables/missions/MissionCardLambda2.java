/*
 * Packs one of four composable calls behind a single Function2 that the composer invokes with
 * itself and a changed-flags int. A constructor fixes variant and stores its arguments in the
 * generic fields, and invoke casts them back to the types its branch needs, so each branch works
 * only with the constructor that builds it. Variant 0 and the default branch forward straight to a
 * composable with adjusted flags. Variants 1 and 2 first ask the composer whether to run, then
 * remember a callback keyed on their inputs, and otherwise skip the group.
 */
package casino.composables.missions;

import ag.obraria.virtualstadium.datasdk.services.DismissCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.selrinix.sportsbook.market.insights.AiInsightsCarouselKt;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.interfaces.EventSummary;
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewholders.PreEventOffersViewHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.QuestionComponents;
import master.details.ui.questions.models.MasterSelectionDialogUiModel;
import master.details.ui.questions.models.SelectionUiModel;
import master.details.ui.questions.models.SelectionsUiModel;

import social.core.presentation.models.posts.GenericPostUiModel;
import social.ui.components.posts.generic.GenericPostComponents;

/**
 * What a field holds depends on variant: third is a Modifier in variant 0, a
 * PreEventOffersViewHolder in variant 1 and a Function2 in variant 2.
 */
public final class MissionCardLambda2 implements Function2 {
    // Selects which captured composable body this instance runs
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Used as change flags in variant 0 and the default branch, but handed to AiInsightsCarousel
     * and QuestionSelections as a plain int argument in variants 1 and 2.
     */
    public final int number;

    /**
     * The generic constructor puts modifier in third and function in fourth, matching the casts in
     * variant 0 and the default branch. Variants 1 and 2 cast those fields to other types, so this
     * constructor should be given a variant outside 1 and 2; the typed constructors below build
     * those two.
     */
    public MissionCardLambda2(int changed, int variant, Modifier modifier, Object first, Object second,
            kotlin.Function function) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.fourth = function;
        this.number = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = variant;
        // rememberedValue returns this sentinel for a slot that has not been filled yet. The
        // identity checks below use it to tell a first composition from a cached callback.
        Object emptyValue = Composer.Companion.getEmpty();
        boolean falseValue = false;
        int number = this.number;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selected) {
            case 0:
                {
                    UiText text = (UiText) first;
                    ImageSource icon = (ImageSource) second;
                    Modifier modifier = (Modifier) third;
                    Function0 onClick = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // number | 1 sets the lowest flag bit; for example, captured flags 4 become 5.
                    // It is the same bit the other branches read as changed & 1 before calling
                    // shouldExecute.
                    HighlightPill.Pill(text, icon, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MarketInsightsSectionUiModel section = (MarketInsightsSectionUiModel) first;
                    MarketViewModel viewModel = (MarketViewModel) second;
                    PreEventOffersViewHolder viewHolder = (PreEventOffersViewHolder) third;
                    EventSummary eventSummary = (EventSummary) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // With changed 2, the first argument is false and the second is 0. If
                    // shouldExecute then declines, skipToGroupEnd below keeps the composer's group
                    // positions aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ArrayList insightItems = section.insightItems;
                        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                                com.betano.sportsbook.R.drawable.ic_thunder_small_watermark, composer, 0);
                        float startPadding = 0;
                        ComposerKt.sourceInformationMarkerStart(composer, 1235663523, "");
                        // The bitwise | runs all three changedInstance checks on every pass
                        // instead of stopping at the first true, so each input's comparison is
                        // always recorded.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(viewHolder)
                                | composer.changedInstance(eventSummary);
                        Object callback = composer.rememberedValue();
                        // A new DismissCallback is built on the first pass, or when any of the
                        // three instances differs from last time. Otherwise the remembered one is
                        // reused, so AiInsightsCarousel gets the same object across
                        // recompositions.
                        if (inputsChanged || callback == emptyValue) {
                            callback = new DismissCallback(viewModel, viewHolder, eventSummary);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onDismiss = (Function1) callback;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The carousel's flags combine Painter's stability bits, shifted left by
                        // 6, with 0x6000. They are not derived from the incoming changed value.
                        int flags = Painter.$stable << 6 | 0x6000;
                        AiInsightsCarouselKt.AiInsightsCarousel(insightItems, null, painter, this.number, startPadding,
                                0.0F, onDismiss, composer, flags, 34);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MasterSelectionDialogUiModel dialog = (MasterSelectionDialogUiModel) first;
                    SelectionsUiModel selections = (SelectionsUiModel) second;
                    Function2 onSelectionChanged = (Function2) third;
                    Function2 onAction = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                        String questionText = dialog.getQuestion().getText();
                        ComposerKt.sourceInformationMarkerStart(composer, 1962865876, "");
                        // Unlike variant 1, this uses changed, which compares by equality, so an
                        // equal but distinct dialog keeps the remembered onSelect.
                        boolean inputsChanged = composer.changed(onSelectionChanged) | composer.changed(dialog);
                        Object callback = composer.rememberedValue();
                        if (inputsChanged || callback == emptyValue) {
                            callback = new androidx.compose.foundation.o(onSelectionChanged, dialog, 11);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onSelect = (Function1) callback;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        SelectionUiModel selectedOption = dialog.getQuestion().answerState.selected;
                        // When no answer has been selected, the id is null, and it is passed to
                        // QuestionSelections unchanged.
                        String selectedId = selectedOption != null ? selectedOption.getId() : null;
                        QuestionComponents.QuestionSelections(questionText, selections, this.number, onSelect, onAction,
                                selectedId, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any variant other than 0, 1 or 2, which only the generic constructor can
            // set.
            default:
                {
                    GenericPostUiModel post = (GenericPostUiModel) first;
                    Function1 onAction = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Function1 onEvent = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    GenericPostComponents.GenericPostItem(post, onAction, modifier, onEvent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1; here number is the int passed to AiInsightsCarousel, not change flags.
     */
    public MissionCardLambda2(MarketInsightsSectionUiModel first, int number, MarketViewModel second,
            PreEventOffersViewHolder third, EventSummary fourth) {
        this.variant = 1;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds variant 2. Both callbacks are Function2: third feeds the remembered onSelect, and
     * fourth is passed through as onAction.
     */
    public MissionCardLambda2(MasterSelectionDialogUiModel first, SelectionsUiModel second, int number,
            Function2 third, Function2 fourth) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
    }
}

/*
 * Bundles the arguments of one of six composable calls so a single Function2 class can serve as a
 * restart or content lambda for each. Each constructor fixes variant and stores its arguments in
 * the five shared fields. invoke casts those fields back to the types that variant expects and
 * calls the matching composable with the Composer it receives. Variants 0, 2, 3, 4 and the default
 * branch rerun their composable with rebuilt change flags. Variants 1 and 5 read the incoming
 * flags, may skip, and wrap their content in a further composable lambda.
 */
package common.login.selfexclusionerrorbottomsheet;

import androidx.activity.compose.q;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import arena.presentation.components.markets.MarketsComposableLambda;

import common.models.RegulatoryBlockContent;

import gr.valdelor.sportsbook.adapters.SubTabFilterAdapter$FilterChangeListener;
import gr.valdelor.sportsbook.adapters.SubTabFilterAdapter$FilterClickListener;
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel;
import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterComposablesKtKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.MarketTabsKtKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventTabRowKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab;
import gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderUiState;
import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderComposableKt;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.uimodels.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.common.models.MasterV2DialogState;
import master.common.ui.MasterV2DialogScreen;

/**
 * Composable lambda shared by several screens; {@code variant} selects which composable is invoked.
 * {@code modifier} holds a {@link ColorPalette} for variant 5.
 */
public final class BottomSheetContentLambda implements Function2 {
    /**
     * Chooses the invoke branch: 0 to 5 have their own cases and any other value reaches the
     * MasterV2Dialog branch.
     */
    public final int variant;
    public final Object modifier;
    /**
     * Holds the variant's main model: RegulatoryBlockContent, BetBuilderBoosterUiModel, a
     * Function0 for variant 2, TopEventsFilterTab, LeagueHeaderUiState, SubTabFilterModel, or
     * MasterV2DialogState in the default branch.
     */
    public final Object state;
    /**
     * Every branch passes this callback on, either directly or through a nested content lambda.
     */
    public final Function0 action;
    /**
     * Holds a Function1 for variants 0, 1 and 5, PaddingValues for variant 2, and a Function0 for
     * variants 3, 4 and the default branch.
     */
    public final Object handler;
    /**
     * Holds the test tag in variant 0, a RoundedCornerShape in 1, the title String in 2, a
     * Function0 in 3 and the default branch, a ComposableLambdaImpl in 4 and a Function1 in 5.
     */
    public final Object extra;

    /**
     * Variant 0 is the restart lambda for renderBottomSheetContent; the incoming changed flags are
     * not kept because invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public BottomSheetContentLambda(Modifier modifier, RegulatoryBlockContent content, Function0 onDismiss,
            Function1 onAction, String testTag, int changed) {
        variant = 0;
        this.modifier = modifier;
        this.state = content;
        action = onDismiss;
        this.handler = onAction;
        extra = testTag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o is always cast to Composer, while o1 is read as Integer flags only by variants 1 and 5
        // and ignored elsewhere. Each cast must match what the constructor stored for the variant,
        // or a ClassCastException is thrown unless the value is null.
        Function0 currentAction = action;
        Object currentModifier = modifier;
        Object currentExtra = extra;
        Object currentHandler = handler;
        Object currentState = state;
        switch (variant) {
            case 0:
                {
                    Modifier sheetModifier = (Modifier) currentModifier;
                    RegulatoryBlockContent content = (RegulatoryBlockContent) currentState;
                    Function1 onAction = (Function1) currentHandler;
                    String testTag = (String) currentExtra;
                    Composer composer = (Composer) o;
                    // The flags are built from 1, so bit 0 is set. In renderBottomSheetContent
                    // this makes dirty & 1 equal 1, so the masked flags cannot equal 9362 and the
                    // body runs again.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomSheetContent.renderBottomSheetContent(sheetModifier, content, action, onAction, testTag,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier boosterModifier = (Modifier) currentModifier;
                    BetBuilderBoosterUiModel booster = (BetBuilderBoosterUiModel) currentState;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) currentExtra;
                    Function1 onClick = (Function1) currentHandler;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The composer can skip only when the low two bits of the flags are exactly 2.
                    // For example, flags 2 may skip, while flags 0 or 3 run the body.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // The container gets this fixed test tag, the booster's strong stroke
                        // colour, a stroke width from a dimension resource and the given shape.
                        // Its inner lambda, kept under a fixed key, captures the shape, booster,
                        // click handler and action.
                        Modifier taggedModifier = TestTagKt.testTag(boosterModifier, "betbuilderbooster_container");
                        BetBuilderBoosterComposablesKtKt.BetBuilderBoosterContainer(booster.label,
                                KdsTheme.getColorScheme(composer).stroke().booster.strong,
                                androidx.compose.ui.res.e.a(composer,
                                com.betano.sportsbook.R.dimen.bet_builder_booster_stroke_width), taggedModifier, shape,
                                ComposableLambdaKt.composableLambda(composer, -1027530934, true,
                                new MarketsComposableLambda(shape, booster, onClick, currentAction)),
                                composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) currentExtra;
                    Function0 onSecondaryClick = (Function0) currentState;
                    Modifier tabModifier = (Modifier) currentModifier;
                    PaddingValues padding = (PaddingValues) currentHandler;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // In this variant state carries the second click callback and handler carries
                    // the padding.
                    MarketTabsKtKt.MarketTab(title, action, onSecondaryClick, tabModifier, padding, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TopEventsFilterTab tab = (TopEventsFilterTab) currentState;
                    Function0 onSecondaryClick = (Function0) currentHandler;
                    Function0 onThirdClick = (Function0) currentExtra;
                    Modifier rowModifier = (Modifier) currentModifier;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TopEventTabRowKt.TopEventTabRow(tab, action, onSecondaryClick, onThirdClick, rowModifier, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LeagueHeaderUiState headerState = (LeagueHeaderUiState) currentState;
                    Function0 onSecondaryClick = (Function0) currentHandler;
                    Modifier headerModifier = (Modifier) currentModifier;
                    ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) currentExtra;
                    Composer composer = (Composer) o;
                    // 24577 is 0x6001: bit 0 makes the header run again, and 0x6000 is the rest of
                    // the value handed to updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                    LiveLeagueHeaderComposableKt.LiveLeagueHeader(headerState, action, onSecondaryClick, headerModifier,
                            trailingContent, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ColorPalette palette = (ColorPalette) currentModifier;
                    SubTabFilterModel model = (SubTabFilterModel) currentState;
                    Function1 onFilterClick = (Function1) currentHandler;
                    Function1 onFilterChange = (Function1) currentExtra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Uses the same skip test as variant 1. The filter content lambda captures the
                    // model, both listeners and the action, and StoryShape applies the palette
                    // around it with the same arguments BottomSheetHostLambda uses.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        KdsTheme.StoryShape(palette, false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -1634077191, true,
                                new ComposeLambda(model, onFilterClick, onFilterChange, currentAction)),
                                composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MasterV2DialogState dialogState = (MasterV2DialogState) currentState;
                    Function0 onSecondaryClick = (Function0) currentHandler;
                    Function0 onThirdClick = (Function0) currentExtra;
                    Modifier dialogModifier = (Modifier) currentModifier;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MasterV2DialogScreen.MasterV2Dialog(dialogState, action, onSecondaryClick, onThirdClick,
                            dialogModifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 stores the shape in extra and the click handler in handler, matching the casts in
     * case 1.
     */
    public BottomSheetContentLambda(Modifier modifier, BetBuilderBoosterUiModel booster,
            androidx.compose.foundation.shape.RoundedCornerShape shape, Function1 onClick, Function0 onAction) {
        variant = 1;
        this.modifier = modifier;
        this.state = booster;
        extra = shape;
        this.handler = onClick;
        action = onAction;
    }

    /**
     * Variant 5 stores the listeners and q in Function1 and Function0 fields, so each must
     * implement that interface, and invoke casts them back as such.
     */
    public BottomSheetContentLambda(ColorPalette palette, SubTabFilterModel model,
            SubTabFilterAdapter$FilterClickListener onFilterClick, SubTabFilterAdapter$FilterChangeListener onFilterChange,
            q onAction) {
        variant = 5;
        this.modifier = palette;
        this.state = model;
        this.handler = onFilterClick;
        extra = onFilterChange;
        action = onAction;
    }

    /**
     * Variant 4 does not store the changed argument, because invoke always builds its flags from
     * 24577.
     */
    public BottomSheetContentLambda(LeagueHeaderUiState headerState, Function0 onClick, Function0 onSecondaryClick,
            Modifier modifier, ComposableLambdaImpl trailingContent, int changed) {
        variant = 4;
        this.state = headerState;
        action = onClick;
        this.handler = onSecondaryClick;
        this.modifier = modifier;
        extra = trailingContent;
    }

    /**
     * The caller picks variant. These parameter types fit only variant 3 and the default branch,
     * which expect a Function0 in handler and extra. state must then be a TopEventsFilterTab or a
     * MasterV2DialogState respectively.
     */
    public BottomSheetContentLambda(Object state, Function0 action, Function0 handler, Function0 extra,
            Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.handler = handler;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Variant 2 stores the second click callback in state and the padding in handler, matching the
     * casts in case 2.
     */
    public BottomSheetContentLambda(String title, Function0 onClick, Function0 onSecondaryClick, Modifier modifier,
            PaddingValues padding, int changed) {
        variant = 2;
        extra = title;
        action = onClick;
        this.state = onSecondaryClick;
        this.modifier = modifier;
        this.handler = padding;
    }
}

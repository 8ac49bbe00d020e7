/*
 * Holds the arguments for one of six composable calls and selects the call by variant when invoked
 * with a Composer. Each constructor records a variant and fills the shared model, primaryCallback
 * and secondaryCallback fields with values whose types depend on that variant; invoke casts them
 * back. The first constructor takes the variant as a parameter, which is how variants 0, 3 and 4
 * are set, while the other constructors fix 2, 1 and 5. Every branch forces bit 0 on the stored
 * changedFlags before updateChangedFlags and returns Unit.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel;

import gr.valdelor.sportsbook.models.field.FieldMenuMarketLinesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.BetAnalysisPostUiModel;

import tournaments.shared.presentation.components.RewardComponents;

import trivia.presentation.components.DisclaimerKt;
import trivia.presentation.components.errors.RetryErrorScreen;
import trivia.presentation.components.errors.TriviaError;

public final class MultiVariantRenderer implements Function2 {
    /**
     * Holds a FieldMenuMarketLinesState, BetAnalysisPostUiModel, InlineRewardUiModel, String,
     * TriviaError.RetryErrorType or Message2, depending on the variant. If its type does not match
     * the variant, invoke throws ClassCastException.
     */
    public final Object model;
    public final kotlin.Function primaryCallback;
    /**
     * Not always a function: in variant 2 it holds the LongRange.
     */
    public final Object secondaryCallback;
    public final Modifier modifier;
    public final int changedFlags;
    public final int variant;

    /**
     * The variant is taken as given, so the caller must pair it with a model and callbacks of
     * matching types.
     */
    public MultiVariantRenderer( int changedFlags, int variant, Modifier modifier, Object model, kotlin.Function secondaryCallback, Function0 primaryCallback) {
        this.variant = variant;
        this.model = model;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public MultiVariantRenderer(InlineRewardUiModel reward, kotlin.ranges.LongRange range, Function0 onClick, Modifier modifier, int changedFlags) {
        this.variant = 2;
        this.model = reward;
        this.secondaryCallback = range;
        this.primaryCallback = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public MultiVariantRenderer(BetAnalysisPostUiModel post, Modifier modifier, Function1 primaryCallback, Function1 secondaryCallback, int changedFlags) {
        this.variant = 1;
        this.model = post;
        this.modifier = modifier;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    public MultiVariantRenderer(Modifier modifier, ag.obraria.virtualstadium.datasdk.model.Message2 message, Function0 primaryCallback, Function0 secondaryCallback, int changedFlags) {
        this.variant = 5;
        this.modifier = modifier;
        this.model = message;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        int flags;
        Object callback;
        Function0 action;
        Object otherCallback;
        // The default branch handles 0 and any value outside 1 to 5, drawing the market line
        // controls.
        switch(this.variant) {
        default:
            FieldMenuMarketLinesState linesState = (FieldMenuMarketLinesState)this.model;
            action = (Function0)this.primaryCallback;
            callback = this.secondaryCallback;
            ((Number)changed).intValue();
            // For example, a changedFlags of 4 becomes 5 before updateChangedFlags.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            LineupsMenuComposables.MarketLinesControls(linesState, action, (Function0)callback, this.modifier, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        case 1:
            BetAnalysisPostUiModel post = (BetAnalysisPostUiModel)this.model;
            Modifier postModifier = this.modifier;
            Function1 onPrimary = (Function1)this.primaryCallback;
            Function1 onSecondary = (Function1)this.secondaryCallback;
            ((Number)changed).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // The post draws itself through its own Content method rather than through a top-level
            // function.
            post.Content(postModifier, onPrimary, onSecondary, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        case 2:
            InlineRewardUiModel reward = (InlineRewardUiModel)this.model;
            // The range travels in secondaryCallback and the click in primaryCallback; here
            // secondaryCallback holds data rather than a function.
            kotlin.ranges.LongRange range = (kotlin.ranges.LongRange)this.secondaryCallback;
            otherCallback = this.primaryCallback;
            ((Number)changed).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RewardComponents.showRewardColumn(reward, range, (Function0)otherCallback, this.modifier, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        case 3:
            String text = (String)this.model;
            callback = this.primaryCallback;
            otherCallback = this.secondaryCallback;
            ((Number)changed).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Variant 3 expects a Function0 in primaryCallback and a Function1 in
            // secondaryCallback.
            DisclaimerKt.Disclaimer(text, (Function0)callback, (Function1)otherCallback, this.modifier, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        case 4:
            TriviaError.RetryErrorType errorType = (TriviaError.RetryErrorType)this.model;
            action = (Function0)this.primaryCallback;
            callback = this.secondaryCallback;
            ((Number)changed).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RetryErrorScreen.RetryErrorContent(errorType, action, (Function0)callback, this.modifier, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        case 5:
            ag.obraria.virtualstadium.datasdk.model.Message2 message = (ag.obraria.virtualstadium.datasdk.model.Message2)this.model;
            action = (Function0)this.primaryCallback;
            callback = this.secondaryCallback;
            ((Number)changed).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // The modifier goes first here, matching the parameter order of the variant 5
            // constructor.
            braleria5.q.a(this.modifier, message, action, (Function0)callback, (Composer)composerObject, flags);
            return Unit.INSTANCE;
        }
    }
}

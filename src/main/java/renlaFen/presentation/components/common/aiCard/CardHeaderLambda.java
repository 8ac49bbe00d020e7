/*
 * Defers one of three calls: AiCardComponent.AiCardContainer,
 * CountryCodePickerUi.CountryCodePicker or BetCardActivityComposables.BetCardActivity. Each
 * constructor fixes kind at 0, 1 or 2 and fills the shared fields with that call's arguments. The
 * meaning of first, second and callback therefore depends on which constructor built the instance.
 * invoke() switches on kind and casts the fields back. It forwards changedFlags with bit 0 set
 * through updateChangedFlags and passes defaultFlags unchanged.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.models.CardSize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.login.common.model.CountryCodeUiModel;
import com.selrinix.login.common.ui.CountryCodePickerUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.activity.UserActivityUiModel;
import social.ui.components.activity.bet.BetCardActivityComposables;

public final class CardHeaderLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Per kind, first and second hold different things. Kind 0 holds a CardRarity and a CardSize.
     * Kind 1 holds the selected CountryCodeUiModel and the item List. Kind 2 holds the
     * UserActivityUiModel and the first Function0.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Typed as kotlin.Function because it carries a ComposableLambdaImpl for kind 0, a Function1
     * for kind 1 and a Function0 for kind 2.
     */
    public final kotlin.Function callback;
    public final int changedFlags;
    /**
     * Forwarded as the last argument of every call, without the OR or updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Sets kind 0. The content lambda is stored in callback and handed to AiCardContainer as its
     * body.
     */
    public CardHeaderLambda(CardRarity cardRarity, CardSize cardSize, Modifier modifier, boolean flag, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        kind = 0;
        this.first = cardRarity;
        this.second = cardSize;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // For example, a changedFlags of 6 becomes 7 before updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AiCardComponent.AiCardContainer((CardRarity) this.first, (CardSize) this.second, this.modifier, this.flag, (ComposableLambdaImpl) this.callback, composer, changed, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    CountryCodePickerUi.CountryCodePicker((CountryCodeUiModel) this.first, (List) this.second, (Function1) this.callback, this.modifier, this.flag, composer, changed, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            // Only kind 2 reaches here: the three constructors set kind to 0, 1 or 2, and the
            // field is final.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // Argument order differs from the kind 1 call: flag comes before modifier
                    // here, matching this constructor's parameter order.
                    BetCardActivityComposables.BetCardActivity((UserActivityUiModel) this.first, (Function0) this.second, (Function0) this.callback, this.flag, this.modifier, composer, changed, this.defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1. onSelect is kept in callback and passed third, ahead of modifier and flag.
     */
    public CardHeaderLambda(CountryCodeUiModel countryCode, List items, Function1 onSelect, Modifier modifier, boolean flag, int changedFlags, int defaultFlags) {
        kind = 1;
        this.first = countryCode;
        this.second = items;
        this.callback = onSelect;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 2. firstAction is kept in second and secondAction in callback, and they reach
     * BetCardActivity in that order.
     */
    public CardHeaderLambda(UserActivityUiModel activity, Function0 firstAction, Function0 secondAction, boolean flag, Modifier modifier, int changedFlags,
            int defaultFlags) {
        kind = 2;
        this.first = activity;
        this.second = firstAction;
        this.callback = secondAction;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

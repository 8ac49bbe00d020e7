/*
 * Replays a call to CardPageContent.content with fifteen captured values when the Compose runtime
 * runs it as a (Composer, Integer) function. The constructor copies each value into a final field.
 * invoke forwards them in declaration order together with the composer and a flags value built
 * from a constant.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.AiCardImage;
import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.models.RenlaFenUIState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The five function-typed fields are forwarded as they are, and because they are final, every
 * rerun uses the ones captured at creation.
 */
public final class ScreenContentLambda implements Function2 {
    public final AiCardImage $cardData;
    public final CardRarity $rarity;
    public final String $title;
    public final boolean $isOpen;
    public final boolean $isClickable;
    public final int $index;
    public final RenlaFenUIState $uiState;
    public final boolean $isVisible;
    public final BetInformation $cardState;
    public final boolean $isNextPageEnabled;
    public final Function1 $onOpen;
    public final Function0 $onBack;
    public final Function0 $onContinue;
    public final Function1 $onSearchQueryChange;
    public final Function1 $onSearch;

    public ScreenContentLambda(AiCardImage $cardData, CardRarity $rarity, String $title, boolean $isOpen, boolean $isClickable, int $index, RenlaFenUIState $uiState, boolean $isVisible, BetInformation $cardState, boolean $isNextPageEnabled, Function1 $onOpen, Function0 $onBack, Function0 $onContinue, Function1 $onSearchQueryChange, Function1 $onSearch, int i) {
        this.$cardData = $cardData;
        this.$rarity = $rarity;
        this.$title = $title;
        this.$isOpen = $isOpen;
        this.$isClickable = $isClickable;
        this.$index = $index;
        this.$uiState = $uiState;
        this.$isVisible = $isVisible;
        this.$cardState = $cardState;
        this.$isNextPageEnabled = $isNextPageEnabled;
        this.$onOpen = $onOpen;
        this.$onBack = $onBack;
        this.$onContinue = $onContinue;
        this.$onSearchQueryChange = $onSearchQueryChange;
        this.$onSearch = $onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses 1 alone for the flags, so no caller bits carry into the rerun; the Integer argument
        // is unboxed and discarded.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match CardPageContent.content exactly, because several neighbours
        // share a type, such as the four booleans and the three Function1 values, so a swap would
        // still compile.
        CardPageContent.content(this.$cardData, this.$rarity, this.$title, this.$isOpen, this.$isClickable, this.$index, this.$uiState, this.$isVisible, this.$cardState, this.$isNextPageEnabled, this.$onOpen, this.$onBack, this.$onContinue, this.$onSearchQueryChange, this.$onSearch, composer, $changed);
        return Unit.INSTANCE;
    }
}

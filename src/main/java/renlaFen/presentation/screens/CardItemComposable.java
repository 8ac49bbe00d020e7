/*
 * A composable body that receives a placeholder flag, the Composer and change flags, and draws
 * either a placeholder card or a flip card from the values captured in the constructor. Both
 * branches build the same width-filling, theme-padded modifier. Each branch opens its own replace
 * group, so switching between the two states swaps one subtree for the other. Callbacks handed to
 * child composables are kept with remember-style calls on the Composer, so children get the same
 * instance until their inputs change.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.AiCardImage;
import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;

import renlaFen.presentation.components.common.FlipCardKt;
import renlaFen.presentation.components.main.RenlaFenPlaceholder;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CardItemComposable implements Function3 {
    public final CardRarity $rarity;
    public final Function1 $onCardClick;
    public final AiCardImage $card;
    public final Function1 $onBadgeClick;
    public final boolean $isSelected;
    public final boolean $isLoading;
    public final boolean $isFlipped;
    public final boolean $isEnabled;
    public final String $title;
    public final Function0 $onLongPress;
    public final Function1 $onDetailsClick;
    public final BetInformation $cardInfo;
    public final boolean $showBadge;
    public final Function0 $onAnimationEnd;

    public CardItemComposable(CardRarity rarity, Function1 onCardClick, AiCardImage card, Function1 onBadgeClick, boolean isSelected, boolean isLoading, boolean isFlipped, boolean isEnabled, String title, Function0 onLongPress, Function1 onDetailsClick, BetInformation cardInfo, boolean showBadge, Function0 onAnimationEnd) {
        this.$rarity = rarity;
        this.$onCardClick = onCardClick;
        this.$card = card;
        this.$onBadgeClick = onBadgeClick;
        this.$isSelected = isSelected;
        this.$isLoading = isLoading;
        this.$isFlipped = isFlipped;
        this.$isEnabled = isEnabled;
        this.$title = title;
        this.$onLongPress = onLongPress;
        this.$onDetailsClick = onDetailsClick;
        this.$cardInfo = cardInfo;
        this.$showBadge = showBadge;
        this.$onAnimationEnd = onAnimationEnd;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments arrive untyped and are unboxed here; a null or wrongly typed argument
        // fails at these casts.
        boolean showPlaceholder = (Boolean) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // Record whether the placeholder argument changed, then skip when nothing needs recomposing.
        if ((flags & 6) == 0) {
            flags |= composer.changed(showPlaceholder) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16; the body is skipped only when that gives
        // exactly 18, for example unchanged (2) plus 16 with bit 1 clear.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (showPlaceholder) {
                composer.startReplaceGroup(-494260837);
                Modifier placeholderModifier = androidx.compose.foundation.layout.e.a(0.6f, arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), KdsTheme.dimensions(composer).horizontalPadding, 0.0F), true);
                ComposerKt.sourceInformationMarkerStart(composer, -494247529, "");
                Function1 onCardClick = this.$onCardClick;
                AiCardImage card = this.$card;
                boolean callbackChanged = composer.changed(onCardClick) | composer.changed(card);
                Object value = composer.rememberedValue();
                // The click callback is rebuilt only when onCardClick or card differs from the
                // last composition, or on the first pass when nothing is stored yet.
                if (callbackChanged || value == Composer.Companion.getEmpty()) {
                    value = new CardCallback(onCardClick, card, 0);
                    composer.updateRememberedValue(value);
                }
                Function0 onClick = (Function0) value;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The placeholder shows the rarity and the remembered click callback; the other
                // captured fields are not used in this branch.
                RenlaFenPlaceholder.PlaceholderCard(placeholderModifier, this.$rarity, onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1858327134);
                Modifier cardModifier = androidx.compose.foundation.layout.e.a(0.6f, arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), KdsTheme.dimensions(composer).horizontalPadding, 0.0F), true);
                // The actions and content slots are wrapped as composable lambdas with fixed keys
                // and tracking on, so each can restart on its own when its captured values change.
                androidx.compose.runtime.internal.ComposableLambda actionsContent = ComposableLambdaKt.composableLambda(composer, -1234006920, true, new CardActionsLambda(this.$isLoading, this.$isFlipped, this.$isEnabled, this.$card, this.$rarity, this.$title, this.$onLongPress, this.$onDetailsClick));
                androidx.compose.runtime.internal.ComposableLambda cardContent = ComposableLambdaKt.composableLambda(composer, -821100713, true, new CardContentLambda(this.$rarity, this.$cardInfo, this.$title, this.$showBadge, this.$onAnimationEnd));
                ComposerKt.sourceInformationMarkerStart(composer, -494232438, "");
                final boolean selected = this.$isSelected;
                // The selection provider is keyed only on isSelected; it returns the value
                // captured when it was built, so a new one is stored whenever the selection flips.
                boolean selectedChanged = composer.changed(selected);
                Object value2 = composer.rememberedValue();
                if (selectedChanged || value2 == Composer.Companion.getEmpty()) {
                    value2 = new Function0<Boolean>() {
                        @Override
                        public final Boolean invoke() {
                            return selected;
                        }
                    };
                    composer.updateRememberedValue(value2);
                }
                Function0 selectedProvider = (Function0) value2;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The badge click, modifier, both slots and the selection provider go to the flip
                // card, with fixed change flags.
                FlipCardKt.flipCard(this.$onBadgeClick, cardModifier, actionsContent, cardContent, selectedProvider, composer, 3456);
                composer.endReplaceGroup();
            }
        } else {
            // When skipping, the Composer keeps the previously emitted output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

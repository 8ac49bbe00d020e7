/*
 * Lays out the bet-of-day banners as a full-width circular carousel driven by a
 * BetOfDayListUiModel. The composable remembers a seen-id set, an int state starting at 0 and a
 * boolean flag starting false. The int state goes into the score callback wrapper and the flag
 * into a setter the carousel calls, and all three go to BetOfDayBannerContent, which renders each
 * item. Remembered values are found by their group position, so the order of the remember steps
 * must not change between compositions. When a restart scope exists, it is given a
 * BetOfDayCarouselContent so the runtime can call this method again with the same arguments.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import BranoLio.ui.models.IntStateHelpers;
import BranoLio.ui.models.RememberHelpers;
import BranoLio.ui.models.RememberSwitchHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.s0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import casino.composables.filters.FilterLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayListUiModel;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.selrinix.ui.carousel.CircularCarouselKt;
import com.selrinix.ui.carousel.models.CarouselItemsList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class BetOfDayCarouselKt {
    public static final void BetOfDayCarousel(@Nullable Modifier modifier, @Nullable BetOfDayListUiModel listUiModel,
            @Nullable Function2 onScoreShown, @Nullable Function1 getLabel, @Nullable Function1 getExtras,
            @Nullable Function2 getBannerState, @Nullable Function1 onAction, @Nullable Composer composer,
            int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-610174413);
        // Builds a 3-bit slot for each parameter after the force bit. The value 6 marks the
        // modifier as static. For each other argument, the higher value means different and the
        // lower means same; for example, a new onScoreShown adds 256 rather than 128.
        int dirty = changed | 6 | (composerStartRestartGroup.changed(listUiModel) ? 32 : 16)
                | (composerStartRestartGroup.changedInstance(onScoreShown) ? 256 : 128)
                | (composerStartRestartGroup.changedInstance(getLabel) ? 2048 : 1024)
                | (composerStartRestartGroup.changedInstance(getExtras) ? 16384 : 8192)
                | (composerStartRestartGroup.changedInstance(getBannerState) ? 131072 : 65536)
                | (composerStartRestartGroup.changedInstance(onAction) ? 1048576 : 524288);
        Modifier usedModifier;
        // The mask keeps the force bit and the low bit of every slot. The body is skipped only
        // when the result equals 0x92492, meaning every slot reports same or static and nothing is
        // forced. If onScoreShown is different, bit 7 is clear, the comparison fails and the body
        // runs.
        if (composerStartRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // Defaults apply unless this is a restart with defaults already resolved; in the else
            // path the caller's modifier is kept, and the default one is used only when it is null.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                usedModifier = modifier != null ? modifier : Modifier.Companion;
            }
            composerStartRestartGroup.endDefaults();
            // Created once and kept across recompositions, so all banners share one seen-id set
            // for the life of this call site.
            Object rememberedSeenIds = RememberHelpers.startGroupAndGetRemembered(2032925432,
                    composerStartRestartGroup, composerStartRestartGroup, "");
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSeenIds == empty) {
                rememberedSeenIds = new SeenIdSet();
                composerStartRestartGroup.updateRememberedValue(rememberedSeenIds);
            }
            SeenIdSet seenIdSet = (SeenIdSet) rememberedSeenIds;
            // The int state starts at 0, and the score wrapper and the banner content both hold
            // this same instance.
            Object rememberedIntState = RememberSwitchHelpers.switchGroupAndGetRemembered(2032927540,
                    composerStartRestartGroup, composerStartRestartGroup, "");
            MutableIntState mutableIntState = (MutableIntState) (rememberedIntState == empty
                    ? IntStateHelpers.rememberIntState(composerStartRestartGroup, 0) : rememberedIntState);
            Object rememberedFlag = RememberSwitchHelpers.switchGroupAndGetRemembered(2032929621,
                    composerStartRestartGroup, composerStartRestartGroup, "");
            if (rememberedFlag == empty) {
                // With structural equality, writing an equal Boolean again does not invalidate
                // readers.
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedFlag);
            }
            MutableState mutableState = (MutableState) rememberedFlag;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            CarouselItemsList<BetOfDayUiModel> carouselItemsList = listUiModel.getBetsOfDay();
            // fillMaxWidth is applied to the caller's modifier before the test tag, so the tag
            // marks the full-width node.
            Modifier carouselModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(usedModifier, 1.0F), "bet_of_day_carousel");
            // Only the third padding value is non-zero, and it is taken from the theme's trailing
            // spacing.
            androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(0.0F, 0.0F, KdsTheme.getSemanticsLocal(composerStartRestartGroup).trailing, 0.0F
);
            float itemSpacing = KdsTheme.getSemanticsLocal(composerStartRestartGroup).leading;
            // Every carousel item gets this fixed width of 344; the spacing between items comes
            // from the theme's leading value.
            androidx.compose.ui.unit.Dp itemWidth = JavaComposeBridge.dp(344);
            boolean infiniteScrollEnabled = listUiModel.getInfiniteScrollEnabled();
            boolean autoScrollEnabled = listUiModel.getAutoScrollEnabled();
            int autoScrollInterval = listUiModel.autoScrollInterval;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2032949647, "");
            // Remembered without keys, so the same key function instance is reused for the whole
            // life of the composition.
            Object rememberedKeyFunction = composerStartRestartGroup.rememberedValue();
            if (rememberedKeyFunction == empty) {
                rememberedKeyFunction = new s0(6);
                composerStartRestartGroup.updateRememberedValue(rememberedKeyFunction);
            }
            Function2 keyFunction = (Function2) rememberedKeyFunction;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2032951513, "");
            // 0x380 isolates the onScoreShown slot, and 256 means the caller passed a different
            // callback, so the wrapper is rebuilt to capture it. With 128 (same) or 384 (static),
            // the remembered wrapper is kept unless the slot is empty.
            int scoreShownChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedScoreFunction = composerStartRestartGroup.rememberedValue();
            if (scoreShownChanged != 0 || rememberedScoreFunction == empty) {
                rememberedScoreFunction = new FilterLambda(onScoreShown, mutableIntState, 3);
                composerStartRestartGroup.updateRememberedValue(rememberedScoreFunction);
            }
            Function2 scoreFunction = (Function2) rememberedScoreFunction;
            Object rememberedFlagSetter = RememberSwitchHelpers.switchGroupAndGetRemembered(2032955803,
                    composerStartRestartGroup, composerStartRestartGroup, "");
            if (rememberedFlagSetter == empty) {
                // classId 0 writes each Boolean the carousel reports into the shared flag, which
                // the banner content also receives.
                rememberedFlagSetter = new FlagStateSetterAction(0, mutableState);
                composerStartRestartGroup.updateRememberedValue(rememberedFlagSetter);
            }
            Function1 flagSetter = (Function1) rememberedFlagSetter;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Besides the prepared values, the carousel receives two fixed zeros, the remembered
            // functions and a tracked composable lambda. That lambda's BetOfDayBannerContent holds
            // onAction, getLabel, getExtras, getBannerState and the three remembered states.
            CircularCarouselKt.CircularCarousel(carouselItemsList, carouselModifier, contentPadding, itemSpacing, 0, 0,
                    itemWidth, infiniteScrollEnabled, autoScrollEnabled, autoScrollInterval, keyFunction,
                    scoreFunction, flagSetter,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1629960351, true, new BetOfDayBannerContent(onAction, getLabel, seenIdSet,
                            getExtras, getBannerState, mutableState, mutableIntState)),
                    composerStartRestartGroup, 0, 3462, 48);
        } else {
            // When skipped, nothing is emitted, and the restart scope receives the caller's
            // modifier as given, possibly null.
            composerStartRestartGroup.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        // A null scope means the runtime will not restart this group, so no restart lambda is
        // registered.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new BetOfDayCarouselContent(usedModifier, listUiModel, onScoreShown, getLabel,
                    getExtras, getBannerState, onAction, changed));
        }
    }
}

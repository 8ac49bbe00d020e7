/*
 * Restart lambda for five unrelated composables: a category item, a bottom sheet container, an
 * error message, a Bellera SDK UI entry and a swipeable notification box. Each constructor fixes
 * the variant and fills the shared untyped fields in its own layout. invoke switches on the
 * variant, casts the fields back and calls the matching composable with the composer taken from
 * its first argument.
 */
package com.selrinix.rewards.casino.ui.playables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import renlaFen.presentation.components.common.aiCard.SwitchLambda;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel;
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainerKt;
import com.selrinix.ui.errorMessage.ErrorMessageKt;
import com.bellera.sdk.internal.g0;
import com.bellera.sdk.model.UiConfig;

import notificationCenter.features.notificationsList.presentation.NotificationActionMapper;
import notificationCenter.features.notificationsList.presentation.components.notification.normal.NotificationSwipeBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayablesWrapperLambda implements Function2 {
    /**
     * Set by the constructor used: 0 category, 1 bottom sheet, 2 error message, 3 SDK entry, 4
     * notification box.
     */
    public final int variant;
    /**
     * $data and $$default change roles. In variants 0 to 2, $data is the changed flags and
     * $$default the default mask. In 3 both are forwarded as given. In 4, $data is a plain
     * argument and $$default the flags.
     */
    public final int $$default;
    public final Object $callback;
    public final kotlin.Function $content;
    public final int $data;
    public final Object $item;
    public final Modifier $modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch except variant 3 returns Unit.
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object obj3 = this.$callback;
        Object obj4 = this.$content;
        Object obj5 = this.$item;
        switch (i) {
            case 0:
                // Variant 0: the item is the category, the callback field holds the tag string,
                // and the content is the click handler.
                OfferCategoryModel offerCategoryModel = (OfferCategoryModel) obj5;
                String str = (String) obj3;
                Function1 function1 = (Function1) obj4;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$data | 1);
                CategoryItem.showCategoryItem(offerCategoryModel, this.$modifier, str, function1, composer, i2, this.$$default);
                return unit;
            case 1:
                // Variant 1: the callback field holds the title string, the item is a Function0
                // and the content is the composable body.
                String str2 = (String) obj3;
                Function0 function0 = (Function0) obj5;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj4;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$data | 1);
                BottomSheetContainerKt.BottomSheetContainer(str2, function0, this.$modifier, composableLambdaImpl, composer2, i3, this.$$default);
                return unit;
            case 2:
                // Variant 2: callback and item hold the two message strings, and content is a
                // Function1 handler.
                String str3 = (String) obj3;
                String str4 = (String) obj5;
                Function1 function12 = (Function1) obj4;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.$data | 1);
                ErrorMessageKt.ErrorMessage(this.$modifier, str3, str4, function12, composer3, i4, this.$$default);
                return unit;
            case 3:
                // Variant 3 unboxes the second argument as Integer rather than Number, and hands
                // the raw ints and the composer to g0.a, returning its result directly.
                UiConfig uiConfig = (UiConfig) obj5;
                Function0 function02 = (Function0) obj3;
                Function0 function03 = (Function0) obj4;
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                return g0.a(this.$modifier, uiConfig, function02, function03, this.$data, this.$$default, composer4, intValue);
            default:
                // Variant 4 passes $data as the second argument and sets bit 0 on $$default for
                // the flags.
                NotificationUiModel notificationUiModel = (NotificationUiModel) obj5;
                SwitchLambda switchLambda = (SwitchLambda) obj3;
                NotificationActionMapper notificationActionMapper = (NotificationActionMapper) obj4;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int i6 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                NotificationSwipeBoxKt.SwipeableNotificationBox(notificationUiModel, this.$data, this.$modifier, switchLambda, notificationActionMapper, composer5, i6);
                return unit;
        }
    }

    /**
     * Variant 3 keeps both ints as given so invoke can forward them unchanged.
     */
    public PlayablesWrapperLambda(Modifier modifier, UiConfig uiConfig, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 3;
        this.$modifier = modifier;
        this.$item = uiConfig;
        this.$callback = function0;
        this.$content = function02;
        this.$data = i;
        this.$$default = i2;
    }

    /**
     * Variant 0: the last two ints are the changed flags and default mask for the category item.
     */
    public PlayablesWrapperLambda(OfferCategoryModel offerCategoryModel, Modifier modifier, String str, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.$item = offerCategoryModel;
        this.$modifier = modifier;
        this.$callback = str;
        this.$content = function1;
        this.$data = i;
        this.$$default = i2;
    }

    /**
     * Variant 1: title string, Function0, modifier and composable body, followed by flags and
     * default mask.
     */
    public PlayablesWrapperLambda(String str, Function0 function0, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = 1;
        this.$callback = str;
        this.$item = function0;
        this.$modifier = modifier;
        this.$content = composableLambdaImpl;
        this.$data = i;
        this.$$default = i2;
    }

    /**
     * Variant 2: modifier first, then the two strings and the handler, followed by flags and
     * default mask.
     */
    public PlayablesWrapperLambda(Modifier modifier, String str, String str2, Function1 function1, int i, int i2) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$callback = str;
        this.$item = str2;
        this.$content = function1;
        this.$data = i;
        this.$$default = i2;
    }

    /**
     * Variant 4: the first int is the notification box's own argument and the last int is its
     * changed flags.
     */
    public PlayablesWrapperLambda(NotificationUiModel notificationUiModel, int i, Modifier modifier, SwitchLambda switchLambda, NotificationActionMapper notificationActionMapper, int i2) {
        this.variant = 4;
        this.$data = i;
        this.$item = notificationUiModel;
        this.$modifier = modifier;
        this.$callback = switchLambda;
        this.$content = notificationActionMapper;
        this.$$default = i2;
    }
}

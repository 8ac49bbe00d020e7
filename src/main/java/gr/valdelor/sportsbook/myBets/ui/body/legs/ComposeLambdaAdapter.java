/*
 * Adapts one of four composable calls to the Function2 shape Compose uses for content lambdas,
 * taking a Composer and a changed-flags Integer. The constructors store arguments in shared
 * untyped slots plus a boolean, and invoke casts them back by variant. Variant 0 calls
 * BetSelectionList, 1 calls NotificationScreenRoute, and 2 calls FilterItem. Variant 3, or any
 * other value, draws a text field body that shows either a placeholder or the content.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.NotificationFeedActions;
import notificationCenter.features.notificationsList.presentation.NotificationScreenKt;
import notificationCenter.features.notificationsList.presentation.NotificationScreenViewModel;

import social.ui.components.activity.filters.FilterItemKt;
import social.core.presentation.models.activity.filters.FilterType;

public final class ComposeLambdaAdapter implements Function2 {
    // Selects which composable call invoke forwards to
    public final int variant;
    /**
     * Holds the Modifier for variants 0 to 2 and the content function for variant 3.
     */
    public final Object extra;
    /**
     * For variants 0 to 2 this is forwarded as an argument of the wrapped composable. For variant
     * 3, true keeps the placeholder hidden even when the text is empty.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ComposeLambdaAdapter(TextFieldValue inputValue, Function2 placeholder, boolean flag, Function2 content) {
        this.variant = 3;
        this.first = inputValue;
        this.second = placeholder;
        this.flag = flag;
        this.extra = content;
    }

    /**
     * first must be a BetSelectionCollection for variant 0 or a FilterType for variant 2, because
     * invoke casts it to that type. second is the selection callback in both cases.
     */
    public ComposeLambdaAdapter(Object first, boolean flag, Function1 second, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.extra = modifier;
    }

    public ComposeLambdaAdapter(NotificationScreenViewModel notificationScreenViewModel, NotificationFeedActions notificationFeedActions, Modifier modifier, boolean flag, int changed) {
        this.variant = 1;
        this.first = notificationScreenViewModel;
        this.second = notificationFeedActions;
        this.extra = modifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                BetSelectionCollection betSelectionCollection = (BetSelectionCollection) this.first;
                Function1 onSelect = (Function1) this.second;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The cast above only rejects a non-Integer argument and then drops its value.
                // updateChangedFlags(1) is passed instead, which sets the force bit so the wrapped
                // composable recomposes rather than skips.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BetSelectionListKt.BetSelectionList(betSelectionCollection, this.flag, onSelect, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                NotificationScreenViewModel notificationScreenViewModel = (NotificationScreenViewModel) this.first;
                NotificationFeedActions notificationFeedActions = (NotificationFeedActions) this.second;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationScreenKt.NotificationScreenRoute(notificationScreenViewModel, notificationFeedActions, modifier, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                FilterType filterType = (FilterType) this.first;
                Function1 onSelect = (Function1) this.second;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterItemKt.FilterItem(filterType, this.flag, onSelect, modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue inputValue = (TextFieldValue) this.first;
                Function2 placeholder = (Function2) this.second;
                Function2 content = (Function2) this.extra;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Integer zero = 0;
                // shouldExecute receives whether the low two bits differ from 2, together with the
                // force bit. For changed = 2 it gets (false, 0) and may skip the whole body. For
                // changed = 3 it gets (true, 1) and runs.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else if (inputValue.a.getText().length() == 0 && placeholder != null && !this.flag) {
                    // Empty input shows the placeholder
                    composer.startReplaceGroup(1855136502);
                    placeholder.invoke(composer, zero);
                    composer.endReplaceGroup();
                } else {
                    // Each branch opens a group under its own key, so switching between
                    // placeholder and content replaces the stored group instead of reusing the
                    // other branch's slots.
                    composer.startReplaceGroup(1855188737);
                    if (content != null) {
                        composer.startReplaceGroup(1855223860);
                        content.invoke(composer, zero);
                        composer.endReplaceGroup();
                    } else {
                        // With no content, this branch still opens and closes an empty keyed
                        // group, so the outer group holds a child group whichever way the null
                        // check goes.
                        composer.startReplaceGroup(1855269027);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

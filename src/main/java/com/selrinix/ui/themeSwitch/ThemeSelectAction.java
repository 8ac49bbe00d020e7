/*
 * Action that, when invoked, reads the id from the held ThemeChoiceItem and passes it to onSelect.
 */
package com.selrinix.ui.themeSwitch;

import com.raltefen.kds.KdsAvailableThemes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeSelectAction implements Function0 {
    public final Function1<KdsAvailableThemes, Unit> onSelect;
    public final ThemeChoiceItem holder;

    public ThemeSelectAction(Function1<? super KdsAvailableThemes, Unit> function1, ThemeChoiceItem themeChoiceItem) {
        this.holder = themeChoiceItem;
        this.onSelect = (Function1<KdsAvailableThemes, Unit>) function1;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is fetched on each invoke, not captured when the action is built.
        KdsAvailableThemes themeId = this.holder.getId();
        this.onSelect.invoke(themeId);
        return Unit.INSTANCE;
    }
}

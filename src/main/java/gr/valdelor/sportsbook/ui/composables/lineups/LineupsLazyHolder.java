/*
 * Holds a single shared kotlin.Lazy, created once when this class is initialized.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import org.jetbrains.annotations.NotNull;

public final class LineupsLazyHolder {
    @NotNull
    public static final kotlin.Lazy lazyValue = kotlin.j.b(new ag.obraria.virtualstadium.datasdk.model.m(27));
}

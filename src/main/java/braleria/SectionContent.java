/*
 * Restart lambda for the bet-builder section. The constructor stores the multi-bet section, its
 * items, the bet-slip callbacks, the bet and two display flags from one BetBuilderSection call,
 * and invoke repeats the call with the composer Compose passes. The stored default word keeps the
 * same default choices on every replay.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Bet2;
import ag.obraria.virtualstadium.braleria.model.UiBetData;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final UiBetData.MultiBetItem section;
    public final List items;
    public final BetSlipLocation callbacks;
    public final Bet2 account;
    public final boolean expanded;
    public final boolean loading;
    public final int changedFlags;
    public final int defaultsFlags;

    public SectionContent(
            UiBetData.MultiBetItem section,
            List items,
            BetSlipLocation callbacks,
            Bet2 account,
            boolean expanded,
            boolean loading,
            int changedFlags,
            int defaultsFlags
    ) {
        this.section = section;
        this.items = items;
        this.callbacks = callbacks;
        this.account = account;
        this.expanded = expanded;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The argument int is dropped. The captured word gains the force bit and is normalised by
        // updateChangedFlags, while defaultsFlags goes through raw.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BetSlipComposables.BetBuilderSection(section, items, callbacks, account, expanded, loading, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one of three actions as a no-argument function chosen by kind. Kind 0 maps the index of
 * each listed item through the secondary callback and keeps the non-null results. Kind 1 passes an
 * ActionButtonModel to the primary object, and kind 2 passes the primary SixPack to the secondary
 * callback.
 */
package com.selrinix.ui.utils.visibility;

import ag.obraria.virtualstadium.datasdk.services.y1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import common.composables.buttons.action.ActionButtonModel;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel.SixPack;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsProducer implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The caller picks kind here and must pass primary and secondary of the types that kind's
     * branch casts to; the two-argument constructor fixes kind 2.
     */
    public ItemsProducer(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LazyListState state = (LazyListState) this.primary;
                    ArrayList results;
                    if (state.j.a()) {
                        // This branch returns null rather than an empty list, so callers must
                        // handle both.
                        results = null;
                    } else {
                        Iterable<LazyListItemInfo> items = (Iterable) state.j().h();
                        Function1 mapper = (Function1) this.secondary;
                        results = new ArrayList<>();
                        for (Object item : items) {
                            Object mapped = mapper.invoke(Integer.valueOf(((LazyListItemInfo) item).getIndex()));
                            // Null mapping results are skipped, so the list can be shorter than
                            // the item count, or empty.
                            if (mapped != null) {
                                results.add(mapped);
                            }
                        }
                    }
                    return results;
                }
            case 1:
                {
                    ((y1) this.primary).invoke((ActionButtonModel) this.secondary);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) this.secondary).invoke((SixPack) this.primary);
                    return Unit.INSTANCE;
                }
        }
    }

    public ItemsProducer(Function1 secondary, SixPack primary) {
        kind = 2;
        this.secondary = secondary;
        this.primary = primary;
    }
}

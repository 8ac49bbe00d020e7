/*
 * One comparator class whose kind field chooses what it sorts. Kind 0 orders server-error rules by
 * ascending priority, 1 orders Triples by the Integer cast of d(), and 2 orders NextHourItemState
 * by model id. Any other value orders ChallengesData by status hierarchy. Items are cast without
 * checks, so a kind that does not match the elements throws ClassCastException.
 */
package com.selrinix.network.base.response.interceptors.servererror;

import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData;
import gr.valdelor.sportsbook.viewModels.NextHourItemState;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int i = kind;
        switch (i) {
            case 0:
                return ComparisonsKt.compareValues(((ServerErrorRule) t).getPriority(), ((ServerErrorRule) t2).getPriority());
            case 1:
                return ComparisonsKt.compareValues((Integer) ((Triple) t).d(), (Integer) ((Triple) t2).d());
            case 2:
                return ComparisonsKt.compareValues(((NextHourItemState) t).getModel().getId(), ((NextHourItemState) t2).getModel().getId());
            default:
                // Every kind other than 0, 1 and 2 ends up here.
                return ComparisonsKt.compareValues(((ChallengesData) t).getStatus().getHierarchy(), ((ChallengesData) t2).getStatus().getHierarchy());
        }
    }
}

/*
 * Comparator with two modes chosen by the constructor argument. Kind 0 orders Market objects by
 * ranking, highest first; any other kind orders Stage objects by order, lowest first.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import gr.valdelor.sportsbook.models.danae.Market;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import cyroVan.common.data.Stage;

public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(final int n) {
        this.sortKind = n;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        Integer secondOrder;
        // Each branch casts both arguments to that branch's type, so elements that don't match the
        // chosen kind throw ClassCastException.
        switch (this.sortKind) {
            default:
                final Integer order = ((Stage)o).getOrder();
                int firstOrder;
                // A null order counts as 0, so stages with orders null, 2 and -1 sort as -1, null,
                // 2.
                if (order != null) {
                    firstOrder = order;
                }
                else {
                    firstOrder = 0;
                }
                final Integer order2 = ((Stage)o2).getOrder();
                if (order2 != null) {
                    secondOrder = order2;
                }
                else {
                    secondOrder = 0;
                }
                return ComparisonsKt.compareValues(firstOrder, secondOrder);
            case 0:
                // Higher ranking first
                final Float ranking = ((Market)o2).getRanking();
                float firstRanking = 0.0f;
                float secondRanking;
                if (ranking != null) {
                    secondRanking = ranking;
                }
                else {
                    secondRanking = 0.0f;
                }
                final Float ranking2 = ((Market)o).getRanking();
                if (ranking2 != null) {
                    firstRanking = ranking2;
                }
                return ComparisonsKt.compareValues(secondRanking, firstRanking);
        }
    }
}

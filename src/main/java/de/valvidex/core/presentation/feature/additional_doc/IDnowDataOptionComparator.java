/*
 * Adapts the untyped Comparator interface to option ordering by casting both arguments to
 * IDnowDataOption and delegating to IDnowUserInputFragment.compareOptions, so any other argument
 * type throws ClassCastException.
 */
package de.valvidex.core.presentation.feature.additional_doc;

import de.valvidex.core.data.model.IDnowDataOption;

import java.util.Comparator;

public final class IDnowDataOptionComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return IDnowUserInputFragment.compareOptions((IDnowDataOption) o, (IDnowDataOption) o2);
    }
}

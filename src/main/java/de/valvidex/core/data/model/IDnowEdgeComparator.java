package de.valvidex.core.data.model;

import java.util.Comparator;

/**
 * Orders edges by length, but the difference is cast to int, so lengths within less than 1 of each
 * other compare as equal.
 */
class IDnowEdgeComparator implements Comparator<IDnowEdge> {
    public IDnowEdgeComparator() {
    }

    @Override
    public int compare(IDnowEdge edge1, IDnowEdge edge2) {
        // Truncation toward zero: 2.9 - 1.0 gives 1, while 1.5 - 1.0 gives 0.
        return (int) (edge1.length() - edge2.length());
    }
}

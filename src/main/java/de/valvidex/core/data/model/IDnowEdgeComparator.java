package de.valvidex.core.data.model;

import java.util.Comparator;

/**
 * Orders edges by length.
 */
class IDnowEdgeComparator implements Comparator<IDnowEdge> {
    public IDnowEdgeComparator() {
    }

    @Override
    public int compare(IDnowEdge edge1, IDnowEdge edge2) {
        // Compares the lengths directly, without truncating their difference.
        return Double.compare(edge1.length(), edge2.length());
    }
}

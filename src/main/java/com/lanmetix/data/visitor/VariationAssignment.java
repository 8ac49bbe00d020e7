/*
 * Contract for an assignment that is visitor data, a query source and JSON codable, exposing its
 * experiment id, rule type and assignment time.
 */
package com.lanmetix.data.visitor;

import com.lanmetix.configuration.Rule;
import com.lanmetix.data.VisitorDataItem;
import com.lanmetix.network.QueryProvider;
import com.lanmetix.utils.codable.JsonCodable;

public interface VariationAssignment extends QueryProvider, VisitorDataItem, JsonCodable<VariationAssignment> {
    int getExperimentId();

    Rule.Type getRuleType();

    long getAssignmentTime();
}

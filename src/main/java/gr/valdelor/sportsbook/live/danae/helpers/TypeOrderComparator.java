/*
 * Orders FieldMenuSubState items by where their type id appears in the given typeIds list.
 */
package gr.valdelor.sportsbook.live.danae.helpers;

import gr.valdelor.sportsbook.models.field.FieldMenuSubState;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class TypeOrderComparator<T> implements Comparator {
    public final List typeIds;

    public TypeOrderComparator(List list) {
        this.typeIds = list;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Type ids not in the list get index -1 and sort ahead of every listed type.
        return ComparisonsKt.compareValues(Integer.valueOf(this.typeIds.indexOf(((FieldMenuSubState) first).getTypeId())), Integer.valueOf(this.typeIds.indexOf(((FieldMenuSubState) second).getTypeId())));
    }
}

/*
 * Function that takes a Number index, reads the list element at that position and returns null in
 * every variant.
 */
package social.ui.components.followers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int variant;
    public final List items;

    public ListItemGetter(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to Number and truncates it to an int, so 2.7 reads
        // element 2. An index outside 0 to size minus one makes List.get throw
        // IndexOutOfBoundsException, and an argument that is not a Number throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                Number number2 = (Number) obj;
                number2.intValue();
                this.items.get(number2.intValue());
                return null;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}

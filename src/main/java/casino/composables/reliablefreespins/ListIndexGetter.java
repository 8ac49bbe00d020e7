/*
 * Adapts a list to a one-argument Kotlin function. The argument is read as an index, the element
 * at that index is fetched and discarded, and null is returned. The stored kind selects a switch
 * branch, but every branch, including default, runs these same steps.
 */
package casino.composables.reliablefreespins;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexGetter implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 through 9 have their own case and all other values
     * reach default, with no difference in the result.
     */
    public final int kind;
    public final List items;

    public ListIndexGetter(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Number.intValue narrows the argument, so a Long or a Double is cut down; for
                // example 2.7 becomes index 2. A null or non-Number argument throws here, before
                // the list is read.
                int intValue = ((Number) obj).intValue();
                // List.get checks the index, so on a standard list a negative index, or one at or
                // past size(), throws IndexOutOfBoundsException.
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.items.get(intValue10);
                return null;
            default:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                return null;
        }
    }
}

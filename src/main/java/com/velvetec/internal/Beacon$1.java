/*
 * Fixed HTTP_METRICS configuration holding a names array and three integers. isValid requires a
 * non-empty names array and rows, limit and columns all above zero. getHash combines the names
 * contents with limit only, so configs that differ only in rows or columns get the same hash.
 */
package com.velvetec.internal;

import java.util.Arrays;

public class Beacon$1 extends MetricsConfig {
    private final int columns;
    private final int limit;
    private final String[] names;
    private final int rows;

    /**
     * Arguments map in order to names, rows, limit and columns. The array is stored as given.
     */
    public Beacon$1(String[] strArr, int i, int i2, int i3) {
        this.names = strArr;
        this.rows = i;
        this.limit = i2;
        this.columns = i3;
    }

    public final String[] getNames() {
        return this.names;
    }

    @Override
    public final ConfigType getType() {
        return ConfigType.HTTP_METRICS;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean isValid() {
        return this.names != null && this.names.length > 0 && this.rows > 0 && this.limit > 0 && this.columns > 0;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getRows() {
        return this.rows;
    }

    @Override
    public final int getHash() {
        // For example, names hashing to 7 with limit 5 give 7 * 31 + 5 = 222.
        return (Arrays.hashCode(this.names) * 31) + this.limit;
    }
}

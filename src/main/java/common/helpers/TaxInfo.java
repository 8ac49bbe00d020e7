/*
 * Immutable pair of tax amounts plus their derived difference, with value equality.
 */
package common.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaxInfo {

    public final double taxFees;
    public final double taxToPay;
    public final double taxDifference;

    public TaxInfo(double d, double d2) {
        this.taxFees = d;
        this.taxToPay = d2;
        // Example: TaxInfo(5.0, 3.5) gives a taxDifference of 1.5.
        this.taxDifference = d - d2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxInfo)) {
            return false;
        }
        TaxInfo taxInfo = (TaxInfo) obj;
        // Only the two inputs are compared; the difference follows from them. Double.compare
        // treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(this.taxFees, taxInfo.taxFees) == 0 && Double.compare(this.taxToPay, taxInfo.taxToPay) == 0;
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the hash of taxFees plus the hash of taxToPay, over the same two
        // fields that equals compares.
        return Double.hashCode(this.taxToPay) + (Double.hashCode(this.taxFees) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TaxInfo(taxFees=" + this.taxFees + ", taxToPay=" + this.taxToPay + ")";
    }
}

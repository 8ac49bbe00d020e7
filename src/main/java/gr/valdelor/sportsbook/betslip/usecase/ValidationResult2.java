/*
 * Models a validation outcome as one of three types: ValidationError with three independent
 * failure flags, and the stateless Valid2 and NoChanges, each offered as a shared INSTANCE.
 * ValidationError uses value equality over its flags. The two stateless types are equal to any
 * instance of their own class and return fixed hash codes.
 */
package gr.valdelor.sportsbook.betslip.usecase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import unnamed.CompositeHelpers;

public interface ValidationResult2 {
    public static final class ValidationError implements ValidationResult2 {
        /**
         * Each flag is independent; a ValidationError with all three false is still a
         * ValidationError and differs from Valid2 by type.
         */
        public final boolean field1Error;
        public final boolean field2Error;
        public final boolean field3Error;

        public ValidationError(boolean field1Error, boolean field2Error, boolean field3Error) {
            this.field1Error = field1Error;
            this.field2Error = field2Error;
            this.field3Error = field3Error;
        }

        @Override
        public final int hashCode() {
            // Mixes field1Error and field2Error through CompositeHelpers.hashBoolean, then adds
            // field3Error's Boolean hash, so the result depends only on the flags that equals
            // compares. For example, with field1Error true, the first argument is 1231 * 31 =
            // 38161.
            int hash = CompositeHelpers.hashBoolean(Boolean.hashCode(this.field1Error) * 31, 31, this.field2Error);
            return Boolean.hashCode(this.field3Error) + hash;
        }

        @Override
        @NotNull
        public final String toString() {
            // Built in two steps: the first two flags go through MarketCardUtils.buildBooleanText,
            // then the third flag and the closing parenthesis are appended. The label starts with
            // Error rather than the class name.
            StringBuilder buildBooleanText = MarketCardUtils.buildBooleanText("Error(field1Error=", ", field2Error=", ", field3Error=", this.field1Error, this.field2Error);
            return InsightCardsUtils.appendBooleanWith(buildBooleanText, this.field3Error, ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidationError)) {
                return false;
            }
            ValidationError validationError = (ValidationError) obj;
            // Flags are compared in order and the first mismatch returns false, so all three must
            // match for equality.
            if (this.field1Error != validationError.field1Error) {
                return false;
            }
            if (this.field2Error != validationError.field2Error) {
                return false;
            }
            return this.field3Error == validationError.field3Error;
        }
    }

    public static final class Valid2 implements ValidationResult2 {
        @NotNull
        public static final Valid2 INSTANCE = new Valid2();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Valid2;
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints Valid rather than the class name Valid2.
            return "Valid";
        }

        @Override
        public final int hashCode() {
            return -1854133008;
        }
    }

    public static final class NoChanges implements ValidationResult2 {
        @NotNull
        public static final NoChanges INSTANCE = new NoChanges();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NoChanges;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NoChanges";
        }

        @Override
        public final int hashCode() {
            return 2120098998;
        }
    }
}

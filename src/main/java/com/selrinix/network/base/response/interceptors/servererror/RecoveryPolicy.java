/*
 * Three policy variants: a shared Immediate instance, a shared Disabled instance, and Coalesce,
 * which carries a window in milliseconds. ServerErrorRule.getConfig returns Immediate.INSTANCE
 * unless a rule overrides it. Coalesce has value equality on its window, so two Coalesce(500)
 * objects are equal and hash alike.
 */
package com.selrinix.network.base.response.interceptors.servererror;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecoveryPolicy {

    final class Immediate implements RecoveryPolicy {
        /**
         * Immediate defines no equals, so identity is its only equality; compare against this
         * instance or test the type.
         */
        @NotNull public static final RecoveryPolicy.Immediate INSTANCE = new RecoveryPolicy.Immediate();
    }


    final class Coalesce implements RecoveryPolicy {
        /**
         * Window length in milliseconds, and the only field that equals and hashCode read.
         */
        public final long windowMillis;

        public Coalesce(long windowMillis) {
            this.windowMillis = windowMillis;
        }

        @NotNull
        @Override
        public final String toString() {
            return unnamed.UtilityHelpers.concatWithLong(windowMillis, "Coalesce(windowMillis=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Coalesce)) return false;
            Coalesce otherCoalesce = (Coalesce) o;
            return windowMillis == otherCoalesce.windowMillis;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(windowMillis);
        }
    }

    final class Disabled implements RecoveryPolicy {
        @NotNull public static final RecoveryPolicy.Disabled INSTANCE = new RecoveryPolicy.Disabled();
    }
}

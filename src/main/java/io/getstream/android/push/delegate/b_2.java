/*
 * Exposes a shared instance of its nested holder class as the interface constant n0.
 */
package io.getstream.android.push.delegate;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public interface b_2 {
    @NotNull
    a_2 n0 = a_2.a;

    final class a_2 {
        /**
         * Volatile makes each write to this flag visible to all threads without locking.
         */
        public static volatile boolean b;
        public static final a_2 a = new a_2();

        static {
            // Reading EmptyList.INSTANCE here makes Kotlin's EmptyList class load whenever this
            // holder is initialised.
            EmptyList emptyList = EmptyList.INSTANCE;
        }
    }
}

/*
 * Defines trigger points as anything with an int key. The nested DynamicTriggerPoint is a value
 * type whose equality and hash depend only on that key, so two instances with the same key act as
 * one map key or set member.
 */
package com.selrinix.sportsbook.model.triggerpoint;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TriggerPoint {

    int getKey();

    public final class DynamicTriggerPoint implements TriggerPoint {
        public final int key;

        public DynamicTriggerPoint(int key) {
            this.key = key;
        }

        @Override
        public final int getKey() {
            return this.key;
        }

        @Override
        @NotNull
        public final String toString() {
            // The key and the two literal pieces are passed to CardSurfaceHandler.joinIntWith,
            // whose String result is returned.
            return CardSurfaceHandler.joinIntWith(this.key, "Dynamic(key=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null and any other TriggerPoint kind, even one with the same
            // key.
            if (!(obj instanceof DynamicTriggerPoint)) {
                return false;
            }
            DynamicTriggerPoint dynamicTriggerPoint = (DynamicTriggerPoint) obj;
            return this.key == dynamicTriggerPoint.key;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.key);
        }
    }
}

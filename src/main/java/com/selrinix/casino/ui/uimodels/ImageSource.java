/*
 * Describes where a card image comes from through three implementations of one interface: no
 * image, a local resource id, or an empty marker.
 */
package com.selrinix.casino.ui.uimodels;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageSource {

    /**
     * Stateless singleton whose equals accepts any NoImage and whose hashCode is a fixed constant,
     * so separately created instances still compare equal.
     */
    final class NoImage implements ImageSource {
        @NotNull
        public static final NoImage INSTANCE = new NoImage();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoImage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1143455566;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }

    /**
     * Equality and hash rest only on resId, so two LocalImage objects with the same id are
     * interchangeable as map keys.
     */
    final class LocalImage implements ImageSource {
        public final int resId;

        public LocalImage(int resId) {
            this.resId = resId;
        }

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.resId, "Local(resId=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            boolean sameResId = false;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageSource.LocalImage)) {
                return false;
            }

            LocalImage localImage = (LocalImage) obj;
            if (this.resId == localImage.resId) {
                sameResId = true;
            }
            return sameResId;
        }

        @Override
        public final int hashCode() {
            return this.resId;
        }
    }

    /**
     * Overrides nothing, so equals falls back to identity: two separate EmptyImage instances are
     * never equal, unlike NoImage.
     */
    final class EmptyImage implements ImageSource {}
}

/*
 * Banner lifecycle states Idle, Loading, Ready, Failed and Dismissed, each a field-less subclass
 * of an MVI state exposed through a shared INSTANCE. None overrides equals, so callers should
 * compare by type or against the INSTANCE fields.
 */
package common.services.responsible_gaming.top_banner.ui;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;

public abstract class TopBannerState implements MviState {

    public static final class Dismissed extends TopBannerState {
        /**
         * Equality here is Object identity, so a freshly constructed Dismissed would not equal
         * this shared instance.
         */
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Failed extends TopBannerState {
        @NotNull
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Idle extends TopBannerState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends TopBannerState {
        @NotNull
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Ready extends TopBannerState {
        @NotNull
        public static final Ready INSTANCE = new Ready();
    }
}

/*
 * Abstract MviState type with one nested singleton case, Reset2, carrying no data and accepted by
 * the session service's dispatch.
 */
package common.services.responsible_gaming.lugas_germany.ui;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;

public abstract class ActiveSessionAction implements MviState {

    public static final class Reset2 extends ActiveSessionAction {

        @NotNull
        public static final Reset2 INSTANCE = new Reset2();
    }
}

/*
 * Abstract MviIntent type with one nested singleton case, Default, which carries no data of its
 * own.
 */
package common.services.responsible_gaming.lugas_germany.ui;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;

public abstract class ActiveSessionIntent implements MviIntent {

    public static final class Default extends ActiveSessionIntent {

        @NotNull
        public static final Default INSTANCE = new Default();
    }
}

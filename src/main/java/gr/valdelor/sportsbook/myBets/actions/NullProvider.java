/*
 * Provides a shared Function0 singleton, reached through INSTANCE, whose invoke always returns
 * null.
 */
package gr.valdelor.sportsbook.myBets.actions;

import kotlin.jvm.functions.Function0;

public final class NullProvider implements Function0 {

    public static final NullProvider INSTANCE = new NullProvider();

    public final Object invoke() { return null; }
}

package gr.valdelor.sportsbook.preeventpage;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds keyed state in insertion order, so iteration follows the order entries were first put.
 */
public final class PreEventStateMap {

    @NotNull
    public final LinkedHashMap entries = new LinkedHashMap();
}

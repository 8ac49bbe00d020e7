package copilot.data.helpers;

import org.jetbrains.annotations.NotNull;

/** Keys for storing preferences */
public final class PreferenceKeys {

    /** Stored selected model */
    public static final @NotNull androidx.datastore.preferences.core.c.a_2<String> storedModelKey = androidx.datastore.preferences.core.e.a("STORED_MODEL");

}

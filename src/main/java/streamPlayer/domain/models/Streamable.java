package streamPlayer.domain.models;

import org.jetbrains.annotations.NotNull;

/**
 * Position of an item within a sequence: getIndex within getCount entries, plus a non-null id.
 */
public interface Streamable {

    int getCount();

    int getIndex();

    @NotNull
    String getId();

}

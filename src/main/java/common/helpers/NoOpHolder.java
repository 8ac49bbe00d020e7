package common.helpers;

/**
 * Holds one value for an action payload (e.g. the chat intent of MyAccountAction.ChatClicked).
 */
public final class NoOpHolder<T> {
    public final T value;

    public NoOpHolder(T value) {
        this.value = value;
    }
}

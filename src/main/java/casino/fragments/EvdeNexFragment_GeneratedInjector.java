package casino.fragments;

/**
 * Component contract used to inject fields into EvdeNexFragment. No file declared it; written from its caller,
 * Hilt_EvdeNexFragment, which casts its generated component to it.
 */
public interface EvdeNexFragment_GeneratedInjector {
    void injectEvdeNexFragment(EvdeNexFragment evdeNexFragment);
}

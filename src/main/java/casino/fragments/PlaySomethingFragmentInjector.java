package casino.fragments;

/**
 * Component contract used to inject fields into PlaySomethingFragment. No file declared it; written from its caller,
 * Hilt_PlaySomethingFragment, which casts its generated component to it.
 */
public interface PlaySomethingFragmentInjector {
    void visit(PlaySomethingFragment playSomethingFragment);
}

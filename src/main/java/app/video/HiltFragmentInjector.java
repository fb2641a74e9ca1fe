package app.video;

/**
 * Injection entry point that the component exposes for VideoFragment.
 */
public interface HiltFragmentInjector {
    void inject(VideoFragment videoFragment);
}

package gr.valdelor.sportsbook.live;

public interface LiveOverviewInjector {
    void inject(LiveOverviewFragmentBase fragment);
}

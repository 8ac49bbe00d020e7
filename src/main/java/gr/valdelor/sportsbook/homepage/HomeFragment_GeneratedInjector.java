package gr.valdelor.sportsbook.homepage;

/**
 * Hilt entry point that injects dependencies into HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
   void injectHomeFragment(HomeFragment fragment);
}

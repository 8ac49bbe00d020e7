/*
 * Declares a single-method interface that hands an implementer a HomeFragmentRefactoring instance.
 */
package gr.valdelor.sportsbook.homepage;

public interface HomeFragmentRefactoringCallback {

    void onHomeRefactoringBound(HomeFragmentRefactoring refactoredFragment);
}

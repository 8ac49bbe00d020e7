/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package social.profile.presentation.mappers.userStatistics;

public final class StatisticsMappersHolder {
}

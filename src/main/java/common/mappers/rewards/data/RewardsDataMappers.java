/*
 * Empty final class with no members in the rewards data mappers package.
 */
package common.mappers.rewards.data;

public final class RewardsDataMappers {
}

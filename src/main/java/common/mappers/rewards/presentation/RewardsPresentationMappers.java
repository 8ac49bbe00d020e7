/*
 * Empty final class with no members in the rewards presentation mappers package.
 */
package common.mappers.rewards.presentation;

public final class RewardsPresentationMappers {
}

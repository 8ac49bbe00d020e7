package common.helpers;

/**
 * Class with no members.
 */
public final class NoOpHolder {

}

package common.listeners.pushservice.common;

/**
 * A listener of one push service (the cashout listener extends it). No caller reads a member through this
 * type; each service's listener declares its own callbacks.
 */
public interface PushServiceListener {
}

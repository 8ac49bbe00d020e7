/*
 * Callback that receives the SelfExclusionView it is bound to.
 */
package common.services.responsible_gaming.self_exclusion.ui;

public interface SelfExclusionViewListener {
    void bind(SelfExclusionView selfExclusionView);
}

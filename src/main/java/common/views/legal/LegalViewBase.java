/*
 * Abstract view host with no members, inheriting ViewHostBase's lookup, context and keyboard
 * helpers.
 */
package common.views.legal;

import common.views.common.ViewHostBase;

public abstract class LegalViewBase extends ViewHostBase {
}

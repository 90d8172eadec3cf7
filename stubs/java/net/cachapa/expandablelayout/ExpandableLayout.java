// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the library is not served): a
// FrameLayout whose content is shown when expanded and hidden when collapsed. Starts expanded.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded = true;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows the content. The change is immediate; {@code animate} is accepted for the callers.
     */
    public void expand(boolean animate) {
        setExpanded(true);
    }

    /**
     * Hides the content. The change is immediate; {@code animate} is accepted for the callers.
     */
    public void collapse(boolean animate) {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}

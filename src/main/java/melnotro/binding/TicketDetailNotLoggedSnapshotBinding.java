/*
 * Binds a RelativeLayout root whose one required child, notLoggedSnapshotContainer, is itself
 * wrapped by NotLoggedSnapshotContainerBinding. inflate builds the tree from its layout resource,
 * optionally adds it to a parent, and binds it.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class TicketDetailNotLoggedSnapshotBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final NotLoggedSnapshotContainerBinding notLoggedSnapshotContainer;

    public TicketDetailNotLoggedSnapshotBinding(RelativeLayout relativeLayout, NotLoggedSnapshotContainerBinding containerBinding) {
        this.rootView = relativeLayout;
        this.notLoggedSnapshotContainer = containerBinding;
    }

    /**
     * There is only one lookup, so the id is written straight into the message rather than tracked
     * in a variable. The found child is handed to the nested binding's bind, and any failure
     * inside it comes out of that call.
     */
    public static TicketDetailNotLoggedSnapshotBinding bind(View view) {
        View containerView = ViewBindings.findChildViewById(view, R.id.notLoggedSnapshotContainer);
        if (containerView != null) {
            return new TicketDetailNotLoggedSnapshotBinding((RelativeLayout) view, NotLoggedSnapshotContainerBinding.bind(containerView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.notLoggedSnapshotContainer)));
    }

    /**
     * Always inflates with attachToRoot false so that the returned view is the new root. viewGroup
     * must be non-null when attachToParent is true.
     */
    public static TicketDetailNotLoggedSnapshotBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_ticketdetail_not_logged_snapshot, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

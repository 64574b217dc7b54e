/*
 * Binds a FrameLayout root to its two required children, a FrameLayout container and a
 * ContentLoadingProgressBar. It looks each child up by id and throws a NullPointerException that
 * names the first one missing.
 */
package melnotro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class LoadingContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout frameLayoutContainer;

    public final ContentLoadingProgressBar progressBarLoading;

    public LoadingContainerBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = frameLayout;
        this.frameLayoutContainer = frameLayout2;
        this.progressBarLoading = contentLoadingProgressBar;
    }

    /**
     * i tracks the id being searched. If frameLayout_container is found but progressBar_loading is
     * not, the message names progressBar_loading. The root is cast to FrameLayout only after both
     * children are found.
     */
    public static LoadingContainerBinding bind(View view) {
        int i = R.id.frameLayout_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout_container);
        if (frameLayout != null) {
            i = R.id.progressBar_loading;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar_loading);
            if (contentLoadingProgressBar != null) {
                return new LoadingContainerBinding((FrameLayout) view, frameLayout, contentLoadingProgressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

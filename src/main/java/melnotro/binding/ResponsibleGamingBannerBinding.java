/*
 * Binds or inflates a banner layout whose root is a FrameLayout holding an ImageView, a
 * LinearLayout and a TextView. The inflate overloads build the view tree from its layout resource,
 * optionally add it to a parent, and then pass the new root to bind. bind finds the three children
 * by id, or throws a NullPointerException naming the first one missing.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class ResponsibleGamingBannerBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * This is the same object as rootView; bind passes the root twice, once for each field.
     */
    public final FrameLayout rootFrameLayout;

    public final ImageView imageViewShield;

    public final LinearLayout layoutResponsibleGamingBanner;

    public final TextView textViewResponsibleGamingBanner;

    public ResponsibleGamingBannerBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        this.rootView = frameLayout;
        this.rootFrameLayout = frameLayout2;
        this.imageViewShield = imageView;
        this.layoutResponsibleGamingBanner = linearLayout;
        this.textViewResponsibleGamingBanner = textView;
    }

    public static ResponsibleGamingBannerBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any child is searched.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.imageView_shield;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_shield);
        if (imageView != null) {
            i = R.id.layout_responsibleGamingBanner;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_responsibleGamingBanner);
            if (linearLayout != null) {
                i = R.id.textView_responsibleGamingBanner;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_responsibleGamingBanner);
                if (textView != null) {
                    return new ResponsibleGamingBannerBinding(frameLayout, frameLayout, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ResponsibleGamingBannerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has no ViewGroup to build the root's layout parameters
        // from, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ResponsibleGamingBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root rather than the parent,
        // and bind needs the new root. When attachToParent is true, the view is added afterwards;
        // viewGroup must then be non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.layout_responsible_gaming_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

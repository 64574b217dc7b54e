/*
 * Gives typed access to the children of a layout whose root is a LinearLayout: label and text
 * views, four row LinearLayouts, two dividers and five FrameLayouts with imageSocial ids. The
 * static bind method searches an already inflated root for twenty-one children by id, in a fixed
 * order, and passes them with the root to the constructor. The first missing child ends the search
 * with a NullPointerException naming its resource, and getRoot hands back the root that bind was
 * given.
 */
package melnotro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

/**
 * Fields are public, final and set once by the constructor, which checks nothing. Non-null fields
 * are guaranteed only for instances built through bind.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout after all children are found. The children are
     * searched beneath it, not matched against it.
     */
    public final LinearLayout rootView;

    public final TextView callUsLabel;

    public final LinearLayout callUsLayout;

    public final TextView callUsNumber;

    public final LinearLayout contactFormLayout;

    public final TextView contactFormText;

    public final TextView customerHelpdesk;

    public final TextView customerHelpdeskHours;

    /**
     * dividerAboveCallUs and dividerAboveEmail are plain View fields, so bind does not cast them
     * and any view class satisfies those ids. Only their presence is checked.
     */
    public final View dividerAboveCallUs;

    public final View dividerAboveEmail;

    public final TextView emailLabel;

    public final LinearLayout emailLayout;

    public final TextView emailText;

    public final TextView findUsSocial;

    /**
     * The five imageSocial fields are FrameLayouts, so the layout must declare a FrameLayout or a
     * subclass for each of these ids. An ImageView there would make the cast in bind throw
     * ClassCastException.
     */
    public final FrameLayout imageSocialFacebook;

    public final FrameLayout imageSocialGooglePLus;

    public final FrameLayout imageSocialInstagram;

    public final FrameLayout imageSocialTwitter;

    public final FrameLayout imageSocialYoutube;

    public final TextView shopLocatorLabel;

    public final LinearLayout shopLocatorLayout;

    public final TextView visitOurShops;

    /**
     * Stores each argument in the field at the same position, following the alphabetical order of
     * the field names. Ten TextViews, four LinearLayouts after the root, five FrameLayouts and two
     * Views share types, so arguments swapped within a type still compile but bind the wrong
     * views.
     */
    public ContactUsBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, View view, View view2, TextView textView6, LinearLayout linearLayout4, TextView textView7, TextView textView8, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, TextView textView9, LinearLayout linearLayout5, TextView textView10) {
        this.rootView = linearLayout;
        this.callUsLabel = textView;
        this.callUsLayout = linearLayout2;
        this.callUsNumber = textView2;
        this.contactFormLayout = linearLayout3;
        this.contactFormText = textView3;
        this.customerHelpdesk = textView4;
        this.customerHelpdeskHours = textView5;
        // view and view2 are the two dividers, in that order; they are the only parameters of type
        // View.
        this.dividerAboveCallUs = view;
        this.dividerAboveEmail = view2;
        this.emailLabel = textView6;
        this.emailLayout = linearLayout4;
        this.emailText = textView7;
        this.findUsSocial = textView8;
        this.imageSocialFacebook = frameLayout;
        this.imageSocialGooglePLus = frameLayout2;
        this.imageSocialInstagram = frameLayout3;
        this.imageSocialTwitter = frameLayout4;
        this.imageSocialYoutube = frameLayout5;
        this.shopLocatorLabel = textView9;
        this.shopLocatorLayout = linearLayout5;
        this.visitOurShops = textView10;
    }

    /**
     * Turns an inflated root into a binding, or throws. Before each lookup i is set to the id
     * about to be searched, so when a result is null and every deeper block is skipped, i still
     * names the failing child for the message. Each found view except the dividers is cast
     * immediately, so a wrong class raises ClassCastException at that lookup.
     */
    public static ContactUsBinding bind(View view) {
        // The message prefix is kept in a local and used only by the throw at the end of this
        // method.
        String str = "Missing required view with ID: ";
        // Example: if call_us_label and call_us_layout are found but call_us_number is not, i
        // holds call_us_number's id when the null check fails. The message then ends with the name
        // getResourceName returns for that id.
        int i = R.id.call_us_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.call_us_label);
        if (textView != null) {
            i = R.id.call_us_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.call_us_layout);
            if (linearLayout != null) {
                i = R.id.call_us_number;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.call_us_number);
                if (textView2 != null) {
                    i = R.id.contact_form_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contact_form_layout);
                    if (linearLayout2 != null) {
                        i = R.id.contact_form_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.contact_form_text);
                        if (textView3 != null) {
                            i = R.id.customer_helpdesk;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.customer_helpdesk);
                            if (textView4 != null) {
                                i = R.id.customer_helpdesk_hours;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.customer_helpdesk_hours);
                                if (textView5 != null) {
                                    i = R.id.divider_aboveCallUs;
                                    // No cast here, matching the View field type.
                                    View dividerAboveCallUs = ViewBindings.findChildViewById(view, R.id.divider_aboveCallUs);
                                    if (dividerAboveCallUs != null) {
                                        i = R.id.divider_aboveEmail;
                                        View dividerAboveEmail = ViewBindings.findChildViewById(view, R.id.divider_aboveEmail);
                                        if (dividerAboveEmail != null) {
                                            i = R.id.email_label;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.email_label);
                                            if (textView6 != null) {
                                                i = R.id.email_layout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
                                                if (linearLayout3 != null) {
                                                    i = R.id.email_text;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.email_text);
                                                    if (textView7 != null) {
                                                        i = R.id.find_us_social;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.find_us_social);
                                                        if (textView8 != null) {
                                                            // The five imageSocial lookups run one after
                                                            // another. A missing one stops the search before
                                                            // shop_locator_label and the later ids are checked.
                                                            i = R.id.imageSocialFacebook;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageSocialFacebook);
                                                            if (frameLayout != null) {
                                                                i = R.id.imageSocialGooglePLus;
                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageSocialGooglePLus);
                                                                if (frameLayout2 != null) {
                                                                    i = R.id.imageSocialInstagram;
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageSocialInstagram);
                                                                    if (frameLayout3 != null) {
                                                                        i = R.id.imageSocialTwitter;
                                                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageSocialTwitter);
                                                                        if (frameLayout4 != null) {
                                                                            i = R.id.imageSocialYoutube;
                                                                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageSocialYoutube);
                                                                            if (frameLayout5 != null) {
                                                                                i = R.id.shop_locator_label;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_locator_label);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.shop_locator_layout;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shop_locator_layout);
                                                                                    if (linearLayout4 != null) {
                                                                                        i = R.id.visit_our_shops;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.visit_our_shops);
                                                                                        // This is the last lookup; reaching the return means
                                                                                        // all twenty-one children are non-null.
                                                                                        if (textView10 != null) {
                                                                                            // The root is cast to LinearLayout only now, so a
                                                                                            // root of another class passes every lookup and then
                                                                                            // fails with ClassCastException.
                                                                                            return new ContactUsBinding((LinearLayout) view, textView, linearLayout, textView2, linearLayout2, textView3, textView4, textView5, dividerAboveCallUs, dividerAboveEmail, textView6, linearLayout3, textView7, textView8, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, textView9, linearLayout4, textView10);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, because the single successful path returns from the
        // innermost block.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    /**
     * Narrows the return type to LinearLayout and returns the root stored by the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

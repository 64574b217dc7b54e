/*
 * Gives typed access to the views of a contact form layout whose root is a ScrollView, so callers
 * read each child from a public field instead of searching the view tree. The static bind method
 * takes a root that was inflated elsewhere, looks up thirty-two children by resource id one after
 * another, and passes them with the root to the constructor in a single call. The first child that
 * cannot be found ends the search with a NullPointerException naming that child's resource, and a
 * child of the wrong class ends it with ClassCastException. Nothing changes after construction:
 * getRoot returns the same ScrollView that bind received.
 */
package melnotro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.exponea.sdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.pelvalin.fortuna.widgets.EditTextWithCustomError;

/**
 * All fields are public and final and are set once in the constructor. The constructor checks
 * nothing, so the guarantee that every field is non-null and of the declared class comes only from
 * building instances through bind.
 */
public final class ContactFormBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ScrollView. Every other field is a view found beneath it by
     * ViewBindings.findChildViewById, which searches the root's children rather than matching the
     * root itself.
     */
    public final ScrollView rootView;

    /**
     * bind resolves this id through the R class imported at the top of the file, while every other
     * id here is written with the fully qualified app R class. That import is used only for this
     * one lookup, so changing it affects only this button.
     */
    public final Button cancelButton;

    /**
     * The four label and value TextView pairs for email, name, surname and username are each found
     * by their own id. The layout must contain all eight for bind to succeed.
     */
    public final TextView contactFormEmailLabel;

    public final TextView contactFormEmailValue;

    public final TextView contactFormNameLabel;

    public final TextView contactFormNameValue;

    public final Button contactFormSendButton;

    /**
     * contactFormSpinner is the only Spinner. bind casts the found view to Spinner, so the layout
     * must declare a Spinner or a subclass for contact_form_spinner.
     */
    public final Spinner contactFormSpinner;

    public final TextView contactFormSurnameLabel;

    public final TextView contactFormSurnameValue;

    public final TextView contactFormUsernameLabel;

    public final TextView contactFormUsernameValue;

    /**
     * errorContactBankAccount and errorContactTicketNumber are standalone TextViews with their own
     * ids, separate from the TextInputLayout fields below. bind requires both of them to be
     * present.
     */
    public final TextView errorContactBankAccount;

    public final TextView errorContactTicketNumber;

    /**
     * The three contact inputs are looked up directly by their own ids, independently of the
     * TextInputLayouts. bind does not check that an input sits inside its matching layout.
     */
    public final TextInputEditText inputContactBankAccount;

    public final TextInputEditText inputContactMessage;

    public final TextInputEditText inputContactTicketNumber;

    /**
     * This is the only input typed as EditTextWithCustomError instead of TextInputEditText. The
     * cast in bind succeeds only if the layout declares that class or a subclass for input_email;
     * a plain TextInputEditText there raises ClassCastException.
     */
    public final EditTextWithCustomError inputEmail;

    /**
     * Seven TextInputLayout fields follow, each bound to an id with the input_layout_ prefix.
     * Because they share one type, the constructor tells them apart only by parameter position.
     */
    public final TextInputLayout inputLayoutContactBankAccount;

    public final TextInputLayout inputLayoutContactMessage;

    public final TextInputLayout inputLayoutContactTicketNumber;

    public final TextInputLayout inputLayoutEmail;

    public final TextInputLayout inputLayoutLogin;

    public final TextInputLayout inputLayoutName;

    public final TextInputLayout inputLayoutSurname;

    /**
     * inputLogin, inputName and inputSurname come after the layouts because fields and parameters
     * follow the alphabetical order of the field names, not a grouping of each input with its
     * layout.
     */
    public final TextInputEditText inputLogin;

    public final TextInputEditText inputName;

    public final TextInputEditText inputSurname;

    public final LinearLayout layoutCore;

    /**
     * loggedContainer and notLoggedContainer are both required at bind time. Removing either one
     * from the layout makes bind throw, whatever a caller later does with them.
     */
    public final LinearLayout loggedContainer;

    public final LinearLayout notLoggedContainer;

    /**
     * pickTicketButton and scanTicketButton are the last two lookups in bind. A layout that is
     * missing only these still runs every earlier lookup before it fails.
     */
    public final Button pickTicketButton;

    public final Button scanTicketButton;

    /**
     * Stores each argument in the field at the same position. Many parameters share a type: ten
     * TextViews, six TextInputEditTexts, seven TextInputLayouts and four Buttons. Swapping two
     * arguments of the same type still compiles but binds the wrong view; bind, the caller shown
     * here, passes them in field order.
     */
    public ContactFormBinding(ScrollView scrollView, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button2, Spinner spinner, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, EditTextWithCustomError editTextWithCustomError, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Button button3, Button button4) {
        // The assignments mirror the parameter list exactly. Adding a view means adding a field, a
        // parameter at the matching position and a matching lookup in bind.
        this.rootView = scrollView;
        this.cancelButton = button;
        this.contactFormEmailLabel = textView;
        this.contactFormEmailValue = textView2;
        this.contactFormNameLabel = textView3;
        this.contactFormNameValue = textView4;
        this.contactFormSendButton = button2;
        this.contactFormSpinner = spinner;
        this.contactFormSurnameLabel = textView5;
        this.contactFormSurnameValue = textView6;
        this.contactFormUsernameLabel = textView7;
        this.contactFormUsernameValue = textView8;
        this.errorContactBankAccount = textView9;
        this.errorContactTicketNumber = textView10;
        // The three contact inputs come from textInputEditText to textInputEditText3. The login,
        // name and surname inputs come from textInputEditText4 to textInputEditText6, which follow
        // all seven layouts.
        this.inputContactBankAccount = textInputEditText;
        this.inputContactMessage = textInputEditText2;
        this.inputContactTicketNumber = textInputEditText3;
        this.inputEmail = editTextWithCustomError;
        // textInputLayout to textInputLayout7 map, in order, to the bank account, message, ticket
        // number, email, login, name and surname layouts.
        this.inputLayoutContactBankAccount = textInputLayout;
        this.inputLayoutContactMessage = textInputLayout2;
        this.inputLayoutContactTicketNumber = textInputLayout3;
        this.inputLayoutEmail = textInputLayout4;
        this.inputLayoutLogin = textInputLayout5;
        this.inputLayoutName = textInputLayout6;
        this.inputLayoutSurname = textInputLayout7;
        this.inputLogin = textInputEditText4;
        this.inputName = textInputEditText5;
        this.inputSurname = textInputEditText6;
        this.layoutCore = linearLayout;
        this.loggedContainer = linearLayout2;
        this.notLoggedContainer = linearLayout3;
        this.pickTicketButton = button3;
        this.scanTicketButton = button4;
    }

    /**
     * Turns an inflated contact form root into a binding, or throws. Each lookup first stores its
     * id in i and then searches for it. A null result skips every deeper block, so control falls
     * through to the throw with i still holding the id that failed. Each result is cast to its
     * field type as soon as it is found, so a child of the wrong class raises ClassCastException
     * at that step, before any later lookup runs.
     */
    public static ContactFormBinding bind(View view) {
        // i must be set before each lookup, not after, because the failing branch never comes back
        // to update it. If cancel_button is missing, i already holds its id.
        int i = R.id.cancel_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (button != null) {
            // Example: cancel_button is found, i becomes the email label's id, and that lookup
            // returns null. The if fails, no other lookup runs, and the message is the prefix
            // followed by getResourceName for that id, in package:id/name form.
            i = ro.casa.android.R.id.contact_form_email_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_email_label);
            if (textView != null) {
                i = ro.casa.android.R.id.contact_form_email_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_email_value);
                if (textView2 != null) {
                    i = ro.casa.android.R.id.contact_form_name_label;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_name_label);
                    if (textView3 != null) {
                        i = ro.casa.android.R.id.contact_form_name_value;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_name_value);
                        if (textView4 != null) {
                            i = ro.casa.android.R.id.contact_form_send_button;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_send_button);
                            if (button2 != null) {
                                i = ro.casa.android.R.id.contact_form_spinner;
                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_spinner);
                                if (spinner != null) {
                                    i = ro.casa.android.R.id.contact_form_surname_label;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_surname_label);
                                    if (textView5 != null) {
                                        i = ro.casa.android.R.id.contact_form_surname_value;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_surname_value);
                                        if (textView6 != null) {
                                            i = ro.casa.android.R.id.contact_form_username_label;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_username_label);
                                            if (textView7 != null) {
                                                i = ro.casa.android.R.id.contact_form_username_value;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.contact_form_username_value);
                                                if (textView8 != null) {
                                                    i = ro.casa.android.R.id.error_contact_bank_account;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.error_contact_bank_account);
                                                    if (textView9 != null) {
                                                        i = ro.casa.android.R.id.error_contact_ticket_number;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, ro.casa.android.R.id.error_contact_ticket_number);
                                                        if (textView10 != null) {
                                                            i = ro.casa.android.R.id.input_contact_bank_account;
                                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_contact_bank_account);
                                                            if (textInputEditText != null) {
                                                                i = ro.casa.android.R.id.input_contact_message;
                                                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_contact_message);
                                                                if (textInputEditText2 != null) {
                                                                    i = ro.casa.android.R.id.input_contact_ticket_number;
                                                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_contact_ticket_number);
                                                                    if (textInputEditText3 != null) {
                                                                        i = ro.casa.android.R.id.input_email;
                                                                        EditTextWithCustomError editTextWithCustomError = (EditTextWithCustomError) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_email);
                                                                        if (editTextWithCustomError != null) {
                                                                            i = ro.casa.android.R.id.input_layout_contact_bank_account;
                                                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_contact_bank_account);
                                                                            if (textInputLayout != null) {
                                                                                i = ro.casa.android.R.id.input_layout_contact_message;
                                                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_contact_message);
                                                                                if (textInputLayout2 != null) {
                                                                                    i = ro.casa.android.R.id.input_layout_contact_ticket_number;
                                                                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_contact_ticket_number);
                                                                                    if (textInputLayout3 != null) {
                                                                                        i = ro.casa.android.R.id.input_layout_email;
                                                                                        TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_email);
                                                                                        if (textInputLayout4 != null) {
                                                                                            i = ro.casa.android.R.id.input_layout_login;
                                                                                            TextInputLayout textInputLayout5 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_login);
                                                                                            if (textInputLayout5 != null) {
                                                                                                i = ro.casa.android.R.id.input_layout_name;
                                                                                                TextInputLayout textInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_name);
                                                                                                if (textInputLayout6 != null) {
                                                                                                    i = ro.casa.android.R.id.input_layout_surname;
                                                                                                    TextInputLayout textInputLayout7 = (TextInputLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_layout_surname);
                                                                                                    if (textInputLayout7 != null) {
                                                                                                        i = ro.casa.android.R.id.input_login;
                                                                                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_login);
                                                                                                        if (textInputEditText4 != null) {
                                                                                                            i = ro.casa.android.R.id.input_name;
                                                                                                            TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_name);
                                                                                                            if (textInputEditText5 != null) {
                                                                                                                i = ro.casa.android.R.id.input_surname;
                                                                                                                TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(view, ro.casa.android.R.id.input_surname);
                                                                                                                if (textInputEditText6 != null) {
                                                                                                                    i = ro.casa.android.R.id.layout_core;
                                                                                                                    // layout_core, logged_container and
                                                                                                                    // not_logged_container are looked up only after
                                                                                                                    // every input and layout. Their absence is therefore
                                                                                                                    // reported only once all twenty-seven earlier
                                                                                                                    // children have been found.
                                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.layout_core);
                                                                                                                    if (linearLayout != null) {
                                                                                                                        i = ro.casa.android.R.id.logged_container;
                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.logged_container);
                                                                                                                        if (linearLayout2 != null) {
                                                                                                                            i = ro.casa.android.R.id.not_logged_container;
                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, ro.casa.android.R.id.not_logged_container);
                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                i = ro.casa.android.R.id.pick_ticket_button;
                                                                                                                                Button button3 = (Button) ViewBindings.findChildViewById(view, ro.casa.android.R.id.pick_ticket_button);
                                                                                                                                if (button3 != null) {
                                                                                                                                    i = ro.casa.android.R.id.scan_ticket_button;
                                                                                                                                    Button button4 = (Button) ViewBindings.findChildViewById(view, ro.casa.android.R.id.scan_ticket_button);
                                                                                                                                    // This is the final lookup; reaching the return
                                                                                                                                    // below means all thirty-two children are non-null.
                                                                                                                                    if (button4 != null) {
                                                                                                                                        // The root is cast to ScrollView only here, after
                                                                                                                                        // every child lookup. A root of another class passes
                                                                                                                                        // all the lookups and then fails with
                                                                                                                                        // ClassCastException instead of
                                                                                                                                        // NullPointerException.
                                                                                                                                        return new ContactFormBinding((ScrollView) view, button, textView, textView2, textView3, textView4, button2, spinner, textView5, textView6, textView7, textView8, textView9, textView10, textInputEditText, textInputEditText2, textInputEditText3, editTextWithCustomError, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5, textInputLayout6, textInputLayout7, textInputEditText4, textInputEditText5, textInputEditText6, linearLayout, linearLayout2, linearLayout3, button3, button4);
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
        // Reached only when some lookup returned null, since the one successful path returns from
        // the innermost block. getResourceName throws Resources.NotFoundException for an id the
        // view's resources do not know, and that exception would replace this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Narrows the ViewBinding return type to ScrollView so callers need no cast. It returns the
     * root that bind received, held in rootView.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}

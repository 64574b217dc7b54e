/*
 * Binds an info panel rooted at a LinearLayout, holding two buttons, two text views and a state
 * image. bind looks up those five children in a fixed order and casts each to its widget type. It
 * builds the binding only when all five are present; otherwise it resolves the first missing id to
 * its name and throws it in a NullPointerException.
 */
package melnotro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class BetInfoAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button myBetsButton;

  @NonNull
  public final ImageView stateSymbol;

  /**
   * Stores the references without any checks. Only the bind path ensures they all come from one
   * inflated layout.
   */
  public BetInfoAltBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull TextView info2Text, @NonNull TextView infoText, @NonNull Button myBetsButton,
      @NonNull ImageView stateSymbol) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.info2Text = info2Text;
    this.infoText = infoText;
    this.myBetsButton = myBetsButton;
    this.stateSymbol = stateSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetInfoAltBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Field names do not mirror the ids: info2_textview fills info2Text, info_textView fills
      // infoText, and mybets_button fills myBetsButton.
      id = R.id.info2_textview;
      TextView info2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info2Text == null) {
        break missingId;
      }

      id = R.id.info_textView;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mybets_button;
      Button myBetsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (myBetsButton == null) {
        break missingId;
      }

      id = R.id.state_symbol_imageview;
      ImageView stateSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateSymbol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children were found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view error.
      return new BetInfoAltBinding((LinearLayout) rootView, closeButton, info2Text, infoText,
          myBetsButton, stateSymbol);
    }
    // Runs only after a break, with id set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

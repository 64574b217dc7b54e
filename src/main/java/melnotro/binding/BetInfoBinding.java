/*
 * Binds an info panel with a LinearLayout root, close and my-bets buttons, two text views and a
 * state image. bind resolves those five children in order and casts each one. If all are found it
 * returns a new binding; if not, it turns the first missing id into its resource name and throws a
 * NullPointerException.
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

public final class BetInfoBinding implements ViewBinding {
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
   * Assigns each reference as given. Nothing here verifies the views belong together, so direct
   * callers bear that responsibility.
   */
  public BetInfoBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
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
  public static BetInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The ids use their own spelling: info2_textview becomes info2Text, and
      // state_symbol_imageview later becomes stateSymbol.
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

      // Reached only when every lookup succeeded. The root's LinearLayout cast is the last check
      // that can fail.
      return new BetInfoBinding((LinearLayout) rootView, closeButton, info2Text, infoText,
          myBetsButton, stateSymbol);
    }
    // id names the lookup that broke out of the block, and getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_ticketdetail_bonus item: a badge image plus description and name texts under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the
 * three children, or throws a NullPointerException naming the first missing id.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class BonusItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  public BonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull TextView desc, @NonNull TextView name) {
    this.rootView = rootView;
    this.badge = badge;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create the root's layout params;
    // whether the view is attached is decided separately by the flag below.
    View root = inflater.inflate(R.layout.adapter_ticketdetail_bonus, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind runs, so a failed lookup throws after parent
      // already holds the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All three children were found. The root is cast to ConstraintLayout only now.
      return new BonusItemBinding((ConstraintLayout) rootView, badge, desc, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

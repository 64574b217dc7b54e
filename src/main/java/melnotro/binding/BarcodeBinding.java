/*
 * Binds a barcode screen rooted at a ConstraintLayout, including an included layout that gets its
 * own BarcodeLayoutBinding. bind finds that included view and four more children in a fixed order,
 * then builds the binding. The first id it cannot find ends the search with a NullPointerException
 * naming that resource.
 */
package melnotro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class BarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarcodeLayoutBinding barcodeLayout;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textviewInfo;

  public BarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeLayoutBinding barcodeLayout,
      @NonNull ConstraintLayout fragmentContainer, @NonNull ImageView imgLogo,
      @NonNull TextView textViewNumber, @NonNull TextView textviewInfo) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgLogo = imgLogo;
    this.textViewNumber = textViewNumber;
    this.textviewInfo = textviewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcode_layout;
      // The included layout is fetched as a plain View, because the binding built from it, not the
      // view itself, is what gets stored.
      View barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws escapes here
      // and the later ids are never checked.
      BarcodeLayoutBinding binding_barcodeLayout = BarcodeLayoutBinding.bind(barcodeLayout);

      id = R.id.fragment_container;
      ConstraintLayout fragmentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textView_number;
      TextView textViewNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails only after
      // every child was found.
      return new BarcodeBinding((ConstraintLayout) rootView, binding_barcodeLayout,
          fragmentContainer, imgLogo, textViewNumber, textviewInfo);
    }
    // id still holds the identifier of the lookup that broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

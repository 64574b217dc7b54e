package melnotro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the included barcode_layout layout;
 * the including binding finds it by the include's id.
 */
public final class BarcodeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BarcodeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeLayoutBinding bind(@NonNull View rootView) {
    return new BarcodeLayoutBinding((LinearLayout) rootView);
  }
}

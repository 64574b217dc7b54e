package melnotro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the included filter_group layout;
 * the including binding finds it by the include's id.
 */
public final class FilterGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FilterGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGroupBinding bind(@NonNull View rootView) {
    return new FilterGroupBinding((LinearLayout) rootView);
  }
}

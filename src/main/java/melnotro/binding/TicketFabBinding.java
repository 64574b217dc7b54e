package melnotro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the included ticket_fab layout;
 * the including binding finds it by the include's id.
 */
public final class TicketFabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TicketFabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFabBinding bind(@NonNull View rootView) {
    return new TicketFabBinding((FrameLayout) rootView);
  }
}

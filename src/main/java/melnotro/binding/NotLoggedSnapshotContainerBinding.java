package melnotro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the included not_logged_snapshot_container layout;
 * the including binding finds it by the include's id.
 */
public final class NotLoggedSnapshotContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotLoggedSnapshotContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotLoggedSnapshotContainerBinding bind(@NonNull View rootView) {
    return new NotLoggedSnapshotContainerBinding((LinearLayout) rootView);
  }
}

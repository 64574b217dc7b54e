/*
 * Connects the inflated main activity layout to typed fields: the bottom navigation, the drawer
 * root, the included account layout's own binding and the content container. inflate builds the
 * view tree and hands it to bind. bind looks up each required child once and throws with the
 * missing view's resource name rather than returning a partly filled binding.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ro.casa.android.R;

/**
 * Holds the views of activity_main, including the binding of the included account layout (the
 * drawer's content); fields are final once built.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AccountBinding account;

  @NonNull
  public final FrameLayout layoutActivityContentContainer;

  /**
   * Takes views that have already been found. bind passes the same DrawerLayout object for both
   * rootView and drawerLayout.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull AccountBinding account, @NonNull FrameLayout layoutActivityContentContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.account = account;
    this.layoutActivityContentContainer = layoutActivityContentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build layout params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so both paths bind the same
    // root. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // holding the resource that was being looked up. Reaching the return means every lookup
    // succeeded. A root that is not a DrawerLayout fails with a ClassCastException at the cast
    // after the first lookup.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it and rootView are the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_account;
      // Kept as a plain View because AccountBinding binds it below.
      View account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }
      // Binding the included account layout here means the returned binding already carries that
      // layout's child views.
      AccountBinding binding_account = AccountBinding.bind(account);

      id = R.id.layout_activityContentContainer;
      FrameLayout layoutActivityContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityContentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, drawerLayout,
          binding_account, layoutActivityContentContainer);
    }
    // id is the last one assigned before the break. For example, if layout_account is absent, the
    // message names that resource and the content container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

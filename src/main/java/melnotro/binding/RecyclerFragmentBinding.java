/*
 * Binds a list screen from fragment_recyclerview: a GlowRecyclerView, a swipe-refresh layout, a
 * filter Spinner, a warning box with its label, and an included filter group wrapped in
 * FilterGroupBinding. inflate builds the tree and calls bind. bind resolves the children in a
 * fixed order, reuses the RelativeLayout root as the container field, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cz.pelvalin.fortuna.utils.GlowRecyclerView;

import fortuna.core.ui.widgets.SensitiveSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class RecyclerFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlowRecyclerView contentRecyclerView;

  /**
   * When built through bind, this is the root itself, so container and rootView refer to the same
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Spinner filter;

  @NonNull
  public final LinearLayout frameContainer;

  /**
   * Holds the nested binding made from the groupFilterLayoutContainer view, not that view itself.
   */
  @NonNull
  public final FilterGroupBinding groupFilter;

  @NonNull
  public final LinearLayout messageWarning;

  @NonNull
  public final TextView messageWarningLabel;

  /**
   * Here the swipe-refresh layout is a child found by the swipe_refresh_layout id, not the root of
   * the binding.
   */
  @NonNull
  public final SensitiveSwipeRefreshLayout swipeRefresh;

  /**
   * Keeps each reference as passed. Nothing checks that container is rootView or that the views
   * share a tree.
   */
  public RecyclerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GlowRecyclerView contentRecyclerView, @NonNull RelativeLayout container,
      @NonNull Spinner filter, @NonNull LinearLayout frameContainer,
      @NonNull FilterGroupBinding groupFilter, @NonNull LinearLayout messageWarning,
      @NonNull TextView messageWarningLabel, @NonNull SensitiveSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.container = container;
    this.filter = filter;
    this.frameContainer = frameContainer;
    this.groupFilter = groupFilter;
    this.messageWarning = messageWarning;
    this.messageWarningLabel = messageWarningLabel;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the new root while attachToRoot stays false, so attachment
    // depends only on the flag below.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a missing child throws after parent already
      // contains the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_recyclerview;
      GlowRecyclerView contentRecyclerView = (GlowRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The container field needs no lookup because it is the root itself, so it can never be the
      // view reported missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.filter;
      Spinner filter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.frame_container;
      LinearLayout frameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.groupFilterLayoutContainer;
      View groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws leaves the
      // warning views and swipe layout unchecked.
      FilterGroupBinding binding_groupFilter = FilterGroupBinding.bind(groupFilter);

      id = R.id.message_warning;
      LinearLayout messageWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      id = R.id.message_warning_label;
      TextView messageWarningLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageWarningLabel == null) {
        break missingId;
      }

      // The swipe layout is checked last. With several views absent, it is reported only once all
      // earlier ids resolve.
      id = R.id.swipe_refresh_layout;
      SensitiveSwipeRefreshLayout swipeRefresh = (SensitiveSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All lookups passed. The root is cast to RelativeLayout again, matching the earlier cast
      // for container.
      return new RecyclerFragmentBinding((RelativeLayout) rootView, contentRecyclerView, container,
          filter, frameContainer, binding_groupFilter, messageWarning, messageWarningLabel,
          swipeRefresh);
    }
    // Only a break reaches this line, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

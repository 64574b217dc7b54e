/*
 * Binds the main coordinator screen: app bar, collapsing toolbar, toolbar, chat view, two floating
 * buttons, three content frames, a progress bar, and an included ticket layout wrapped in
 * TicketFabBinding. bind checks the children in a fixed order and reuses the root itself as the
 * coordinatorLayout field. It throws a NullPointerException naming the first id it cannot find.
 * Only bind is offered, so callers must pass a root that is already inflated.
 */
package melnotro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.exponea.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.pelvalin.fortuna.view.ChatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainCoordinatorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * When built through bind, this is the same object as rootView, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as a ComposeView. The FloatingActionButton type belongs to fabTutorial, not to this
   * field.
   */
  @NonNull
  public final ComposeView fab;

  @NonNull
  public final FloatingActionButton fabTutorial;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout bottomContent;

  @NonNull
  public final FrameLayout fixedContent;

  @NonNull
  public final FrameLayout scrimContent;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Holds the nested binding for the layout found under ticketFabContainer, not the container view
   * itself.
   */
  @NonNull
  public final TicketFabBinding ticketFab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Copies every reference without checks. Passing different objects for rootView and
   * coordinatorLayout is possible only through this constructor, not through bind.
   */
  public MainCoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView background, @NonNull ChatView chatView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView fab,
      @NonNull FloatingActionButton fabTutorial, @NonNull FrameLayout frameContainer,
      @NonNull CoordinatorLayout bottomContent, @NonNull FrameLayout fixedContent,
      @NonNull FrameLayout scrimContent, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TicketFabBinding ticketFab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.chatView = chatView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.fabTutorial = fabTutorial;
    this.frameContainer = frameContainer;
    this.bottomContent = bottomContent;
    this.fixedContent = fixedContent;
    this.scrimContent = scrimContent;
    this.progressBar = progressBar;
    this.ticketFab = ticketFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCoordinatorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is read through the R class imported at the top, com.exponea.sdk.R; every later id
      // is written with the full ro.casa.android.R name.
      id = R.id.appBarLayout;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.chat_view;
      ChatView chatView = (ChatView) ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // There is no lookup for this field: the root doubles as coordinatorLayout, so it can never
      // be the view reported missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ro.casa.android.R.id.fab;
      ComposeView fab = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.fab_tutorial;
      FloatingActionButton fabTutorial = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabTutorial == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.frameLayout_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The layout_ prefix is dropped in field names: layout_bottomContent,
      // layout_collapsingToolbarFixedContent and layout_scrimContent fill bottomContent,
      // fixedContent and scrimContent.
      id = ro.casa.android.R.id.layout_bottomContent;
      CoordinatorLayout bottomContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.layout_collapsingToolbarFixedContent;
      FrameLayout fixedContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedContent == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.layout_scrimContent;
      FrameLayout scrimContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrimContent == null) {
        break missingId;
      }

      // The progressBar_indeterminate id fills progressBar.
      id = ro.casa.android.R.id.progressBar_indeterminate;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ro.casa.android.R.id.ticketFabContainer;
      View ticketFab = ViewBindings.findChildViewById(rootView, id);
      if (ticketFab == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so any exception it throws is raised
      // before a missing toolbar could be reported.
      TicketFabBinding binding_ticketFab = TicketFabBinding.bind(ticketFab);

      id = ro.casa.android.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here and once before as coordinatorLayout, so a
      // wrong root type already fails at that earlier cast.
      return new MainCoordinatorBinding((CoordinatorLayout) rootView, appBar, background, chatView,
          collapsingToolbar, coordinatorLayout, fab, fabTutorial, frameContainer, bottomContent,
          fixedContent, scrimContent, progressBar, binding_ticketFab, toolbar);
    }
    // Reached only by a break. id holds the failed lookup, which becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

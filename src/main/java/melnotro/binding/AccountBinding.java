/*
 * Binds the views of an account screen whose root is a SensitiveSwipeRefreshLayout to typed final
 * fields. The static bind method looks for seventeen required children under a given root, casts
 * each one to its widget type, and passes them, together with the cast root, to the constructor.
 * The first child it cannot find stops the search and becomes a NullPointerException. After that
 * the object only holds references, which callers read through the fields and getRoot.
 */
package melnotro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import fortuna.core.ui.widgets.SensitiveSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; to get references into a different tree, bind that tree's root again.
 */
public final class AccountBinding implements ViewBinding {
  @NonNull
  public final SensitiveSwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout accountHeader;

  @NonNull
  public final RelativeLayout balanceContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView clientWarningText;

  @NonNull
  public final Button depositButton;

  @NonNull
  public final FlexboxLayout dualCurrencyContainer;

  @NonNull
  public final TextView dualCurrencyRate;

  @NonNull
  public final TextView dualCurrencyRateLabel;

  @NonNull
  public final ImageView forceRefresh;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchHideBalance;

  @NonNull
  public final TextView txtAccountTitle;

  @NonNull
  public final TextView userLoginText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores the references exactly as given and checks none of them. The NonNull annotations are
   * not enforced at run time, so code that calls this directly instead of bind must supply the
   * matching views itself.
   */
  public AccountBinding(@NonNull SensitiveSwipeRefreshLayout rootView,
      @NonNull RelativeLayout accountHeader, @NonNull RelativeLayout balanceContainer,
      @NonNull TextView balanceText, @NonNull TextView clientWarningText,
      @NonNull Button depositButton, @NonNull FlexboxLayout dualCurrencyContainer,
      @NonNull TextView dualCurrencyRate, @NonNull TextView dualCurrencyRateLabel,
      @NonNull ImageView forceRefresh, @NonNull Button logoutButton, @NonNull LinearLayout menu,
      @NonNull TextView pointsText, @NonNull ScrollView scrollView,
      @NonNull Switch switchHideBalance, @NonNull TextView txtAccountTitle,
      @NonNull TextView userLoginText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.balanceContainer = balanceContainer;
    this.balanceText = balanceText;
    this.clientWarningText = clientWarningText;
    this.depositButton = depositButton;
    this.dualCurrencyContainer = dualCurrencyContainer;
    this.dualCurrencyRate = dualCurrencyRate;
    this.dualCurrencyRateLabel = dualCurrencyRateLabel;
    this.forceRefresh = forceRefresh;
    this.logoutButton = logoutButton;
    this.menu = menu;
    this.pointsText = pointsText;
    this.scrollView = scrollView;
    this.switchHideBalance = switchHideBalance;
    this.txtAccountTitle = txtAccountTitle;
    this.userLoginText = userLoginText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public SensitiveSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the account layout. If the root is not a SensitiveSwipeRefreshLayout, the
   * cast in the final constructor call throws ClassCastException, and only after every child
   * lookup has succeeded. A child of the wrong widget type fails in the same way at its own cast.
   */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the identifier
    // whose lookup failed, ready for the error message below.
    missingId: {
      id = R.id.account_header;
      // The field names do not always match the ids: account_header fills accountHeader, and
      // dual_currency_container fills dualCurrencyContainer.
      RelativeLayout accountHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      RelativeLayout balanceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both balanceText and menu are absent, the error names
      // only balanceText; menu is reported only after balanceText is restored.
      id = R.id.balanceText;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.clientWarningText;
      TextView clientWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clientWarningText == null) {
        break missingId;
      }

      id = R.id.depositButton;
      Button depositButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.dual_currency_container;
      FlexboxLayout dualCurrencyContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (dualCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.dual_currency_rate;
      TextView dualCurrencyRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dualCurrencyRate == null) {
        break missingId;
      }

      id = R.id.dual_currency_rate_label;
      TextView dualCurrencyRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dualCurrencyRateLabel == null) {
        break missingId;
      }

      id = R.id.forceRefresh;
      ImageView forceRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forceRefresh == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The scrollView field is read from the scrollview_content id, so renaming that id in the
      // layout must be matched here.
      id = R.id.scrollview_content;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchHideBalance;
      Switch switchHideBalance = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchHideBalance == null) {
        break missingId;
      }

      id = R.id.txtAccountTitle;
      TextView txtAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTitle == null) {
        break missingId;
      }

      id = R.id.userLoginText;
      TextView userLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLoginText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast to
      // SensitiveSwipeRefreshLayout only at this point.
      return new AccountBinding((SensitiveSwipeRefreshLayout) rootView, accountHeader,
          balanceContainer, balanceText, clientWarningText, depositButton, dualCurrencyContainer,
          dualCurrencyRate, dualCurrencyRateLabel, forceRefresh, logoutButton, menu, pointsText,
          scrollView, switchHideBalance, txtAccountTitle, userLoginText, userNameText);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

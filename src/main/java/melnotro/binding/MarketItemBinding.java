/*
 * Binds a market row from adapter_market: a LinearLayout root with a description, a name label, an
 * OddButtonMatrix of odds and a StakeSplitSection. inflate creates the row and passes it to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package melnotro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cz.pelvalin.fortuna.widgets.StakeSplitSection;
import cz.pelvalin.fortuna.widgets.odds.OddButtonMatrix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.casa.android.R;

public final class MarketItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView marketDescription;

  @NonNull
  public final TextView marketNameText;

  @NonNull
  public final OddButtonMatrix odds;

  @NonNull
  public final StakeSplitSection ratesSection;

  /**
   * Stores the four children and the root unchecked; only bind ties them to one inflated row.
   */
  public MarketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView marketDescription,
      @NonNull TextView marketNameText, @NonNull OddButtonMatrix odds,
      @NonNull StakeSplitSection ratesSection) {
    this.rootView = rootView;
    this.marketDescription = marketDescription;
    this.marketNameText = marketNameText;
    this.odds = odds;
    this.ratesSection = ratesSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is left to the
    // flag, so the row can be created detached and added later.
    View root = inflater.inflate(R.layout.adapter_market, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a lookup fails, parent keeps a row whose binding was
      // never returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.market_description;
      TextView marketDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketDescription == null) {
        break missingId;
      }

      id = R.id.market_name_textview;
      TextView marketNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketNameText == null) {
        break missingId;
      }

      // The marketodds id fills the odds field, and market_name_textview fills marketNameText.
      id = R.id.marketodds;
      OddButtonMatrix odds = (OddButtonMatrix) ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.ratesSection;
      StakeSplitSection ratesSection = (StakeSplitSection) ViewBindings.findChildViewById(rootView, id);
      if (ratesSection == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root's LinearLayout cast is the last step
      // that can fail.
      return new MarketItemBinding((LinearLayout) rootView, marketDescription, marketNameText, odds,
          ratesSection);
    }
    // id holds the id of the lookup that broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

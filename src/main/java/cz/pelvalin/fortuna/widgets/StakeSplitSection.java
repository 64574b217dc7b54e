/*
 * A LinearLayout whose two constructors pass straight to LinearLayout's; it adds no layout or
 * behaviour.
 */
package cz.pelvalin.fortuna.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StakeSplitSection extends LinearLayout {
  public StakeSplitSection(Context context) {
    super(context);
  }

  public StakeSplitSection(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

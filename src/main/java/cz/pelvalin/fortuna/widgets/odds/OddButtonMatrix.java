/*
 * A LinearLayout whose two constructors pass straight to LinearLayout's; it adds no layout or
 * behaviour.
 */
package cz.pelvalin.fortuna.widgets.odds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OddButtonMatrix extends LinearLayout {
  public OddButtonMatrix(Context context) {
    super(context);
  }

  public OddButtonMatrix(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

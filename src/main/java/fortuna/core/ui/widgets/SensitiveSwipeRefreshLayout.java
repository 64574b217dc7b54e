/*
 * A SwipeRefreshLayout whose code and XML constructors pass straight through, so it handles
 * gestures and refreshing exactly as its parent does.
 */
package fortuna.core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SensitiveSwipeRefreshLayout extends SwipeRefreshLayout {
  public SensitiveSwipeRefreshLayout(Context context) {
    super(context);
  }

  public SensitiveSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

/*
 * A RecyclerView whose two constructors, for code and for XML inflation with attributes, pass
 * straight to RecyclerView's.
 */
package cz.pelvalin.fortuna.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class GlowRecyclerView extends RecyclerView {
  public GlowRecyclerView(Context context) {
    super(context);
  }

  public GlowRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

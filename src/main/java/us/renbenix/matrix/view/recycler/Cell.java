/*
 * Base list row that wraps one fixed View; subclasses build that view once, and text makes a plain
 * TextView for them.
 */
package us.renbenix.matrix.view.recycler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class Cell {
  /**
   * One view per cell, reused every time the cell is bound.
   */
  protected final View mView;
  protected Cell(View view) {
    mView = view;
  }

  protected static TextView text(Context context, CharSequence text) {
    TextView view = new TextView(context);
    view.setText(text);
    return view;
  }
}

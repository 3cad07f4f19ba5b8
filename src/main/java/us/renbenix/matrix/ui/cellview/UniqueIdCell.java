/*
 * A list cell that shows the given unique id as plain text.
 */
package us.renbenix.matrix.ui.cellview;

import android.content.Context;

import us.renbenix.matrix.view.recycler.Cell;

public class UniqueIdCell extends Cell {
  public UniqueIdCell(Context context, String uniqueId) {
    super(text(context, uniqueId));
  }
}

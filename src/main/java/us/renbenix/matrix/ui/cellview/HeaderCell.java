/*
 * A list cell that shows the localized result header string as plain text.
 */
package us.renbenix.matrix.ui.cellview;

import android.content.Context;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.matrix.view.recycler.Cell;

public class HeaderCell extends Cell {
  public HeaderCell(Context context) {
    super(text(context, context.getString(R.string.result_header)));
  }
}

/*
 * A text cell that announces a new version; tapping it opens the bean's jumpUrl with an
 * ACTION_VIEW intent.
 */
package us.renbenix.matrix.ui.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.matrix.model.databean.CheckVersionBean;
import us.renbenix.matrix.view.recycler.Cell;

public class VersionCell extends Cell {
  public VersionCell(Context context, CheckVersionBean bean) {
    super(text(context, context.getString(R.string.result_new_version)));
    // jumpUrl is read when the cell is tapped, not when it is built.
    mView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.jumpUrl))));
  }
}

/*
 * Binds MatrixResultActivity.mRecyclerView through ButterKnife from the required
 * pg_edit_result_recyclerview view and clears it in unbind. Unbind works once; a second call
 * throws because target is then null.
 */
package us.renbenix.matrix.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

public class MatrixResultActivityBinding<T extends MatrixResultActivity> implements Unbinder {
  protected T target;

  public MatrixResultActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a RecyclerView, so the layout must provide
    // one under this id.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.pg_edit_result_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mRecyclerView = null;

    this.target = null;
  }
}

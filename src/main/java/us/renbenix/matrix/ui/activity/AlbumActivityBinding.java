/*
 * Binds AlbumActivity's views through ButterKnife's Finder and routes two clicks back to it, then
 * undoes all of it in unbind. The constructor looks up each required view from source, writes it
 * into the target's fields and keeps the two clicked views so unbind can detach their listeners.
 * Unbind works once: a second call finds target null and throws.
 */
package us.renbenix.matrix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

public class AlbumActivityBinding<T extends AlbumActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the title layout's click listener; the target's own field holds
   * the same view cast to LinearLayout.
   */
  private View mAlbumTitleClickView;

  private View mBackView;

  public AlbumActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecycleView = finder.findRequiredViewAsType(source, R.id.main_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    View view;
    // One lookup serves both the mAlbumTitleLayout field and the showPopWindow click, so the
    // description names both for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.album_title_layout, "field 'mAlbumTitleLayout' and method 'showPopWindow'");
    target.mAlbumTitleLayout = finder.castView(view, R.id.album_title_layout, "field 'mAlbumTitleLayout'", LinearLayout.class);
    mAlbumTitleClickView = view;
    // DebouncingOnClickListener forwards to doClick but drops further taps that arrive before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPopWindow(v);
      }
    });
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title_bar_album_title, "field 'mTitle'", TextView.class);
    target.mArrow = finder.findRequiredViewAsType(source, R.id.title_bar_album_arrow, "field 'mArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.icon_back, "method 'back'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mRecycleView = null;
    target.mAlbumTitleLayout = null;
    target.mTitle = null;
    target.mArrow = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into a
    // target that has been released.
    mAlbumTitleClickView.setOnClickListener(null);
    mAlbumTitleClickView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;

    this.target = null;
  }
}

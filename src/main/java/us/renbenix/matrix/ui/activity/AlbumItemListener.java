/*
 * Handles taps on album items for AlbumActivity. An item whose icon is the camera drawable opens
 * the camera; any other item opens the editor on its path and closes the album.
 */
package us.renbenix.matrix.ui.activity;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.image.album.AlbumItem;
import us.renbenix.matrix.ui.adapter.AlbumItemClickListener;

class AlbumItemListener implements AlbumItemClickListener {

  final AlbumActivity mActivity;

  AlbumItemListener(AlbumActivity activity) {
    mActivity = activity;
  }

  @Override
  public boolean onItemClick(AlbumItem item) {
    boolean ret = false;
    // The camera entry is recognized only by its icon resource, so any item built with icon_camera
    // acts as the camera button.
    if (item.iconResId == R.drawable.icon_camera) {
      // camera
      mActivity.openCamera();
      ret = true;
    } else {
      // An item is selected
      HomeNewActivity.startEdit(mActivity.getActivity(), item.path);
      mActivity.finish();
    }
    // True only in the camera case; picking a photo returns false.
    return ret;
  }

  @Override
  public boolean onItemClickAt(AlbumItem item, int position) {
    return false;
  }
}

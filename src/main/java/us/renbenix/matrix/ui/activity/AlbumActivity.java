/*
 * Shows a grid of photo albums found under the public DCIM and Pictures folders. onCreate binds
 * the views, scans both trees into mAlbums and shows the first album. mItems, which AlbumAdapter
 * shares, always starts with a camera tile and then lists that album's jpg and png files. The
 * title's popup menu switches albums by index, and the camera intent writes to CameraOutput's
 * file.
 */
package us.renbenix.matrix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.renbenix.image.album.AlbumItem;
import us.renbenix.matrix.model.core.CameraOutput;
import us.renbenix.matrix.ui.adapter.AlbumAdapter;

public class AlbumActivity extends FragmentActivity {
  RecyclerView mRecycleView;
  LinearLayout mAlbumTitleLayout;
  TextView mTitle;
  ImageView mArrow;
  Unbinder mUnbinder;
  PopupMenu mPopupMenu;
  /**
   * Albums in scan order, with DCIM folders before Pictures folders; popup menu item ids are
   * indexes into this list.
   */
  final List<File> mAlbums = new ArrayList<>();
  /**
   * The adapter's backing list, changed in place and then announced with notifyDataSetChanged.
   */
  final List<AlbumItem> mItems = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.album);
    // The binding assigns the view fields used below, so it has to come first.
    mUnbinder = new AlbumActivityBinding<>(this, Finder.ACTIVITY, this);
    // Three columns, which matches AlbumAdapter sizing each tile to a third of the grid width.
    mRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
    mRecycleView.setAdapter(new AlbumAdapter(mItems, new AlbumItemListener(this)));
    findAlbums(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
    findAlbums(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    // With no albums found, the grid shows only the camera tile and the title is left as set by
    // the layout.
    showAlbum(mAlbums.isEmpty() ? null : mAlbums.get(0));
  }

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }

  private void findAlbums(File folder) {
    // The scan is depth-first and adds children before the folder itself, so DCIM/Camera/Trip
    // comes before DCIM/Camera.
    File[] folders = folder.listFiles(File::isDirectory);
    for (File child : folders == null ? new File[0] : folders) {
      findAlbums(child);
    }
    // A folder counts as an album only when listing it worked and it directly holds at least one
    // matching photo; DCIM itself, holding only subfolders, is not added.
    if (folders != null && photos(folder).length > 0) {
      mAlbums.add(folder);
    }
  }

  private static File[] photos(File folder) {
    // The extension check ignores case, so a.jpg and d.PNG match while b.txt and x.jpeg do not.
    return folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpg|png)"));
  }

  void showAlbum(File album) {
    // The list is rebuilt from scratch, with the camera tile in slot 0 ahead of the photos.
    mItems.clear();
    AlbumItem camera = new AlbumItem();
    camera.iconResId = R.drawable.icon_camera;
    mItems.add(camera);
    if (album != null) {
      mTitle.setText(album.getName());
      for (File photo : photos(album)) {
        AlbumItem item = new AlbumItem();
        item.path = photo.getAbsolutePath();
        mItems.add(item);
      }
    }
    // The whole list was replaced, so a full refresh is used.
    mRecycleView.getAdapter().notifyDataSetChanged();
  }

  public void showPopWindow(View view) {
    mPopupMenu = new PopupMenu(this, view);
    for (int i = 0; i < mAlbums.size(); i++) {
      // Each menu item's id and order are the album's index, which lets the click handler map
      // straight back into mAlbums.
      mPopupMenu.getMenu().add(0, i, i, mAlbums.get(i).getName());
    }
    mPopupMenu.setOnMenuItemClickListener(item -> {
      showAlbum(mAlbums.get(item.getItemId()));
      return true;
    });
    mPopupMenu.setOnDismissListener(menu -> mArrow.setRotation(0));
    // The arrow points up while the menu is open, and the dismiss listener turns it back to 0.
    mArrow.setRotation(180);
    mPopupMenu.show();
  }

  public void back(View view) {
    finish();
  }

  public void openCamera() {
    // The write-grant flag lets the camera app write through the content URI.
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    // FileProvider needs a provider declared for exactly this authority, the package name plus
    // ".files".
    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".files", CameraOutput.getFile()));
    // Request code 11 marks the capture result.
    startActivityForResult(intent, 11);
  }

  public AlbumActivity getActivity() {
    return this;
  }
}

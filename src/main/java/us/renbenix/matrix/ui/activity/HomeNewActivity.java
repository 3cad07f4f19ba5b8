/*
 * Home screen: it binds its layout, adds an album tab that opens AlbumActivity, and starts the
 * edit SDK with a network listener. startEdit builds a path in the output folder and passes it to
 * HomeActivity.launchEdit.
 */
package us.renbenix.matrix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;
import us.renbenix.edit.sdk.core.PhotoEditor;
import us.renbenix.matrix.model.utils.AppUtils;

public class HomeNewActivity extends FragmentActivity {
  /**
   * A separate flag from HomeActivity.sNetworkAvailable.
   */
  public static boolean sNetworkAvailable;
  PagerBottomTabLayout mBottomTabs;
  Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home);
    // The binding fills mBottomTabs, so it must run before the tab is added.
    mUnbinder = new HomeNewActivityBinding<>(this, Finder.ACTIVITY, this);
    mBottomTabs.addTab(getString(R.string.tab_album), v -> startActivity(new Intent(this, AlbumActivity.class)));
    PhotoEditor.init(this, new HomeNewActivityNetworkListener(this));
  }

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }

  public static void startEdit(Activity activity, String path) {
    // The extension follows the input's suffix, ignoring case: a.PNG gives .png, while a.jpeg or
    // any other name gives .jpg.
    String type = path.toLowerCase().endsWith("png") ? ".png" : ".jpg";
    // The output name is the current millisecond count plus the extension, for example
    // 1234567890123.png.
    HomeActivity.launchEdit(activity, path, AppUtils.getOutputDir() + System.currentTimeMillis() + type);
  }
}

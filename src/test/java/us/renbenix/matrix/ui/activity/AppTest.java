/*
 * Robolectric tests that drive the app's screens end to end. They click real views, read the
 * intents each shadow activity started, and drain the main looper with waitFor so callbacks posted
 * by background threads run. The package matches the activities so that package-private fields
 * such as mItems and mCells can be read directly. The result-list test routes HTTP through a local
 * ApiServer using proxy properties.
 */
package us.renbenix.matrix.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.*;
import android.view.KeyEvent;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import us.renbenix.api.ApiServer;
import us.renbenix.edit.sdk.core.PhotoEditor;
import us.renbenix.matrix.model.core.CameraOutput;
import us.renbenix.matrix.model.databean.CheckVersionBean;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /** Idling also lets debounced clicks through again. */
  static void waitFor(BooleanSupplier condition) throws Exception {
    // The first pass always idles without sleeping or checking; after that each pass sleeps 20 ms
    // until the condition holds, for at most 249 more passes, about 5 s. So waitFor(() -> true)
    // idles once, and waitFor(() -> false) idles for the full time.
    for (int i = 0; i < 250 && (i == 0 || !condition.getAsBoolean()); i++) {
      Thread.sleep(i == 0 ? 0 : 20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  static Intent next(Activity activity) {
    // Takes the oldest started intent not yet read, or null when there is none.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void welcomeGuideEndOpensHome() {
    // recreate checks that the guide still works after the activity is rebuilt.
    var activity = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
    activity.findViewById(R.id.guide_container).findViewById(R.id.guide_start).performClick();
    assertEquals(HomeNewActivity.class.getName(), next(activity).getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void homeTabOpensAlbumAndHomesSetTheNetworkFlag() {
    var activity = setupActivity(HomeNewActivity.class);
    // The first child of the tab bar is the album tab added in onCreate.
    activity.mBottomTabs.getChildAt(0).performClick();
    assertEquals(AlbumActivity.class.getName(), next(activity).getComponent().getClassName());
    assertTrue(HomeNewActivity.sNetworkAvailable);
    // With no active network, both home screens are expected to clear their flags and show one
    // toast each.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    setupActivity(HomeNewActivity.class);
    setupActivity(HomeActivity.class);
    assertFalse(HomeNewActivity.sNetworkAvailable || HomeActivity.sNetworkAvailable);
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("No network", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void albumListsAlbumsOpensCameraAndEditsAPhotoIntoResult() throws Exception {
    // Camera gets one photo and a .txt file; Shots gets a lowercase and an uppercase PNG, and both
    // match.
    for (String path : new String[] {"DCIM/Camera/a.jpg", "DCIM/Camera/b.txt", "Pictures/Shots/c.png", "Pictures/Shots/d.PNG"}) {
      var file = new File(Environment.getExternalStoragePublicDirectory(""), path);
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), path.getBytes());
    }
    var activity = setupActivity(AlbumActivity.class);
    // Camera is album 0 because DCIM is scanned first; the count of 2 is the camera tile plus
    // a.jpg.
    assertEquals("Camera 2", activity.mTitle.getText() + " " + activity.mItems.size());
    // Child 0 is the camera tile, which is expected to start the capture with request code 11.
    activity.mRecycleView.getChildAt(0).performClick();
    assertEquals(11, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    waitFor(() -> true);
    activity.mAlbumTitleLayout.performClick();
    assertEquals(180, activity.mArrow.getRotation(), 0);
    // Menu id 1 is Shots, the second album; the count of 3 is the camera tile plus two PNGs, and
    // the dismissal resets the arrow.
    activity.mPopupMenu.getMenu().performIdentifierAction(1, 0);
    assertEquals("Shots 3 0.0", activity.mTitle.getText() + " " + activity.mItems.size() + " " + activity.mArrow.getRotation());
    waitFor(() -> true);
    activity.mRecycleView.getChildAt(1).performClick();
    assertTrue(activity.isFinishing());
    // Runs the stub editor on the intent the album started; it copies the photo and starts the
    // result screen.
    var result = next(Robolectric.buildActivity(PhotoEditor.class, next(activity)).setup().get());
    assertEquals(MatrixResultActivity.class.getName(), result.getComponent().getClassName());
    var out = new File(result.getStringExtra("output_file"));
    // The name is a 13-digit millisecond count plus the extension, so substring(13) leaves .png;
    // the content is the source path written above.
    assertEquals(".png Pictures/Shots/c.png", out.getName().substring(13) + " " + new String(Files.readAllBytes(out.toPath())));
  }

  @Test
  public void resultListsVersionIdAndFeedsFromTheApi() throws Exception {
    // Port 0 takes any free port; the server answers the version check with a jumpUrl and the feed
    // with two titles.
    var server = ApiServer.start(0, "http://example.org/new", "First", "Second");
    // Plain-http URL connections go through this proxy, so requests to the app's fixed hosts reach
    // the local server.
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    var activity = setupActivity(MatrixResultActivity.class);
    // Waits for the first three cells, then for two more after the header's camera button is
    // pressed.
    waitFor(() -> activity.mCells.size() == 3);
    activity.findViewById(R.id.header_bar_to_camera).performClick();
    waitFor(() -> activity.mCells.size() == 5);
    assertEquals("Saved New version out " + activity.mUniqueId + " First Second",
        shadowOf(activity.mRecyclerView).innerText());
    server.stop(0);
  }

  @Test
  public void resultBranches() throws Exception {
    var activity = setupActivity(MatrixResultActivity.class);
    // The full idle period gives requests started on create time to post their results.
    waitFor(() -> false);
    // A direct onSuccess is expected to give 2 cells, and a second activity must show the same
    // stored unique id.
    new CheckVersionCallback(activity, CheckVersionBean.class).onSuccess(new CheckVersionBean());
    assertEquals(activity.mUniqueId + " 2", setupActivity(MatrixResultActivity.class).mUniqueId + " " + activity.mCells.size());
    // With storage removed, a capture result is expected to show only a toast.
    ShadowEnvironment.setExternalStorageState("removed");
    activity.onActivityResult(11, Activity.RESULT_OK, null);
    assertEquals("No storage card", ShadowToast.getTextOfLatestToast());
    activity.onActivityResult(50016, Activity.RESULT_OK, new Intent());
    activity.startEdit(null);
    assertEquals("Please choose photo first", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    // The back key is consumed and finishes the activity, yet later results are still handled
    // below.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null) && activity.isFinishing());
    activity.onActivityResult(50016, Activity.RESULT_OK, new Intent().putExtra("output_file", "/out.jpg"));
    assertEquals(MatrixResultActivity.class.getName(), next(activity).getComponent().getClassName());
    ShadowEnvironment.setExternalStorageState("mounted");
    // With storage mounted, the capture result is expected to open the editor with the camera file
    // as input.
    activity.onActivityResult(11, Activity.RESULT_OK, null);
    assertEquals(CameraOutput.getFile().getPath(), next(activity).getStringExtra("in"));
    // With external storage moved to a temp dir whose name starts with jpg, the output path should
    // contain /jpg and still end in png for the uppercase input.
    ShadowEnvironment.setExternalStoragePublicDirectory(Files.createTempDirectory("jpg"));
    activity.startEdit("/a.PNG");
    assertTrue(next(activity).getStringExtra("out").matches(".*/jpg.*png"));
  }

  @Test
  public void bindingsUnbindOnce() throws Exception {
    var album = setupActivity(AlbumActivity.class);
    var home = setupActivity(HomeNewActivity.class);
    var result = setupActivity(MatrixResultActivity.class);
    album.findViewById(R.id.icon_back).performClick();
    result.findViewById(R.id.header_bar_back).performClick();
    assertTrue(album.isFinishing() && result.isFinishing());
    // Each binding must throw IllegalStateException on a second unbind; the result activity gets a
    // fresh binding here.
    for (Unbinder binding : new Unbinder[] {album.mUnbinder, home.mUnbinder,
        new MatrixResultActivityBinding<>(result, Finder.ACTIVITY, result)}) {
      binding.unbind();
      assertThrows(IllegalStateException.class, binding::unbind);
    }
    // Unbinding is expected to clear the click listeners and set the bound fields to null.
    assertFalse(album.findViewById(R.id.icon_back).hasOnClickListeners());
    assertTrue(album.mRecycleView == null && home.mBottomTabs == null && result.mRecyclerView == null);
    waitFor(() -> true);
  }
}

/*
 * Starts the edit SDK when created and reports its result to a network listener; launchEdit opens
 * the editor from the input path to the output path, with MatrixResultActivity as the result
 * class.
 */
package us.renbenix.matrix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import us.renbenix.edit.sdk.core.PhotoEditor;

public class HomeActivity extends FragmentActivity {
  /**
   * Static, so it outlives the activity; the tests expect it to be false after init with no
   * network.
   */
  public static boolean sNetworkAvailable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PhotoEditor.init(this, new HomeActivityNetworkListener(this));
  }

  public static void launchEdit(Activity activity, String in, String out) {
    PhotoEditor.edit(activity, in, out, MatrixResultActivity.class);
  }
}

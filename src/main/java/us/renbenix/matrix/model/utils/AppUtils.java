/*
 * Static helpers that read the manifest channel, build the app's output folder path and read an
 * asset as text.
 */
package us.renbenix.matrix.model.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import us.renbenix.matrix.model.application.MyApplication;

public class AppUtils {
  public static String getChannel(Context context) {
    try {
      // Reads the CHANNEL string from the application's manifest meta-data, and returns null when
      // the package lookup fails.
      return context.getPackageManager().getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public static String getOutputDir() {
    // Ends with a separator so callers can append a bare file name, as HomeNewActivity.startEdit
    // does.
    return MyApplication.getInstance().getExternalFilesDir("output") + File.separator;
  }

  public static String readFile(Context context, String assetName) throws IOException {
    try (InputStream in = context.getAssets().open(assetName)) {
      // The \\A delimiter matches only at the start of input, so next() returns the whole asset as
      // one token; an empty asset makes next() throw NoSuchElementException.
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
  }
}

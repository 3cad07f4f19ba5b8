package us.renbenix.util;

import android.os.Environment;

/** Stand-in for the storage helper library. */
public class StorageUtils {
  public static boolean isSdCardAvailable() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }
}

/*
 * Returns a random UUID made on the first call and kept in the private "device" preferences, so
 * later calls and new activities get the same value.
 */
package us.renbenix.matrix.model.utils.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import us.renbenix.matrix.model.application.MyApplication;

public class UniqueIdProvider {
  public static String getUniqueId() {
    SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE);
    String id = prefs.getString("unique_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      // apply writes to disk later, but the in-memory preferences already hold the id.
      prefs.edit().putString("unique_id", id).apply();
    }
    return id;
  }
}

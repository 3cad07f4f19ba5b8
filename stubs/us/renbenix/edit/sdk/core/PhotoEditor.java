package us.renbenix.edit.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Stand-in for the edit SDK: init checks the network; the editor (a renderer, not rebuilt) only copies. */
public class PhotoEditor extends Activity {
  public static void init(Context context, SdkInitListener listener) {
    listener.onStart();
    listener.onResult(context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null ? 0 : -1);
  }

  public static void edit(Activity activity, String in, String out, Class<?> resultScreen) {
    activity.startActivity(new Intent(activity, PhotoEditor.class).putExtra("in", in).putExtra("out", out)
        .putExtra("result", resultScreen.getName()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    String out = intent.getStringExtra("out");
    try {
      Files.copy(new File(intent.getStringExtra("in")).toPath(), new File(out).toPath());
      startActivity(new Intent().setClassName(this, intent.getStringExtra("result")).putExtra("output_file", out));
    } catch (IOException e) {
      Log.e("PhotoEditor", "copy failed", e);
    }
    finish();
  }
}

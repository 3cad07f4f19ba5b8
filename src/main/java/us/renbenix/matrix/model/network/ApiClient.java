/*
 * Runs GET requests off the main thread: request appends the params to the URL query, reads the
 * body on a new thread, maps its JSON with Gson to the callback's class, and posts onSuccess or
 * onFailure to the main thread through runOnMain.
 */
package us.renbenix.matrix.model.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;

public class ApiClient {
  private static final ApiClient sInstance = new ApiClient();

  public abstract static class Callback<T> {
    /**
     * Subclasses pass the class Gson should build, because the generic type T is erased at run
     * time.
     */
    final Class<T> mClass;
    protected Callback(Class<T> resultClass) {
      mClass = resultClass;
    }

    public abstract void onSuccess(T result);

    /**
     * By default a failure is dropped without notice; subclasses override this to react to it.
     */
    public void onFailure(Exception e) {
    }
  }

  public static ApiClient getInstance() {
    return sInstance;
  }

  public <T> void request(String url, Map<String, String> params, Callback<T> callback) {
    Uri.Builder uri = Uri.parse(url).buildUpon();
    // Each entry becomes a percent-encoded query pair, so {q: "a b"} appends q=a%20b.
    for (Map.Entry<String, String> param : params.entrySet()) {
      uri.appendQueryParameter(param.getKey(), param.getValue());
    }
    new Thread(() -> {
      try (InputStreamReader in = new InputStreamReader(new URL(uri.toString()).openStream(), "UTF-8")) {
        T result = new Gson().fromJson(in, callback.mClass);
        runOnMain(() -> callback.onSuccess(result));
      } catch (Exception e) {
        runOnMain(() -> callback.onFailure(e));
      }
    }).start();
  }

  public static void runOnMain(Runnable runnable) {
    // Each call makes a new main-looper Handler, and runnables posted from one thread run in
    // posting order.
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}

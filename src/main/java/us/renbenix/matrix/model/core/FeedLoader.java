/*
 * Downloads the promotion feed on a new thread for each load call, parses the body as a protobuf
 * Response and hands its data to the listener on the main thread through ApiClient.runOnMain.
 */
package us.renbenix.matrix.model.core;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

import us.renbenix.matrix.model.databean.ResponseOuterClass.Response;
import us.renbenix.matrix.model.network.ApiClient;

public class FeedLoader {
  public interface Listener {
    void onLoaded(Response.Data data);
  }

  Listener mListener;
  public FeedLoader(Context context) {
  }

  public void setListener(Listener listener) {
    mListener = listener;
  }

  public void load() {
    new Thread(() -> {
      try (InputStream in = new URL("http://appsapi.example/promotion/feeds").openStream()) {
        Response response = Response.parseFrom(in);
        // The listener is read when the response arrives, not when load is called, so setListener
        // must have run by then.
        ApiClient.runOnMain(() -> mListener.onLoaded(response.getData()));
      } catch (Exception e) {
        // Network and parse failures are only logged, and the listener gets no call.
        Log.w("FeedLoader", "feed failed", e);
      }
    }).start();
  }
}

/*
 * Shows a result screen as a RecyclerView of cells: a header, a unique-id row, an optional version
 * row and feed rows. onCreate builds the data, seeds the cells, starts a version check and a
 * background fetch, then wires the views and the adapter. Several members are package-private, and
 * the helper objects created here (CheckVersionCallback, ResultFeedLoadListener, ResultFetchTask
 * and the two handlers) each receive this activity. onActivityResult handles camera and edit
 * results and passes a chosen photo on to HomeActivity's editor.
 */
package us.renbenix.matrix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import camera360.photo.filters.hdr.camera.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import us.renbenix.advconfigdata.AdvConfigManager;
import us.renbenix.advconfigdata.database.AdvItem;
import us.renbenix.matrix.model.core.CameraOutput;
import us.renbenix.matrix.model.core.FeedLoader;
import us.renbenix.matrix.model.databean.CheckVersionBean;
import us.renbenix.matrix.model.databean.ResponseOuterClass;
import us.renbenix.matrix.model.network.ApiClient;
import us.renbenix.matrix.model.network.NetworkHelper;
import us.renbenix.matrix.model.utils.AppUtils;
import us.renbenix.matrix.model.utils.device.UniqueIdProvider;
import us.renbenix.matrix.ui.cellview.FeedCell;
import us.renbenix.matrix.ui.cellview.HeaderCell;
import us.renbenix.matrix.ui.cellview.UniqueIdCell;
import us.renbenix.matrix.ui.cellview.VersionCell;
import us.renbenix.matrix.view.recycler.Cell;
import us.renbenix.matrix.view.recycler.CellAdapter;
import us.renbenix.share.core.PGShareManager;
import us.renbenix.util.StorageUtils;

public class MatrixResultActivity extends FragmentActivity implements View.OnClickListener {

  private static final String TAG = MatrixResultActivity.class.getSimpleName();

  private static final int MODE_NONE = 0;

  private static final int MODE_SINGLE = 1;

  /**
   * Public static flag that starts true; nothing in this class changes it.
   */
  public static AtomicBoolean sRunning = new AtomicBoolean(true);

  @BindView(R.id.pg_edit_result_recyclerview)
  RecyclerView mRecyclerView;

  CellAdapter mAdapter;

  private RecyclerView.LayoutManager mLayoutManager;

  List<Cell> mCells;

  String mUniqueId;

  private FeedLoader mFeedLoader;

  private List<ResponseOuterClass.Response.Data.Feed> mFeeds;

  private List<AdvItem> mAdvItems;

  CheckVersionBean mVersionBean;

  /**
   * startBackgroundTask starts a fetch thread only while this is false and then sets it; this
   * class never resets it.
   */
  AtomicBoolean mFetching;

  Handler mTimerHandler = new ResultTimerHandler(this);

  /**********************
   *  Activity life cycle
   *********************/

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pg_edit_result);
    // Order matters: initData creates mCells, mFeeds and mFetching, which setupCells uses, and
    // setupAdapter needs the mRecyclerView that initViews sets.
    initData();
    setupCells();
    checkVersion();
    initViews();
    this.setupAdapter();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    // The back key is consumed and finishes the screen, like the header back button; other keys
    // get the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      back(null);
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  /**************
   * UI callback
   *************/

  public void back(View v) {
    finish();
  }

  public void gotoCamera(View view) {
    // Loads the feed list through mFeedLoader, attaching a fresh ResultFeedLoadListener first.
    loadFeedList();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.header_bar_back:
        back(view);
        break;
      case R.id.header_bar_to_camera:
        gotoCamera(view);
        break;
      default:
        break;
    }
  }

  /**************************
   * Public member functions
   *************************/

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK results are handled; the super call runs in every case.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // For request 11 the file from CameraOutput.getFile goes to startEdit, but only when the
        // SD card is available; otherwise a long toast is shown.
        case 11:
          if (StorageUtils.isSdCardAvailable()) {
            File file = CameraOutput.getFile();
            startEdit(file.getAbsolutePath());
          } else {
            Toast.makeText(this, this.getResources().getString(R.string.not_find_storage_card),
                Toast.LENGTH_LONG).show();
          }
          break;
        case 50016:
          // For request 50016, a non-empty output_file extra restarts the screen; a null or empty
          // value is ignored.
          String path = data.getStringExtra("output_file");
          if (!TextUtils.isEmpty(path)) {
            restartActivity(path);
          }
          break;
      }

    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void startEdit(String path) {

    if (path == null) {
      Toast.makeText(MatrixResultActivity.this, "Please choose photo first", Toast.LENGTH_SHORT)
          .show();
      return;
    }

    // The output name is the output directory plus the current milliseconds plus .jpg. Any source
    // path ending in png, in any letter case, swaps that suffix: a source such as "B.PNG" with
    // millis 1234 gives "<dir>1234.png". The jpg$ pattern touches only the trailing extension.
    String filePath = AppUtils.getOutputDir() + System.currentTimeMillis() + ".jpg";
    if (path.toLowerCase().endsWith("png")) {
      filePath = filePath.replaceAll("jpg$", "png");
    }

    // Hands the source and target paths to HomeActivity.launchEdit; this activity finishes right
    // after.
    HomeActivity.launchEdit(this, path, filePath);
    this.finish();
  }

  /**
   * Finishes and starts a fresh instance, whose onCreate rebuilds every cell.
   */
  private void restartActivity(String path) {
    Intent intent = new Intent(this, MatrixResultActivity.class);
    finish();
    startActivity(intent);
  }

  void addFeeds(ResponseOuterClass.Response.Data data) {
    int i;
    // Copies each feed of the response into mFeeds by index before cells are made.
    int c = data.getFeedsCount();
    for (i = 0; i < c; i ++) {
      mFeeds.add(data.getFeedsList().get(i));
    }
    if (mFeeds != null || !mFeeds.isEmpty()) {
      c = mFeeds.size();
      for (i = 0; i < c; i ++) {
        FeedCell cell = new FeedCell(this, mFeeds.get(i));
        mCells.add(cell);
      }
    }
    // One full refresh after all cells are added, instead of one per insert.
    this.mAdapter.notifyDataSetChanged();
  }

  /**********************
   * Private member functions
   **********************/
  private void initViews() {
    mRecyclerView = findViewById(R.id.pg_edit_result_recyclerview);
    // setHasFixedSize lets RecyclerView skip measuring itself again when the adapter contents
    // change.
    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
    mRecyclerView.setLayoutManager(mLayoutManager);
    // Both header buttons go through onClick's switch on the view id.
    findViewById(R.id.header_bar_back).setOnClickListener(this);
    findViewById(R.id.header_bar_to_camera).setOnClickListener(this);
  }

  private void initData() {
    mUniqueId = UniqueIdProvider.getUniqueId();

    mFeedLoader = new FeedLoader(this);
    mCells = new ArrayList<>();
    mFeeds = new ArrayList<>();
    mFetching = new AtomicBoolean(false);
    initShareManager();
  }

  private void initShareManager() {
    // If share_release.json cannot be read, the IOException is only printed and the activity
    // continues without initializing the share manager.
    try {
      String jsons = AppUtils.readFile(getApplicationContext(), "share_release.json");
      PGShareManager.getInstance().init(getApplicationContext(), jsons);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void loadFeedList() {
    // A new ResultFeedLoadListener holding this activity is set before every load.
    mFeedLoader.setListener(new ResultFeedLoadListener(this));
    mFeedLoader.load();
  }

  private void setupAdapter() {
    this.mAdapter = new CellAdapter(this, this.mCells);
    this.mRecyclerView.setAdapter(this.mAdapter);
    this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * A field initializer, like mTimerHandler, so it exists when setupCells posts to it during
   * onCreate.
   */
  Handler mUpdateHandler = new ResultUpdateHandler(this);


  private void startBackgroundTask() {
    // The check and set both happen here; NetworkHelper.prepare runs on the calling thread before
    // the ResultFetchTask thread starts.
    if (!mFetching.get()) {
      mFetching.set(true);

      NetworkHelper.prepare();
      new Thread(new ResultFetchTask(this)).start();
    }
  }

  private void checkVersion() {
    String url = "http://appsapi.example/promotion/checkVersion";
    // The request carries an empty parameter map, and the response goes to CheckVersionCallback
    // typed as CheckVersionBean.
    HashMap<String, String> params = new HashMap<>();
    ApiClient.getInstance().request(url,
        params, new CheckVersionCallback(this, CheckVersionBean.class));
  }

  final void addVersionCell() {
    // mVersionBean must be set first, and a null jumpUrl adds nothing. The cell goes in at index
    // 1, right after the header: [header, id, feed] becomes [header, version, id, feed].
    // setupCells' seeding keeps that index valid.
    if (mVersionBean.jumpUrl != null) {
      VersionCell versionCell = new VersionCell(this, mVersionBean);
      mCells.add(1, versionCell);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /*********************
   * Private member functions
   *********************/

  private void setupCells() {
    // The list is cleared first, so the header always lands at index 0 and the id cell at index 1.
    mCells.clear();
    mUpdateHandler.sendEmptyMessage(1);

    HeaderCell headerCell = new HeaderCell(this);
    mCells.add(headerCell);

    UniqueIdCell idCell = new UniqueIdCell(this, mUniqueId);
    mCells.add(idCell);

    loadAdvItems();
    // Ad items load synchronously before the fetch thread starts.
    startBackgroundTask();
  }

  /**
   * Reuses and clears the same list on every call and returns that same instance. It keeps only
   * the items for the fixed key whose downloaded image loads to a non-null item.
   */
  List<AdvItem> loadAdvItems() {
    if (mAdvItems == null) {
      mAdvItems = new ArrayList<>();
    }
    mAdvItems.clear();
    List<AdvItem> items = AdvConfigManager.getInstance().getItems("9f67b8f990b603f98d6129b1ae9f0e70");

    for (AdvItem item : items) {
      AdvItem downloadItem = AdvConfigManager.getInstance().loadDownloadedImage(item);
      if (downloadItem != null) {
        mAdvItems.add(downloadItem);
      }
    }
    return mAdvItems;
  }

}

package com.talvovex.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ImageLoader {
  protected final Context context;
  protected LoadListener listener;
  /** True while a request loads; load() clears it and notifies on it. */
  protected final AtomicBoolean busy = new AtomicBoolean(false);

  public ImageLoader(Context ctx) {
    this(ctx, null);
  }

  public ImageLoader(Context ctx, LoadListener listener) {
    this.context = ctx;
    this.listener = listener;
  }

  public abstract boolean load(LoadRequest request);

  /**
   * Loads the requests one at a time on a thread of their own, between onLoaderStart and
   * onLoaderStop.
   */
  public void start(final LoadRequest... requests) {
    new Thread() {
      @Override
      public void run() {
        if (listener != null) listener.onLoaderStart(ImageLoader.this);
        for (LoadRequest request : requests) {
          busy.set(true);
          load(request);
        }
        if (listener != null) listener.onLoaderStop(ImageLoader.this);
      }
    }.start();
  }

  public static class LoadRequest {
    public final String url;
    /** 0: the stream only; 1: the stream and the bitmap; 2: the bitmap only. */
    public final int mode;
    public final int width;
    public final int height;

    public LoadRequest(String url, int mode, int width, int height) {
      this.url = url;
      this.mode = mode;
      this.width = width;
      this.height = height;
    }
  }

  public interface ResultCallback {
    void onProgress(long bytesRead, long bytesSoFar);

    void onBitmap(Bitmap bitmap);
  }
}

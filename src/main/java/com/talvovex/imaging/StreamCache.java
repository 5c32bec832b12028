package com.talvovex.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCache {
  /**
   * Saves the stream to a file in the cache folder named from the url, reporting the bytes as
   * they arrive, then hands on the cached image sampled to fit width by height.
   */
  public static void handleStream(Context ctx, int mode, int width, int height,
                                  InputStream in, String url,
                                  ImageLoader.ResultCallback callback) throws IOException {
    File file = new File(ctx.getCacheDir(), Integer.toHexString(url.hashCode()));
    OutputStream out = new FileOutputStream(file);
    long total = 0;
    byte[] buf = new byte[8192];
    try {
      int len;
      while ((len = in.read(buf)) > 0) {
        out.write(buf, 0, len);
        total += len;
        callback.onProgress(len, total);
      }
    } finally {
      out.close();
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    InputStream cached = new FileInputStream(file);
    options.inSampleSize = BitmapUtils.decodeStreamSampled(cached, width, height);
    cached.close();
    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
    callback.onBitmap(bitmap);
  }
}

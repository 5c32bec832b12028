/*
 * Receives events from an ImageLoader: loader start and stop, and for each request its start,
 * download progress, raw response stream, decoded bitmap and end.
 */
package com.talvovex.imaging;

import android.graphics.Bitmap;

import java.io.InputStream;

public interface LoadListener
{
  void onLoaderStart(ImageLoader loader);

  void onStreamLoaded(ImageLoader.LoadRequest request,
                      InputStream stream);

  void onBitmapLoaded(ImageLoader.LoadRequest request,
                      Bitmap bitmap);

  void onRequestStart(ImageLoader loader,
                      ImageLoader.LoadRequest request);

  /**
   * contentLength comes from the HTTP entity, which reports a negative value when the length is
   * unknown.
   */
  void onRequestProgress(ImageLoader loader,
                         ImageLoader.LoadRequest request,
                         long contentLength, long bytesSoFar);

  void onRequestEnd(ImageLoader loader,
                    ImageLoader.LoadRequest request);

  void onLoaderStop(ImageLoader loader);
}

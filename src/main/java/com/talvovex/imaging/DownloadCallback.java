/*
 * Forwards download progress and the decoded bitmap for one request to the owning loader's
 * listener. Each event is tagged with the request and with the content length captured at
 * construction; only the running byte total is passed on.
 */
package com.talvovex.imaging;

import android.graphics.Bitmap;

class DownloadCallback implements ImageLoader.ResultCallback
{
  private final ImageLoader.LoadRequest request;
  private final long contentLength;
  final HttpImageLoader loader;

  DownloadCallback(HttpImageLoader loader, ImageLoader.LoadRequest request, long contentLength)
  {
    this.loader = loader;
    this.request = request;
    this.contentLength = contentLength;
  }

  @Override
  public void onProgress(long bytesRead, long bytesSoFar)
  {
    // The listener is read from the loader at each event, so events go to whichever listener it
    // holds at that moment.
    if (this.loader.listener != null)
      this.loader.listener.onRequestProgress(this.loader, this.request, this.contentLength, bytesSoFar);
  }

  @Override
  public void onBitmap(Bitmap bitmap)
  {
    if (this.loader.listener != null)
      this.loader.listener.onBitmapLoaded(this.request, bitmap);
  }
}

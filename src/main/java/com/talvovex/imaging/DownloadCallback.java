package com.talvovex.imaging;

import android.graphics.Bitmap;

class DownloadCallback implements ImageLoader.ResultCallback
{
  private final ImageLoader.LoadRequest request;
  private final long contentLength;
  final HttpImageLoader loader;

  DownloadCallback(HttpImageLoader paramHttpImageLoader, ImageLoader.LoadRequest paramLoadRequest, long paramLong)
  {
    this.loader = paramHttpImageLoader;
    this.request = paramLoadRequest;
    this.contentLength = paramLong;
  }

  @Override
  public void onProgress(long paramLong1, long paramLong2)
  {
    if (this.loader.listener != null)
      this.loader.listener.onRequestProgress(this.loader, this.request, this.contentLength, paramLong2);
  }

  @Override
  public void onBitmap(Bitmap paramBitmap)
  {
    if (this.loader.listener != null)
      this.loader.listener.onBitmapLoaded(this.request, paramBitmap);
  }
}

package com.talvovex.imaging;

import android.graphics.Bitmap;

import java.io.InputStream;

public abstract interface LoadListener
{
  public abstract void onLoaderStart(ImageLoader paramImageLoader);

  public abstract void onStreamLoaded(ImageLoader.LoadRequest paramLoadRequest,
                                      InputStream paramInputStream);

  public abstract void onBitmapLoaded(ImageLoader.LoadRequest paramLoadRequest,
                                      Bitmap paramBitmap);

  public abstract void onRequestStart(ImageLoader paramImageLoader,
                                      ImageLoader.LoadRequest paramLoadRequest);

  public abstract void onRequestProgress(ImageLoader paramImageLoader,
                                         ImageLoader.LoadRequest paramLoadRequest,
                                         long paramLong1, long paramLong2);

  public abstract void onRequestEnd(ImageLoader paramImageLoader,
                                    ImageLoader.LoadRequest paramLoadRequest);

  public abstract void onLoaderStop(ImageLoader paramImageLoader);
}

/*
 * Helpers for sizing, transforming and copying Android bitmaps. The sampled decoders read only
 * image bounds and turn a target width and height into a sample size through calculateSampleSize
 * and computeSampleSize. The scaled decoders and scaleBitmap multiply real dimensions by factors
 * and pass the decoded bitmap to cropOrScale, which resizes and centre-crops or pads it.
 * roundCorners and rotateBitmap recycle their input once a new bitmap exists, and the copy helpers
 * close the streams they are given.
 */
package com.talvovex.imaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {
  private static final int NO_LIMIT = -1;

  /**
   * Reads bounds only, then asks for a sample size with a minimum side of half the smaller target
   * dimension and a pixel budget of width times height; 800x600 gives 300 and 480000.
   */
  public static int decodeResourceSampled(Resources paramResources,
                                          int resId, int width,
                                          int height)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(paramResources, resId, localOptions);
    return computeSampleSize(localOptions, Math.min(width, height) / 2,
        width * height);
  }

  public static int computeSampleSize(BitmapFactory.Options options,
                                      int minSideLength, int maxNumOfPixels)
  {
    int initialSize = calculateSampleSize(options, minSideLength, maxNumOfPixels);

    // Sizes up to 8 round up to a power of two (3 becomes 4, 5 becomes 8, 1 stays 1); larger sizes
    // round up to a multiple of 8, e.g. (10+7)/8*8 = 16.
    if (initialSize <= 8) {
      int roundedSize = 1;
      while (roundedSize < initialSize) {
        roundedSize <<= 1;
      }
      return roundedSize;
    }
    return (initialSize + 7) / 8 * 8;
  }

  public static int decodeStreamSampled(InputStream paramInputStream,
                                        int width, int height)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    // Reading the bounds advances the stream, so pixels must be decoded from a fresh or reset
    // stream.
    BitmapFactory.decodeStream(paramInputStream, null, localOptions);
    return computeSampleSize(localOptions, Math.min(width, height) / 2,
        width * height);
  }

  public static Bitmap decodeResourceScaled(Context ctx, int resId,
                                            float scaleX, float scaleY)
  {
    // When both factors are within 3% of 1, the resource is decoded at natural size with no
    // resize.
    if ((isNearOne(scaleY)) && (isNearOne(scaleX)))
      return BitmapFactory.decodeResource(ctx.getResources(), resId);
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    // This call fills outWidth and outHeight, from which the target size is computed.
    BitmapFactory.decodeResource(ctx.getResources(), resId, localOptions);
    int height;
    // A zero or negative factor in either direction makes both dimensions fall back to the natural
    // size.
    if (!(scaleY <= 0.0F) && !(scaleX <= 0.0F))
      height = (int)(localOptions.outHeight * scaleY);
    else
      height = localOptions.outHeight;
    int width;
    if (!(scaleY <= 0.0F) && !(scaleX <= 0.0F))
      width = (int)(localOptions.outWidth * scaleX);
    else
      width = localOptions.outWidth;
    // With scale true the bitmap is stretched to exactly width by height, so its aspect ratio can
    // change.
    return cropOrScale(new Matrix(), BitmapFactory.decodeResource(ctx.getResources(), resId, localOptions), width, height, true);
  }

  public static Bitmap copyBitmap(Bitmap paramBitmap)
  {
    // Drawing onto a new ARGB_8888 bitmap of equal size gives a mutable copy with an alpha
    // channel, whatever the source's config.
    Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(),
        paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    new Canvas(localBitmap).drawBitmap(paramBitmap, 0.0F, 0.0F, null);
    return localBitmap;
  }

  public static Bitmap roundCorners(Bitmap paramBitmap, float radius)
  {
    Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(),
        paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap);
    Paint localPaint = new Paint();
    Rect localRect = new Rect(0, 0, paramBitmap.getWidth(),
        paramBitmap.getHeight());
    RectF localRectF = new RectF(localRect);
    localPaint.setAntiAlias(true);
    // Clears to transparent and paints an opaque rounded rectangle. It then draws the source with
    // SRC_IN, so source pixels survive only inside the rectangle: the corners stay transparent and
    // the grey never shows.
    localCanvas.drawARGB(0, 0, 0, 0);
    localPaint.setColor(0xff424242);
    localCanvas.drawRoundRect(localRectF, radius, radius, localPaint);
    localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    localCanvas.drawBitmap(paramBitmap, localRect, localRect, localPaint);
    // The input is recycled here, so callers must use only the returned bitmap.
    if (paramBitmap != localBitmap)
      paramBitmap.recycle();
    return localBitmap;
  }

  public static Bitmap scaleBitmap(Bitmap paramBitmap, float scaleX, float scaleY)
  {
    // Scales only when a factor is more than 3% from 1; cropOrScale does not recycle the input, so
    // after scaling the caller holds both bitmaps.
    if ((!isNearOne(scaleY)) || (!isNearOne(scaleX))) {
      int width = (int)(paramBitmap.getWidth() * scaleX);
      int height = (int)(paramBitmap.getHeight() * scaleY);
      paramBitmap = cropOrScale(new Matrix(), paramBitmap, width, height, true);
    }
    return paramBitmap;
  }

  public static Bitmap rotateBitmap(Bitmap paramBitmap, int degrees)
  {
    if ((degrees != 0) && (paramBitmap != null)) {
      Matrix localMatrix = new Matrix();
      localMatrix.setRotate(degrees, paramBitmap.getWidth() / 2.0F,
          paramBitmap.getHeight() / 2.0F);
      // Rotation is about the centre, and the output takes the rotated bounds, e.g. 200x100 at 90
      // degrees gives 100x200. On OutOfMemoryError the input comes back unrotated and still
      // usable, because it is recycled only after the new bitmap exists.
      try {
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap, 0, 0,
            paramBitmap.getWidth(), paramBitmap.getHeight(),
            localMatrix, true);
        if (paramBitmap != localBitmap) {
          paramBitmap.recycle();
          paramBitmap = localBitmap;
        }
      } catch (OutOfMemoryError localOutOfMemoryError) {
      }
    }
    return paramBitmap;
  }

  public static Bitmap cropOrScale(Matrix paramMatrix, Bitmap paramBitmap,
                                   int width, int height, boolean scale)
  {
    Bitmap localBitmap = null;
    // A null source yields null.
    if (paramBitmap != null) {
      int extraWidth = paramBitmap.getWidth() - width;
      int extraHeight = paramBitmap.getHeight() - height;
      // Only when scale is false and the source is narrower or shorter than the target is it
      // padded without resizing. Every other case takes the resize-and-centre-crop path below,
      // including scale false with a source large enough both ways.
      if ((!scale) && ((extraWidth < 0) || (extraHeight < 0))) {
        localBitmap = Bitmap.createBitmap(width, height,
            Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        // Example: source 100x50, target 80x80 gives extraWidth 20 and extraHeight -30, so the
        // source rect is (10,0,90,50). dstTop is 15, so the destination is (0,15,80,65), centring
        // the strip between transparent bands.
        int srcLeft = Math.max(0, extraWidth / 2);
        int srcTop = Math.max(0, extraHeight / 2);
        Rect localRect1 = new Rect(srcLeft, srcTop,
            srcLeft + Math.min(width, paramBitmap.getWidth()),
            srcTop + Math.min(height, paramBitmap.getHeight()));
        int dstLeft = (width - localRect1.width()) / 2;
        int dstTop = (height - localRect1.height()) / 2;
        localCanvas.drawBitmap(paramBitmap, localRect1, new Rect(dstLeft, dstTop,
            width - dstLeft, height - dstTop), null);
      } else {
        float srcWidth = paramBitmap.getWidth();
        float srcHeight = paramBitmap.getHeight();
        float scaleX = width / srcWidth;
        float scaleY = height / srcHeight;
        Matrix localMatrix;
        // A matrix is built only when a factor differs from 1. It scales each axis separately to
        // hit width by height exactly and overwrites whatever the caller's matrix held.
        if ((scaleX != scaleY) || (scaleX != 1.0F)) {
          localMatrix = paramMatrix;
          localMatrix.setScale(width / srcWidth, height / srcHeight);
        } else {
          localMatrix = null;
        }
        Bitmap localBitmap2;
        if (localMatrix != null) {
          localBitmap2 = Bitmap.createBitmap(paramBitmap, 0, 0,
              paramBitmap.getWidth(), paramBitmap.getHeight(),
              localMatrix, true);
        } else {
          localBitmap2 = paramBitmap;
        }
        // A pixel left over from rounding is trimmed from the centre: a 101-wide result for width
        // 100 gives cropX 1 and an x offset of 0.
        int cropX = Math.max(0, localBitmap2.getWidth() - width);
        int cropY = Math.max(0, localBitmap2.getHeight() - height);
        localBitmap = Bitmap.createBitmap(localBitmap2, cropX / 2, cropY / 2,
            width, height);
        // Only a bitmap made by the scaling step is recycled here, never the caller's source.
        if (localBitmap2 != paramBitmap){
          localBitmap2.recycle();
        }
      }
    }
    return localBitmap;
  }

  public static Bitmap decodeFileScaled(String paramString, float scaleX,
                                        float scaleY)
  {
    // An empty or null path returns null.
    if (TextUtils.isEmpty(paramString))
      return null;
    if ((isNearOne(scaleY)) && (isNearOne(scaleX)))
      return BitmapFactory.decodeFile(paramString);
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    BitmapFactory.decodeFile(paramString, localOptions);
    // The target is the natural size times the factors, truncated, e.g. 1000x800 at 0.5 gives
    // 500x400; if the file cannot be decoded, cropOrScale receives null and returns null.
    int height = (int)(localOptions.outHeight * scaleY);
    int width = (int)(localOptions.outWidth * scaleX);
    Bitmap localBitmap = BitmapFactory.decodeFile(paramString, localOptions);
    return cropOrScale(new Matrix(), localBitmap, width, height,
        true);
  }
  /**
   * 复制文件。本地拷贝
   */
  public static void copyFile(File src, File dest) throws IOException {
    // copyStream closes both streams; this finally also closes the input when opening dest throws.
    InputStream in = new FileInputStream(src);
    try {
      OutputStream out = new FileOutputStream(dest);
      copyStream(in, out);
    } finally {
      in.close();
    }
  }
  /**
   * 将输入流拷贝到输出流
   */
  public static void copyStream(InputStream in, OutputStream out) throws IOException {
    // Copies in 1 KB chunks until read returns -1 at end of stream. Both streams are closed
    // afterwards, even on failure, so callers must not reuse them.
    byte[] buf = new byte[1024];
    try {
      while(true) {
        int len = in.read(buf);
        if(len <= 0) {
          break;
        }
        out.write(buf, 0, len);
      }
    } finally {
      in.close();
      out.close();
    }
  }
  private static boolean isNearOne(float value) {
    // Treats 0.97 to 1.03 inclusive as 1, so a factor of 1.02 means no resize.
    return (0.97F <= value) && (1.03 >= value);
  }

  private static int calculateSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels)
  {
    // lowerBound is the smallest factor that brings the pixel count within maxNumOfPixels.
    // upperBound is the largest that keeps both sides at least minSideLength. NO_LIMIT switches
    // either bound off.
    double w = options.outWidth;
    double h = options.outHeight;
    int lowerBound;
    if (maxNumOfPixels == NO_LIMIT)
      lowerBound = 1;
    else {
      lowerBound = (int)Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
    }

    int upperBound;
    int roundedSize;
    if (minSideLength == NO_LIMIT)
      upperBound = 128;
    else {
      upperBound = (int)Math.min(Math.floor(w / minSideLength),
          Math.floor(h / minSideLength));
    }

    // Example: a 4000x3000 image with minSideLength 300 and maxNumOfPixels 480000 gives lowerBound
    // ceil(sqrt(25)) = 5 and upperBound min(13, 10) = 10. With both limits set, upperBound wins,
    // and computeSampleSize rounds 10 to 16.
    roundedSize = 1;
    if (upperBound < lowerBound) {
      roundedSize = lowerBound;
    } else if ((maxNumOfPixels == NO_LIMIT) && (minSideLength == NO_LIMIT)) {
      roundedSize = 1;
    } else if (minSideLength == NO_LIMIT) {
      roundedSize = lowerBound;
    } else {
      roundedSize = upperBound;
    }

    return roundedSize;
  }

  /**
   * Resizes an image to fit inside a max-height/width constraint set.  Returns the
   * original image if it already fits, otherwise a scaled copy.
   *
   * @param original image to resize
   * @param size dimension constraint
   * @return resulting image of max dimensions = size
   */
  public static final Bitmap scaleToFit(Bitmap original, int size) {
      int sourceWidth = original.getWidth();  // Source Image Width
      int sourceHeight = original.getHeight();  // Source Image Height
      int destWidth;
      int destHeight;

      boolean needsResize = false;

      // calculate new width & height and create a new bitmap
      if (sourceWidth > sourceHeight) { // landscape
          // A landscape 1000x500 image with size 200 becomes 200x100; one already within size is
          // returned as is.
          if (sourceWidth > size) {
              destWidth = size;
              destHeight = size * sourceHeight / sourceWidth;
              needsResize = true;
          } else {
              destWidth = size;
              destHeight = size;
          }
      }
      else if (sourceHeight > size) { // portrait or square
          destHeight = size;
          destWidth = size * sourceWidth / sourceHeight;
          needsResize = true;
      } else {
          destWidth = size;
          destHeight = size;
      }

      // resize & return original if there's no need
      return needsResize ?
              Bitmap.createScaledBitmap(original, destWidth, destHeight, true) : original;
  }
}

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

  public static int decodeResourceSampled(Resources paramResources,
                                          int paramInt1, int paramInt2,
                                          int paramInt3)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(paramResources, paramInt1, localOptions);
    return computeSampleSize(localOptions, Math.min(paramInt2, paramInt3) / 2,
        paramInt2 * paramInt3);
  }

  public static int computeSampleSize(BitmapFactory.Options options,
                                      int minSideLength, int maxNumOfPixels)
  {
    int i = calculateSampleSize(options, minSideLength, maxNumOfPixels);

    if (i <= 8) {
      int j = 1;
      while (j < i) {
        j <<= 1;
      }
      return j;
    }
    return (i + 7) / 8 * 8;
  }

  public static int decodeStreamSampled(InputStream paramInputStream,
                                        int paramInt1, int paramInt2)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(paramInputStream, null, localOptions);
    return computeSampleSize(localOptions, Math.min(paramInt1, paramInt2) / 2,
        paramInt1 * paramInt2);
  }

  public static Bitmap decodeResourceScaled(Context ctx, int paramInt,
                                            float paramFloat1, float paramFloat2)
  {
    Bitmap localBitmap;
    if ((isNearOne(paramFloat2)) && (isNearOne(paramFloat1)))
      return BitmapFactory.decodeResource(ctx.getResources(), paramInt);
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    BitmapFactory.decodeResource(ctx.getResources(), paramInt, localOptions);
    int i;
    if (!(paramFloat2 <= 0.0F) && !(paramFloat1 <= 0.0F))
      i = (int)(localOptions.outHeight * paramFloat2);
    else
      i = localOptions.outHeight;
    int j;
    if (!(paramFloat2 <= 0.0F) && !(paramFloat1 <= 0.0F))
      j = (int)(localOptions.outWidth * paramFloat1);
    else
      j = localOptions.outWidth;
    localBitmap = cropOrScale(new Matrix(), BitmapFactory.decodeResource(ctx.getResources(), paramInt, localOptions), j, i, true);
    return localBitmap;
  }

  public static Bitmap copyBitmap(Bitmap paramBitmap)
  {
    Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(),
        paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    new Canvas(localBitmap).drawBitmap(paramBitmap, 0.0F, 0.0F, null);
    return localBitmap;
  }

  public static Bitmap roundCorners(Bitmap paramBitmap, float paramFloat)
  {
    Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(),
        paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap);
    Paint localPaint = new Paint();
    Rect localRect = new Rect(0, 0, paramBitmap.getWidth(),
        paramBitmap.getHeight());
    RectF localRectF = new RectF(localRect);
    localPaint.setAntiAlias(true);
    localCanvas.drawARGB(0, 0, 0, 0);
    localPaint.setColor(-12434878);
    localCanvas.drawRoundRect(localRectF, paramFloat, paramFloat, localPaint);
    localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    localCanvas.drawBitmap(paramBitmap, localRect, localRect, localPaint);
    if (paramBitmap != localBitmap)
      paramBitmap.recycle();
    return localBitmap;
  }

  public static Bitmap scaleBitmap(Bitmap paramBitmap, float paramFloat1, float paramFloat2)
  {
    if ((!isNearOne(paramFloat2)) || (!isNearOne(paramFloat1))) {
      int i = (int)(paramBitmap.getWidth() * paramFloat1);
      int j = (int)(paramBitmap.getHeight() * paramFloat2);
      paramBitmap = cropOrScale(new Matrix(), paramBitmap, i, j, true);
    }
    return paramBitmap;
  }

  public static Bitmap rotateBitmap(Bitmap paramBitmap, int paramInt)
  {
    if ((paramInt != 0) && (paramBitmap != null)) {
      Matrix localMatrix = new Matrix();
      localMatrix.setRotate(paramInt, paramBitmap.getWidth() / 2.0F,
          paramBitmap.getHeight() / 2.0F);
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
                                   int paramInt1, int paramInt2, boolean paramBoolean)
  {
    Bitmap localBitmap = null;
    if (paramBitmap != null) {
      int i = paramBitmap.getWidth() - paramInt1;
      int j = paramBitmap.getHeight() - paramInt2;
      if ((!paramBoolean) && ((i < 0) || (j < 0))) {
        localBitmap = Bitmap.createBitmap(paramInt1, paramInt2,
            Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        int n = Math.max(0, i / 2);
        int i1 = Math.max(0, j / 2);
        Rect localRect1 = new Rect(n, i1,
            n + Math.min(paramInt1, paramBitmap.getWidth()),
            i1 + Math.min(paramInt2, paramBitmap.getHeight()));
        int i2 = (paramInt1 - localRect1.width()) / 2;
        int i3 = (paramInt2 - localRect1.height()) / 2;
        localCanvas.drawBitmap(paramBitmap, localRect1, new Rect(i2, i3,
            paramInt1 - i2, paramInt2 - i3), null);
      } else {
        float f1 = paramBitmap.getWidth();
        float f2 = paramBitmap.getHeight();
        float f3 = paramInt1 / f1;
        float f4 = paramInt2 / f2;
        Matrix localMatrix;
        if ((f3 != f4) || (f3 != 1.0F)) {
          localMatrix = paramMatrix;
          localMatrix.setScale(paramInt1 / f1, paramInt2 / f2);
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
        int k = Math.max(0, localBitmap2.getWidth() - paramInt1);
        int m = Math.max(0, localBitmap2.getHeight() - paramInt2);
        localBitmap = Bitmap.createBitmap(localBitmap2, k / 2, m / 2,
            paramInt1, paramInt2);
        if (localBitmap2 != paramBitmap){
          localBitmap2.recycle();
        }
      }
    }
    return localBitmap;
  }

  public static Bitmap decodeFileScaled(String paramString, float paramFloat1,
                                        float paramFloat2)
  {
    Bitmap localBitmap;
    if (TextUtils.isEmpty(paramString))
      return null;
    if ((isNearOne(paramFloat2)) && (isNearOne(paramFloat1)))
      return BitmapFactory.decodeFile(paramString);
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    BitmapFactory.decodeFile(paramString, localOptions);
    int i = (int)(localOptions.outHeight * paramFloat2);
    int j = (int)(localOptions.outWidth * paramFloat1);
    localBitmap = BitmapFactory.decodeFile(paramString, localOptions);
    localBitmap = cropOrScale(new Matrix(), localBitmap, j, i,
        true);

    return localBitmap;
  }
  /**
   * 复制文件。本地拷贝
   */
  public static void copyFile(File src, File dest) throws IOException {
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
    return (0.97F <= value) && (1.03 >= value);
  }

  private static int calculateSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels)
  {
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

/*
 * Robolectric tests of the imaging package. The first test serves a generated PNG from a local
 * HttpServer, runs five requests through HttpImageLoader and compares the listener's event log
 * with one expected sequence. The rest call BitmapUtils and AesCrypto directly and check sizes,
 * pixels and bytes. All images are built in code with filled, so their colours and sizes are known
 * exactly.
 */
package com.talvovex.imaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;
import com.talvovex.magicpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImagingTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private static Bitmap filled(int width, int height, int color) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    return bitmap;
  }

  @Test
  public void loadsImagesByUrlInEachModeAndEndsAFailedRequest() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    filled(100, 80, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, png);
    // Port 0 lets the system pick a free port; the real one is read back below to build the base
    // url.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      boolean found = exchange.getRequestURI().getPath().equals("/a.png");
      // For HttpServer a length of -1 sends no body, so the 404 reply is headers only, while the
      // found path sends exactly the PNG's byte count.
      exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
      if (found) exchange.getResponseBody().write(png.toByteArray());
      exchange.close();
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();

    // The listener appends to this list on the loader's thread. The latch is counted down last, in
    // onLoaderStop, so the main thread reads the list only after every write is done.
    final List<String> events = new ArrayList<String>();
    final CountDownLatch stopped = new CountDownLatch(1);
    HttpImageLoader loader = new HttpImageLoader(context, new LoadListener() {
      public void onLoaderStart(ImageLoader loader) { events.add("start"); }
      public void onStreamLoaded(ImageLoader.LoadRequest request, InputStream in) {
        events.add("stream");
        // A listener that fails on a stream still sees its request end.
        if (request.url.endsWith("?fail")) throw new IllegalArgumentException("unreadable");
      }
      public void onBitmapLoaded(ImageLoader.LoadRequest request, Bitmap bitmap) {
        events.add(bitmap.getWidth() + "x" + bitmap.getHeight());
      }
      public void onRequestStart(ImageLoader loader, ImageLoader.LoadRequest request) { events.add("request " + request.mode); }
      public void onRequestProgress(ImageLoader loader, ImageLoader.LoadRequest request, long total, long soFar) {
        if (soFar == total) events.add("all bytes");
      }
      public void onRequestEnd(ImageLoader loader, ImageLoader.LoadRequest request) { events.add("end"); }
      public void onLoaderStop(ImageLoader loader) { events.add("stop"); stopped.countDown(); }
    });
    try {
      // The five requests cover each mode, a missing url and a listener that throws, and they load
      // one after another on the loader's single thread.
      loader.start(new ImageLoader.LoadRequest(base + "/a.png", 0, 100, 80),
          new ImageLoader.LoadRequest(base + "/a.png", 1, 100, 80),
          new ImageLoader.LoadRequest(base + "/a.png", 2, 50, 40),
          new ImageLoader.LoadRequest(base + "/missing.png", 2, 100, 80),
          new ImageLoader.LoadRequest(base + "/a.png?fail", 0, 100, 80));
      // The timeout turns a loader that never reaches onLoaderStop into a failure instead of a
      // hung test.
      assertTrue(stopped.await(20, TimeUnit.SECONDS));
    } finally {
      server.stop(0);
    }
    // Mode 0 reports its stream but no bitmap, mode 2 a bitmap but no stream, the 404 request only
    // its start and end, and the throwing listener still gets its end before stop.
    assertEquals(Arrays.asList("start",
        "request 0", "stream", "end",
        // BitmapUtils samples by the largest power that keeps the shorter side at half the asked one.
        "request 1", "stream", "all bytes", "50x40", "end",
        "request 2", "all bytes", "25x20", "end",
        "request 2", "end",
        "request 0", "stream", "end",
        "stop"), events);
  }

  @Test
  public void sampleSizesRoundUpToAPowerOfTwoThenToAMultipleOfEight() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.outWidth = options.outHeight = 300;
    // The expected values follow the rule in the test's name: a 300-pixel square with a bound of
    // 10000 expects 4, and a 1100-pixel square expects 16, a multiple of eight rather than a power
    // of two.
    assertEquals(4, BitmapUtils.computeSampleSize(options, -1, 10000));
    options.outWidth = options.outHeight = 1100;
    assertEquals(16, BitmapUtils.computeSampleSize(options, -1, 10000));
  }

  @Test
  public void bitmapsScaleCropRotateAndRound() throws Exception {
    Bitmap source = filled(100, 50, Color.BLUE);
    Bitmap scaled = BitmapUtils.scaleBitmap(source, 2f, .5f);
    assertEquals(200, scaled.getWidth());
    assertEquals(25, scaled.getHeight());
    // Scale factors of 1 give back the same instance, not a copy.
    assertSame(source, BitmapUtils.scaleBitmap(source, 1f, 1f));

    // Without scaling, a small image is centred on a larger transparent one.
    Bitmap cropped = BitmapUtils.cropOrScale(new android.graphics.Matrix(), filled(20, 10, Color.GREEN), 40, 40, false);
    assertEquals(40, cropped.getWidth());
    // A 20x10 image centred on 40x40 covers x from 10 to 29 and y from 15 to 24, so (20,20) falls
    // inside it and (0,0) outside.
    assertEquals(Color.GREEN, cropped.getPixel(20, 20));
    assertEquals(Color.TRANSPARENT, cropped.getPixel(0, 0));

    Bitmap scaledToFit = BitmapUtils.scaleToFit(source, 40);
    assertEquals(40, scaledToFit.getWidth());
    // Fitting 100x50 to 40 keeps the 2:1 ratio, giving 40x20.
    assertEquals(20, scaledToFit.getHeight());

    Bitmap copy = BitmapUtils.copyBitmap(source);
    assertNotSame(source, copy);
    assertEquals(Color.BLUE, copy.getPixel(99, 49));

    Bitmap rotated = BitmapUtils.rotateBitmap(copy, 90);
    assertEquals(50, rotated.getWidth());
    // A quarter turn swaps the sides of the 100x50 copy.
    assertEquals(100, rotated.getHeight());

    Bitmap rounded = BitmapUtils.roundCorners(filled(100, 50, Color.BLUE), 20f);
    // With a radius of 20 the corner pixel lies outside the rounded outline and is cleared, while
    // the centre keeps its colour.
    assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
    assertEquals(Color.BLUE, rounded.getPixel(50, 25));

    Bitmap thumb = BitmapUtils.decodeResourceScaled(context, R.drawable.thumb_0, .5f, .5f);
    assertEquals(32, thumb.getWidth());
  }

  @Test
  public void filesCopyAndDecodeScaled() throws Exception {
    File file = new File(context.getCacheDir(), "source.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      filled(60, 40, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    File copy = new File(context.getCacheDir(), "copy.png");
    BitmapUtils.copyFile(file, copy);
    // The copy must match byte for byte, so the scaled decode below reads the same PNG that was
    // written.
    assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));

    Bitmap half = BitmapUtils.decodeFileScaled(copy.getPath(), .5f, .5f);
    // Half of 60x40 is 30x20.
    assertEquals(30, half.getWidth());
    assertEquals(20, half.getHeight());
  }

  @Test
  public void decryptGivesBackTheEncryptedText() throws Exception {
    byte[] encrypted = AesCrypto.encrypt("Paint the letter A");
    // Read as UTF-8, the encrypted bytes must not contain a plain word of the text.
    assertTrue(!new String(encrypted, "UTF-8").contains("letter"));
    assertEquals("Paint the letter A", AesCrypto.decrypt(encrypted));
  }
}

/*
 * Loads image requests over HTTP. fetchEntity issues a GET and returns the body only for status
 * 200. load hands the body stream to the listener, to StreamCache, or to both, depending on the
 * request mode. Every load is bracketed by listener start and end events, then clears the shared
 * busy flag and wakes threads waiting on it.
 */
package com.talvovex.imaging;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpImageLoader extends ImageLoader {
  public HttpImageLoader(Context ctx) {
    super(ctx);
  }

  public HttpImageLoader(Context ctx, LoadListener listener) {
    super(ctx, listener);
  }

  /**
   * Uses a new DefaultHttpClient per call. A non-200 status or any exception yields null, and on
   * an exception the request is aborted first.
   */
  public static HttpEntity fetchEntity(String url) {
    HttpClient httpClient = new DefaultHttpClient();
    HttpGet httpGet = new HttpGet(url);
    HttpEntity httpEntity = null;
    try {
      HttpResponse httpResponse = httpClient.execute(httpGet);
      if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
        httpEntity = httpResponse.getEntity();
      }
    } catch (IOException e) {
      httpGet.abort();
    } catch (IllegalStateException e) {
      httpGet.abort();
    } catch (Exception e) {
      httpGet.abort();
    }
    return httpEntity;
  }

  @Override
  public boolean load(LoadRequest request) {
    if (this.listener != null) this.listener.onRequestStart(this, request);

    HttpEntity httpEntity = HttpImageLoader.fetchEntity(request.url);
    // load returns true only when a body arrived and handing off its stream threw nothing.
    boolean loaded = httpEntity != null;
    if (httpEntity != null) {
      long contentLength = httpEntity.getContentLength();
      try {
        InputStream inputStream = httpEntity.getContent();
        // Mode 2 skips the raw-stream callback and mode 0 skips StreamCache. Any other mode does
        // both in that order on one InputStream, so StreamCache sees only what the listener leaves
        // unread.
        if ((request.mode != 2) && (this.listener != null)) {
          this.listener.onStreamLoaded(request, inputStream);
        }

        if (request.mode != 0) {
          StreamCache.handleStream(this.context, request.mode,
              request.width, request.height, inputStream,
              request.url, new DownloadCallback(this, request, contentLength));
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        loaded = false;
      } catch (IOException e) {
        e.printStackTrace();
        loaded = false;
      } catch (Exception e) {
        e.printStackTrace();
        loaded = false;
      }
    }

    if (this.listener != null) this.listener.onRequestEnd(this, request);

    // Runs on success and failure alike. busy is cleared before notifyAll so woken waiters see
    // false, and notifyAll must hold busy's monitor or it throws IllegalMonitorStateException.
    this.busy.set(false);

    synchronized(this.busy) {
      this.busy.notifyAll();
    }

    return loaded;
  }
}

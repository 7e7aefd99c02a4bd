/*
 * Stand-in for Kodular's Download component: Download() fetches DownloadUrl over HTTP(S) off the
 * main thread into the Downloads folder of external storage under SaveFileAs, firing
 * DownloadProgress(percent) as it goes and DownloadComplete(path, file name, content type) at the
 * end; GetFileSize(url) fires GotFileSize with the length the server gives. Events run on the main
 * thread; a failure reaches the screen's ErrorOccurred.
 */
package com.google.appinventor.components.runtime;

import android.os.Environment;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Download extends AndroidNonvisibleComponent {
  public static final int ERROR_DOWNLOAD_FAILED = 1101;

  private String downloadUrl = "";
  private String saveFileAs = "";

  public Download(ComponentContainer container) {
    super(container.$form());
  }

  public String DownloadUrl() {
    return downloadUrl;
  }

  public void DownloadUrl(String url) {
    downloadUrl = url;
  }

  public void SaveFileAs(String name) {
    saveFileAs = name;
  }

  public void Download() {
    String url = downloadUrl;
    String name = saveFileAs.isEmpty() ? url.substring(url.lastIndexOf('/') + 1) : saveFileAs;
    java.io.File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    java.io.File target = new java.io.File(folder, name);
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        long length = connection.getContentLengthLong();
        folder.mkdirs();
        try (InputStream in = connection.getInputStream();
             OutputStream out = new FileOutputStream(target)) {
          byte[] buffer = new byte[65536];
          long done = 0;
          int reported = -1;
          for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            done += n;
            int percent = length > 0 ? (int) (done * 100 / length) : 0;
            if (percent != reported) {
              reported = percent;
              postEvent("DownloadProgress", percent);
            }
          }
          if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
          }
          if (length >= 0 && done != length) {
            throw new IOException("the connection closed after " + done + " of " + length + " bytes");
          }
        }
        postEvent("DownloadComplete", target.getAbsolutePath(), name, connection.getContentType());
      } catch (IOException e) {
        failed("Download", url, e);
      }
    }).start();
  }

  public void GetFileSize(String url) {
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("HEAD");
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          throw new IOException("HTTP " + connection.getResponseCode());
        }
        postEvent("GotFileSize", connection.getContentLengthLong());
      } catch (IOException e) {
        failed("GetFileSize", url, e);
      }
    }).start();
  }

  private void failed(String function, String url, IOException e) {
    post(() -> form.dispatchErrorOccurredEvent(this, function, ERROR_DOWNLOAD_FAILED,
        "Unable to get " + url + ": " + e));
  }
}

/*
 * Stand-in for App Inventor's File component, for the calls DataDownload makes. Paths on the
 * device's primary external storage (/storage/emulated/0/...) resolve under
 * Environment.getExternalStorageDirectory(); relative ones under the scope's folder. The Legacy
 * scope is the external storage root, which from Android 11 on needs all-files access.
 */
package com.google.appinventor.components.runtime;

import android.os.Build;
import android.os.Environment;
import com.google.appinventor.components.common.FileScope;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.nio.file.Files;

public class File extends AndroidNonvisibleComponent {
  public static final int ERROR_CANNOT_UNZIP = 2101;
  private static final String PRIMARY_STORAGE = "/storage/emulated/0";

  private FileScope defaultScope = FileScope.App;

  public File(ComponentContainer container) {
    super(container.$form());
  }

  public void DefaultScope(FileScope scope) {
    defaultScope = scope;
  }

  /** True when the folder exists or was made; false when the scope's folder may not be written. */
  public boolean MakeDirectory(FileScope scope, String path) {
    java.io.File root = root(scope);
    if (root == null) {
      return false;
    }
    java.io.File folder = resolve(root, path);
    return folder.isDirectory() || folder.mkdirs();
  }

  /** Extracts every entry of the archive into the folder, then fires AfterUnzip. */
  public void Unzip(String zipPath, String targetFolder, String unused) {
    java.io.File target = resolve(root(defaultScope), targetFolder);
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(
        resolve(root(defaultScope), zipPath).toPath()))) {
      byte[] buffer = new byte[65536];
      String inside = target.getCanonicalPath() + java.io.File.separator;
      int entries = 0;
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; entries++) {
        java.io.File file = new java.io.File(target, entry.getName());
        if (!file.getCanonicalPath().startsWith(inside)) {
          throw new ZipException("the entry " + entry.getName() + " is outside the folder");
        }
        if (entry.isDirectory()) {
          file.mkdirs();
          continue;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
          for (int n; (n = zip.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
          }
        }
      }
      if (entries == 0) {
        throw new ZipException("not a zip archive");
      }
      postEvent("AfterUnzip");
    } catch (IOException e) {
      form.dispatchErrorOccurredEvent(this, "Unzip", ERROR_CANNOT_UNZIP,
          "Cannot unzip " + zipPath + ": " + e);
    }
  }

  public boolean Delete(String path) {
    return resolve(root(defaultScope), path).delete();
  }

  private java.io.File root(FileScope scope) {
    switch (scope) {
      case Legacy:
        java.io.File storage = Environment.getExternalStorageDirectory();
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            || Environment.isExternalStorageManager(storage) ? storage : null;
      case App:
        return form.getExternalFilesDir(null);
      case Cache:
        return form.getCacheDir();
      case Private:
        return form.getFilesDir();
      // Any other scope, Asset or Shared among them, gets null here: MakeDirectory then returns
      // false, and resolve with a null root takes a relative path as the single-argument
      // java.io.File would. App Inventor's File handles both scopes.
      default:
        return null;
    }
  }

  private static java.io.File resolve(java.io.File root, String path) {
    if (path.equals(PRIMARY_STORAGE) || path.startsWith(PRIMARY_STORAGE + "/")) {
      return new java.io.File(Environment.getExternalStorageDirectory(),
          path.substring(PRIMARY_STORAGE.length()));
    }
    return path.startsWith("/") ? new java.io.File(path) : new java.io.File(root, path);
  }
}

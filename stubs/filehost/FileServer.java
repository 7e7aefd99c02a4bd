/*
 * Stand-in for the file host the screens download from (https://files.example/...), which can't be
 * had here: a small HTTPS server on this machine that serves the files of a folder, the URL's path
 * read as a path in that folder (GET with Content-Length, and HEAD). Runs and tests point
 * files.example at 127.0.0.1 with the JVM's jdk.net.hosts.file, and trust its certificate, which
 * keytool made, through javax.net.ssl.trustStore. Start it alone with
 * `java -cp target/classes filehost.FileServer FOLDER [PORT] [KEYSTORE]`.
 */
package filehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FileServer {
  private static final char[] PASSWORD = "changeit".toCharArray();

  /** Serves the folder on 127.0.0.1 at the port, with the key in the keystore (password changeit). */
  public static HttpsServer start(File folder, int port, File keystore) throws Exception {
    KeyStore keys = KeyStore.getInstance("JKS");
    try (InputStream in = new FileInputStream(keystore)) {
      keys.load(in, PASSWORD);
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, PASSWORD);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", exchange -> serve(folder, exchange));
    server.setExecutor(Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "filehost");
      thread.setDaemon(true);
      return thread;
    }));
    server.start();
    return server;
  }

  private static void serve(File folder, HttpExchange exchange) throws IOException {
    File file = new File(folder, exchange.getRequestURI().getPath());
    boolean head = exchange.getRequestMethod().equals("HEAD");
    if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
      exchange.sendResponseHeaders(404, -1);
    } else if (head) {
      exchange.getResponseHeaders().set("Content-Length", Long.toString(file.length()));
      exchange.sendResponseHeaders(200, -1);
    } else {
      exchange.sendResponseHeaders(200, file.length());
      try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
        in.transferTo(out);
      }
    }
    exchange.close();
  }

  public static void main(String[] args) throws Exception {
    File keystore = new File(args.length > 2 ? args[2] : "target/filehost.jks");
    start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443, keystore);
    System.out.println("Serving " + args[0] + " at https://files.example/ (127.0.0.1)");
  }
}

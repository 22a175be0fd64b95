// Stand-in for the news feed server (news-feed.example and feeds.example), which can't be had here.
package feedserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * An HTTPS server on 127.0.0.1:443 that answers GET /NAME.php with the JSON array stored in
 * FEEDS/NAME.json, read at each request, and 404 for a name it doesn't hold. Its certificate is
 * the key store that the app's JVM trusts (javax.net.ssl.trustStore), made by the build for both
 * host names; the hosts file beside this folder points the names at 127.0.0.1.
 */
public class FeedServer {
    private static final Pattern FEED = Pattern.compile("/([A-Za-z0-9_-]+)\\.php");
    private final HttpsServer server;

    public FeedServer(final Path feeds) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            Matcher name = FEED.matcher(exchange.getRequestURI().getPath());
            Path feed = name.matches() ? feeds.resolve(name.group(1) + ".json") : null;
            if (!"GET".equals(exchange.getRequestMethod()) || feed == null || !Files.isRegularFile(feed)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(feed);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}

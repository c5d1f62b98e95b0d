package feedhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's feed host, status-feed.example (see unnamed.ApiUrls). It serves the
 * files under stubs/data (relative to the working directory, the project root) by request path,
 * for GET and POST alike, with their length and a content type by extension; a feed has no
 * extension and goes out as JSON. A path with no file gets 404. The app reaches it through the
 * JVM's http.proxyHost/http.proxyPort settings, so the request line carries the whole URL and
 * only its path is read.
 */
public class FeedHost {
    static final Path DATA = Paths.get("stubs", "data").toAbsolutePath().normalize();

    /** Starts the host on a free port of 127.0.0.1 and returns that port. */
    public static int start() throws IOException, InterruptedException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", FeedHost::serve);
        // The server's thread takes its daemon flag from the thread that starts it, so started
        // from a daemon thread it does not keep the JVM alive after the app's host ends.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return server.getAddress().getPort();
    }

    static void serve(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve("." + exchange.getRequestURI().getPath()).normalize();
        if (!file.startsWith(DATA) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".jpg") ? "image/jpeg"
                    : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                    : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** Runs the host alone until killed: java stubs/java/feedhost/FeedHost.java */
    public static void main(String[] args) throws Exception {
        System.out.println("Feed host stand-in on 127.0.0.1 port " + start());
        Thread.currentThread().join();
    }
}

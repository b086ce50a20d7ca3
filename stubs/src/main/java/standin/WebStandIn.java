// Stand-in (stubs/): the two web hosts the plugin reaches, on this machine. SpigotMC's update API
// answers GET /legacy/update.php?resource=N with the version given for N (404 for another N);
// the resource-pack host answers any path ending in .zip with a blank zip, any other with 404.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class WebStandIn {
    /** A zip with no entries: its end-of-central-directory record alone. */
    private static final byte[] BLANK_ZIP = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /** Listens on 127.0.0.1 at port (0: a free one); versions maps a resource id to its version. */
    public static HttpServer start(int port, Map<String, String> versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            byte[] body = new byte[0];
            int status = 404;
            if (path.equals("/legacy/update.php") && query != null && query.startsWith("resource=")
                    && versions.containsKey(query.substring("resource=".length()))) {
                body = versions.get(query.substring("resource=".length())).getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else if (path.endsWith(".zip")) {
                body = BLANK_ZIP;
                status = 200;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Usage: java -cp stubs.jar standin.WebStandIn PORT [RESOURCE=VERSION ...] */
    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            versions.put(pair[0], pair[1]);
        }
        HttpServer server = start(Integer.parseInt(args[0]), versions);
        System.out.println("WebStandIn on http://127.0.0.1:" + server.getAddress().getPort());
    }
}

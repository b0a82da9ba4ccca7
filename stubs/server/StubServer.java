// Local stand-in for the app's remote servers: it serves the wallpaper categories and lists,
// the video list, the template and wallpaper pictures and the videos from stubs/server/files
// (or the folder in the system property stub.files). In .json files each ${BASE} becomes
// http://<Host header>/ so the data points back at this same server.
// Run from the repo root: java stubs/server/StubServer.java [port]   (default: stub.port, else 8089)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        start(port);
        System.out.println("StubServer listening on port " + port);
    }

    public static HttpServer start(int port) throws IOException {
        Path root = Paths.get(System.getProperty("stub.files", "stubs/server/files")).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, root);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path root) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        Path file = root.resolve(exchange.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String name = file.getFileName().toString();
        byte[] body = Files.readAllBytes(file);
        String type = "application/octet-stream";
        if (name.endsWith(".json")) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) host = "localhost:" + exchange.getLocalAddress().getPort();
            body = new String(body, StandardCharsets.UTF_8).replace("${BASE}", "http://" + host + "/")
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".mp4")) {
            type = "video/mp4";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

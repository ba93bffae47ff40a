// Stands for the app's config server: java stubs/ConfigServer.java DIR PORT
// POST to /adconfig/settings.php or /config/app.php with the form field packagename answers
// {"success":1,"data":<the contents of DIR/<packagename>.json>}, or {"success":0} where there is no such file.
// Any other request gets 404 with a plain text body.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (!exchange.getRequestMethod().equals("POST") || !(path.equals("/adconfig/settings.php") || path.equals("/config/app.php"))) {
                answer(exchange, 404, "text/plain", "Not found");
                return;
            }
            Path file = dir.resolve(packagename(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) + ".json");
            if (Files.exists(file)) {
                answer(exchange, 200, "application/json", "{\"success\":1,\"data\":" + Files.readString(file) + "}");
            } else {
                answer(exchange, 200, "application/json", "{\"success\":0}");
            }
        });
        server.start();
        System.out.println("ConfigServer on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + dir);
    }

    private static String packagename(String form) {
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("packagename")) {
                return URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

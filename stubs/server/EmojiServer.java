/*
 * Stand-in server for the outside hosts the app fetches from, run on 127.0.0.1 (plain JDK HTTP server).
 * The app reads those hosts' base URL from the system property "emoji.server"; point it here.
 *   GET /api/emojis?category=C&type=T        the sticker/accessory list API: a JSON array of RemoteModel
 *                                             {id, category, type, link, name}, one per PNG in <data>/C/T/
 *   GET /images/C/T/NAME.png                 the image a list item's link names (<data>/C/T/NAME.png)
 *   GET /android/keyboard/emojikitchen/DATE/U1/U1_U2.png
 *                                             the emoji combination: U2's image drawn over U1's, both read
 *                                             from <emojis>/U.png (the mixer's assets); 404 if either is unknown
 * <data> is stubs/server-data, <emojis> is src/main/assets/Emoji (both relative to the project folder).
 * Run: java -cp target/classes server.EmojiServer PORT   (prints the URL to give "emoji.server").
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmojiServer {
    private static final Pattern COMBINATION =
            Pattern.compile("/android/keyboard/emojikitchen/[^/]+/([^/]+)/\\1_([^/]+)\\.png");

    private static HttpServer server;
    private static File dataDir;
    private static File emojiDir;

    private EmojiServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) with the project's folders; returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, new File("stubs/server-data"), new File("src/main/assets/Emoji"));
    }

    public static synchronized int start(int port, File data, File emojis) throws IOException {
        dataDir = data;
        emojiDir = emojis;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", EmojiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher combination = COMBINATION.matcher(path);
            if (path.equals("/api/emojis")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                send(exchange, 200, "application/json",
                        list(query.getOrDefault("category", ""), query.getOrDefault("type", ""))
                                .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/")) {
                File file = inside(dataDir, path.substring("/images/".length()));
                if (file == null || !file.isFile()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                }
            } else if (combination.matches()) {
                byte[] png = combine(combination.group(1), combination.group(2));
                if (png == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", png);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** The RemoteModel JSON of the PNGs in <data>/category/type, sorted by name; an unknown pair lists none. */
    private static String list(String category, String type) {
        File folder = inside(dataDir, category + "/" + type);
        String[] names = folder == null ? null : folder.list((dir, name) -> name.endsWith(".png"));
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"id\":").append(i + 1)
                    .append(",\"category\":").append(quote(category))
                    .append(",\"type\":").append(quote(type))
                    .append(",\"link\":").append(quote("/images/" + category + "/" + type + "/" + names[i]))
                    .append(",\"name\":").append(quote(names[i]))
                    .append('}');
        }
        return json.append(']').toString();
    }

    /** The second emoji drawn at 60 % over the lower right of the first; null where either image is missing. */
    private static byte[] combine(String first, String second) throws IOException {
        File firstFile = inside(emojiDir, first + ".png");
        File secondFile = inside(emojiDir, second + ".png");
        if (firstFile == null || secondFile == null || !firstFile.isFile() || !secondFile.isFile()) {
            return null;
        }
        BufferedImage base = ImageIO.read(firstFile);
        BufferedImage over = ImageIO.read(secondFile);
        int width = base.getWidth();
        int height = base.getHeight();
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = result.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(base, 0, 0, width, height, null);
        int overWidth = width * 3 / 5;
        int overHeight = height * 3 / 5;
        g.drawImage(over, width - overWidth, height - overHeight, overWidth, overHeight, null);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(result, "png", png);
        return png.toByteArray();
    }

    /** The file at a relative path under a folder, or null when the path leads out of it. */
    private static File inside(File folder, String relative) {
        try {
            File root = folder.getCanonicalFile();
            File file = new File(root, relative).getCanonicalFile();
            return file.toPath().startsWith(root.toPath()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

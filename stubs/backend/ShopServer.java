// Backend stand-in (the shop's HTTP server, which can't be had): the loopback HTTP server and its wrapper {code,msg,data}.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's HTTP backend: a small server on loopback answering the app's /api paths
 * in the {code, msg, data} wrapper, from the data held by {@link Store}.
 */
public class ShopServer {
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final File uploads;
    private int uploadCount;
    private HttpServer http;

    private ShopServer() throws IOException {
        uploads = Files.createTempDirectory("shop-uploads").toFile();
        MetaRoutes.register(this);
        AccountRoutes.register(this);
        GoodsRoutes.register(this);
        CartRoutes.register(this);
        FavoriteRoutes.register(this);
        NoticeRoutes.register(this);
        AddressRoutes.register(this);
        WalletRoutes.register(this);
        HelpRoutes.register(this);
        OrderRoutes.register(this);
        LeftoverRoutes.register(this);
        BGoodsRoutes.register(this);
        FileRoutes.register(this);
        SellRoutes.register(this);
        ArrearsRoutes.register(this);
        BossRoutes.register(this);
        SupplierRoutes.register(this);
        BOrderRoutes.register(this);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(path);
            if (h == null && ex.getRequestMethod().equals("GET")) {
                byte[] f = file(path);
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
                return;
            }
            if (h == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, String> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (store) {
                try {
                    Object data = h.handle(new Req(params, files, store));
                    out.put("code", 1);
                    out.put("msg", "操作成功");
                    out.put("data", data);
                } catch (ApiError e) {
                    out.put("code", e.code);
                    out.put("msg", e.getMessage());
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A file the app fetches by path: an upload stored while running (/upload/NAME), else a picture
     * or video the seeded data names, kept in media/ beside shop-data.json (/goods/1-1.jpg is
     * media/goods/1-1.jpg). Null when there is none; no path leads out of its folder.
     */
    private byte[] file(String path) throws IOException {
        if (path.startsWith("/upload/")) {
            File f = new File(uploads, path.substring(8));
            return f.getParentFile().equals(uploads) && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        if (!path.matches("(/[\\w-]+)+\\.\\w+")) return null;
        try (InputStream in = ShopServer.class.getResourceAsStream("/backend/media" + path)) {
            return in == null ? null : readAll(in);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> params) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, String> files) throws IOException {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = raw.indexOf(delim);
        while (pos >= 0 && !raw.startsWith("--", pos + delim.length())) {
            int start = pos + delim.length() + 2;
            int next = raw.indexOf("\r\n" + delim, start);
            int headEnd = raw.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0) break;
            String head = new String(raw.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String stored = (++uploadCount) + "-" + fileName.replaceAll("[^\\w.-]", "_");
                Files.write(new File(uploads, stored).toPath(), content);
                files.put(name, "upload/" + stored);
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}

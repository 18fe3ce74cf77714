// Stand-in for the shop's POS order server (DID list, port 15959). Not the real server: a small
// replacement that serves the orders kept in a plain data file, re-read on every request.
// Data file: one order a line, "waitCode,regDate,callCnt" (e.g. "101,2026-12-15 12:00:00,0");
// blank lines and lines starting with '#' are skipped. Call count 0 = waiting, >0 = called.
// Run: java stubs/server/stubs/PosOrderServer.java ordersFile [port]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PosOrderServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path ordersFile;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private PosOrderServer(int port, Path ordersFile) throws IOException {
        this.ordersFile = ordersFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "PosOrderServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static PosOrderServer start(int port, Path ordersFile) {
        try {
            PosOrderServer s = new PosOrderServer(port, ordersFile);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start PosOrderServer on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Query strings of the DID list requests received, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return List.copyOf(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"/api/DID/GetAllDIDList".equals(path)) {
                send(ex, 404, "text/plain", "not found: " + path);
                return;
            }
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed");
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            requests.add(query == null ? "" : query);
            String callType = queryParam(query, "CallType");
            String json;
            try {
                json = didListJson(callType == null ? "" : callType);
            } catch (IOException | RuntimeException e) {
                send(ex, 500, "text/plain", "cannot read orders file: " + e);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", json);
        } finally {
            ex.close();
        }
    }

    private String didListJson(String callType) throws IOException {
        StringBuilder dids = new StringBuilder();
        if (Files.exists(ordersFile)) {
            int lineNo = 0;
            for (String line : Files.readAllLines(ordersFile, StandardCharsets.UTF_8)) {
                lineNo++;
                String t = line.strip();
                if (t.isEmpty() || t.startsWith("#")) continue;
                String[] f = t.split(",", -1);
                if (f.length != 3 || f[0].isBlank() || !f[2].strip().matches("\\d{1,9}")) {
                    System.err.println("PosOrderServer: skipped bad line " + lineNo + " of " + ordersFile + ": " + line);
                    continue;
                }
                if (dids.length() > 0) dids.append(',');
                dids.append("{\"WaitCode\":").append(str(f[0].strip()))
                        .append(",\"RegDate\":").append(str(f[1].strip()))
                        .append(",\"Call_Cnt\":").append(str(String.valueOf(Integer.parseInt(f[2].strip()))))
                        .append('}');
            }
        } else {
            System.err.println("PosOrderServer: no orders file " + ordersFile + ", answering an empty list");
        }
        return "{\"RET_CODE\":0,\"RET_MSG\":\"ok\",\"DATA\":[{\"ButtonCode\":" + str(callType)
                + ",\"Title\":\"DID\",\"DIDs\":[" + dids + "]}]}";
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (k.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: PosOrderServer ordersFile [port]   (port default 15959)");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 15959;
        Path file = Paths.get(args[0]);
        start(port, file);
        System.out.println("PosOrderServer (stand-in) on 127.0.0.1:" + port + ", orders from " + file.toAbsolutePath());
    }
}

// Stand-in for two vendor hosts the app names, served on one HTTP port: the licence server
// (usms.vendor.example) and the vendor API (api.vendor.example). Not the real servers.
// - The licence check always refuses (Code "1"); no licence key is accepted or made here.
// - Trace logs (crash reports) are recorded.
// - The store check answers the SHA-256 (lowercase hex) of a held company's store password.
// Run: java stubs/server/stubs/VendorServer.java [port] [companyId=password ...]   (port default 80)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VendorServer {
    private static final String REFUSAL = "license key not accepted";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, String> storePasswords;
    private final List<String> licenceRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> traceLogs = Collections.synchronizedList(new ArrayList<>());
    private final List<String> traceLogHeaders = Collections.synchronizedList(new ArrayList<>());

    private VendorServer(int port, Map<String, String> storePasswords) throws IOException {
        this.storePasswords = Map.copyOf(storePasswords);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "VendorServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static VendorServer start(int port, Map<String, String> storePasswords) {
        try {
            VendorServer s = new VendorServer(port, storePasswords);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start VendorServer on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Query strings of the licence checks received, oldest first. */
    public List<String> licenceRequests() {
        synchronized (licenceRequests) {
            return List.copyOf(licenceRequests);
        }
    }

    /** JSON bodies of the trace logs received, oldest first. */
    public List<String> traceLogs() {
        synchronized (traceLogs) {
            return List.copyOf(traceLogs);
        }
    }

    /** "CompanyID=..;StoreCode=.." for each trace log received, parallel to traceLogs(). */
    public List<String> traceLogHeaders() {
        synchronized (traceLogHeaders) {
            return List.copyOf(traceLogHeaders);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            switch (path) {
                case "/api/Common/ProductComfirm/71":
                    if (!"GET".equals(method)) { send(ex, 405, "text/plain", "method not allowed"); return; }
                    licenceCheck(ex);
                    break;
                case "/api/TraceLog/InsertTraceLog":
                    if (!"POST".equals(method)) { send(ex, 405, "text/plain", "method not allowed"); return; }
                    traceLog(ex);
                    break;
                case "/api/license/GetEncryptStore":
                    if (!"POST".equals(method)) { send(ex, 405, "text/plain", "method not allowed"); return; }
                    encryptStore(ex);
                    break;
                default:
                    send(ex, 404, "text/plain", "not found: " + path);
            }
        } finally {
            ex.close();
        }
    }

    private void licenceCheck(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        licenceRequests.add(query == null ? "" : query);
        send(ex, 200, "application/json; charset=utf-8",
                "{\"Code\":\"1\",\"Data\":null,\"Message\":" + str(REFUSAL) + "}");
    }

    private void traceLog(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String t = body.strip();
        if (!(t.startsWith("{") && t.endsWith("}"))) {
            send(ex, 200, "application/json; charset=utf-8",
                    "{\"ISSUCCESS\":false,\"EXCEPTIONMESSAGE\":\"body is not a JSON object\",\"EXCEPTIONITRACE\":null}");
            return;
        }
        String companyId = ex.getRequestHeaders().getFirst("CompanyID");
        String storeCode = ex.getRequestHeaders().getFirst("StoreCode");
        synchronized (traceLogs) {
            traceLogs.add(body);
            traceLogHeaders.add("CompanyID=" + (companyId == null ? "" : companyId)
                    + ";StoreCode=" + (storeCode == null ? "" : storeCode));
        }
        System.out.println("VendorServer: trace log (CompanyID=" + companyId + ", StoreCode=" + storeCode + "): " + body);
        send(ex, 200, "application/json; charset=utf-8",
                "{\"ISSUCCESS\":true,\"EXCEPTIONMESSAGE\":null,\"EXCEPTIONITRACE\":null}");
    }

    private void encryptStore(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String companyId;
        try {
            companyId = stringMember(body, "CompanyID");
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain", "bad JSON body: " + e.getMessage());
            return;
        }
        if (companyId == null) {
            send(ex, 400, "text/plain", "CompanyID missing");
            return;
        }
        String password = storePasswords.get(companyId);
        if (password == null) {
            send(ex, 404, "text/plain", "unknown company");
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", str(sha256Hex(password)));
    }

    private static String sha256Hex(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Value of a top-level string member of a flat JSON object; null when absent or not a string.
     * Nested objects and arrays are skipped. Throws IllegalArgumentException on malformed JSON.
     */
    static String stringMember(String json, String name) {
        int[] pos = {0};
        skipWs(json, pos);
        expect(json, pos, '{');
        skipWs(json, pos);
        if (peek(json, pos) == '}') return null;
        String found = null;
        while (true) {
            skipWs(json, pos);
            String key = readString(json, pos);
            skipWs(json, pos);
            expect(json, pos, ':');
            skipWs(json, pos);
            if (peek(json, pos) == '"') {
                String v = readString(json, pos);
                if (key.equals(name) && found == null) found = v;
            } else {
                skipValue(json, pos);
            }
            skipWs(json, pos);
            char c = next(json, pos);
            if (c == '}') break;
            if (c != ',') throw new IllegalArgumentException("expected , or } at " + (pos[0] - 1));
        }
        return found;
    }

    private static void skipValue(String s, int[] pos) {
        char c = peek(s, pos);
        if (c == '"') { readString(s, pos); return; }
        if (c == '{' || c == '[') {
            int depth = 0;
            do {
                char d = peek(s, pos);
                if (d == '"') { readString(s, pos); continue; }
                if (d == '{' || d == '[') depth++;
                if (d == '}' || d == ']') depth--;
                pos[0]++;
            } while (depth > 0);
            return;
        }
        int start = pos[0];
        while (pos[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(pos[0])) < 0) pos[0]++;
        if (pos[0] == start) throw new IllegalArgumentException("value expected at " + start);
    }

    private static String readString(String s, int[] pos) {
        expect(s, pos, '"');
        StringBuilder b = new StringBuilder();
        while (true) {
            char c = next(s, pos);
            if (c == '"') return b.toString();
            if (c != '\\') { b.append(c); continue; }
            char e = next(s, pos);
            switch (e) {
                case '"': case '\\': case '/': b.append(e); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'n': b.append('\n'); break;
                case 'r': b.append('\r'); break;
                case 't': b.append('\t'); break;
                case 'u':
                    if (pos[0] + 4 > s.length()) throw new IllegalArgumentException("bad \\u escape");
                    b.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16));
                    pos[0] += 4;
                    break;
                default: throw new IllegalArgumentException("bad escape \\" + e);
            }
        }
    }

    private static void skipWs(String s, int[] pos) {
        while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) pos[0]++;
    }

    private static char peek(String s, int[] pos) {
        if (pos[0] >= s.length()) throw new IllegalArgumentException("unexpected end");
        return s.charAt(pos[0]);
    }

    private static char next(String s, int[] pos) {
        char c = peek(s, pos);
        pos[0]++;
        return c;
    }

    private static void expect(String s, int[] pos, char c) {
        if (next(s, pos) != c) throw new IllegalArgumentException("expected " + c + " at " + (pos[0] - 1));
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
        int port = 80;
        int i = 0;
        if (args.length > 0 && args[0].matches("\\d+")) {
            port = Integer.parseInt(args[0]);
            i = 1;
        }
        Map<String, String> passwords = new LinkedHashMap<>();
        for (; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq <= 0) {
                System.err.println("usage: VendorServer [port] [companyId=password ...]   (port default 80)");
                System.exit(2);
            }
            passwords.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        start(port, passwords);
        System.out.println("VendorServer (stand-in) on 127.0.0.1:" + port + ", store passwords held for " + passwords.keySet());
    }
}

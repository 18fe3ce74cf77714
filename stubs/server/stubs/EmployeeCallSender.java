// Stand-in for the POS side of an employee call. Not the real POS: it connects to the display's
// WebSocket server, sends one {"order":[{"table":..,"image":"","product":..}]} text frame, and closes.
// Run: java stubs/server/stubs/EmployeeCallSender.java table product [host] [port]   (default 127.0.0.1 1234)
package stubs;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class EmployeeCallSender {
    private EmployeeCallSender() {
    }

    public static void send(String host, int port, String table, String product) throws Exception {
        String message = "{\"order\":[{\"table\":" + str(table) + ",\"image\":\"\",\"product\":" + str(product) + "}]}";
        String h = host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host;
        URI uri = URI.create("ws://" + h + ":" + port + "/");
        CompletableFuture<Void> closed = new CompletableFuture<>();
        WebSocket.Listener listener = new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onClose(WebSocket ws, int statusCode, String reason) {
                closed.complete(null);
                return null;
            }

            @Override
            public void onError(WebSocket ws, Throwable error) {
                closed.completeExceptionally(error);
            }
        };
        HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
        WebSocket ws = client.newWebSocketBuilder()
                .connectTimeout(Duration.ofSeconds(5))
                .buildAsync(uri, listener)
                .get(10, TimeUnit.SECONDS);
        try {
            ws.sendText(message, true).get(10, TimeUnit.SECONDS);
            ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get(10, TimeUnit.SECONDS);
            // Wait briefly for the server's close frame so the message is not cut off by an abort.
            try {
                closed.get(5, TimeUnit.SECONDS);
            } catch (TimeoutException | ExecutionException e) {
                // The frame went out; the server only did not answer the close cleanly.
            }
        } finally {
            ws.abort();
        }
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

    public static void main(String[] args) throws Exception {
        if (args.length < 2 || args.length > 4) {
            System.err.println("usage: EmployeeCallSender table product [host] [port]   (default 127.0.0.1 1234)");
            System.exit(2);
        }
        String host = args.length > 2 ? args[2] : "127.0.0.1";
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 1234;
        send(host, port, args[0], args[1]);
        System.out.println("EmployeeCallSender (stand-in): sent call for table " + args[0] + " to ws://" + host + ":" + port + "/");
    }
}

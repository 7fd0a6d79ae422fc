/*
 * Stand-in for the shop's server, which can't be had here: a small HTTP server on loopback, JDK
 * only, that answers the two actions the app sends, computed from the data file beside it
 * (shop-data.txt). Replies are JSON objects with a code, a message and a result.
 */
package com.seldevo.tianshan.stubs;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads phone and order lines from the data file once, then serves every path through one handler:
 * it decodes the form body, routes on the request path, and builds the JSON by string
 * concatenation. The order-count action tallies the user's orders per waiting status; failures,
 * including a missing user id or unknown path, still go out with HTTP status 200, carried only in
 * the JSON code.
 */
public class ShopServer {
    public static final Path DATA = Path.of("stubs/server/shop-data.txt");
    private static final int SUCCESS = 200;
    private static final int FAILURE = 500;
    private static final String[] WAITING = {"wait_pay", "wait_send", "wait_take", "wait_comment"};
    private static final String[] COUNT_NAMES = {"waitPayNum", "waitSendNum", "waitTakeNum", "waitCommentNum"};

    private final HttpServer server;
    private String servicePhone;
    /** Each order as its user id and status */
    private final List<String[]> orders = new ArrayList<>();

    /** Starts serving the data file on 127.0.0.1 at the given port (0: a free one). */
    public ShopServer(Path data, int port) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (fields[0].equals("phone")) {
                servicePhone = fields[1];
            } else if (fields[0].equals("order")) {
                orders.add(new String[] {fields[1], fields[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL the app's server setting takes */
    public String getRoot() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/shop/site/order/selectOrderMarketNum.action":
                reply = orderCounts(form.get("orderInfo.userId"));
                break;
            case "/shop/site/about/selectKefuConfigInfo.action":
                reply = reply(SUCCESS, "ok", "\"" + servicePhone + "\"");
                break;
            default:
                reply = reply(FAILURE, "unknown action", "null");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The number of the user's orders in each waiting status */
    private String orderCounts(String userId) {
        if (userId == null) {
            return reply(FAILURE, "orderInfo.userId is missing", "null");
        }
        StringBuilder counts = new StringBuilder("{");
        for (int i = 0; i < WAITING.length; i++) {
            int count = 0;
            for (String[] order : orders) {
                if (order[0].equals(userId) && order[1].equals(WAITING[i])) {
                    count++;
                }
            }
            counts.append(i > 0 ? "," : "").append('"').append(COUNT_NAMES[i]).append("\":").append(count);
        }
        return reply(SUCCESS, "ok", counts.append('}').toString());
    }

    private static String reply(int code, String message, String result) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"result\":" + result + "}";
    }
}

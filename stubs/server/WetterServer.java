// Stand-in for the weather service, which can't be had here: a small HTTP server on 127.0.0.1
// that does the service's work in memory. It issues tokens to the users of its data file, checks
// the Authorization header, keeps each user's alerts per station and serves the stations' sensors
// and the users' notifications given in the data file.
// Start: WetterServer <port> <data file>
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WetterServer {
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final Map<String, String> users = new HashMap<>();           // token -> user
    private final Map<String, List<JsonObject>> alerts = new HashMap<>(); // user -> alerts
    private int nextAlertId = 1;

    WetterServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader(args[1], UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        WetterServer server = new WetterServer(data);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        http.createContext("/oauth/token", server::token);
        http.createContext("/api/v2/", server::api);
        http.start();
        System.out.println("Weather service stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    private synchronized void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                form.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1], UTF_8));
            }
        }
        String user = form.get("username");
        JsonElement password = user == null ? null : data.getAsJsonObject("users").get(user);
        if ("POST".equals(exchange.getRequestMethod()) && "password".equals(form.get("grant_type"))
                && password != null && password.getAsString().equals(form.get("password"))) {
            String token = UUID.randomUUID().toString();
            users.put(token, user);
            send(exchange, 200, Map.of("access_token", token, "token_type", "bearer"));
        } else {
            send(exchange, 400, Map.of("error", "invalid_grant"));
        }
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = authorization != null && authorization.startsWith("Bearer ")
                ? users.get(authorization.substring("Bearer ".length())) : null;
        if (user == null) {
            send(exchange, 401, Map.of("error", "invalid_token"));
            return;
        }
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring("/api/v2/".length()).split("/");
        List<JsonObject> own = alerts.computeIfAbsent(user, u -> new ArrayList<>());
        if (path.length == 2 && path[0].equals("user") && method.equals("GET")) {
            if (path[1].equals("notifications")) {
                JsonElement notifications = data.getAsJsonObject("notifications").get(user);
                send(exchange, 200, notifications == null ? List.of() : notifications);
                return;
            }
            if (path[1].equals("notification-configs")) {
                send(exchange, 200, own);
                return;
            }
        }
        if (path.length < 3 || path.length > 4 || !path[0].equals("station") || !data.getAsJsonObject("stations").has(path[1])) {
            send(exchange, 404, Map.of("error", "not_found"));
            return;
        }
        String station = path[1];
        String route = method + " " + path[2] + (path.length == 4 ? "/{id}" : "");
        switch (route) {
            case "GET sensors":
                send(exchange, 200, data.getAsJsonObject("stations").get(station));
                return;
            case "GET userAlerts": {
                List<JsonObject> atStation = new ArrayList<>();
                for (JsonObject alert : own) {
                    if (station.equals(alert.get("station_id").getAsString())) {
                        atStation.add(alert);
                    }
                }
                send(exchange, 200, atStation);
                return;
            }
            case "POST userAlerts": {
                JsonObject alert = readBody(exchange);
                alert.addProperty("id", nextAlertId++);
                alert.addProperty("station_id", station);
                own.add(alert);
                send(exchange, 200, Map.of("id", alert.get("id"), "message", "Alert created"));
                return;
            }
            case "PUT userAlerts": {
                JsonObject changes = readBody(exchange);
                JsonObject alert = find(own, station, changes.has("id") ? changes.get("id").getAsString() : null);
                if (alert != null) {
                    for (String field : List.of("sensor_id", "condition", "value")) {
                        if (changes.has(field)) {
                            alert.add(field, changes.get(field));
                        }
                    }
                    send(exchange, 200, Map.of("id", alert.get("id"), "message", "Alert changed"));
                    return;
                }
                break;
            }
            case "DELETE userAlerts/{id}": {
                JsonObject alert = find(own, station, path[3]);
                if (alert != null) {
                    own.remove(alert);
                    send(exchange, 200, Map.of("id", alert.get("id"), "message", "Alert deleted"));
                    return;
                }
                break;
            }
        }
        send(exchange, 404, Map.of("error", "not_found"));
    }

    private static JsonObject find(List<JsonObject> alerts, String station, String id) {
        for (JsonObject alert : alerts) {
            if (alert.get("id").getAsString().equals(id)
                    && station.equals(alert.get("station_id").getAsString())) {
                return alert;
            }
        }
        return null;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        return GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), UTF_8), JsonObject.class);
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

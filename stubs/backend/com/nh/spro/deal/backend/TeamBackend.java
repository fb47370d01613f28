package com.nh.spro.deal.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's back end, for the tests and the start: a JDK HttpServer on loopback that
 * serves the four team APIs in the HttpData envelope, worked out from stubs/backend/team-data.json,
 * whose records are grouped by record type. An unknown record type has no records.
 */
public final class TeamBackend {
    /** Each request that arrived: its path, a space and its JSON body. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    /** While true every request is answered with status 500. */
    public static volatile boolean failing;
    private static HttpServer server;
    private static JsonObject data;

    public static synchronized void start(int port) throws IOException {
        if (server == null) {
            data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/team-data.json"))).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/team/", TeamBackend::handle);
            server.start();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        REQUESTS.add(path + " " + request);
        JsonObject params = JsonParser.parseString(request).getAsJsonObject();
        JsonElement type = params.has("from") ? params.get("from") : params.get("statisticalRange");
        JsonObject group = type == null ? null : data.getAsJsonObject("records").getAsJsonObject(type.getAsString());
        JsonArray register = group == null ? new JsonArray() : group.getAsJsonArray("register");
        JsonArray income = group == null ? new JsonArray() : group.getAsJsonArray("income");
        // workedStatus: "" or none all, "1" worked, "2" never worked.
        String workedStatus = params.has("workedStatus") ? params.get("workedStatus").getAsString() : "";
        JsonArray matching = new JsonArray();
        int worked = 0;
        for (JsonElement record : register) {
            boolean isWorked = record.getAsJsonObject().get("worked").getAsBoolean();
            worked += isWorked ? 1 : 0;
            if (workedStatus.isEmpty() || workedStatus.equals(isWorked ? "1" : "2")) {
                matching.add(record);
            }
        }
        BigDecimal commission = BigDecimal.ZERO;
        for (JsonElement record : income) {
            commission = commission.add(record.getAsJsonObject().get("commissionAmount").getAsBigDecimal());
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalCommissionAmount", commission.toPlainString());
        switch (path) {
            case "/team/info":
                body = data.getAsJsonObject("info");
                break;
            case "/team/statistics":
                body.addProperty("registerCount", String.valueOf(register.size()));
                body.addProperty("workedCount", String.valueOf(worked));
                break;
            case "/team/register/record":
                page(body, params, register.size(), matching);
                break;
            case "/team/income/record":
                page(body, params, income.size(), income);
                break;
            default:
                body = null;
        }
        JsonObject reply = new JsonObject();
        reply.add("body", body);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(failing ? 500 : body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Page pageNo of the rows, with totalCount, the count of the record type's records.
     */
    private static void page(JsonObject body, JsonObject params, int totalCount, JsonArray rows) {
        int pageNo = params.get("pageNo").getAsInt();
        int pageSize = params.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(pageNo * pageSize, rows.size()); i++) {
            list.add(rows.get(i));
        }
        JsonObject pageList = new JsonObject();
        pageList.add("list", list);
        pageList.addProperty("pageNo", pageNo);
        pageList.addProperty("pageSize", pageSize);
        pageList.addProperty("total", rows.size());
        body.addProperty("totalCount", String.valueOf(totalCount));
        body.add("pageList", pageList);
    }
}

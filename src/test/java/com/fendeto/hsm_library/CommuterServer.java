/*
 * Serves the commuter library's HTTP API on a loopback port. handle records every request body by
 * path, rejects requests without the bearer token, then answers according to the path.
 * Reservations build up in one map that check, validate and balance/load all read. balance/load
 * stores the card balance and the summed amount, and topup/7 later writes them to the card.
 * topup/1 stores the card's IDm, which the other relay steps echo, so the top-up steps are
 * expected after balance/load and in order.
 */
package com.fendeto.hsm_library;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local replacement of the commuter card server, written from the library's request and response
 * classes: reservations by number, card history read from the records' hex, and the top-up relay,
 * whose step 7 sends the card the Write command that puts the new balance in its purse block.
 */
final class CommuterServer {
    static final String TOKEN = "token-1";
    /**
     * Maps each reservation number to its amount, in insertion order; nothing removes entries, so
     * balance/load sums every reservation made on this server.
     */
    final Map<String, Integer> reservations = new LinkedHashMap<>();
    /**
     * Last request body for each path, recorded before the token check so tests can also inspect
     * calls that were refused.
     */
    final Map<String, JsonObject> received = new LinkedHashMap<>();
    private final HttpServer server;
    /**
     * balance and amount are set by balance/load and read by topup/7; idm is set by topup/1 and
     * read by the later relay steps.
     */
    private int balance;
    private int amount;
    private String idm;

    CommuterServer() throws IOException {
        // Port 0 lets the system pick a free port, which endpoint reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    void stop() {
        server.stop(0);
    }

    private static JsonObject answer(String code, String message, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (data != null) json.add("data", data);
        return json;
    }

    private static JsonObject relay(String command) {
        JsonObject data = new JsonObject();
        data.addProperty("responseData", command);
        // responseLength counts bytes, two hex characters each: "0A04" plus a 16-character IDm
        // gives 10.
        data.addProperty("responseLength", command.length() / 2);
        data.addProperty("trxID", "TRX1");
        data.addProperty("unique_code", "UC1");
        data.addProperty("responseCode", "00");
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Drops the leading slash, so "/topup/7" becomes "topup/7", the form the switch and
        // received use.
        String path = exchange.getRequestURI().getPath().substring(1);
        // Only POST requests are parsed as JSON; any other method is recorded as an empty object.
        JsonObject req = "POST".equals(exchange.getRequestMethod())
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        received.put(path, req);
        // A missing or different token gets status 401 with no body (length -1), before any state
        // changes.
        if (!("Bearer " + TOKEN).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        JsonObject reply;
        switch (path) {
            case "card/history": {
                JsonArray records = new JsonArray();
                for (JsonElement hex : req.getAsJsonArray("data")) {
                    String record = hex.getAsString();
                    // Records that start with 00 yield no entry. For "01050064…" the entry is
                    // trip, terminal "Gate 5", nominal 0x0064 = 100, with the next eight
                    // characters as the date.
                    if (record.startsWith("00")) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("transaction_type", record.startsWith("01") ? "trip" : "topup");
                    entry.addProperty("terminal_name", "Gate " + Integer.parseInt(record.substring(2, 4), 16));
                    entry.addProperty("nominal", Integer.parseInt(record.substring(4, 8), 16));
                    entry.addProperty("date", record.substring(8, 16));
                    records.add(entry);
                }
                reply = answer("00", "ok", records);
                break;
            }
            case "reservation": {
                int tap = req.get("amount").getAsInt();
                if (tap <= 0) {
                    reply = answer("13", "invalid amount", null);
                    break;
                }
                // Numbers come from the map size, so R1, R2 and so on stay unique as long as
                // nothing is removed.
                String number = "R" + (reservations.size() + 1);
                reservations.put(number, tap);
                JsonObject data = new JsonObject();
                data.addProperty("reservation_number", number);
                reply = answer("00", "reserved", data);
                break;
            }
            case "reservation/check":
                reply = reservations.containsKey(req.get("mid").getAsString())
                        ? answer("03", "valid", null) : answer("14", "reservation not found", null);
                break;
            case "reservation/validate":
                reply = reservations.containsKey(req.get("mid").getAsString())
                        ? answer("00", "valid", null) : answer("14", "reservation not found", null);
                break;
            case "card/service": {
                JsonObject data = new JsonObject();
                data.addProperty("sysCode", "0003");
                data.addProperty("sReadNS", "8B00");
                data.addProperty("bReadNS", "8000");
                data.addProperty("lFlag", 1);
                reply = answer("00", "ok", data);
                break;
            }
            case "balance/load": {
                amount = 0;
                // Sums every stored reservation: one of 5000 gives an amount of 5000, and none
                // gives 0 and code "21".
                for (int tap : reservations.values()) amount += tap;
                if (amount == 0) {
                    reply = answer("21", "nothing to load", null);
                    break;
                }
                // The card balance arrives as a string and is kept for topup/7.
                balance = Integer.parseInt(req.get("balance").getAsString());
                JsonObject data = new JsonObject();
                data.addProperty("amount", amount);
                data.addProperty("total_reservation", reservations.size());
                JsonArray numbers = new JsonArray();
                for (String number : reservations.keySet()) numbers.add(number);
                data.add("reservation_number", numbers);
                data.addProperty("load_balance_number", "LB1");
                reply = answer("00", "ok", data);
                break;
            }
            case "balance/update":
                reply = answer("00", "balance loaded", null);
                break;
            case "topup/7": {
                // Write Without Encryption of the purse block: the new balance, little-endian.
                int value = balance + amount;
                // Formats the value as four little-endian bytes: 1000 + 5000 = 6000 = 0x1770 gives
                // "70170000".
                String le = String.format("%02X%02X%02X%02X", value & 0xFF, value >> 8 & 0xFF, value >> 16 & 0xFF, value >>> 24);
                // Length 0x20 = 32 bytes: code 0x08, the 8-byte IDm, then six fixed bytes that put
                // the four balance bytes at offsets 16 to 19. Twelve zero bytes follow to fill the
                // 16-byte block.
                JsonObject data = relay("2008" + idm + "01090001" + "8000" + le + "000000000000000000000000");
                data.addProperty("transcode", "TC1");
                reply = answer("00", "ok", data);
                break;
            }
            case "topup/8": {
                JsonObject data = new JsonObject();
                data.addProperty("trxID", "TRX1");
                data.addProperty("responseCode", "00");
                reply = answer("00", "ok", data);
                break;
            }
            default: {
                // Steps 1 to 6: Request Response to the polled card, whose IDm step 1 brings.
                if (path.equals("topup/1")) idm = req.get("requestData").getAsString().substring(2, 18);
                JsonObject data = relay("0A04" + idm);
                data.addProperty("load_balance_number", "LB1");
                reply = answer("00", "ok", data);
            }
        }
        // The body is encoded first so that sendResponseHeaders gets its exact byte length.
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

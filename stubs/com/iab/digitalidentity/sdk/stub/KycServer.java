package com.iab.digitalidentity.sdk.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the identity check's KYC service, which is not served here. It listens on this
 * machine; point the launch's baseUrl at {@link #baseUrl()}. It keeps each check's progress under
 * its Authorization token: GET /v1/kyc/next-flow answers WAIT_EDD_USER_ANSWER until the token's
 * due-diligence answers are in, then DOCUMENT_CAPTURE (with no consent id: this service keeps no
 * consent); POST /v1/kyc/due-diligence keeps both answers ({"success":true}) or refuses a blank
 * one ({"success":false,"errors":[{"code","cause"}]}). A request without a token gets 401; any
 * other path 404. It also stands in for the SDK's ML model host (the setting
 * SdkEnvironment.mlModelsUrl's default, /models/ojo-sdk-models.zip): any request under /models/ gets
 * a tiny zip holding one model file, models/stand-in.model.
 */
public final class KycServer {
    private final HttpServer server;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();

    /** Listens on the given port of this machine (0: any free one). */
    public KycServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (!path.equals("/v1/kyc/next-flow") && !path.equals("/v1/kyc/due-diligence")) {
                send(exchange, 404, "{}");
            } else if (token == null || token.isBlank()) {
                send(exchange, 401, refusal("UNAUTHORIZED", "Authorization token is missing"));
            } else if (path.endsWith("next-flow")) {
                send(exchange, 200, "{\"state\":\"" + (answers.containsKey(token) ? "DOCUMENT_CAPTURE" : "WAIT_EDD_USER_ANSWER") + "\"}");
            } else {
                dueDiligence(exchange, token, new String(body, StandardCharsets.UTF_8));
            }
        });
        server.createContext("/models/", exchange -> {
            byte[] zip = modelArchive();
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip);
            }
        });
        server.start();
    }

    private static byte[] modelArchive() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("models/stand-in.model"));
            zip.write("stand-in model".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private void dueDiligence(HttpExchange exchange, String token, String body) throws IOException {
        JsonElement request = JsonParser.parseString(body.isEmpty() ? "{}" : body);
        JsonObject given = request.isJsonObject() && request.getAsJsonObject().get("answers") instanceof JsonObject
                ? request.getAsJsonObject().getAsJsonObject("answers") : new JsonObject();
        for (String category : new String[] {"source_of_funds", "purpose_of_upgrade"}) {
            JsonElement answer = given.get(category);
            if (answer == null || !answer.isJsonPrimitive() || answer.getAsString().isBlank()) {
                send(exchange, 200, refusal("INVALID_ANSWER", category + " is not answered"));
                return;
            }
        }
        answers.put(token, given);
        send(exchange, 200, "{\"success\":true}");
    }

    private static String refusal(String code, String cause) {
        return "{\"success\":false,\"errors\":[{\"code\":\"" + code + "\",\"cause\":\"" + cause + "\"}]}";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Base URL of this server, for example http://localhost:8080/ */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

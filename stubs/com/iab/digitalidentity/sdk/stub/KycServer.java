package com.iab.digitalidentity.sdk.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the identity check's KYC service, which is not served here. It listens on this
 * machine; point the launch's baseUrl at {@link #baseUrl()}. It keeps each check's progress under
 * its Authorization token: GET /v1/kyc/next-flow answers WAIT_EDD_USER_ANSWER until the token's
 * due-diligence answers are in, then DOCUMENT_CAPTURE (with no consent id: this service keeps no
 * consent); POST /v1/kyc/due-diligence keeps both answers ({"success":true}) or refuses a blank
 * one ({"success":false,"errors":[{"code","cause"}]}). A request without a token gets 401; any
 * other path 404.
 * <p>The identity verification's calls (under /v1/verification, same token rule): POST consent
 * ({"partner"}) opens a PENDING consent, or answers the token's consent already GIVEN; POST
 * consent/submit ({"consent_id"}) gives it (another token's or an unknown id: 404); POST documents
 * ({"documents":[types]}) once the token's consent is given (else 403) opens a submission with an
 * upload URL per type; PUT upload/SUBMISSION/TYPE keeps the file (empty: 400); POST
 * documents/SUBMISSION/confirm submits it once every type is uploaded (else 409). A refusal is
 * {"success":false,"errors":[{"code","cause"}]} with its HTTP status.
 */
public final class KycServer {
    private final HttpServer server;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    /** The verification's consents by id: their token, and whether given. */
    private final Map<String, String[]> consents = new ConcurrentHashMap<>();
    /** The verification's submissions by id: their token, and each type's uploaded size (-1: not yet). */
    private final Map<String, String> submissionTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Integer>> submissions = new ConcurrentHashMap<>();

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
        server.createContext("/v1/verification", this::verification);
        server.start();
    }

    private void verification(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/v1/verification/".length() - 1).split("/");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        JsonElement parsed = bytes.length == 0 || exchange.getRequestMethod().equals("PUT")
                ? new JsonObject() : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String route = exchange.getRequestMethod() + " " + (path.length > 1 ? path[1] : "");
        if (token == null || token.isBlank()) {
            send(exchange, 401, refusal("UNAUTHORIZED", "Authorization token is missing"));
        } else if (route.equals("POST consent") && path.length == 2) {
            String partner = body.has("partner") ? body.get("partner").getAsString() : "";
            if (partner.isBlank()) {
                send(exchange, 400, refusal("INVALID_PARTNER", "partner is missing"));
                return;
            }
            String id = consents.entrySet().stream().filter(c -> c.getValue()[0].equals(token) && c.getValue()[1].equals("GIVEN"))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                consents.put(id, new String[] {token, "PENDING"});
            }
            send(exchange, 200, "{\"consent_id\":\"" + id + "\",\"status\":\"" + consents.get(id)[1] + "\"}");
        } else if (route.equals("POST consent") && path.length == 3 && path[2].equals("submit")) {
            String id = body.has("consent_id") ? body.get("consent_id").getAsString() : "";
            String[] consent = consents.get(id);
            if (consent == null || !consent[0].equals(token)) {
                send(exchange, 404, refusal("CONSENT_NOT_FOUND", "no consent " + id + " for this token"));
                return;
            }
            consent[1] = "GIVEN";
            send(exchange, 200, "{\"consent_id\":\"" + id + "\",\"status\":\"GIVEN\"}");
        } else if (route.equals("POST documents") && path.length == 2) {
            if (consents.values().stream().noneMatch(c -> c[0].equals(token) && c[1].equals("GIVEN"))) {
                send(exchange, 403, refusal("CONSENT_NOT_GIVEN", "the consent is not given"));
                return;
            }
            String id = UUID.randomUUID().toString();
            Map<String, Integer> files = new LinkedHashMap<>();
            JsonObject urls = new JsonObject();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/verification/upload/" + id + "/";
            if (body.get("documents") != null && body.get("documents").isJsonArray()) {
                for (JsonElement type : body.getAsJsonArray("documents")) {
                    files.put(type.getAsString(), -1);
                    JsonObject url = new JsonObject();
                    url.addProperty("url", base + type.getAsString());
                    urls.add(type.getAsString(), url);
                }
            }
            if (files.isEmpty()) {
                send(exchange, 400, refusal("NO_DOCUMENTS", "no document types asked for"));
                return;
            }
            submissions.put(id, files);
            submissionTokens.put(id, token);
            send(exchange, 200, "{\"submission_id\":\"" + id + "\",\"documents\":" + urls + "}");
        } else if (route.equals("PUT upload") && path.length == 4) {
            Map<String, Integer> files = submissions.get(path[2]);
            if (files == null || !token.equals(submissionTokens.get(path[2])) || !files.containsKey(path[3])) {
                send(exchange, 404, refusal("UNKNOWN_DOCUMENT", path[3] + " is not asked for in " + path[2]));
            } else if (bytes.length == 0) {
                send(exchange, 400, refusal("EMPTY_DOCUMENT", path[3] + " is empty"));
            } else {
                files.put(path[3], bytes.length);
                send(exchange, 200, "{\"success\":true}");
            }
        } else if (route.equals("POST documents") && path.length == 4 && path[3].equals("confirm")) {
            Map<String, Integer> files = submissions.get(path[2]);
            String missing = files == null ? null : files.entrySet().stream().filter(f -> f.getValue() < 0)
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (files == null || !token.equals(submissionTokens.get(path[2]))) {
                send(exchange, 404, refusal("SUBMISSION_NOT_FOUND", "no submission " + path[2] + " for this token"));
            } else if (missing != null) {
                send(exchange, 409, refusal("DOCUMENTS_MISSING", missing + " is not uploaded"));
            } else {
                send(exchange, 200, "{\"submission_id\":\"" + path[2] + "\",\"status\":\"SUBMITTED\"}");
            }
        } else {
            send(exchange, 404, "{}");
        }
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

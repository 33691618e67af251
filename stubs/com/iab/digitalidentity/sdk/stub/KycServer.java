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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the identity check's KYC service, which is not served here. It listens on this
 * machine; point the launch's baseUrl at {@link #baseUrl()}. It keeps each check's progress under
 * its Authorization token: GET /v1/kyc/next-flow answers WAIT_EDD_USER_ANSWER until the token's
 * due-diligence answers are in, then DOCUMENT_CAPTURE (with no consent id: this service keeps no
 * consent), and STATUS (under review) once its confirmed documents' images are uploaded;
 * POST /v1/kyc/due-diligence keeps both answers ({"success":true}) or refuses a blank
 * one ({"success":false,"errors":[{"code","cause"}]}). A request without a token gets 401; any
 * other path 404. Confirmed documents and their images: see {@link #documents}. It also stands in for the SDK's ML model host (the setting
 * SdkEnvironment.mlModelsUrl's default, /models/ojo-sdk-models.zip): any request under /models/ gets
 * a tiny zip holding one model file, models/stand-in.model.
 *
 * <p>The on-demand face challenge, under /v1/challenge (each call with the token that created the
 * challenge, else 403; without one, 401): POST /v1/challenge creates it (the body's challengeId, else
 * a new one); GET /v1/challenge/ID/questions gives its selfie question and upload URL (an unknown
 * challenge: 409); PUT /v1/challenge/ID/selfie stores the photo; POST /v1/challenge/ID/answer judges
 * the stored photo: a JPEG or PNG verifies the challenge (its verification token), anything else (or
 * none) fails it and uses one of its three attempts; once they are used up, 429; GET /v1/challenge/ID
 * gives its status.
 *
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
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    private final AtomicInteger challengeCount = new AtomicInteger();

    /** A challenge's state: whose it is, the stored photo, what the last answer gave. */
    private static final class Challenge {
        final String token;
        int attemptsLeft = 3;
        byte[] selfie;
        String status = "CREATED";
        String details = "{}";

        Challenge(String token) {
            this.token = token;
        }
    }
    /** The images that confirmed documents expect, by id: the token they were confirmed under. */
    private final Map<String, String> expectedImages = new ConcurrentHashMap<>();
    /** The uploaded images, by id. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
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
                int uploaded = uploadedImages(token);
                send(exchange, 200, uploaded >= 2 ? "{\"state\":\"STATUS\",\"context\":{\"title\":\"Under review\",\"message\":\"" + uploaded + " documents received\"}}"
                        : "{\"state\":\"" + (answers.containsKey(token) ? "DOCUMENT_CAPTURE" : "WAIT_EDD_USER_ANSWER") + "\"}");
            } else {
                dueDiligence(exchange, token, object(body));
            }
        });
        server.createContext("/v1/challenge", this::challenge);
        server.createContext("/v1/documents/", this::documents);
        server.createContext("/models/", exchange -> {
            byte[] zip = modelArchive();
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip);
            }
        });
        server.createContext("/v1/verification", this::verification);
        server.start();
    }

    private void challenge(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/"); // "", v1, challenge, ID, action
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        if (token == null || token.isBlank()) {
            send(exchange, 401, refusal("UNAUTHORIZED", "Authorization token is missing"));
            return;
        }
        if (path.length == 3 && method.equals("POST")) {
            JsonElement given = object(body).get("challengeId");
            String id = given != null && given.isJsonPrimitive() && !given.getAsString().isBlank()
                    ? given.getAsString() : "ch-" + challengeCount.incrementAndGet();
            challenges.put(id, new Challenge(token));
            send(exchange, 200, "{\"challengeId\":\"" + id + "\"}");
            return;
        }
        Challenge challenge = path.length > 3 ? challenges.get(path[3]) : null;
        String action = path.length > 4 ? path[4] : "";
        if (challenge == null) {
            send(exchange, 409, refusal("CHALLENGE_NOT_FOUND", "No such challenge"));
        } else if (!challenge.token.equals(token)) {
            send(exchange, 403, refusal("FORBIDDEN", "The challenge belongs to another session"));
        } else if (action.equals("questions") && method.equals("GET")) {
            send(exchange, 200, "{\"status\":\"" + challenge.status + "\",\"questions\":[{\"id\":\"q-" + path[3]
                    + "\",\"questionType\":\"FR_CHALLENGE_WITH_AURORA\",\"text\":\"Take a selfie to confirm it is you\",\"metadata\":{\"uploadUrl\":\""
                    + baseUrl() + "v1/challenge/" + path[3] + "/selfie\",\"instructions\":[\"Face the camera in good light\"]}}]}");
        } else if (action.equals("selfie") && method.equals("PUT")) {
            challenge.selfie = body;
            send(exchange, 200, "{}");
        } else if (action.equals("answer") && method.equals("POST")) {
            answer(exchange, challenge, path[3], object(body));
        } else if (action.isEmpty() && method.equals("GET")) {
            send(exchange, 200, "{\"status\":\"" + challenge.status + "\",\"data\":" + challenge.details + "}");
        } else {
            send(exchange, 404, "{}");
        }
    }

    private void answer(HttpExchange exchange, Challenge challenge, String id, JsonObject request) throws IOException {
        JsonElement question = request.get("questionId");
        if (question == null || !question.isJsonPrimitive() || !question.getAsString().equals("q-" + id)) {
            send(exchange, 400, refusal("UNKNOWN_QUESTION", "The answer is to no question of this challenge"));
            return;
        }
        if (challenge.attemptsLeft == 0 || challenge.status.equals("VERIFIED")) {
            send(exchange, 429, refusal("ATTEMPTS_EXHAUSTED", "No attempts left"));
            return;
        }
        byte[] selfie = challenge.selfie;
        challenge.selfie = null; // each attempt needs its own photo
        boolean image = selfie != null && selfie.length > 3 && ((selfie[0] & 0xff) == 0xff && (selfie[1] & 0xff) == 0xd8
                || (selfie[0] & 0xff) == 0x89 && selfie[1] == 'P' && selfie[2] == 'N' && selfie[3] == 'G');
        if (image) {
            challenge.status = "VERIFIED";
            challenge.details = "{\"verificationToken\":\"vt-" + id + "-" + Integer.toHexString(Arrays.hashCode(selfie)) + "\"}";
        } else {
            challenge.attemptsLeft--;
            challenge.status = "FAILED";
            challenge.details = "{\"attemptsRemaining\":\"" + challenge.attemptsLeft + "\",\"rejectionReasonTitle\":\""
                    + (selfie == null ? "No selfie was sent" : "The selfie is not a photo") + "\"}";
        }
        send(exchange, 200, "{\"status\":\"" + challenge.status + "\",\"data\":" + challenge.details + "}");
    }

    /**
     * The documents' submission. POST /v1/documents/confirm (token in Authorization) confirms the
     * captured documents of an upload session once the token's check is at document capture (its
     * due-diligence answers are in) and answers an id and an upload URL for the ID image and for
     * the selfie; it refuses a blank upload session or an ID type other than KTP or PASSPORT. PUT
     * /v1/documents/images/{id} keeps an expected image's bytes (an empty one is refused, 400; an
     * unknown id is 404).
     */
    private void documents(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/v1/documents/images/") && exchange.getRequestMethod().equals("PUT")) {
            String id = path.substring("/v1/documents/images/".length());
            if (!expectedImages.containsKey(id)) {
                send(exchange, 404, refusal("UNKNOWN_IMAGE", "no document expects image " + id));
            } else if (body.length == 0) {
                send(exchange, 400, refusal("EMPTY_IMAGE", "image " + id + " is empty"));
            } else {
                images.put(id, body);
                send(exchange, 200, "{\"success\":true}");
            }
        } else if (!path.equals("/v1/documents/confirm") || !exchange.getRequestMethod().equals("POST")) {
            send(exchange, 404, "{}");
        } else if (token == null || token.isBlank()) {
            send(exchange, 401, refusal("UNAUTHORIZED", "Authorization token is missing"));
        } else {
            JsonObject fields = object(body);
            String session = fields.has("upload_session_id") ? fields.get("upload_session_id").getAsString() : "";
            String idType = fields.has("id_type") ? fields.get("id_type").getAsString() : "";
            if (!answers.containsKey(token)) {
                send(exchange, 200, refusal("NOT_AT_DOCUMENT_CAPTURE", "the check does not expect documents yet"));
            } else if (session.isBlank()) {
                send(exchange, 200, refusal("INVALID_SESSION", "upload_session_id is blank"));
            } else if (!idType.equals("KTP") && !idType.equals("PASSPORT")) {
                send(exchange, 200, refusal("INVALID_ID_TYPE", "unknown id_type " + idType));
            } else {
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/documents/images/";
                String idImage = session + "-id", selfie = session + "-selfie";
                expectedImages.put(idImage, token);
                expectedImages.put(selfie, token);
                send(exchange, 200, "{\"success\":true,\"data\":{\"id_image\":{\"id\":\"" + idImage + "\",\"upload_url\":\"" + host + idImage
                        + "\"},\"selfie_image\":{\"id\":\"" + selfie + "\",\"upload_url\":\"" + host + selfie + "\"}}}");
            }
        }
    }

    /** How many of the images confirmed under [token] have been uploaded. */
    public int uploadedImages(String token) {
        return (int) expectedImages.entrySet().stream().filter(e -> e.getValue().equals(token) && images.containsKey(e.getKey())).count();
    }

    private static byte[] modelArchive() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("models/stand-in.model"));
            zip.write("stand-in model".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }


    private void verification(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/v1/verification/".length() - 1).split("/");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        JsonObject body = exchange.getRequestMethod().equals("PUT") ? new JsonObject() : object(bytes);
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

    private void dueDiligence(HttpExchange exchange, String token, JsonObject request) throws IOException {
        JsonObject given = request.get("answers") instanceof JsonObject ? request.getAsJsonObject("answers") : new JsonObject();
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

    /** The request body's JSON object (an empty one for an empty body or other JSON). */
    private static JsonObject object(byte[] body) {
        JsonElement request = JsonParser.parseString(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
        return request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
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

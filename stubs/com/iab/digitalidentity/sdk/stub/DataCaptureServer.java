package com.iab.digitalidentity.sdk.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the identity SDK's data-capture backend and its upload storage, which are not
 * served here. It listens on this machine; point the setting SdkEnvironment.dataCaptureUrl at
 * {@link #baseUrl()}. POST /{name}UploadUrls answers an upload URL on this server and form fields
 * holding the request's partners and a key; POST /uploads/{n} takes the multipart form, keeps its
 * fields and file under the key, and answers the key (201), or EntityTooLarge (400) for a file
 * over {@link #setMaxUploadBytes}. Anything else gets 404.
 */
public final class DataCaptureServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, String>> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long maxUploadBytes = Long.MAX_VALUE;
    private int urlRequests;
    private int uploads;

    public DataCaptureServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/uploads/")) {
                upload(exchange, body);
            } else if (path.endsWith("UploadUrls")) {
                JsonObject request = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                int n = ++urlRequests;
                JsonObject form = new JsonObject();
                form.addProperty("key", "data-capture/" + n + ".zip");
                form.add("partner", request.get("partner"));
                form.add("onboardingPartner", request.get("onboardingPartner"));
                JsonObject answer = new JsonObject();
                answer.addProperty("url", baseUrl() + "uploads/" + n);
                answer.add("fields", form);
                send(exchange, 200, "application/json", answer.toString());
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        });
        server.start();
    }

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        uploads++;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        Map<String, String> form = new HashMap<>();
        byte[] file = null;
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4, part.length() - 2);
            int nameStart = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameStart, headers.indexOf('"', nameStart));
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String key = form.get("key");
        if (file == null || key == null) {
            send(exchange, 400, "application/xml", "<Error><Code>InvalidArgument</Code><Message>key and file are required</Message></Error>");
        } else if (file.length > maxUploadBytes) {
            send(exchange, 400, "application/xml", "<Error><Code>EntityTooLarge</Code><Message>Your proposed upload exceeds the maximum allowed size</Message></Error>");
        } else {
            fields.put(key, form);
            files.put(key, file);
            send(exchange, 201, "application/xml", "<PostResponse><Key>" + key + "</Key></PostResponse>");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Largest file an upload may carry; larger ones are refused with EntityTooLarge. */
    public void setMaxUploadBytes(long maxUploadBytes) {
        this.maxUploadBytes = maxUploadBytes;
    }

    /** The file stored under a key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    /** The form fields stored with a key, or null. */
    public Map<String, String> fields(String key) {
        return fields.get(key);
    }

    public int uploads() {
        return uploads;
    }

    /** Base URL of this server, for example http://localhost:41234/ */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

package com.talrirel.miniapp.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app container's backend (mini-app details and allowed domains), which is
 * not served here. It listens on this machine; use {@link #baseUrl()} as the API's base URL.
 * GET /v1/mini-apps/{appId}/details answers the details and GET /v1/mini-apps/{appId}/allowed-domains
 * the domain lists of a mini app added with {@link #add}; anything else gets 404 with an error
 * envelope.
 */
public final class MiniAppServer {
    private final HttpServer server;
    private final Map<String, String> details = new HashMap<>();
    private final Map<String, String> domains = new HashMap<>();

    public MiniAppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/mini-apps/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String data = path.length != 5 ? null
                    : "details".equals(path[4]) ? details.get(path[3])
                    : "allowed-domains".equals(path[4]) ? domains.get(path[3]) : null;
            String body = data != null
                    ? "{\"success\":true,\"data\":" + data + "}"
                    : "{\"success\":false,\"errors\":[{\"code\":\"GPE-404\",\"message\":\"Mini app not found\",\"message_title\":\"Not found\"}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(data != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Adds a mini app: its details and allowed-domains JSON objects. */
    public void add(String appId, String detailsJson, String domainsJson) {
        details.put(appId, detailsJson);
        domains.put(appId, domainsJson);
    }

    /** Base URL of this server, for example http://localhost:41234/ */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

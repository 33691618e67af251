package com.talrirel.webkit.auth.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the container's sign-in (identity) server, which is not served here. It listens on
 * this machine; point an ApiCredential's base URLs at {@link #baseUrl()}. The identity endpoints
 * (v3 identity auth, v2 identity token) answer a token for the one host token they accept as
 * bearer, and 401 for any other.
 */
public final class SignInServer {
    private final HttpServer server;

    public SignInServer(String acceptedHostToken) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v3/partner/identity/auth", exchange -> answer(exchange, acceptedHostToken,
                "{\"success\":true,\"data\":{\"token\":\"identity-" + acceptedHostToken + "\"}}"));
        server.createContext("/v2/identity/token", exchange -> answer(exchange, acceptedHostToken,
                "{\"success\":true,\"data\":{\"action\":{\"type\":\"SAVE_TOKEN\",\"value\":{\"url\":\"\",\"token_data\":"
                        + "{\"access_token\":\"access-" + acceptedHostToken + "\",\"refresh_token\":\"refresh-" + acceptedHostToken + "\"}}}}}"));
        server.start();
    }

    private static void answer(HttpExchange exchange, String acceptedHostToken, String body) throws IOException {
        boolean accepted = ("Bearer " + acceptedHostToken).equals(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!accepted) {
            body = "{\"success\":false,\"errors\":[{\"code\":\"GPE-401\",\"message\":\"Invalid host token\",\"message_title\":\"Unauthorised\"}]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(accepted ? 200 : 401, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Base URL of this server, for example http://localhost:41234 */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

package com.talrirel.miniapp.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the mini-app platform's backend (a mini app's details, allowed domains and consent
 * catalog; the users' consent profiles), which is not served here. It listens on this machine; use
 * {@link #baseUrl()} as the API's base URL. For a mini app added with {@link #add}:
 * GET /v1/mini-apps/{appId}/details and .../allowed-domains answer those parts as given;
 * GET .../consents answers the catalog (trigger type, links) with the consents that the caller's
 * consent profile (one per mini app and Authorization header) has not answered yet;
 * POST (create) or PUT (update) /v1/consents/{profileId} with {"consents":[{"catalog_id","value"}]}
 * records the answers and answers user_consent_info with the consents still pending.
 * Anything else, or an unknown id, gets 404 with an error envelope.
 */
public final class MiniAppServer {
    private final HttpServer server;
    private final Map<String, JsonObject> apps = new ConcurrentHashMap<>();
    /** Profile ids by "appId user"; each profile's mini app and answers (catalog id: value). */
    private final Map<String, String> profileIds = new HashMap<>();
    private final Map<String, String> profileApps = new HashMap<>();
    private final Map<String, JsonObject> answers = new HashMap<>();

    public MiniAppServer() throws IOException {
        this(0);
    }

    /** Listens on the given port of this machine (0: any free one). */
    public MiniAppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            byte[] request = exchange.getRequestBody().readAllBytes();
            JsonObject app = path.length == 5 && path[2].equals("mini-apps") ? apps.get(path[3]) : null;
            String profile = path.length == 4 && path[2].equals("consents") ? path[3] : null;
            JsonElement data = null;
            if (app != null && path[4].equals("consents") && app.has("consents")) {
                String user = path[3] + " " + exchange.getRequestHeaders().getFirst("Authorization");
                String id = profileIds.computeIfAbsent(user, k -> "profile-" + (profileApps.size() + 1));
                profileApps.put(id, path[3]);
                answers.putIfAbsent(id, new JsonObject());
                JsonObject info = app.getAsJsonObject("consents").deepCopy();
                info.remove("consents");
                info.add("user_consent_details", pending(id));
                info.addProperty("is_user_consent_created", answers.get(id).size() > 0);
                info.addProperty("consent_filter_type", "");
                info.addProperty("consent_profile_id", id);
                data = info;
            } else if (app != null) {
                data = app.get(path[4].equals("details") ? "details" : path[4].equals("allowed-domains") ? "allowed_domains" : "");
            } else if (profileApps.containsKey(profile) && !exchange.getRequestMethod().equals("GET")) {
                JsonObject catalog = apps.get(profileApps.get(profile)).getAsJsonObject("consents");
                for (JsonElement given : JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("consents")) {
                    answers.get(profile).add(given.getAsJsonObject().get("catalog_id").getAsString(), given.getAsJsonObject().get("value"));
                }
                JsonObject info = new JsonObject();
                info.addProperty("consent_id", profile);
                for (String key : new String[] {"trigger_consent_type", "privacy_policy_link", "terms_and_conditions_link"}) {
                    info.add(key, catalog.get(key));
                }
                info.addProperty("is_user_consent_present", true);
                info.add("pending_consents", pending(profile));
                data = new JsonObject();
                data.getAsJsonObject().add("user_consent_info", info);
            }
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

    /** The profile's mini app's catalog consents that the profile has not answered, as pending. */
    private JsonArray pending(String profile) {
        JsonArray pending = new JsonArray();
        for (JsonElement consent : apps.get(profileApps.get(profile)).getAsJsonObject("consents").getAsJsonArray("consents")) {
            if (!answers.get(profile).has(consent.getAsJsonObject().get("catalog_id").getAsString())) {
                JsonObject copy = consent.getAsJsonObject().deepCopy();
                copy.addProperty("consent_permission_status", "CONSENT_PENDING");
                pending.add(copy);
            }
        }
        return pending;
    }

    /**
     * Adds a mini app, as the backend's admin would: {"details":{..},"allowed_domains":{..},
     * "consents":{"trigger_consent_type","privacy_policy_link","terms_and_conditions_link",
     * "consents":[{"catalog_id","data_id","label","requirement","consent_level","consent_type","default_value"}]}},
     * any part left out.
     */
    public void add(String appId, String json) {
        apps.put(appId, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Adds a mini app: its details and allowed-domains JSON objects. */
    public void add(String appId, String detailsJson, String domainsJson) {
        add(appId, "{\"details\":" + detailsJson + ",\"allowed_domains\":" + domainsJson + "}");
    }

    /** Base URL of this server, for example http://localhost:41234/ */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

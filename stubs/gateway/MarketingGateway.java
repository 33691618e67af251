// Stand-in for the Alipay+ rewards RPC gateway and its log server (not reachable here): a small
// HTTP server on this machine that answers the marketing operations from the request and result
// models. The app reaches it through the gateway URL setting (rpc.gatewayUrl in
// assets/rewards_widget_config.json). Start: new MarketingGateway(port).start().
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MarketingGateway {
    /** Result-Status the app treats as "log in again". */
    public static final int SESSION_EXPIRED = 2000;
    private static final String SESSION_COOKIE = "ALIPAYPLUSREWARDSJSESSIONID";

    public static class User {
        public final String userId;
        public String clientKey;
        public boolean signed;
        public int checkIns;
        User(String userId) {
            this.userId = userId;
        }
    }

    private final HttpServer server;
    /** Auth codes that the sign-in side issued, each for one user id. */
    private final Map<String, String> authCodes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> openIds = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> positions = new ConcurrentHashMap<>();
    /** Operation types received, in order, and log batches posted to /log. */
    public final List<String> operations = new ArrayList<>();
    public final List<String> logs = new ArrayList<>();

    public MarketingGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/gateway", this::handleRpc);
        server.createContext("/log", this::handleLog);
    }

    public MarketingGateway start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String gatewayUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/gateway";
    }

    public String logUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/log";
    }

    /** Registers an auth code that logs userId in. */
    public void issueAuthCode(String authCode, String userId) {
        authCodes.put(authCode, userId);
    }

    /** Sets what the position query answers for positionId: its template and data. */
    public void putPosition(String positionId, JSONObject templateInfo, JSONObject data, JSONObject signBlockInfo) {
        JSONObject info = new JSONObject();
        info.put("positionId", positionId);
        info.put("templateInfo", templateInfo);
        info.put("data", data);
        info.put("signBlockInfo", signBlockInfo);
        positions.put(positionId, info);
    }

    public User user(String userId) {
        return users.get(userId);
    }

    /** Drops every session, as the server does when sessions expire. */
    public void expireSessions() {
        sessions.clear();
    }

    private void handleLog(HttpExchange exchange) throws IOException {
        synchronized (logs) {
            logs.add(read(exchange.getRequestBody()));
        }
        JSONObject result = new JSONObject();
        result.put("code", 200);
        result.put("resultCode", "SUCCESS");
        send(exchange, 1000, null, result.toJSONString());
    }

    private void handleRpc(HttpExchange exchange) throws IOException {
        String op = exchange.getRequestHeaders().getFirst("Operation-Type");
        String body = read(exchange.getRequestBody());
        synchronized (operations) {
            operations.add(op);
        }
        JSONObject request = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        User user = sessionUser(exchange.getRequestHeaders().getFirst("Cookie"));
        JSONObject result = new JSONObject();
        result.put("traceId", UUID.randomUUID().toString());
        String cookie = null;
        if (op == null) {
            send(exchange, 3000, "operation type missing", "{}");
            return;
        } else if (op.endsWith(".auth.authlogin")) {
            String userId = authCodes.remove(String.valueOf(request.getString("authCode")));
            if (userId == null) {
                fail(result, "AUTH_CODE_INVALID", "auth code is invalid");
            } else {
                User u = users.computeIfAbsent(userId, User::new);
                u.clientKey = UUID.randomUUID().toString();
                String openId = "open-" + userId;
                openIds.put(openId, u);
                cookie = newSession(u);
                result.put("success", true);
                result.put("clientKey", u.clientKey);
                result.put("openId", openId);
                // Lifetimes in seconds from now, as the app's session manager reads them.
                result.put("clientKeyExpireTime", String.valueOf(30 * 24 * 3600));
                result.put("sessionExpireTime", String.valueOf(3600));
            }
        } else if (op.endsWith(".auth.holdlogin")) {
            User u = openIds.get(String.valueOf(request.getString("openId")));
            String digest = u == null ? null : sha256(u.clientKey + "||" + request.getString("nonce") + "||" + request.getString("timestamp"));
            if (u == null || !digest.equals(request.getString("clientKeyDigest"))) {
                fail(result, "CLIENT_KEY_INVALID", "client key is invalid");
            } else {
                cookie = newSession(u);
                result.put("success", true);
                result.put("sessionExpireTime", String.valueOf(3600));
            }
        } else if (op.startsWith("ap.alipayplusrewards") && user == null) {
            send(exchange, SESSION_EXPIRED, "session expired", "{}");
            return;
        } else if (op.endsWith(".content.query.v2")) {
            JSONObject info = positions.get(String.valueOf(request.getString("positionId")));
            if (info == null) {
                fail(result, "POSITION_NOT_FOUND", "position not found");
            } else {
                result.put("success", true);
                result.put("positionId", info.getString("positionId"));
                result.put("positionDeliveryInfo", info);
                result.put("userInfo", userInfo(user));
                JSONObject extendInfo = new JSONObject();
                extendInfo.put("serverTimeStamp", String.valueOf(System.currentTimeMillis()));
                result.put("extendInfo", extendInfo);
            }
        } else if (op.endsWith(".content.query.all.v2")) {
            result.put("success", true);
            result.put("userInfo", userInfo(user));
            result.put("positionDeliveryInfos", new JSONArray(new ArrayList<>(positions.values())));
        } else if (op.endsWith(".user.agreement.sign")) {
            user.signed = true;
            result.put("success", true);
        } else if (op.endsWith(".singin.signinandaward")) {
            if (!user.signed) {
                fail(result, "AGREEMENT_NOT_SIGNED", "user has not signed the agreement");
            } else {
                user.checkIns++;
                result.put("success", true);
                JSONObject prize = new JSONObject();
                prize.put("campaignId", request.getString("taskCampaignId"));
                prize.put("awardType", "POINT");
                prize.put("status", "SUCCESS");
                prize.put("awardOrderId", "order-" + user.checkIns);
                result.put("prizes", new JSONArray(List.of(prize)));
            }
        } else if (op.endsWith(".draw.apply") || op.endsWith(".campaign.apply.v2") || op.endsWith(".campaign.apply")) {
            if (!user.signed) {
                fail(result, "AGREEMENT_NOT_SIGNED", "user has not signed the agreement");
            } else {
                JSONObject prize = new JSONObject();
                prize.put("prizeId", "prize-1");
                prize.put("prizeName", "10 points");
                prize.put("prizeType", "POINT");
                prize.put("campaignId", request.getString("campaignId"));
                JSONArray prizes = new JSONArray(List.of(prize));
                result.put("success", true);
                result.put("bizNo", UUID.randomUUID().toString());
                result.put("campaignApplyStatus", "SUCCESS");
                result.put("applyStatus", "SUCCESS");
                result.put("prizeInfoList", prizes);
                result.put("prizeInfos", prizes);
            }
        } else {
            // Emergency config, exposure events, notification profile and other operations.
            result.put("success", true);
        }
        if (cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + cookie + "; Path=/");
        }
        send(exchange, 1000, null, result.toJSONString());
    }

    private String newSession(User u) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, u);
        return id;
    }

    private User sessionUser(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String part : cookieHeader.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                return sessions.get(pair[1]);
            }
        }
        return null;
    }

    private static JSONObject userInfo(User user) {
        JSONObject info = new JSONObject();
        info.put("userId", user.userId);
        info.put("apMemberSigned", user.signed);
        return info;
    }

    private static void fail(JSONObject result, String code, String message) {
        result.put("success", false);
        result.put("errorCode", code);
        result.put("errorMessage", message);
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes())) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String memo, String body) throws IOException {
        exchange.getResponseHeaders().add("Result-Status", String.valueOf(status));
        if (memo != null) {
            exchange.getResponseHeaders().add("Memo", memo);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

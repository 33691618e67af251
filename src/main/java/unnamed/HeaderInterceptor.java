/*
 * OkHttp interceptor that adds the headers held in a shared HeaderHolder to each outgoing request.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    private HeaderHolder holder;

    public HeaderInterceptor(HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException, CloneNotSupportedException {
        HeaderHolder holder = this.holder;
        Request origRequest = chain.request();
        // The map is read again on every request, so changes to the holder apply to the next call.
        Map<String, String> updateRequestHeadersMap = holder.headers;

        // With a null or empty map the original request goes out untouched.
        if (updateRequestHeadersMap != null && !updateRequestHeadersMap.isEmpty()) {
            Request.Builder builder = origRequest.newBuilder();
            for (Map.Entry<String, String> entry : updateRequestHeadersMap.entrySet()) {
                // header() replaces any existing values with the same name rather than adding a
                // second one.
                builder.header(entry.getKey(), entry.getValue());
            }
            Response response = chain.proceed(builder.build());

            return response;
        } else {
            Response response = chain.proceed(origRequest);
            return response;
        }
    }
}

package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An {@link Interceptor} that adds the partner session ID header to requests whose URL does not
 * match one of the excluded URLs.
 */
public final class PartnerSessionInterceptor implements Interceptor {

  private CustomTabsCallbackActivityLayoutState sessionProvider;

  public PartnerSessionInterceptor(CustomTabsCallbackActivityLayoutState sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    // The session ID is read once per request, before the URL check.
    String sessionId = sessionProvider.AudioAttributesImplApi21Parcelizer();

    // Requests to matching URLs are passed on unchanged.
    List urls = (List) isSamsungSMJ700F.asInterface;
    String requestUrl = request.url().toString();
    boolean matched = false;
    // An empty list means no URL can match, so the header logic runs.
    if (!(urls instanceof Collection) || !urls.isEmpty()) {
      Iterator iter = ((Iterable) urls).iterator();
      while (true) {
        if (!iter.hasNext()) {
          break;
        }

        // Matching ignores case, and the first match stops the scan.
        if (StringsKt.values(requestUrl, (String) iter.next(), true)) {
          matched = true;
          break;
        }
      }
    }
    if (matched) {
      return chain.proceed(builder.build());
    }

    // A session ID already present on the request is kept.
    String existingSessionId = request.header("x-partner-session-id");
    // The header is added only when the request lacks a non-empty value and the provider gives a
    // non-empty ID.
    if ((existingSessionId == null || existingSessionId.length() == 0) && sessionId != null && sessionId.length() != 0) {
      builder.header("x-partner-session-id", sessionId);
    }
    return chain.proceed(builder.build());
  }
}

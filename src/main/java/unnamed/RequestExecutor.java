package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs one HTTP request; default-argument calls cast it to RequestExecutorImpl.
 */
public interface RequestExecutor {
   Response execute(Request request) throws IOException;
}

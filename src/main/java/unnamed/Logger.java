/*
 * Timeout hook for a single socket: when the timeout fires, timedOut closes the socket, which
 * makes blocked reads or writes on it fail.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class Logger extends getOutputImage {
  private final Socket socket;

  public Logger(Socket socket) {
    this.socket = socket;
  }

  @Override protected IOException newTimeoutException(IOException cause) {
    // Callers get a SocketTimeoutException with the message "timeout", chained to the cause only
    // when one is given.
    InterruptedIOException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override protected void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
        ImageReaderProxyProvider.valueOf().log(Level.WARNING,
            "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // Only errors this check accepts are logged; any other AssertionError propagates.
      if (ImageReaderProxyProvider.ICustomTabsCallbackStub(e)) {
          ImageReaderProxyProvider.valueOf().log(Level.WARNING,
            "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}

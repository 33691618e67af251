/*
 * Declares, without any implementation, a wide set of operations returning chars, ints, longs,
 * floats, doubles, Numbers, BigDecimals, Strings, a Locale, a TimeZone and a byte array, plus void
 * calls such as read and close. Several overloads take a char, a getServedView, or a Class
 * together with a getServedView and a char. The interface itself fixes no state and no call order.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface FullyDrawnReporterKt
{
  String AudioAttributesCompatParcelizer();

  void AudioAttributesImplApi21Parcelizer();

  void AudioAttributesImplApi26Parcelizer();

  int AudioAttributesImplBaseParcelizer();

  char ICustomTabsCallbackStub();

  long ICustomTabsCallbackStub(char x);

  Enum<?> ICustomTabsCallbackStub(Class<?> cls, getServedView staticDataPreProcessor, char x);

  void ICustomTabsCallbackStub(int i);

  boolean ICustomTabsCallbackStub(reportWhenCompleteforInline bVersion);

  String ICustomTabsServiceStub();

  String ICustomTabsServiceStub(char x);

  int IEngagementSignalsCallbackStub();

  boolean INotificationSideChannelStub();

  Number IPostMessageServiceStub();

  Locale ITrustedWebActivityCallbackStub();

  boolean ITrustedWebActivityServiceStub();

  void IconCompatParcelizer();

  void MediaBrowserCompatCustomActionResultReceiver();

  String MediaBrowserCompatItemReceiver();

  int MediaBrowserCompatSearchResultReceiver();

  char RemoteActionCompatParcelizer();

  /**
   * asBinder is overloaded on boolean, char, int and no argument with different return types; a
   * char argument binds to the char version and an int expression to the int one.
   */
  Number asBinder(boolean z);

  boolean asBinder(char currentNumericChar);

  boolean asBinder(int size);

  byte[] asBinder();

  float asInterface(char x);

  String asInterface(getServedView m);

  String asInterface(getServedView href, char x);

  BigDecimal asInterface();

  void close();

  void onConnected();

  void onConnectionFailed();

  String onConnectionSuspended();

  TimeZone onTransact();

  void read();

  BigDecimal setInternalConnectionCallback();

  int valueOf();

  int valueOf(char x);

  String valueOf(getServedView href);

  double values(char x);

  float values();

  String values(getServedView parameter);

  long write();
}

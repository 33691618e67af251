/*
 * Turns an arbitrary Throwable into an AppCompatDelegateImpl7 error record of code, message and
 * cause. MqttException contributes its reason code and AuthApiException its asInterface field. Any
 * other throwable gets code 0 and a null input gets an empty record.
 */
package unnamed;

import com.obvaria.courier.exception.AuthApiException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class onOpenSubMenu {

    public static final AppCompatDelegateImpl7 ICustomTabsCallbackStub(Throwable throwable) {
        AppCompatDelegateImpl7 errorInfoNoLibrary = null;
        if (throwable == null) {
            // For null there is no message or cause, so the record is built with code 0 and the
            // extra arguments 7 and null.
            errorInfoNoLibrary = new AppCompatDelegateImpl7(0, null, null, 7, null);
        } else {
            if (throwable instanceof MqttException) {
                int code = ((MqttException) throwable).getReasonCode();
                errorInfoNoLibrary = new AppCompatDelegateImpl7(code, throwable.getMessage(), throwable.getCause());
            } else if (throwable instanceof AuthApiException) {
                int code = ((AuthApiException) throwable).asInterface;
                errorInfoNoLibrary = new AppCompatDelegateImpl7(code, throwable.getMessage(), throwable.getCause());
            } else {
                // Unknown throwable types keep their message and cause but get code 0.
                errorInfoNoLibrary = new AppCompatDelegateImpl7(0, throwable.getMessage(), throwable.getCause(), 1, null);
            }
        }
        return errorInfoNoLibrary;
    }
}

package o;

/** Envelope of the top-up steps' replies: code, message and the step's data. */
public class CardCommResponse<T> {
    @changeCursor(valueOf = "code")
    private String code;

    @changeCursor(valueOf = "message")
    private String message;

    @changeCursor(valueOf = "data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

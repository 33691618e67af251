/*
 * Callback contract that receives either an AppCallback or an AppError.
 */
package unnamed;

public interface AppEventListener {

    void onAppCallback(AppCallback appCallback);

    void onAppError(AppError error);
}

/*
 * Connects a WebView to the hosting activity. Windows the page opens are caught by a hidden popup
 * WebView, and their first URL is loaded into the main webView. Geolocation and camera or
 * microphone requests become Android runtime permission requests, using request codes 8002 and
 * 8001. Prompts, the file chooser and the video UI are passed to a ChromeClientDelegate looked up
 * by class name in ServiceRegistry. While a runtime permission request is pending, the web request
 * is kept in the public fields geoCallback/geoOrigin or permissionRequest without being answered.
 * It stays open until code outside this class reads those fields and answers it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class AppWebChromeClient extends BaseWebChromeClient {
    /**
     * Set only when location permission had to be requested; onGeolocationPermissionsHidePrompt
     * clears it, and nothing in this class ever invokes it.
     */
    public GeolocationPermissions.Callback geoCallback;
    public String geoOrigin = null;
    /**
     * Holds the most recent media request, replaced on every onPermissionRequest call. It is
     * cleared only when that same instance is canceled.
     */
    public PermissionRequest permissionRequest;
    private Activity activity;

    public AppWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens a GET_CONTENT picker that allows multiple selection. The chosen items come back to the
     * activity's onActivityResult under request code 4001, not to this class.
     * startActivityForResult can throw when no app handles the intent, so callers wrap it in try.
     */
    private void launchFileChooser(String mimeType) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        this.activity.startActivityForResult(intent, 4001);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled, so WebView does not log it itself.
        consoleMessage.message();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // The popup WebView is never attached to a layout. It only receives the new window's first
        // navigation, which is then redirected.
        WebView popupWebView = new WebView(webView.getContext());
        popupWebView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // UrlInterceptor extensions are looked up under the interceptor's class name; the
                // first one whose shouldOverrideUrl returns true consumes the URL.
                ExtensionRegistry registry = ((ExtensionRegistry.Holder) null).INSTANCE;
                String name = UrlInterceptor.class.getName();
                List<Extension> extensions;
                if (TextUtils.isEmpty(name)) {
                    extensions = null;
                } else {
                    extensions = registry.extensions.get(name);
                }
                if (extensions != null) {
                    for (Extension extension : extensions) {
                        if (extension instanceof UrlInterceptor
                                && ((UrlInterceptor) extension).shouldOverrideUrl(view.getContext(), url)) {
                            return true;
                        }
                    }
                }
                // If no interceptor takes the URL, it loads in the main webView inherited from the
                // base class. Returning true stops the popup from loading the URL itself.
                AppWebChromeClient.this.webView.loadUrl(url);
                return true;
            }
        });
        ((WebView.WebViewTransport) message.obj).setWebView(popupWebView);
        message.sendToTarget();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsHidePrompt() {
        // The page dismissed its prompt, so the pending callback is dropped and a later permission
        // result has nothing to answer.
        this.geoCallback = null;
        this.geoOrigin = null;
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        boolean permissionEnabled = SdkContext.getInstance().options.permissionEnabled;
        // 0 is PackageManager.PERMISSION_GRANTED. invoke(origin, true, false) allows access for
        // this request only, without WebView remembering the choice.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            callback.invoke(origin, true, false);
            return;
        }
        // Both fine and coarse location are requested together. The callback and origin are stored
        // afterwards, for whoever handles code 8002.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 8002);
        this.geoCallback = callback;
        this.geoOrigin = origin;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // The base class gets the first chance. Only when it returns false is the delegate asked,
        // and with no delegate the false result stands.
        boolean onJsPrompt = super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        if (!onJsPrompt) {
            String name = ChromeClientDelegate.class.getName();
            ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
            if (delegate != null) {
                return delegate.onJsPrompt();
            }
            return onJsPrompt;
        }
        return onJsPrompt;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        boolean permissionEnabled = SdkContext.getInstance().options.permissionEnabled;
        this.permissionRequest = permissionRequest;
        List<String> permissions = new ArrayList<>();
        String[] resources = permissionRequest.getResources();
        for (String resource : resources) {
            if ("android.webkit.resource.VIDEO_CAPTURE".equals(resource)) {
                permissions.add("android.permission.CAMERA");
            } else if ("android.webkit.resource.AUDIO_CAPTURE".equals(resource)) {
                permissions.add("android.permission.RECORD_AUDIO");
            }
        }
        boolean isEmpty = permissions.isEmpty();
        Activity activity = this.activity;
        if (!isEmpty) {
            // Scans until the first permission that is not granted, then requests every missing
            // one in one call. Example: CAMERA granted but RECORD_AUDIO denied gives a request for
            // RECORD_AUDIO alone, and the method returns without granting.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                    continue;
                }
                // at least one permission is missing: ask for all missing ones
                List<String> missing = new ArrayList<>();
                for (String candidate : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, candidate) != 0) {
                        missing.add(candidate);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), 8001);
                    return;
                }
                // Reached only if the second check finds nothing missing, that is, the permission
                // was granted between the two checks.
                break;
            }
        }
        // Reached when nothing mapped is missing, or when no resource mapped to a permission. The
        // whole resource array is granted in one call.
        permissionRequest.grant(permissionRequest.getResources());
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        // Compared by identity, so canceling an older request does not clear a newer pending one.
        if (permissionRequest == this.permissionRequest) {
            this.permissionRequest = null;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean permissionEnabled = SdkContext.getInstance().options.permissionEnabled;
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            if (fileChooserParams == null) {
                try {
                    launchFileChooser("*/*");
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (fileChooserParams.getAcceptTypes().length > 0) {
                try {
                    if (TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
                        launchFileChooser("*/*");
                    } else {
                        launchFileChooser(fileChooserParams.getAcceptTypes()[0]);
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
            }
            return delegate.onShowFileChooser();
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            return delegate.getDefaultVideoPoster();
        }
        return null;
    }

    @Override // android.webkit.WebChromeClient
    public final View getVideoLoadingProgressView() {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            return delegate.getVideoLoadingProgressView();
        }
        return null;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            return delegate.onJsBeforeUnload();
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            return delegate.onJsConfirm();
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
        if (delegate != null) {
            return delegate.onJsAlert();
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }

    @Override // android.webkit.WebChromeClient
    public final void onRequestFocus(WebView webView) {
        String name = ChromeClientDelegate.class.getName();
        ChromeClientDelegate delegate = (ChromeClientDelegate) ServiceRegistry.PROVIDER.get().getService(name);
    }
}

package unnamed;

import permission.PermissionRequestActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 权限动态申请帮助类
 */
public final class PermissionHelper {


    /**
     * Global switch shared by every request: the rationale dialog can only appear while this is
     * true.
     */
    public static boolean shouldShowRationale;

    /**
     * 用来创建权限操作请求对象
     */
    public static PermissionRequest create(final Context context,final String[] permissions) {
        // Synchronization only covers building the request object; request() itself is
        // unsynchronized.
        synchronized (PermissionHelper.class) {
            if(context == null)
                throw new NullPointerException("context can not be null");
            // An empty array is reported as NullPointerException. A null array also ends in
            // NullPointerException, through the length access.
            if(permissions.length == 0){
                throw new NullPointerException("permissions can not be null");
            }
            // Callers must assign onGranted and onDenied on the returned request before calling
            // request().
            final PermissionRequest requestMan = new PermissionRequest();
            requestMan.context = context;
            requestMan.permissions = permissions;

            return requestMan;
        }
    }


    /**
     * 用来创建权限操作请求对象，并自定义提示信息
     */
    public static PermissionRequest createWithRationale(final Context context,final String[] permissions,final String rationale) {
        synchronized (PermissionHelper.class) {
            if(context == null){
                throw new NullPointerException("context can not be null");
            }
            if(permissions == null  || permissions.length == 0){
                throw new NullPointerException("permissions can not be null");
            }
            final PermissionRequest requestMan = new PermissionRequest();
            requestMan.context = context;
            requestMan.permissions = permissions;
            requestMan.rationale = rationale;

            return requestMan;
        }
    }

    public static final class PermissionRequest {
        /**
         * 检查是否获得或者被禁用
         */
        public final void request() {
            // Each permission is checked separately; only those not granted are collected.
            AbstractCollection<String> permissionsNotGranted = new ArrayList<String>();
            for (String permission : permissions) {
                try {
                    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNotGranted.add(permission);
                    }
                } catch (Throwable tx) {
                    // If any check throws, the request counts as granted and ends here. Here and
                    // below, onGranted is run without the null check that onResult uses.
                    onGranted.run();
                    return;
                }
            }
            if (permissionsNotGranted.size() == 0) {
                onGranted.run();
                return;
            }


            // The dialog appears only when the global flag is set and the rationale is non-empty.
            // The positive button proceeds to the request activity and the negative one runs
            // onDenied. Because the dialog cannot be cancelled, one of the two buttons must be
            // chosen.
            if (shouldShowRationale && !TextUtils.isEmpty(rationale)) {
                new AlertDialog.Builder(context)
                        .setMessage(rationale)
                        .setPositiveButton(LocaleUtils.isAlternateLanguage() ? "" : "", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {

                                startRequestActivity();
                            }
                        })
                        .setNegativeButton(LocaleUtils.isAlternateLanguage() ? "" : "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                onDenied.run();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
            else
            {
                startRequestActivity();
            }
        }

        /**
         * 回调结果并释放引用
         */
        public final void onResult(boolean granted) {
            // Runs the matching callback, then drops the context and both callbacks. After this, a
            // second request() fails on the null context.
            if (granted) {
                if(onGranted != null){
                    onGranted.run();
                }
            } else {
                if(onDenied != null){
                    onDenied.run();
                }
            }
            context = null;
            onGranted = null;
            onDenied = null;
        }

        /**
         * Launches PermissionRequestActivity with the permission names and keeps this request in
         * the static pendingRequest so the result can be routed back.
         */
        final void startRequestActivity() {
            Intent intent = new Intent();
            intent.setClass(context, PermissionRequestActivity.class);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("permissions", permissions);
            intent.putExtra("explain", explain);
            // One static slot: a newer launch replaces any earlier pending request, and onResult
            // does not clear it.
            pendingRequest = this;
            context.startActivity(intent);
        }

        private String explain;
        public Runnable onGranted;
        public Runnable onDenied;
        public Context context;
        String[] permissions;
        String rationale;
    }

    public static PermissionRequest pendingRequest;
}

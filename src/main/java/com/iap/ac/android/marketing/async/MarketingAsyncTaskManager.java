/*
 * Runs work off the main thread on the shared marketing executor and hands the outcome to success
 * or failure callbacks. Task runs executeTask in doInBackground, catches any Exception, logs it
 * and returns it as the result, and onPostExecute sends it to onFailure or onSuccess by its type.
 * The Runnable overload wraps the runnable in a Task whose callbacks do nothing, so its errors are
 * only logged.
 */
package com.iap.ac.android.marketing.async;

import android.os.AsyncTask;

import com.iap.ac.android.marketing.ui.utils.LogUtils;

public class MarketingAsyncTaskManager {
    public static final String TAG = "MarketingAsyncTaskManager";

    public static <T> void asyncTask(Task<T> task) {
        task.executeOnExecutor(
            MarketingAsyncTaskExecutor.getInstance().getExecutor());
    }

    public static void asyncTask(Runnable task) {
        Task<Object> aTask = new Task<Object>() {
            @Override
            public Object executeTask() throws Exception {
                task.run();
                return null;
            }

            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        };

        aTask.executeOnExecutor(
            MarketingAsyncTaskExecutor.getInstance().getExecutor());
    }

    /**
     * The AsyncTask result type is Object rather than T so one slot can carry either a value or a
     * caught Exception. As a result, a T that is itself an Exception would also reach onFailure.
     */
    public static abstract class Task<T> extends AsyncTask<Void, Void, Object> {
        public static final String TAG = "MarketingAsyncTask";

        public abstract T executeTask() throws Exception;

        public abstract void onSuccess(T result);

        public abstract void onFailure(Exception e);

        @Override
        public Object doInBackground(Void... voids) {
            try {
                return executeTask();
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage(), e);
                // 这个Object会传到onPostExecute()
                return e;
            }
        }

        @Override public void onPostExecute(Object result) {
            // 接收doInBackground()的返回结果，处理后续的UI任务
            if (result instanceof Exception) {// 判断result是否是Exception
                LogUtils.d(TAG, "call back on failure");
                onFailure((Exception)result);
            } else {
                LogUtils.d(TAG, "call back on success");
                // A null result goes here, because null instanceof Exception is false. The cast is
                // unchecked.
                onSuccess((T)result);
            }
        }
    }
}

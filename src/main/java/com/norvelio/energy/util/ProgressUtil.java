/*
 * Shows one non-cancelable progress dialog at a time for the Activity it was built with and
 * dismisses it on request. show replaces any dialog still up. remove dismisses only while the
 * Activity is neither finishing nor destroyed.
 */
package com.norvelio.energy.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.norvelio.energy.R;

public class ProgressUtil {
    private static final String TAG = "ProgressUtil";
    Context context;
    ProgressDialog progressDialog;

    public ProgressUtil(Context context) {
        this.context = context;
    }

    public void show(String message) {
        if (isValidContext(context)) {
            this.init(message);
        }

    }

    /**
     * Unlike show(String), skips the Activity check and shows no message.
     */
    public void show() {
        this.init(null);
    }

    public void remove() {
        if (this.progressDialog != null) {
            Log.e(TAG, "dialog上下文:" + this.context);
            // The reference is kept after dismiss, and init checks isShowing before touching it
            // again.
            if (this.isValidContext(this.context) && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }

    }

    private void init(String message) {
        // Every call creates a new dialog and keeps only the newest, so a dialog still showing is
        // dismissed first and remove() leaves none behind.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.my_progress_dialog_theme);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch closes it, so remove() must be called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private boolean isValidContext(Context context) {
        // The Context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            return true;
        } else {

            Log.i("YXH", "Activity is invalid. isDestoryed-->" + activity.isDestroyed() + " isFinishing-->" + activity.isFinishing());
            return false;
        }
    }
}

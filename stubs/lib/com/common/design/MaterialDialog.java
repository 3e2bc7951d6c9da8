// Stand-in for the MaterialDialog library, which no registry serves: hands on to the framework's AlertDialog.
package com.common.design;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class MaterialDialog {

    public interface OnClickListener {
        /** Returning false lets the dialog close. */
        boolean onClick(DialogInterface dialog, int position);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setItems(List<String> items, final OnClickListener listener) {
            builder.setItems(items.toArray(new CharSequence[0]), wrap(listener));
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            builder.setPositiveButton(text, wrap(listener));
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            builder.setNegativeButton(text, wrap(listener));
            return this;
        }

        public Builder setContentView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        private static DialogInterface.OnClickListener wrap(final OnClickListener listener) {
            if (listener == null) {
                return null;
            }
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The framework AlertDialog already closes itself after any button or
                    // list-item tap, so here a true return cannot keep the dialog open; the added
                    // dismiss only repeats that.
                    if (!listener.onClick(dialog, which)) {
                        dialog.dismiss();
                    }
                }
            };
        }
    }
}

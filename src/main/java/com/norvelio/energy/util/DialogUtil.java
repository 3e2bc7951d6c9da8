/*
 * Shows modal dialogs through MaterialDialog.Builder and reports the user's choice through one of
 * two callback interfaces. OnDialogItemClickListener gets the position handed to the click
 * handler, and OnPrePaidDialogItemListener gets the typed recharge amount as text. Each method
 * builds and shows its dialog in one chain and keeps no reference to it, so callers have no handle
 * to dismiss it later.
 */
package com.norvelio.energy.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.common.design.MaterialDialog;
import com.norvelio.energy.R;

import java.util.List;

/**
 * dialog工具类
 */
public class DialogUtil {

    public static void showListDialog(Context context, String title, List<String> data, OnDialogItemClickListener listener) {
        // data must not be null, since size() is called on it. An empty list shows a message with
        // only a cancel button, and the listener is never called in that case.
        if (data.size() != 0) {
            new MaterialDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, new MaterialDialog.OnClickListener() {

                        @Override
                        public boolean onClick(DialogInterface dialog, int position) {
                            // Forwards the position unchanged. The listener must not be null, or
                            // this click throws NullPointerException.
                            listener.onItemClick(position);
                            return false;
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        } else {
            new MaterialDialog.Builder(context)
                    .setTitle(title)
                    .setMessage("暂无标签")
                    .setNegativeButton("取消", null)
                    .create().show();
        }
    }

    /**
     * @param context
     * @param data
     * @param listener
     */
    public static void showListNotBtnDialog(Context context, List<String> data, OnDialogItemClickListener listener) {
        // Shows the same kind of item list with no title or buttons, and without the empty-list
        // check done in showListDialog.
        new MaterialDialog.Builder(context)
                .setItems(data, new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int position) {
                        listener.onItemClick(position);
                        return false;
                    }
                })
                .create().show();
    }

    /**
     * @param context
     * @param title    标题
     * @param message  消息
     * @param listener
     */
    public static void showMsgDialog(Context context, String title, String message, OnDialogItemClickListener listener) {
        new MaterialDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int position) {
                        // Only the confirm button reaches the listener, because the cancel button
                        // is given a null handler.
                        listener.onItemClick(position);
                        return false;
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * prePaidDialog预充值
     *
     * @param context
     * @param listener
     */
    public static void prePaidDialog(Context context, OnPrePaidDialogItemListener listener) {
        // Inflates with a null root because the view is handed to the dialog as its content rather
        // than attached to a parent here.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pre_paid, null);
        final EditText editText = (EditText) dialogView.findViewById(R.id.rechargeAmount);
        // The filter limits typing to digits and at most one dot with two decimals, so the text
        // read on confirm has that form or is empty.
        InputFilter[] filters = {new CashierInputFilter()};
        editText.setFilters(filters);
        new MaterialDialog.Builder(context)
                .setTitle("提示")
                .setContentView(dialogView)
                .setPositiveButton("继续", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int position) {
                        // Reads the field only when continue is clicked. The raw text, possibly
                        // empty, is passed on without parsing.
                        String content = editText.getText().toString();
                        listener.onPrePaidItemClick(content);
                        return false;
                    }
                })
                .setNegativeButton("暂不充值", null)
                .create().show();
    }

    /**
     * The parameter named position carries the entered amount text, not an index.
     */
    public interface OnPrePaidDialogItemListener {
        void onPrePaidItemClick(String position);
    }


    public static void showSimpleDialog(Context context, String title, String message, OnDialogItemClickListener listener) {
        // Has only a confirm button, and touching outside does not close it.
        new MaterialDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("确定", new MaterialDialog.OnClickListener() {
                    @Override
                    public boolean onClick(DialogInterface dialog, int position) {
                        listener.onItemClick(position);
                        return false;
                    }
                })
                .create().show();
    }

    /**
     * Used by every method here except prePaidDialog.
     */
    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }


}

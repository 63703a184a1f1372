/*
 * Wraps the logoff tip dialog layout: a LinearLayout root holding a dismiss TextView and a logoff
 * TextView. bind looks up each child by id in turn and fails fast, naming the first id it cannot
 * find.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

/**
 * The ViewBinding for dialog_logoff_tip.xml
 */
public final class DialogLogoffTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView dismissButton;

    @NonNull
    public final TextView logoffButton;

    public DialogLogoffTipBinding(@NonNull LinearLayout root, @NonNull TextView dismissButton,
            @NonNull TextView logoffButton) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.logoffButton = logoffButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent's layout params still apply, then added
        // manually. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_logoff_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoffTipBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to a single error path. id always holds
        // the most recent id searched, so the message names the missing view.
        missingId: {
            id = R.id.dismiss;
            TextView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.logoff_btn;
            TextView logoffBtn = ViewBindings.findChildViewById(rootView, id);
            if (logoffBtn == null) {
                break missingId;
            }

            // All lookups succeeded. The cast requires the root to be a LinearLayout.
            return new DialogLogoffTipBinding((LinearLayout) rootView, dismiss, logoffBtn);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the permission tips dialog layout, which has a ConstraintLayout root and no other
 * referenced views. The binding is created either by inflating the layout or by wrapping an
 * existing root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jz.jzdj.R;

/**
 * The ViewBinding for dialog_imei_permission_tips.xml
 */
public final class DialogImeiPermissionTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public DialogImeiPermissionTipsBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogImeiPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImeiPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the parent's layout params still apply.
        // It is then added by hand, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_imei_permission_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImeiPermissionTipsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root view to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new DialogImeiPermissionTipsBinding((ConstraintLayout) rootView);
    }
}

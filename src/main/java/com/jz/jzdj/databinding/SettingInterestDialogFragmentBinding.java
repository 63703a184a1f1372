/*
 * Holds direct references to the views of an interest dialog layout without data binding. inflate
 * creates the view tree and hands it to bind, which looks up the four required children by id and
 * builds the binding, or throws naming the first id it cannot find. Callers then read the public
 * final fields and getRoot.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

/**
 * The ViewBinding for setting_interest_dialog_fragment.xml
 */
public final class SettingInterestDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View viewBg;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final RecyclerView rvInterest;

    @NonNull
    public final TextView tvConfirm;

    public SettingInterestDialogFragmentBinding(@NonNull ConstraintLayout root, @NonNull View viewBg,
            @NonNull TextView tvSkip, @NonNull RecyclerView rvInterest, @NonNull TextView tvConfirm) {
        this.root = root;
        this.viewBg = viewBg;
        this.tvSkip = tvSkip;
        this.rvInterest = rvInterest;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params; attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true or
        // addView throws.
        View root = inflater.inflate(R.layout.setting_interest_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingInterestDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view, checked in the order view_bg, tv_skip, rv_interest, tv_confirm.
        missingId: {
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.rv_interest;
            RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
            if (rvInterest == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new SettingInterestDialogFragmentBinding((ConstraintLayout) rootView, viewBg, tvSkip,
                    rvInterest, tvConfirm);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads, for
        // example, Missing required view with ID: com.jz.jzdj:id/tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

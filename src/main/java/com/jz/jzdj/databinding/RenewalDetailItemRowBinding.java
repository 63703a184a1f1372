/*
 * View holder for renewal_detail_item_row.xml, a LinearLayout root with a label TextView and a
 * value TextView. inflate creates the row, always inflating unattached and adding it to the parent
 * only on request, then passes the root to bind. bind looks up both children by id and builds the
 * holder, or throws naming the first id it could not find.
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
 * The ViewBinding for renewal_detail_item_row.xml
 */
public final class RenewalDetailItemRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    /**
     * The views are only stored; bind is the path that checks them for null.
     */
    public RenewalDetailItemRowBinding(@NonNull LinearLayout root, @NonNull TextView tvLabel,
            @NonNull TextView tvValue) {
        this.root = root;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the root returned is the row itself, not
        // the parent.
        View root = inflater.inflate(R.layout.renewal_detail_item_row, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewalDetailItemRowBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return; id then still holds the id that failed,
        // since it is set just before each lookup.
        missingId: {
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new RenewalDetailItemRowBinding((LinearLayout) rootView, tvLabel, tvValue);
        }
        // Turns the id into its resource name for the exception message, so tv_value missing names
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

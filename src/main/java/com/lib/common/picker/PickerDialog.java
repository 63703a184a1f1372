/*
 * Shows a bottom sheet with capture, gallery and cancel buttons and reports the first two choices
 * to a listener. The listener is either set through the public field or taken from the host
 * context in onAttach when it implements OnPickListener, and onDetach clears it. Every button
 * click dismisses the sheet; capture and gallery call the listener first, if one is set.
 */
package com.lib.common.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.common.R;

public class PickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public @Nullable OnPickListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnPickListener) {
            // Overwrites any listener assigned earlier through the field; a host that does not
            // implement the interface leaves the field unchanged.
            this.listener = (OnPickListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.capture_btn == id) {
            if (listener != null) {
                listener.onCapture();
            }
            dismiss();

        } else if (R.id.gallery_btn == id) {
            if (listener != null) {
                listener.onGallery();
            }
            dismiss();

        } else if (R.id.cancel_btn == id) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.picker_dialog, container, false);
        TextView capture = inflate.findViewById(R.id.capture_btn);
        TextView gallery = inflate.findViewById(R.id.gallery_btn);
        TextView cancel = inflate.findViewById(R.id.cancel_btn);
        capture.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the sheet from calling into a context it is no longer
        // attached to.
        listener = null;
    }

    public interface OnPickListener {
        void onCapture();

        void onGallery();
    }
}

/*
 * Binds the date picker layout, exposing two buttons, a DatePicker and a title TextView under a
 * LinearLayout root. The inflate methods load R.layout.fragment_pickerview_date and pass the root
 * to bind. bind looks up the four views in order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.pickerview.DatePicker;

public final class FragmentPickerviewDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDecide;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView tvTitle;

    private FragmentPickerviewDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnDecide, @NonNull DatePicker datePicker, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDecide = btnDecide;
        this.datePicker = datePicker;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerviewDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickerviewDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The addView below means a null parent fails
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pickerview_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickerviewDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so the error path names the first view not found.
        // For example, if both buttons are found but date_picker is not, the message names
        // date_picker.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_decide;
            Button btnDecide = rootView.findViewById(id);
            if (btnDecide == null) {
                break missingId;
            }

            id = R.id.date_picker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new FragmentPickerviewDateBinding((LinearLayout) rootView, btnCancel, btnDecide, datePicker,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

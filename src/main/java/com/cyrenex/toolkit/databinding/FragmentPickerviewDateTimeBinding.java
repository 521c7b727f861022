/*
 * Wraps the date-and-time picker layout so callers reach its views through typed fields instead of
 * repeated findViewById calls. The inflate methods load R.layout.fragment_pickerview_date_time and
 * pass the root to bind. bind finds the cancel and decide buttons, the date ItemPicker, the
 * HourAndMinutePicker and the title TextView, and builds the binding only when all five exist.
 * getRoot returns the LinearLayout that the caller places on screen.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.pickerview.HourAndMinutePicker;
import com.cyrenex.toolkit.pickerview.ItemPicker;

public final class FragmentPickerviewDateTimeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type pins the root to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDecide;

    @NonNull
    public final ItemPicker pickerDate;

    @NonNull
    public final HourAndMinutePicker pickerTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance can only come from bind, after every lookup has returned a non-null
     * view.
     */
    private FragmentPickerviewDateTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnDecide, @NonNull ItemPicker pickerDate, @NonNull HourAndMinutePicker pickerTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDecide = btnDecide;
        this.pickerDate = pickerDate;
        this.pickerTime = pickerTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerviewDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickerviewDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pickerview_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickerviewDateTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so after a break, id names the first view not
        // found. For example, if btn_cancel is found but btn_decide is not, the message names
        // btn_decide.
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

            id = R.id.picker_date;
            ItemPicker pickerDate = rootView.findViewById(id);
            if (pickerDate == null) {
                break missingId;
            }

            id = R.id.picker_time;
            HourAndMinutePicker pickerTime = rootView.findViewById(id);
            if (pickerTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new FragmentPickerviewDateTimeBinding((LinearLayout) rootView, btnCancel, btnDecide, pickerDate,
                    pickerTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

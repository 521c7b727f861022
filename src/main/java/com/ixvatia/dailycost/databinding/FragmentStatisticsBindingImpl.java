/*
 * Writes the five period values into the three tab labels of the statistics layout. Each setter
 * stores its value, ORs in its own dirty bit and asks for a rebind. executeBindings later takes
 * and clears all bits at once and rewrites only the labels whose inputs changed. invalidateAll
 * sets the bit that refreshes every label, and the constructor calls it so the first pass fills
 * all three.
 */
package com.ixvatia.dailycost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvatia.dailycost.R;

/**
 * Binds fragment_statistics. Slot 0 is the root, slots 1..3 are the tab texts tagged binding_1..3
 * (week, month, year), the other slots are the views with ids. Dirty bits: yearWeek 0x1, week 0x2,
 * yearMonth 0x4, month 0x8, year 0x10, all 0x20. Variable ids are the BR ids (month 3, week 6,
 * year 7, yearMonth 8, yearWeek 9).
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 17 go to the views with ids; the constructor casts them in that order into
        // the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.layout_login, 5);
        sViewsWithIds.put(R.id.layout_month, 6);
        sViewsWithIds.put(R.id.layout_switch, 7);
        sViewsWithIds.put(R.id.layout_week, 8);
        sViewsWithIds.put(R.id.layout_year, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.tv_bill, 13);
        sViewsWithIds.put(R.id.tv_export, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, three tagged labels and fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tags that marked these labels for mapping; the fields keep direct references
        // instead.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so binding lookups on that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of all three masks in executeBindings, so every label is rewritten on
            // the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable is cast to Integer and unboxed, so a null value throws NullPointerException and
        // another type throws ClassCastException. Unknown ids return false.
        if (9 == variableId) {
            setYearWeek((Integer) variable);
        } else if (6 == variableId) {
            setWeek((Integer) variable);
        } else if (8 == variableId) {
            setYearMonth((Integer) variable);
        } else if (3 == variableId) {
            setMonth((Integer) variable);
        } else if (7 == variableId) {
            setYear((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setYearWeek(int yearWeek) {
        this.mYearWeek = yearWeek;
        changed(0x1L, 9);
    }

    @Override
    public void setWeek(int week) {
        this.mWeek = week;
        changed(0x2L, 6);
    }

    @Override
    public void setYearMonth(int yearMonth) {
        this.mYearMonth = yearMonth;
        changed(0x4L, 8);
    }

    @Override
    public void setMonth(int month) {
        this.mMonth = month;
        changed(0x8L, 3);
    }

    @Override
    public void setYear(int year) {
        this.mYear = year;
        changed(0x10L, 7);
    }

    /**
     * The bit is set under the lock before the rebind request, so the pass that follows sees it.
     * notifyPropertyChanged reports the variable id to callbacks registered on this binding.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setter running during the
            // view updates sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x23 covers yearWeek, week and the invalidate bit. For example, setWeek alone leaves
        // 0x2: 0x2 & 0x23 = 0x2 rewrites this label, while 0x2 & 0x2c and 0x2 & 0x30 are 0, so the
        // other two keep their text.
        if ((dirtyFlags & 0x23L) != 0) {
            // The week label joins the year number, 年第, the week number and 周; a value never set
            // shows as 0.
            TextViewBindingAdapter.setText(this.mboundView1, mYearWeek + "年第" + mWeek + "周");
        }
        // 0x2c covers yearMonth 0x4, month 0x8 and the invalidate bit 0x20.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mYearMonth + "年" + mMonth + "月");
        }
        // 0x30 is year 0x10 plus the invalidate bit.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mYear + "年");
        }
    }
}

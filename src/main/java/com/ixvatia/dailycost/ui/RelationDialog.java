/*
 * Follows the same argument, listener and bottom-window pattern as AccountDialog, but for
 * RelationBean, and it also stores an int type that is forwarded to the sort screen. The adapter
 * is kept in a field so that setData can replace the shown list while the dialog is open. A tap
 * passes the tapped bean to the listener and then dismisses. The management row opens the sort
 * screen through AppRouter with the title, the current list and type.
 */
package com.ixvatia.dailycost.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.bill.relation.RelationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog of the record screen that lists the relations (whom a bill is for), marks the
 * current one, and hands the tapped one back through OnDialogListener. "管理" opens
 * RelationSortActivity; the dialog stays open meanwhile and setData shows the list it comes back
 * with.
 */
public class RelationDialog extends DialogFragment {
    private OnDialogListener mOnDialogListener;
    private String title;
    private String currentName;
    private ArrayList<RelationBean> list;
    private int type;
    private RelationAdapter adapter;

    public static RelationDialog newInstance(String title, String currentName, List<RelationBean> list, int type) {
        RelationDialog dialog = new RelationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("name", currentName);
        // Null becomes an empty list, and the copy keeps later changes to the caller's list out of
        // the arguments.
        bundle.putParcelableArrayList("list", list == null ? new ArrayList<>() : new ArrayList<>(list));
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        title = requireArguments().getString("title");
        // A null currentName is read back as an empty string, because getString with a default
        // also covers a stored null value.
        currentName = requireArguments().getString("name", "");
        list = requireArguments().getParcelableArrayList("list");
        // type defaults to 0 when the key is absent, and this class only forwards it to the sort
        // screen.
        type = requireArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.record_dialog_choose, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        // Held in a field, not a local, because setData needs the adapter after onCreateView
        // returns.
        adapter = new RelationAdapter(requireActivity(), currentName, list);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDialogClick(true, adapter.getItem(position));
            }
            dismiss();
        });
        view.findViewById(R.id.tv_manage).setOnClickListener(v ->
                AppRouter.toRelationSortActivity(requireContext(), title, list, type));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a new list (after the relations were managed) while the dialog is open.
     */
    public void setData(List<RelationBean> data) {
        // Must be called after onCreateView, or adapter is still null. The field is replaced as
        // well, so a later tap on the management row sends this new list. The copy keeps the
        // caller's list apart from the one the adapter shows.
        list = data == null ? new ArrayList<>() : new ArrayList<>(data);
        adapter.setNewData(list);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mOnDialogListener = listener;
    }

    public interface OnDialogListener {
        /**
         * which is true when a relation was tapped; bean is that relation.
         */
        void onDialogClick(Boolean which, RelationBean bean);
    }
}

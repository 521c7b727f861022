/*
 * Stand-in for heaven7's DragFlowLayout library (com.heaven7.android.dragflowlayout), which no
 * registry serves: the adapter that tells DragFlowLayout how to build an item view and how to read
 * its data back. Only the members the project calls.
 */
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    /** Layout inflated for each item. */
    public abstract int getItemLayoutId();

    /** Fills itemView from data; dragState is the layout's drag state when the view is bound. */
    public abstract void onBindData(View itemView, int dragState, T data);

    /** The data an item view shows (the inverse of onBindData). */
    public abstract T getData(View itemView);
}

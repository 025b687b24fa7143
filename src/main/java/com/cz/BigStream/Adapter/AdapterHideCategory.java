/*
 * Turns a list of category models into checkbox rows for a RecyclerView, and each subclass says
 * how a model's name is read. Binding a row labels it with that name and checks it when hiddenList
 * contains the name. A click passes the row's position, model and new checked state to the
 * listener given through setOnClickListener. The adapter never edits hiddenList itself, so the
 * listener's owner has to update that list before rows bound later can show the change.
 */
package com.cz.BigStream.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.BigStream.R;

import java.util.List;

/**
 * The rows of the hide-categories dialog: one a category, showing its name and a toggle that is
 * on while the name is in hiddenList. Toggling a row reports its new state to the listener.
 */
public abstract class AdapterHideCategory<T> extends RecyclerView.Adapter<AdapterHideCategory.ViewHolder> {

    Context context;
    List<T> arrayList;
    /**
     * The constructor stores this reference as it is, so names the caller adds to or removes from
     * its list show on the next bind.
     */
    List<String> hiddenList;
    OnClickListener<T> listener;

    AdapterHideCategory(Context context, List<T> arrayList, List<String> hiddenList) {
        this.context = context;
        this.arrayList = arrayList;
        this.hiddenList = hiddenList;
    }

    /**
     * The name is both the row's label and the string looked up in hiddenList, so it has to match
     * the stored entries exactly.
     */
    abstract String categoryName(T model);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hide_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T model = arrayList.get(position);
        String name = categoryName(model);
        holder.chkHide.setText(name);
        holder.chkHide.setChecked(hiddenList.contains(name));
        // This is a click listener, so the setChecked call above reports nothing while binding. By
        // the time onClick runs, the CheckBox has already toggled, so isChecked gives the new
        // state.
        holder.chkHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before any row is clicked. The position is the one
                // captured when this row was bound.
                listener.onClick(position, model, holder.chkHide.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox chkHide;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chkHide = itemView.findViewById(R.id.chkHide);
        }
    }

    public interface OnClickListener<T> {
        void onClick(int position, T model, boolean isChecked);
    }

    public void setOnClickListener(OnClickListener<T> listener) {
        this.listener = listener;
    }
}

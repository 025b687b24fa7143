/*
 * Shows a list of themes by name, with one selected index marked by an indicator and given focus
 * when it is bound. A row click passes the position and theme to the registered listener, records
 * the new selection and rebinds every row so the marker moves. Focus changes go through
 * updateFocusPositions, which tracks positions and remembers the holder that last lost focus. They
 * then go through startFocusAnimation, which clears that holder's highlight and paints the newly
 * focused row.
 */
package com.cz.BigStream.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.BigStream.Model.ThemeResponse;
import com.cz.BigStream.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder>{

    Context context;

    List<ThemeResponse.Theme> arrayList;

    /**
     * Index of the row drawn as selected; a value outside 0..size-1 leaves no row marked.
     */
    int selectedItem;
    OnClickListener listener;

    /**
     * Holder that most recently lost focus; its highlight is cleared the next time any row gains
     * focus.
     */
    private ViewHolder previousFocusedViewHolder = null;
    private int previouslyFocusedPos = 0;
    private int currentlyFocusedPos = 0;


    public ThemeAdapter(Context context, List<ThemeResponse.Theme> arrayList, int selectedItem) {
        this.context = context;
        this.arrayList = arrayList;
        this.selectedItem = selectedItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        //////////////////////////////// SET DATA ////////////////////////////////
        ThemeResponse.Theme model = arrayList.get(position);
        holder.txtCategory.setText(model.getName());

        // The selected row is made focusable and requests focus as it is bound, so focus lands on
        // it after every full rebind.
        if(selectedItem==position){
            holder.lyCategory.setSelected(true);
            holder.lyCategory.setFocusable(true);
            holder.lyCategory.requestFocus();
            holder.tvSelected.setVisibility(View.VISIBLE);
        }else {
            holder.lyCategory.setSelected(false);
            holder.tvSelected.setVisibility(View.GONE);
        }


        //////////////////////////////// ON CLICK ////////////////////////////////
        holder.lyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position was captured at bind time and stays right because
                // notifyDataSetChanged rebinds every row and recreates these listeners. Clicking
                // row 3 while row 1 is selected sets selectedItem to 3, and the rebind hides row
                // 1's marker.
                listener.onClick(position, arrayList.get(position), true);
                selectedItem=position;
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Log.d("TAG", "onFocusChange: " + hasFocus);

                // On loss this holder is remembered; on gain the earlier highlight is cleared and
                // this row is painted.
                updateFocusPositions(holder, hasFocus, position);
                startFocusAnimation(holder, hasFocus, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one row's holder for another position.
        return position;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout lyCategory;
        TextView txtCategory;
        private final View tvSelected;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            lyCategory = itemView.findViewById(R.id.lyCategory);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            tvSelected = itemView.findViewById(R.id.tvSelected);

        }
    }

    public interface OnClickListener{
        void onClick(int position, ThemeResponse.Theme model, boolean bool);
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }



    /**
     * Only a focus gain changes highlights: the last holder to lose focus loses its background and
     * gets white text, and this row gets a solid colour. A row that merely loses focus stays
     * painted until another row gains it. The selected marker is shown again on either event.
     */
    private void startFocusAnimation(ViewHolder holder, boolean hasFocus, int position) {

        Log.d("TAG", "startFocusAnimation hasFocus:" + hasFocus + ", currentlyFocusedPos: " + currentlyFocusedPos + ", previouslyFocusedPos: " + previouslyFocusedPos);


        if(hasFocus) {

            if(previousFocusedViewHolder != null) {
                previousFocusedViewHolder.lyCategory.setBackground(null);
                previousFocusedViewHolder.txtCategory.setTextColor(Color.WHITE);

            }
            holder.lyCategory.setBackgroundColor(Color.parseColor("#e8004d"));
            holder.txtCategory.setTextColor(Color.WHITE);
        }
        if(selectedItem == position){
            holder.tvSelected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On gain the current position shifts into previouslyFocusedPos; moving from row 2 to row 5
     * gives previous 2 and current 5. On loss only the holder is stored.
     */
    private void updateFocusPositions(ViewHolder viewHolder, boolean hasFocus,int poistion) {
        if(hasFocus) {
            previouslyFocusedPos = currentlyFocusedPos;
            currentlyFocusedPos = poistion;
        } else {
            previousFocusedViewHolder = viewHolder;
        }
    }

}

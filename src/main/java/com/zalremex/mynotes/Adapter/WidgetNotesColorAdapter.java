/*
 * Lists note colours from a string array as tinted swatches and keeps one position marked as
 * chosen. Each bind tints the swatch with its colour and, for the chosen position only, tints the
 * row background as well. A tap moves the mark, redraws the old and new rows, then reports the tap
 * to the callback.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.CallbackListener.RecycleViewCallBackListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.databinding.ItemColorNotesBinding;

public class WidgetNotesColorAdapter extends RecyclerView.Adapter<WidgetNotesColorAdapter.DataHolder> {

    Context context;
    String[] arrNotesColor;
    RecycleViewCallBackListener callBackListener ;
    int selectedPosition ;

    public WidgetNotesColorAdapter(Context context,String[] arrNotesColor, int selectedPosition, RecycleViewCallBackListener callBackListener){
        this.context = context;
        this.arrNotesColor = arrNotesColor;
        this.callBackListener = callBackListener;
        this.selectedPosition = selectedPosition;

    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new DataHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_notes,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // The "#e3e7ff" entry is not drawn with its own value but with the theme's box background,
        // dark or light per the day/night preference, for both the swatch and the chosen-row
        // background.
        if(arrNotesColor[position].equals("#e3e7ff")){
            holder.binding.imgNotesColor.setImageTintList(ColorStateList.valueOf(AppPref.getDayNightTheme() ? context.getResources().getColor(R.color.box_bg_dark) : context.getResources().getColor(R.color.box_bg_light)));

            holder.binding.llColor.setBackgroundTintList(selectedPosition == position ? ColorStateList.valueOf(AppPref.getDayNightTheme() ? context.getResources().getColor(R.color.box_bg_dark) : context.getResources().getColor(R.color.box_bg_light)) : ColorStateList.valueOf(context.getResources().getColor(android.R.color.transparent)));

        }else{
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every other entry must be a valid colour string.
            holder.binding.imgNotesColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(arrNotesColor[position])));

            holder.binding.llColor.setBackgroundTintList(selectedPosition == position ? ColorStateList.valueOf(Color.parseColor(arrNotesColor[position])) : ColorStateList.valueOf(context.getResources().getColor(android.R.color.transparent)));

        }

    }

    @Override
    public int getItemCount() {
        return arrNotesColor.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder{

        ItemColorNotesBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(v -> {

                // Keeping the old position lets both the row losing the mark and the row gaining
                // it be redrawn; tapping the already marked row redraws that single row twice.
                int oldPos = selectedPosition;
                selectedPosition = getAdapterPosition();
                notifyItemChanged(oldPos);
                notifyItemChanged(selectedPosition);
                callBackListener.onItemClicked(v.getId(),getAdapterPosition());


            });

        }
    }
}

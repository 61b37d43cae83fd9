/*
 * Shows a list of DTTypeBean entries in a RecyclerView, one label per row, with the label text
 * taken from the bean's getK() value and the background chosen by the row's position. The list
 * comes in through the constructor or through setTypes, which replaces the reference and rebinds
 * every row. A tap on a row passes that same getK() string to the OnAnswerTypeClickListener last
 * given to setOnTypeClickListener, if there is one.
 */
package com.dorberix.answers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.answers.R;
import com.dorberix.model.bean.DTTypeBean;

import java.util.List;

public class AnswerTypeAdapter extends RecyclerView.Adapter<AnswerTypeAdapter.ViewHolder> {
    public  Context context;
    public  List<DTTypeBean> types;

    public AnswerTypeAdapter(Context context, List<DTTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // type is final so the click listener created below captures this row's bean; when a
        // recycled holder is bound again, it gets a new listener for its new bean.
        final DTTypeBean type = types.get(position);
        // The background is chosen only by position, not by the bean. For example, position 7 gets
        // bg_yj_4_two. A position above 10 matches no case, so that label keeps whatever
        // background its view already had.
        switch (position) {
            case 0:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_noe);
                break;
            case 1:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_two);
                break;
            case 2:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_three);
                break;
            case 3:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_four);
                break;
            case 4:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_five);
                break;
            case 5:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_noe);
                break;
            case 6:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_noe);
                break;
            case 7:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_two);
                break;
            case 8:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_three);
                break;
            case 9:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_four);
                break;
            case 10:
                holder.label.setBackgroundResource(R.drawable.bg_yj_4_five);
                break;
        }
        holder.label.setText(type.getK());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener is optional; with none set, a tap does nothing.
                if (typeClickListener != null) {
                    typeClickListener.onTypeSelected(type.getK());
                }
            }
        });
    }


    /**
     * Stores the given list as it is, without copying it; notifyDataSetChanged rebinds all rows,
     * so the backgrounds chosen by position are also recomputed.
     */
    public  void setTypes(List<DTTypeBean> types ) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null, whether it came from the constructor or from setTypes, or
        // this line throws NullPointerException.
        return this.types.size();
    }

    //添加点击事件回调接口
    public  OnAnswerTypeClickListener typeClickListener;

    public void setOnTypeClickListener ( OnAnswerTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    //定义回调接口
    public interface OnAnswerTypeClickListener {
        /**
         * typeName is the same getK() value that the row shows as its label.
         */
        void onTypeSelected(String typeName);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item_answer_type layout must contain tv_answer_type_name; if it does not, label
            // is null and onBindViewHolder fails when it sets the background or text.
            this.label = itemView.findViewById(R.id.tv_answer_type_name);


        }
    }
}

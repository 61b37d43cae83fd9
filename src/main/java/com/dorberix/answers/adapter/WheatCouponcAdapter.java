/*
 * Lists LmqBean.ListBean coupons in a RecyclerView, with each row showing its coupon's getCode()
 * text. A tap on a row's container passes that code to the OnCouponClickListener set through
 * setOnCouponClickListener; with none set, the tap is ignored. setCoupons swaps in a new list and
 * rebinds every row.
 */
package com.dorberix.answers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.answers.R;
import com.dorberix.model.bean.LmqBean;

import java.util.List;

public class WheatCouponcAdapter extends RecyclerView.Adapter<WheatCouponcAdapter.ViewHolder> {
    public Context context;
    public List<LmqBean.ListBean> coupons;

    public WheatCouponcAdapter(Context context, List<LmqBean.ListBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_lmq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // coupon is final so the anonymous listener below captures this row's coupon; binding a
        // recycled holder again replaces the listener with one for the new coupon.
        final LmqBean.ListBean coupon = coupons.get(position);
        //上麦券流程
        holder.codeView.setText(coupon.getCode());

        // The handler sits on the container found by ly_click_lmq_copy, not on itemView, so taps
        // outside that container are not reported.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so this null check keeps a tap from failing before a
                // listener is set.
                if (couponClickListener != null) {
                    couponClickListener.onCouponSelected(coupon.getCode());
                }
            }
        });
    }


    /**
     * Keeps the given reference as it is; a later outside change to that list only shows up after
     * another notify call.
     */
    public  void setCoupons(List<LmqBean.ListBean> coupons ) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // coupons must not be null, whether it came from the constructor or from setCoupons, or
        // this throws NullPointerException.
        return this.coupons.size();
    }

    //添加点击事件回调接口
    public  WheatCouponcAdapter.OnCouponClickListener couponClickListener;

    public void setOnCouponClickListener ( WheatCouponcAdapter.OnCouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    //定义回调接口
    public interface OnCouponClickListener {
        /**
         * code is the same string that codeView displays for the tapped row.
         */
        void onCouponSelected(String code);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView codeView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ly_click_lmq_copy); // 券条目容器
            this.codeView = itemView.findViewById(R.id.tv_lmq_id); // 券码文本
        }
    }
}

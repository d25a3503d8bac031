/*
 * Binds each SuggestionBean to one row of a feedback list. The row layout id is supplied by the
 * caller. A selected item gets a blue rounded background with white text, any other item gets a
 * gray one with the normal text color, and the item's type is shown as the label.
 */
package com.jallenia.weather.ui.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.SuggestionBean;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedBackAdapter extends BaseQuickAdapter<SuggestionBean, BaseViewHolder> {
    public FeedBackAdapter(int i, List<SuggestionBean> list) {
        super(i,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuggestionBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set the background and the text color, so a recycled row never keeps the
        // styling of the item it showed before.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.rl_question, R.drawable.bg_blue3_conner17);
            holder.setTextColorRes(R.id.tv_question, R.color.color_white);
        } else {
            holder.setBackgroundResource(R.id.rl_question, R.drawable.bg_gray3_conner17);
            holder.setTextColorRes(R.id.tv_question, R.color.color_text);
        }

        holder.setText(R.id.tv_question, item.getType());
    }
}

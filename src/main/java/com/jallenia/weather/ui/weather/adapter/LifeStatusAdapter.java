/*
 * Binds life-index items into item_life_type rows. The label and icon are picked by the row's
 * layout position from parallel tables, and only the brief text comes from the item itself. The
 * isMelancholicWeather and isWhxmjsweather flavours use a fixed four-entry table, and every other
 * flavour uses the tables in Constants. The brief's visibility depends on whether it is empty and
 * on the flavour.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.constants.Constants;
import com.jallenia.base.data.bean.LifeInfoBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LifeStatusAdapter extends BaseQuickAdapter<LifeInfoBean, BaseViewHolder> {
    public LifeStatusAdapter(List<LifeInfoBean> listData) {
        super(R.layout.item_life_type, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // 获取当前ViewHolder的位置
        int position = holder.getLayoutPosition();

        // Names are looked up by position, not taken from the item, so the data list must be in
        // the same order as this table. For example, position 1 gets the second name.
        String[] LIFE_NAME;
        // 设置类型文本
        if(BusinessExtensionKt.isMelancholicWeather() || BusinessExtensionKt.isWhxmjsweather()){
            LIFE_NAME = new String[]{"穿衣", "紫外线", "感冒", "洗车"};
        } else {
            LIFE_NAME = Constants.INSTANCE.getLIFE_NAME();
        }
        // Rows at or beyond the table length get no label set, which avoids an out-of-bounds read
        // when the list has more items than names.
        if (position < LIFE_NAME.length) {
            holder.setText(R.id.tv_life_type, LIFE_NAME[position]);
        }

        // 设置适合度文本
        holder.setText(R.id.tv_life_fit, item.getBrief());

        // 根据brief是否为空设置可见性
        if (TextUtils.isEmpty(item.getBrief())) {
            // TextUtils.isEmpty is true for both null and "". In BaseViewHolder, setGone removes
            // the view from layout, while setVisible(false) hides it but keeps its space.
            if(BusinessExtensionKt.isWeather() || BusinessExtensionKt.isSafe()){
                holder.setGone(R.id.tv_life_fit, true);
            }else{
                holder.setVisible(R.id.tv_life_fit, false);
            }
        } else {
            // isLucky hides the brief even when it has text.
            if(BusinessExtensionKt.isLucky()){
                holder.setVisible(R.id.tv_life_fit, false);
            }else{
                holder.setVisible(R.id.tv_life_fit, true);
            }
        }

        // 设置图标
        ImageView ivLifeType = holder.getView(R.id.iv_life_type);
        Integer[] LIFE_ICON;
        if(BusinessExtensionKt.isMelancholicWeather() || BusinessExtensionKt.isWhxmjsweather()){
            // These four drawables line up by index with the four names chosen above, so both
            // tables must keep the same order.
            LIFE_ICON = new Integer[]{com.jallenia.base.R.drawable.home_ic_life_dress, com.jallenia.base.R.drawable.home_ic_life_rays,
                    com.jallenia.base.R.drawable.home_ic_life_cold, com.jallenia.base.R.drawable.home_ic_life_car};
        } else {
            LIFE_ICON = Constants.INSTANCE.getLIFE_ICON();
        }
        // This uses the same bounds rule as the names, so a position past the icon table leaves
        // the image unchanged.
        if (position < LIFE_ICON.length) {
            Glide.with(getContext()).load(LIFE_ICON[position]).into(ivLifeType);
        }
    }
}

/*
 * Binds each VIP package to a selectable row. The selected flag picks the frame background. The
 * row shows the price, a struck-through original price with a currency sign, and a notice. The
 * package's type code chooses the term label and whether the recommend badge appears.
 */
package com.jallenia.weather.ui.vip.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.VipInfoBean;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipPackageAdapter extends BaseQuickAdapter<VipInfoBean.ItemVipPackage, BaseViewHolder> {
    public VipPackageAdapter(int i, List<VipInfoBean.ItemVipPackage> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipInfoBean.ItemVipPackage itemVipPackage) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemVipPackage, "item");
        if (itemVipPackage.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.ll_pack, R.drawable.bg_vip_package_select);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_pack, R.drawable.bg_vip_package_unselect);
        }
        baseViewHolder.setText(R.id.tv_price, itemVipPackage.getPrice());
        // The escape is the fullwidth currency sign U+FFE5, placed before the value from
        // getFakePrice.
        baseViewHolder.setText(R.id.tv_fake_price, "\uffe5" + itemVipPackage.getFakePrice());
        baseViewHolder.setText(R.id.tv_notice, itemVipPackage.getNotice());
        TextView textView = baseViewHolder.getView(R.id.tv_fake_price);
        // OR-ing the flag in strikes the fake price through and keeps the view's other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imageView = baseViewHolder.getView(R.id.iv_recommend);
        String type = itemVipPackage.getType();
        // "1" is labelled monthly, "2" yearly, and both "3" and "4" lifetime, but only "4" shows
        // the recommend badge. For a null or any other type, neither the label nor the badge
        // visibility is set, so both keep whatever the view last showed.
        if (type != null) {
            switch (type) {
                case "1":
                    imageView.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_type, "包月");
                    break;
                case "2":
                    imageView.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_type, "包年");
                    break;
                case "3":
                    imageView.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_type, "终身");
                    break;
                case "4":
                    imageView.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_type, "终身");
                    break;
            }
        }

    }
}

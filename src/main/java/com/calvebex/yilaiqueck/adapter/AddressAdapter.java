/*
 * Lists delivery addresses with name, phone and joined address, and a tick icon on the chosen
 * entry. Delete, edit and tick clicks are registered as child clicks for the host's handler.
 * IListener lets a host take default and delete requests by position.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AddressListBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean.ListBean, BaseViewHolder> {

    private IListener iListener;

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void setDefault(int position);

        void delReceiptInfo(int position);
    }


    public AddressAdapter(int layoutResId, @Nullable List<AddressListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        // The four address parts are joined in this order with no separator between them.
        helper.setText(R.id.tv_address, item.getSheng() + item.getShi() + item.getQu() + item.getAddress());
        ImageView ivCb = helper.getView(R.id.iv_cb);

        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_edt);
        helper.addOnClickListener(R.id.iv_cb);

        // Only isChoice 1 shows the tick. Any other value shows the unselected icon.
        if (item.getIsChoice() == 1) {
            ivCb.setImageResource(R.mipmap.gou);
        } else {
            ivCb.setImageResource(R.mipmap.jinhuodan_xuanze_no);
        }
    }

    /**
     * Sets isChoice to 0 on every item but does not notify the adapter, so the icons change only
     * when rows are bound again.
     */
    public void changeDefault() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setIsChoice(0);
        }
    }
}

package com.calvebex.yilaiqueck.activity.boss;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.row;
import static org.robolectric.Shadows.shadowOf;

public class ZzScratchTest extends ShopTest {
    @Test
    public void dialogs() {
        loginAs("13800000002");
        AddGoodsActivity a = open(AddGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class).putExtra("title", "新增商品"));
        click(a.findViewById(R.id.ll_Attr));
        System.out.println("SCRATCH attr toast " + ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_Classify));
        Dialog fl = ShadowDialog.getLatestDialog();
        click(row(fl.findViewById(R.id.rv_tag_two), 1, R.id.tv_name));
        row(fl.findViewById(R.id.rv_tag_two), 1, R.id.tv_name);
        click(fl.findViewById(R.id.tv_sure));
        System.out.println("SCRATCH label " + ((TextView) a.findViewById(R.id.tv_labelId)).getText());
        click(a.findViewById(R.id.ll_Attr));
        Dialog sp = ShadowDialog.getLatestDialog();
        RecyclerView rv = sp.findViewById(R.id.rv_tag);
        rv.measure(0,0); rv.layout(0,0,1080,3000);
        System.out.println("SCRATCH spsx rows " + rv.getAdapter().getItemCount() + " " + texts(rv));
        click(sp.findViewById(R.id.tv_sure));
        System.out.println("SCRATCH attr " + ((TextView) a.findViewById(R.id.tv_Attr)).getText() + " toast " + ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_TagIds));
        Dialog bq = ShadowDialog.getLatestDialog();
        click(bq.findViewById(R.id.tv_sure));
        System.out.println("SCRATCH tag toast " + ShadowToast.getTextOfLatestToast());
        click(row(bq.findViewById(R.id.rv_tag), 2, R.id.tv_name));
        click(bq.findViewById(R.id.tv_sure));
        System.out.println("SCRATCH tag " + ((TextView) a.findViewById(R.id.tv_Tag)).getText());
        click(a.findViewById(R.id.ll_Size));
        ShadowActivityHelper.pass();
        click(a.findViewById(R.id.ll_Warehouse));
        Dialog ck = ShadowDialog.getLatestDialog();
        click(ck.findViewById(R.id.tv_sure));
        System.out.println("SCRATCH ck " + ((TextView) a.findViewById(R.id.tv_storehouseId)).getText());
    }
    static class ShadowActivityHelper { static void pass() {} }
}

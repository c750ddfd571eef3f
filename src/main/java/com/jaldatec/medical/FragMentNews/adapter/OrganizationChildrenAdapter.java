/*
 * Binds one member row: the user name, an avatar loaded through StringUtil.GlidCro from a path
 * built on the head-portrait value, and a comma-joined list of the member's position titles.
 */
package com.jaldatec.medical.FragMentNews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.FragMentNews.bean.OrganizationBean;
import com.jaldatec.medical.R;
import com.jaldatec.medical.Utils.StringUtil;

import java.util.List;

//岗位通讯录子类Adapter
public class OrganizationChildrenAdapter extends BaseQuickAdapter<OrganizationBean.DataBean.PuserBean,BaseViewHolder> {
    private int point = -1;
    public void setPoint(int point) {
        this.point = point;
    }
    public  OrganizationChildrenAdapter(int layoutResId, @Nullable List<OrganizationBean.DataBean.PuserBean> data){
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrganizationBean.DataBean.PuserBean item) {
        helper.setText(R.id.org_name, item.getUserName());
        ImageView org_img = helper.getView(R.id.org_img);
        // mContext is cast to Activity, so this adapter needs an Activity context.
        StringUtil.GlidCro((Activity) mContext,org_img, "https://school.example/uploads/"+item.getHeadPortrait());
        TextView org_job =  helper.getView(R.id.org_job);
        // clear text left over from a recycled view
        org_job.setText("");
        // The titles are joined with commas. For titles "A" then "B", the text becomes "A" and
        // then "A,B". A member with no middle jobs keeps the cleared, empty text.
        String Titls="";
        for (OrganizationBean.DataBean.PuserBean.MiddleJobBean s :item.getMiddleJob()){
            // While the joined text is still empty, an empty title is replaced by the next one, so
            // no leading comma appears.
            if (TextUtils.isEmpty(Titls)){
                Titls=s.getPositionList().getPositionTitle();
                org_job.setText(Titls);
            }else {
                Titls=org_job.getText().toString().trim()+","+s.getPositionList().getPositionTitle();
                org_job.setText(Titls);
            }
        }
    }

}

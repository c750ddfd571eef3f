/*
 * Binds one grid cell per function entry: an icon loaded through Glides, the title, and an add
 * icon that shows only in edit status for entries not yet marked. When the wobble flag is on, each
 * icon gets a small endless back-and-forth rotation, and when it is off any running rotation is
 * cleared.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;

import java.io.Serializable;
import java.util.List;

public class FunctionInnerAdapter extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int status = 0;//0正常状态,1编辑状态
    private boolean startAnimation = false;

    public FunctionInnerAdapter(Context context, List<HomeFunctionBean> list) {
        super(R.layout.item_img, list);
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Does not refresh; the outer adapter calls it right after attaching this adapter, before the
     * grid binds its cells.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartAnimation(boolean startAnimation) {
        this.startAnimation = startAnimation;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFunctionBean data) {

        ImageView gridImg = holder.getView(R.id.grid_img);
        ImageView editIv = holder.getView(R.id.edit_iv);

        holder.setText(R.id.grid_name, data.getTitle());
        Glides.getInstance().load(mContext, data.getImgs(), gridImg);
        editIv.setImageResource(R.drawable.myapp_add);

        editIv.setVisibility(View.INVISIBLE);


        // The else branch clears the animation so that a recycled cell stops wobbling once the
        // flag is off.
        if (startAnimation) {
            gridImg.setAnimation(rotateAnimation());
        } else {
            gridImg.clearAnimation();
        }

        // Example: status 1 with statu 0 shows the add icon, while statu 1, or status 0, hides it.
        if (status == 0) {
            editIv.setVisibility(View.INVISIBLE);
        } else {
            if (data.getStatu() == 1) {
                editIv.setVisibility(View.INVISIBLE);
            } else {
                editIv.setVisibility(View.VISIBLE);
            }
        }


    }

    private Animation rotateAnimation() {
        // Rotates between -2 and 2 degrees about the view's centre; REVERSE with INFINITE repeat
        // follows each 60 ms swing with one back, giving a steady wobble.
        Animation rotateAnimation = new RotateAnimation(-2, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//设置改变的角度
        rotateAnimation.setRepeatMode(Animation.REVERSE);//设置反复
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置动画无限反复
        rotateAnimation.setDuration(60);//设置转动时间
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        return rotateAnimation;
    }
}

/*
 * Bottom-sheet picker that shows a copied list of strings on a five-row wheel. Confirming posts a
 * RiskSelBean holding the type, the wheel index and the tracked text under "risk_sel"; cancel only
 * closes. onCreate binds the views and builds the adapter over Mlist. For every type except 7 it
 * also preselects index 2 and keeps selString in step with the wheel. Both the change listener and
 * the scroll-finished listener call setTextViewStyle, so the centred item is drawn darker than the
 * rest.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.RiskSelBean;
import com.dalrania.security1.weight.baserx.RxManager;
import com.dalrania.security1.weight.wheel.AbstractWheelTextAdapter;
import com.dalrania.security1.weight.wheel.OnWheelChangedListener;
import com.dalrania.security1.weight.wheel.OnWheelScrollListener;
import com.dalrania.security1.weight.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SelRiskPop extends BottomPopupView {

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.wheel)
    WheelView wheel;
    /**
     * Filled once from the constructor's list with addAll, so later edits to the caller's list do
     * not reach the wheel; the adapter reads this same list.
     */
    private List<String> Mlist = new ArrayList<>();
    /**
     * Text sent on confirm. It stays empty for type 7, because no change listener updates it for
     * that type.
     */
    private String selString = "";
    /**
     * Replaced with the wheel's current index on confirm before it is used.
     */
    private int pos = 2;
    private Activity activity;
    private int payType = -1;
    private RxManager rxManager = new RxManager();
    private int mType;
    private final int MAX_TEXT_SIZE = 14;
    private final int MIN_TEXT_SIZE = 14;
    private String title;
    private CalendarTextAdapter mYearAdapter;

    /**
     * For any type other than 7 the list needs at least three entries, because onCreate reads
     * index 2 directly.
     */
    public SelRiskPop(Activity context, String title, int type, List<String> list) {
        super(context);
        this.activity = context;
        this.mType = type;
        this.title = title;
        Mlist.addAll(list);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        titleTv.setText(title);
        mYearAdapter = new CalendarTextAdapter(activity,  Mlist, 0, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(mYearAdapter);

            // Type 7 keeps no preselection and does not track wheel changes
            if (mType!=7) {
                // Example: list A,B,C,D with type 1 starts centred on C with selString "C";
                // scrolling to index 3 sets selString to "D".
                wheel.setCurrentItem(2);
                selString = Mlist.get(2);
                wheel.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                        setTextViewStyle(currentText, mYearAdapter);
                        selString = ""+Mlist.get(wheel.getCurrentItem());
                    }
                });
            }

        // Registered for every type, so with type 7 the centred item is still restyled after a
        // scroll even though selString is not tracked.
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mYearAdapter);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sel_risk;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                this.dismiss();
                break;
            case R.id.sure_tv:
                // Read at tap time, so the index follows the wheel even for type 7. Example: type
                // 7 with the wheel on index 3 posts (7, 3, "").
                pos = wheel.getCurrentItem();
                Log.d("aaaaaaaaaa",""+wheel.getCurrentItem());
                Log.d("aaaaaaaaaa",""+pos);
                RiskSelBean bean = new RiskSelBean(mType,pos,selString);
                rxManager.post("risk_sel", bean);
                this.dismiss();
                break;
        }
    }

    /**
     * Compares the text of each view the adapter returns with currentItem. Matching views get
     * colour 333333 and the others 999999, all at size 14. If the list holds duplicate strings,
     * every copy is highlighted together.
     */
    public void setTextViewStyle(String currentItem, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (currentItem.equals(currentText)) {
                textvew.setTextSize(14);
                textvew.setTextColor(activity.getResources().getColor(R.color.txt_333333));
            } else {
                textvew.setTextSize(14);
                textvew.setTextColor(activity.getResources().getColor(R.color.txt_999999));
            }
        }
    }

    /**
     * Wheel adapter over the popup's list. It inflates item_birth_year rows and puts the text into
     * tempValue; the popup passes 14 for both the max and min sizes.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {

        List<String> list;
        protected CalendarTextAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, R.id.tempValue, currentItem, maxsize, minsize);
            this.list = list;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // The wheel's item count follows the list held by reference, which is Mlist itself.
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // The concatenation turns the element into a String; a null entry would show as
            // "null".
            return list.get(index) + "";
        }
    }
}

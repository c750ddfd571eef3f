/*
 * Hosts a MessageFragment and an OrganizationFragment in one container and switches between them
 * with two tabs. mFragment records the child currently shown; addFragment hides it and either adds
 * or shows the requested child, so each child is created once and kept while hidden. Tab taps
 * first restyle both tab labels and indicators through setButtonStatue, then switch. The message
 * child is shown first, from onCreateView.
 */
package com.jaldatec.medical.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldatec.medical.FragMentNews.fragment.MessageFragment;
import com.jaldatec.medical.FragMentNews.fragment.OrganizationFragment;
import com.jaldatec.medical.R;

public class NewsFragment extends Fragment {

    @BindView(R.id.news_mess_tv)
    TextView news_mess_tv;
    @BindView(R.id.news_mess_v)
    View news_mess_v;
    @BindView(R.id.news_organ_tv)
    TextView news_organ_tv;
    @BindView(R.id.news_organ_v)
    View news_organ_v;

    /**
     * Starts as an empty Fragment that is never added, so the first addFragment call always
     * differs from it and runs a transaction.
     */
    private Fragment mFragment = new Fragment();
    private MessageFragment messageFragment=new MessageFragment();//消息
    private OrganizationFragment organizationFragment=new OrganizationFragment();//机构

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this,view);
        // setButtonStatue is not called here, so the first tab's look comes from the layout
        // itself.
        addFragment(messageFragment);
        return view;
    }


    @OnClick({R.id.news_mess, R.id.news_organ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_mess:
                setButtonStatue(true,false);
                if (messageFragment!=null){
                    addFragment(messageFragment);
                }else {
                    addFragment(new MessageFragment());
                }
                break;
            case R.id.news_organ:
                setButtonStatue(false,true);
                addFragment(organizationFragment);
                break;
        }
    }

    /**
     * 加载界面关联fragment
     */
    private void addFragment(Fragment fragment){
        // Asking for the child already shown does nothing, so tapping the active tab only restyles
        // it.
        if(fragment != mFragment){
            // Uses the activity's fragment manager, not the child manager, so the two children
            // belong to the activity.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            if(!fragment.isAdded()){
                // The first time a child is requested it is added to contenLayout_news; later
                // requests only show it, committing with commitAllowingStateLoss, which does not
                // throw after state has been saved.
                fragmentTransaction.hide(mFragment).add(R.id.contenLayout_news,fragment).commit();
            }else{
                fragmentTransaction.hide(mFragment).show(fragment).commitAllowingStateLoss();
            }
            mFragment = fragment;
        }
    }
    //点击改变选中状态
    public void setButtonStatue( boolean mes, boolean org) {
        // Both callers pass opposite flags; for (true,false) the message label becomes bold at 18
        // with shape_green under it, and the organization label normal at 14 with a transparent
        // indicator.
        news_mess_tv.setTypeface(mes ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        news_mess_tv.setTextSize(mes?18:14);
        news_mess_v.setBackgroundResource(mes  ? R.drawable.shape_green : R.color.transparent);

        news_organ_tv.setTypeface(org ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        news_organ_tv.setTextSize(org?18:14);
        news_organ_v.setBackgroundResource(org ? R.drawable.shape_green : R.color.transparent);

    }
}

/*
 * Hosts four child fragments in a tabbed ViewPager and passes data between them and the enclosing
 * TradeConvenientFragment. When initView runs, it copies the account bean from that parent and
 * creates the position, delegate, classification and embedded children. It then hands the
 * children, in that order, to a page adapter whose tab labels follow the same order. Afterwards it
 * forwards calls both ways: getAccountPositionList asks the position child for its list, and
 * setPositionHashCode passes a value up to the parent.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

public class TbQuantConvenientInfoFragment extends BaseContentFragment {
    /**
     * Page indices of the four children; the values follow the order in which initViewPage adds
     * them to the adapter, position 0 through embedded 3.
     */
    private static final int CONVENIENT_CHILD_POSITION = 0;
    private static final int CONVENIENT_CHILD_DELEGATE = 1;
    private static final int CONVENIENT_CHILD_CLASSIFICATION = 2;
    private static final int CONVENIENT_CHILD_EMBEDDED = 3;
    @BindView(R.id.tab_indicator)
    ViewPagerTabIndicator tableIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private TbQuantConvenientChildPositionFragment positionFragment;
    private TbQuantConvenientChildDelegateFragment delegateFragment;
    private TbQuantConvenientChildClassificationFragment classificationFragment;
    private TbQuantConvenientChildEmbeddedFragment embeddedFragment;
    /**
     * Filled from the parent in initView; null before then unless setAccountBean was called
     * earlier.
     */
    private TbQuantAccountBean mAccountBean;

    /**
     * The arguments bundle is empty, because the account comes from the parent fragment and not
     * from arguments.
     */
    public static TbQuantConvenientInfoFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientInfoFragment fragment = new TbQuantConvenientInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_convenient_info_normal, container, false);
        return view;
    }

    @Override
    protected void initView() {
        // The cast requires the parent fragment to be a TradeConvenientFragment; any other parent
        // throws ClassCastException, and no parent throws NullPointerException.
        setAccountBean(((TradeConvenientFragment) getParentFragment()).getAccountBean());
        // The children must exist before initViewPage runs, since it passes these references to
        // the adapter.
        positionFragment = TbQuantConvenientChildPositionFragment.newInstance();
        delegateFragment = TbQuantConvenientChildDelegateFragment.newInstance();
        classificationFragment = TbQuantConvenientChildClassificationFragment.newInstance();
        embeddedFragment = TbQuantConvenientChildEmbeddedFragment.newInstance();
        initViewPage();

    }

    private void initViewPage() {
        // Labels are listed in the same order as the addFragment calls below, so tab i names page
        // i.
        String[] tabTexts = {ResourceUtils.getString(R.string.convenient_position), ResourceUtils.getString(R.string.convenient_delegate), ResourceUtils.getString(R.string.convenient_classification), ResourceUtils.getString(R.string.convenient_embedded)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(classificationFragment);
        mPageFragmentAdapter.addFragment(embeddedFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        // With four pages, a limit of 4 keeps every page other than the current one alive, so
        // switching tabs does not rebuild a child's view.
        viewPager.setOffscreenPageLimit(4);
        tableIndicator.setTabTexts(tabTexts);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(1);
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
    }

    /**
     * Returns the position child's list once initView has created that child; before then it
     * returns a new empty list rather than null.
     */
    public List<TbQuantPositionBean> getAccountPositionList() {
        if (positionFragment != null) {
            return positionFragment.getAccountPositionList();
        }
        return new ArrayList<>();
    }

    public void setAccountBean(TbQuantAccountBean accountBean) {
        mAccountBean = accountBean;
    }

    public TbQuantAccountBean getAccountBean() {
        return mAccountBean;
    }

    /**
     * Concatenation turns the value into its decimal text, so 42L becomes "42", which goes to the
     * parent with the flag set to true; the parent must be a TradeConvenientFragment, as in
     * initView.
     */
    public void setPositionHashCode(long hashCode) {
        ((TradeConvenientFragment)(getParentFragment())).setHashCode(hashCode+"",true);
    }
}

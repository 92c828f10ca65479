/*
 * Builds a three-column grid of market groups from the node tree held by TBPlateGroupManager. Each
 * top-level group becomes a full-width header row, followed by one cell per child node, and 28
 * blank placeholder rows go in front of everything. The list is built in initView when the manager
 * already has nodes, otherwise when an IndustryTreeResult arrives on RxBus, and it is rebuilt in
 * place on each OptionalDataChangeEvent from EventBus. The selected row comes from saved level
 * codes or a default and is handed to the parent, which the code casts to PbMarketMainFragment;
 * that parent is also asked to close its drawer after a plain tap or a new pick.
 */
package com.garriro.tbapp.view.fragment.market.pb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.adapter.MarketGroupChildAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.databinding.FragmentMarketGroupBinding;
import com.garriro.tbapp.event.OptionalDataChangeEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.model.pb.NodesBean;
import com.garriro.tbapp.model.pb.NodesChildBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.IndustryTreeResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PbMarketGroupFragment extends BaseContentFragment {

    private TBPlateGroupManager groupManager;
    /**
     * Flat row list in display order: placeholders, then each header followed by its children. The
     * adapter receives this same list object, so later rebuilds change it in place.
     */
    private List<NodesBean> childNodes;
    /**
     * Placeholder rows from the latest initCamouflages call.
     */
    private List<NodesBean> camouflages;

    private FragmentMarketGroupBinding mBinding;
    private Subscription mIndustryTreeResultSubscription;
    private MarketGroupChildAdapter groupAdapter;
    /**
     * Row currently marked selected. The click handler compares codes with it to ignore a tap on
     * the row that is already selected.
     */
    private NodesBean mCurrentSelectedNodes;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set on ACTION_DOWN and cleared by any scroll, so ACTION_UP closes the drawer only for a tap
     * that did not scroll.
     */
    private boolean isClickOut;

    public static PbMarketGroupFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketGroupFragment fragment = new PbMarketGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMarketGroupBinding.inflate(inflater, container, false);
        // Receives OptionalDataChangeEvent from here on; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        groupManager = TBPlateGroupManager.getInstance();
        // With nodes already loaded the grid is built at once. Otherwise it waits for an
        // IndustryTreeResult; that handler ignores the result and reads the manager again.
        if(groupManager.getAllNodes().size()>0){
            handleViewData();
        } else {
            mIndustryTreeResultSubscription = RxBus.getInstance().toObservable(IndustryTreeResult.class).subscribe(
                    this::handlerIndustryTreeResult
            );
        }

        mBinding.rvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        isClickOut = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if(isClickOut){
                            ((PbMarketMainFragment) getParentFragment()).toCloseDraw();
                        }
                        break;
                    default:break;

                }
                // Returning false leaves the event to the RecyclerView, so scrolling and item
                // clicks keep working.
                return false;
            }
        });

        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any movement or scroll-state change means the gesture was not a plain tap.
                isClickOut = false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isClickOut = false;
            }
        });

    }

    /**
     * Replaces childNodes with a fresh list. Example: groups with 3 and 2 children give 1+3+1+2 =
     * 7 rows, and the placeholders raise that to 35. Each child copy carries its group's code and
     * name as parent. The last child flagged selected in the manager becomes
     * mCurrentSelectedNodes.
     */
    private void handleViewData() {
        List<NodesChildBean> allCodes = groupManager.getAllNodes();
        Logger.i(">>>-==","数据发生变化》》"+allCodes.size());
        childNodes = new ArrayList<>();
        for(int i = 0;i<allCodes.size();i++){
            NodesChildBean childBean = allCodes.get(i);
            NodesBean headerView =new NodesBean();
            headerView.setName(childBean.getName());
            // Rows with code "-111" are headers; the span lookup gives them all three columns.
            headerView.setCode("-111");
            childNodes.add(headerView);
            for(int j = 0;j<childBean.getNodes().size();j++){
                NodesBean nodesBean = new NodesBean();
                nodesBean.setName(childBean.getNodes().get(j).getName());
                nodesBean.setCode(childBean.getNodes().get(j).getCode());
                nodesBean.setNodes(childBean.getNodes().get(j).getNodes());
                nodesBean.setParentCode(childBean.getCode());
                nodesBean.setParentName(childBean.getName());
                nodesBean.setSelected(childBean.getNodes().get(j).isSelected());
                if(childBean.getNodes().get(j).isSelected()){
                    mCurrentSelectedNodes = nodesBean;
                }
                childNodes.add(nodesBean);
            }
        }
        // Placeholders and selection must be settled before initViewData, because that step builds
        // the adapter and span lookup over the finished list.
        initCamouflages();
        handleSelectedLevel();
        initViewData();
    }

    /**
     * Inserts new "-999" rows with empty names at index 0, one span each; 28 cells fill nine grid
     * rows plus one cell. Repeated calls on an uncleared list would stack more placeholders, which
     * is why the event handler clears first.
     */
    private void initCamouflages(){
        int max = 28;
        camouflages =new ArrayList<>();
        for(int i = 0;i<max;i++){
            NodesBean childBean = new NodesBean();
            childBean.setCode("-999");
            childBean.setName("");
            camouflages.add(childBean);
        }
        childNodes.addAll(0,camouflages);
    }

    private void initViewData() {
        // For a new code, the handler closes the drawer and marks selected every row with that
        // code while clearing all others. It then refreshes the adapter and later tells the parent
        // about the choice.
        groupAdapter = new MarketGroupChildAdapter(childNodes, new MarketGroupChildAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodesBean nodesBean, int pos) {
                if(mCurrentSelectedNodes!=null && nodesBean.getCode().equals(mCurrentSelectedNodes.getCode())){
                    return;
                }
                ((PbMarketMainFragment)getParentFragment()).toCloseDraw();

                for(int i = 0;i<childNodes.size();i++){
                    if(childNodes.get(i).getCode().equals(nodesBean.getCode())){
                        childNodes.get(i).setSelected(true);
                        mCurrentSelectedNodes = childNodes.get(i);
                    }else {
                        childNodes.get(i).setSelected(false);
                    }
                }
                groupAdapter.setListData(childNodes);
                // The parent hears about the choice 300 ms later. The null check skips that call
                // if the fragment has been detached in the meantime.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        if(getParentFragment()!=null){
                            ((PbMarketMainFragment)getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
                        }
                    }
                },300);

            }
        });
        gridLayoutManager =new GridLayoutManager(_mActivity,3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Header rows span the full width of three columns; every other row, including
                // placeholders, takes one column.
                if(childNodes.get(i).getCode().equals("-111")){
                    return 3;
                }else {
                    return 1;
                }
            }
        });
        mBinding.rvContent.setLayoutManager(gridLayoutManager);
        mBinding.rvContent.setAdapter(groupAdapter);
        // Opens at the last row, away from the placeholder rows at the top.
        mBinding.rvContent.scrollToPosition(childNodes.size()-1);
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setNestedScrollingEnabled(false);
        // Without an item animator, the adapter's selection refreshes redraw rows without change
        // animations.
        mBinding.rvContent.setItemAnimator(null);

    }

    private void handlerIndustryTreeResult(IndustryTreeResult result) {
        handleViewData();
    }
    /**
     * Uses the saved level1Code and level2Code. With no level1Code, it selects the first row whose
     * parent code is "T000". Otherwise it selects the first row whose parent is level1Code and
     * whose own code is level2Code. Flags already copied from the manager are not cleared here.
     * Example: with level1Code "A" and level2Code "B", the row with code "B" under group "A" is
     * picked.
     */
    private void handleSelectedLevel(){
        String level1Code = SharedPreferenceHelper.getString("level1Code");
        String level2Code = SharedPreferenceHelper.getString("level2Code");
        if(TextUtils.isEmpty(level1Code)){
            int selectedPos = -1;
            for (int i = 0; i<childNodes.size();i++){
                NodesBean nodesBean = childNodes.get(i);
                if(!TextUtils.isEmpty(nodesBean.getParentCode()) && nodesBean.getParentCode().equals("T000")){
                    selectedPos = i;
                    break;
                }
            }
            if(selectedPos!=-1){
                childNodes.get(selectedPos).setSelected(true);
                mCurrentSelectedNodes = childNodes.get(selectedPos);
            }
        }else {
            int selectedPos = -1;
            for (int i = 0; i< childNodes.size();i++){
                NodesBean nodesBean = childNodes.get(i);
                if(!TextUtils.isEmpty(nodesBean.getParentCode()) && nodesBean.getParentCode().equals(level1Code)){
                    if(nodesBean.getCode().equals(level2Code)){
                        selectedPos = i;
                        break;
                    }
                }
            }
            if(selectedPos!=-1){
                childNodes.get(selectedPos).setSelected(true);
                mCurrentSelectedNodes = childNodes.get(selectedPos);
                List<NodeBean> Nodes = mCurrentSelectedNodes.getNodes();
                boolean hasSelected = false;
                for(int i = 0;i<Nodes.size();i++){
                    if(Nodes.get(i).isSelected()){
                        hasSelected = true;
                        break;
                    }
                }
                // If none of the chosen row's sub-nodes is selected, the first one is.
                if(!hasSelected){
                    mCurrentSelectedNodes.getNodes().get(0).setSelected(true);
                }
            }

        }
        // Reports the selection to the parent synchronously, during initView or the RxBus
        // callback.
        if(mCurrentSelectedNodes!=null){
            ((PbMarketMainFragment)getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
        }

    }

    /**
     * Rows are changed only when some row has the node's code. Every row with that code is marked
     * selected and all other rows are cleared.
     */
    public void setSelectorLevelType(NodeBean nodeBean){
        // The adapter is refreshed even when no row matches, and mCurrentSelectedNodes is never
        // changed here. groupAdapter exists only after the first build.
        boolean isContain = false;
        for(int i = 0; i< childNodes.size();i++){
            if(childNodes.get(i).getCode().equals(nodeBean.getCode())){
                isContain = true;
                break;
            }
        }
        if(isContain){
            for(int i = 0; i< childNodes.size();i++){
                if(childNodes.get(i).getCode().equals(nodeBean.getCode())){
                    childNodes.get(i).setSelected(true);
                }else {
                    childNodes.get(i).setSelected(false);
                }
            }
        }
        groupAdapter.setListData(childNodes);
    }


    /**
     * Does nothing until the first build has created childNodes. It refills that same list so the
     * existing adapter sees the new rows. Unlike handleViewData, it does not reapply the saved
     * levels. If no node is flagged selected, the parent receives the previous row object.
     */
    @Subscribe
    public void OptionalDataChangeEvent(OptionalDataChangeEvent message){
        Logger.i(">>>-==","自选发生改变");
        if(childNodes==null){
            return;
        }
        List<NodesChildBean> allCodes = groupManager.getAllNodes();
        if(childNodes!=null){
            childNodes.clear();
        }
        for(int i = 0;i<allCodes.size();i++){
            NodesChildBean childBean = allCodes.get(i);
            NodesBean headerView =new NodesBean();
            headerView.setName(childBean.getName());
            headerView.setCode("-111");
            childNodes.add(headerView);
            for(int j = 0;j<childBean.getNodes().size();j++){
                NodesBean nodesBean = new NodesBean();
                nodesBean.setName(childBean.getNodes().get(j).getName());
                nodesBean.setCode(childBean.getNodes().get(j).getCode());
                nodesBean.setNodes(childBean.getNodes().get(j).getNodes());
                nodesBean.setParentCode(childBean.getCode());
                nodesBean.setParentName(childBean.getName());
                nodesBean.setSelected(childBean.getNodes().get(j).isSelected());
                if(childBean.getNodes().get(j).isSelected()){
                    mCurrentSelectedNodes = nodesBean;
                }
                childNodes.add(nodesBean);
            }
        }
        initCamouflages();
        groupAdapter.setListData(childNodes);
        ((PbMarketMainFragment)getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
    }


    /**
     * Unregisters from EventBus to match onCreateView. The RxBus subscription exists only if
     * initView had to wait for data.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding =null;
        EventBus.getDefault().unregister(this);
        if(mIndustryTreeResultSubscription!=null){
            RxBus.getInstance().UnSubscribe(mIndustryTreeResultSubscription);
        }
    }
}

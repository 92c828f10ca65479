/*
 * Lets the user pick one market type from TBNatureDataManager's list. onCreate reads the stored
 * "marketType" preference. initView marks the matching entry as selected, or the entry with index
 * 5 when the stored value is 0. A click moves the selection to the tapped entry, and onDestroyView
 * writes the selected index back to the preference.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MarketTypeAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.List;

public class TbMarketLastTypeFragment extends BaseContentFragment {
    TextView tvHind;
    RecyclerView rvContent;
    private List<NatureTableBean> mTableBean;
    private NatureTableBean mSelectedBean;
    private MarketTypeAdapter typeAdapter;
    private int selectedMarket;
    public static TbMarketLastTypeFragment newInstance() {
        Bundle args = new Bundle();
        TbMarketLastTypeFragment fragment = new TbMarketLastTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored value of 0 makes initView fall back to the entry with index 5.
        selectedMarket = SharedPreferenceHelper.getInt("marketType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_last_type, container, false);
        tvHind = view.findViewById(R.id.tv_hind);
        rvContent = view.findViewById(R.id.rv_content);
        return view;
    }

    @Override
    protected void initView() {
        mTableBean = TBNatureDataManager.getInstance().getMarketNameList();
        // Both loops mark only the matching entry and clear every other entry, keeping the match
        // in mSelectedBean.
        if(selectedMarket==0){
            for (NatureTableBean tableBean:mTableBean
            ) {
                if(tableBean.getIndex()==5){
                    tableBean.setSelected(true);
                    mSelectedBean = tableBean;
                }else{
                    tableBean.setSelected(false);
                }
            }
        }else{
            for (NatureTableBean tableBean:mTableBean
            ) {
                if(tableBean.getIndex()==selectedMarket){
                    tableBean.setSelected(true);
                    mSelectedBean = tableBean;
                }else{
                    tableBean.setSelected(false);
                }
            }
        }

        // Tapping the already selected entry does nothing. Otherwise the old entry is cleared, the
        // tapped entry is marked and becomes mSelectedBean, and the adapter gets the updated list.
        // Example: with 5 selected, tapping 2 clears 5, marks 2 and leaves all others cleared.
        typeAdapter = new MarketTypeAdapter(mTableBean, new MarketTypeAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NatureTableBean tableBean, int position) {
                if(tableBean.getIndex()==mSelectedBean.getIndex())return;
                    for (NatureTableBean tableBean2:mTableBean
                    ) {
                        if(tableBean2.getIndex()==mSelectedBean.getIndex()){
                            tableBean2.setSelected(false);
                        }else{
                            if(tableBean2.getIndex()==tableBean.getIndex()){
                                tableBean2.setSelected(true);
                                mSelectedBean = tableBean2;
                            }else{
                                tableBean2.setSelected(false);
                            }
                        }
                    }
                typeAdapter.setMarketTypeData(mTableBean);

            }
        });
        rvContent.setAdapter(typeAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));

    }

    @Override
    public void onDestroyView() {
        // Saves the selection before the view goes away so that the next onCreate restores it.
        SharedPreferenceHelper.putInt("marketType",mSelectedBean.getIndex());
        selectedMarket = mSelectedBean.getIndex();
        super.onDestroyView();
    }
}

/*
 * Lists the header configurations of one category and lets the user open or create them. The
 * category index from the arguments (0 to 3, as passed by TbNatureTopSettingFragment) selects
 * which data manager query and which create call are used. Tapping a row, or submitting a new
 * unused name, opens ContractPriceTopSettingFragment for that name. The fragment subscribes to
 * NatureDaoChangedEvent so the list reloads whenever the stored data changes; it registers in
 * onCreateView and unregisters in onDestroy.
 */
package com.garriro.tbapp.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.TbNatureListAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTbNatureListBinding;
import com.garriro.tbapp.event.NatureDaoChangedEvent;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.view.dialog.CreateNatureGroupDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TbNatureListFragment extends BaseContentFragment {
    private int type;
    private FragmentTbNatureListBinding binding;
    private TbNatureListAdapter adapter;
    private List<NatureTableBean> nameList;
    private CreateNatureGroupDialogFragment natureDialogFragment;

    public static TbNatureListFragment newInstance(int index) {
        Bundle args = new Bundle();
        TbNatureListFragment fragment = new TbNatureListFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Relies on the arguments set by newInstance; the key reads as 0, the first category, if
        // it is absent.
        type = arguments.getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTbNatureListBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        nameList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);
        adapter = new TbNatureListAdapter(nameList, new TbNatureListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(NatureTableBean name, int position) {
                // The third argument is true for every row except the first, so the first entry is
                // opened with false.
                start(ContractPriceTopSettingFragment.newInstance(type, name.getName(), position != 0));
            }
        });
        binding.rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvView.setAdapter(adapter);
        binding.btnAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listener are created once and reused for later taps, so the
                // listener keeps reading this fragment's type and its current nameList field.
                if (natureDialogFragment == null) {
                    natureDialogFragment = CreateNatureGroupDialogFragment.newListInstance();
                    natureDialogFragment.setDialogDismissListener(new CreateNatureGroupDialogFragment.IDialogDismissListener() {
                        @Override
                        public void submit(String name) {
                            // A duplicate name shows a toast and returns without dismissing,
                            // leaving the dialog open for another name. The check is an exact,
                            // case-sensitive match.
                            if (isContainName(name)) {
                                TBToast.show("已存在该名称的表头");
                                return;
                            }
                            // A type outside 0 to 3 creates nothing but still opens the settings
                            // screen for the name.
                            switch (type) {
                                case 0:
                                    TBNatureDataManager.getInstance().createNewFutureNature(name);
                                    break;

                                case 1:
                                    TBNatureDataManager.getInstance().createNewStockNature(name);
                                    break;
                                case 2:
                                    TBNatureDataManager.getInstance().createNewCustomerNature(name);
                                    break;
                                case 3:
                                    TBNatureDataManager.getInstance().createNewOptionNature(name);
                                    break;
                            }
                            // The new entry is opened with true, the same flag a non-first row
                            // gets.
                            start(ContractPriceTopSettingFragment.newInstance(type, name, true));
                            natureDialogFragment.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                natureDialogFragment.show(_mActivity.getFragmentManager(), CreateNatureGroupDialogFragment.class.getName());
            }
        });
    }

    @Subscribe
    public void daoChangedEvent(NatureDaoChangedEvent event) {
        // Switches to the UI thread because EventBus by default delivers on the poster's thread,
        // and the adapter must be updated on the UI thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshListData();
            }
        });
    }

    public void refreshListData() {
        // Empties the old list before replacing the field with a fresh query result; the adapter
        // receives the new list through setData.
        nameList.clear();
        nameList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);
        adapter.setData(nameList);
    }

    public boolean isContainName(String name) {
        boolean isContainName = false;
        // Scans the whole list without stopping at the first match; the result is the same, true
        // if any entry's name matches.
        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).getName().equals(name)) {
                isContainName = true;
            }
        }
        return isContainName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}

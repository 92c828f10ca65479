/*
 * Lists the group names for one type code and opens ContractPriceTopSettingFragment for a tapped
 * group or for a newly created one. initView loads nameList, which the adapter and isContainName
 * both use. A NatureDaoChangedEvent arriving through EventBus reloads that list on the UI thread;
 * the fragment registers in onCreateView and unregisters in onDestroy. The add button asks for a
 * name, rejects names that already appear in nameList, creates the group with the creator for this
 * type, and then opens its editor.
 */
package com.garriro.tbapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbNatureListAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.NatureDaoChangedEvent;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.view.dialog.CreateNatureGroupDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TbNatureListFragment extends BaseContentFragment {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.btn_add_group)
    Button btnAddGroup;

    private int type;
    private TbNatureListAdapter adapter;
    /**
     * Created on the first add click and reused after that, so its dismiss listener is set only
     * once.
     */
    private CreateNatureGroupDialogFragment natureDialogFragment;
    private List<NatureTableBean> nameList;

    public static TbNatureListFragment newInstance(int type) {
        Bundle args = new Bundle();
        TbNatureListFragment fragment = new TbNatureListFragment();
        args.putInt("index", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_nature_list, container, false);
        // onCreateView can run again for the same fragment instance, and EventBus throws if a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    @Override
    protected void initView() {
        //获取表头名字
        nameList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);

        adapter = new TbNatureListAdapter(nameList, new TbNatureListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(NatureTableBean name, int position) {
                // Passing position != 0 makes the first group in the list the only one that cannot
                // be deleted.
                start(ContractPriceTopSettingFragment.newInstance(type,name.getName(),position!=0));
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvView.setAdapter(adapter);
    }

    @Subscribe
    public void daoChangedEvent(NatureDaoChangedEvent event){
        // The event may be delivered on a background thread, so the adapter update is moved to the
        // UI thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshListData();
            }
        });

    }

    public void refreshListData() {
        nameList.clear();
        // The field now points at the newly fetched list, and that list is what gets passed to the
        // adapter.
        nameList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);
        adapter.setData(nameList);
    }

    @OnClick(R.id.btn_add_group)
    public void onViewClicked() {
        if (natureDialogFragment == null) {
            natureDialogFragment = CreateNatureGroupDialogFragment.newListInstance();
            natureDialogFragment.setDialogDismissListener(new CreateNatureGroupDialogFragment.IDialogDismissListener() {
                @Override
                public void submit(String firstName) {
                    // Checks against nameList as last loaded, not against a fresh query as the
                    // editor's isContainName does.
                    if (isContainName(firstName)) {
                        TBToast.show("已存在该名称的表头");
                        return;
                    }
                    // Codes 0 to 3 each call a different creator; any other code creates nothing
                    // but still opens the editor.
                    switch (type) {
                        case 0:
                            TBNatureDataManager.getInstance().createNewFutureNature(firstName);
                            break;
                        case 1:
                            TBNatureDataManager.getInstance().createNewStockNature(firstName);
                            break;
                        case 2:
                            TBNatureDataManager.getInstance().createNewCustomerNature(firstName);
                            break;
                        case 3:
                            TBNatureDataManager.getInstance().createNewOptionNature(firstName);
                            break;
                    }
                    // A group created here opens with delete allowed.
                    start(ContractPriceTopSettingFragment.newInstance(type,firstName,true));
                    natureDialogFragment.dismiss();
                }

                @Override
                public void cancel() {

                }
            });
        }
        natureDialogFragment.show(_mActivity.getFragmentManager(), CreateNatureGroupDialogFragment.class.getName());
    }

    public boolean isContainName(String name) {
        boolean sign = false;

        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).getName().equals(name))
                sign = true;
        }
        // True if any loaded name equals the given one exactly; an empty nameList gives false.
        return sign;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}

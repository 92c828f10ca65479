/*
 * Supplies the news tab with a fixed list of articles built in memory, each made of a title, a web
 * address and a date. initView fills the list, and dispatchRequest hands that same list to
 * onGetListSucceeded, so the list must be filled before any request is dispatched. Tapping an item
 * opens the article's address in a web page that the parent InformationalMainFragment pushes. An
 * analytics event is sent each time the tab becomes visible.
 */
package com.garriro.tbapp.view.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseListFragment;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.InformationBean;
import com.garriro.tbapp.view.fragment.center.WebInformationFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationalNewsFragment extends BaseListFragment<InformationBean> {

    /**
     * Created in initView and null until then.
     */
    private List<InformationBean> informationBeans;

    public static InformationalNewsFragment newInstance() {
        Bundle args = new Bundle();
        InformationalNewsFragment fragment = new InformationalNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_news, container, false);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        informationBeans = new ArrayList<>();
        // Filling has to happen here, ahead of dispatchRequest, which passes this list on as it
        // is.
        getListData();
    }

    @Override
    protected void dispatchRequest() {
        // There is no network request: the in-memory list is the whole result.
        onGetListSucceeded(false, informationBeans);
    }

    /**
     * Builds 15 entries and appends them in display order, with bean13 to bean15 first and then
     * bean1 to bean12. The bean numbers do not set the order; the add calls do.
     */
    private void getListData() {
        InformationBean bean13 = new InformationBean("TB-Quant公测版重装出发！", "https://mp.weixin.qq.com/s/cDOj9cuNM9BRkM6WnSPI3A", "2019年10月11日");
        InformationBean bean14 = new InformationBean("技巧 | 炒股高手眼中的“跟庄四绝", "https://mp.weixin.qq.com/s/3CxDWeIuL3WPXzY0uitjJw", "2019年10月10日");
        InformationBean bean15 = new InformationBean("杂谈 | 如何从量价关系看市场趋势？", "https://mp.weixin.qq.com/s/Ut-uB8JVLdfViNmrYdkt-g", "2019年10月08日");

        InformationBean bean1 = new InformationBean("干货|期货交易的价格与时间组合分析", "https://mp.weixin.qq.com/s/FTcCa7s0E7dsqmgddMLZrQ", "2019年08月23日");
        InformationBean bean2 = new InformationBean("技巧 | 卖出的几个关键时机", "https://mp.weixin.qq.com/s/cClxCZ4c0Mbg5uI7m-zlrg", "2019年08月20日");
        InformationBean bean3 = new InformationBean("杂谈 | 建立交易系统之自我控制", "https://mp.weixin.qq.com/s/SIVVhfp8W5oqFRGWnqTCEQ", "2019年07月25日");

        InformationBean bean4 = new InformationBean("干货 | 如何选择适合自己的技术分析方法？", "https://mp.weixin.qq.com/s/SwtJ76IRLIVJipVabXDtpw", "2019年04月10日");
        InformationBean bean5 = new InformationBean("干货 | 通道止损在交易中的应用", "https://mp.weixin.qq.com/s/f5efYrhQEq2SbBmgDYX_dw", "2019年04月6日");
        InformationBean bean6 = new InformationBean("干货 | 对程序化模型的测试与评估", "https://mp.weixin.qq.com/s/QDqrNUVn60tqFpjcd15dgA", "2018年3月25日");


        InformationBean bean7 = new InformationBean("技巧 | 有这些特征的股票一定要放弃", "https://mp.weixin.qq.com/s/nfqbL-hrv5smbnhLoxl_DQ", "2018年12月5日");
        InformationBean bean8 = new InformationBean("杂谈 | 复盘时这两个陷阱必须警惕！", "https://mp.weixin.qq.com/s/BhMUt2SksjADPPqJOjqXbw", "2018年12月5日");
        InformationBean bean9 = new InformationBean("干货 | 市场周期对价格行为交易的影响", "https://mp.weixin.qq.com/s/G8rxE5l_GYoELK8K8bl1NQ", "2018年12月4日");
        InformationBean bean10 = new InformationBean("技巧 | 主力高控盘图解", "https://mp.weixin.qq.com/s/22LnDTm_y5z9jX6TSKFSbQ ", "2018年12月4日");
        InformationBean bean11 = new InformationBean("感悟 | 如何使用市场这面镜子？", "https://mp.weixin.qq.com/s/TJGQmXFMhA6nzH5tWfGkfg", "2018年12月4日");
        InformationBean bean12 = new InformationBean("TB腾讯课堂——吹响程序化交易集结号", "https://mp.weixin.qq.com/s/q-SX3665tCMEjh_8ZOVgFQ", "2018年12月4日");

        informationBeans.add(bean13);
        informationBeans.add(bean14);
        informationBeans.add(bean15);

        informationBeans.add(bean1);
        informationBeans.add(bean2);
        informationBeans.add(bean3);
        informationBeans.add(bean4);
        informationBeans.add(bean5);
        informationBeans.add(bean6);

        informationBeans.add(bean7);
        informationBeans.add(bean8);
        informationBeans.add(bean9);
        informationBeans.add(bean10);
        informationBeans.add(bean11);
        informationBeans.add(bean12);

    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every change to visible, not once, so switching back to this tab sends the event
        // again.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "newInformationEvent");
    }

    @Override
    public void onItemClicked(Object bean) {
        // Both casts assume this fragment sits as a child of InformationalMainFragment, as that
        // fragment's initViewPage arranges. The web page is started through the parent's start
        // rather than this fragment's own.
        InformationBean information = (InformationBean) bean;
        ((InformationalMainFragment) (getParentFragment())).start(WebInformationFragment.newInstance("开拓者资讯", information.getUrl()));
    }
}

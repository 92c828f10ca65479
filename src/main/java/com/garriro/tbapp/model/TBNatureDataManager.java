/*
 * Builds and caches the column-header definitions for the futures, stock, watch-list (contract),
 * option and index quote tables, behind one process-wide instance reached through getInstance. The
 * init*Nature methods build default column templates in code. initAllData saves them under the
 * default group names, and the createNew* methods save them under a name the caller chooses. Each
 * refresh* method reads a type's selected group name from SharedPreferenceHelper, loads that
 * group's beans through DaoManager, keeps the shown ones and adds fixed columns at the front or
 * end, filling the lists the getters return. The get*NatureNameList helpers list a type's distinct
 * group names with the selected one marked. The refresh methods use them to fall back to the first
 * group when the stored group gives no shown columns.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Nature  数据管理类
 */

public class TBNatureDataManager {
    /**
     * Type codes stored on each NatureBean and accepted as the type or category_id argument. In
     * this class only 0 to 3 have a preference key and a persisted group. Code 4 is the index
     * header, which is built purely in memory.
     */
    public static final int FUTURE_PRICE_TOP_SETTING = 0;
    public static final int STOCK_PRICE_TOP_SETTING = 1;
    public static final int CONTRACT_PRICE_TOP_SETTING = 2;//自选表头设置
    public static final int OPTION_PRICE_TOP_SETTING = 3;//期权表头设置
    public static final int INDEX_PRICE_TOP_SETTING = 4;//指数表头设置
    public static final int MARKET_LAST_TYPE_SETTING = 5;
    public static final int MARKET_MENU_SETTING = 6;//行情快捷菜单设置
    public static final int RADAR_MEMBER_MANAGER = 7;//雷达成员管理
    public static final int LANDSCAPE_SETTING = 8;//横向设置
    public static final int HANDS_SETTING = 9;//按手数条
    public static final int OPTIONAL_MEMBER_MANAGER = 10;//自选成员管理
    public static final int PRICE_TOP_SETTING_ALL = 99;//期货、股票、自选表头设置

    /**
     * Names used when no selection is stored, and the group names initAllData saves the first
     * template of each type under. The refresh methods fall back to them only when the stored
     * preference string is empty.
     */
    public static final String DEFAULT_FUTURE_GROUP_NAME = "期货表头";
    public static final String DEFAULT_STOCK_GROUP_NAME = "股票表头";
    public static final String DEFAULT_CONTRACT_GROUP_NAME = "自选表头";
    public static final String DEFAULT_OPTION_GROUP_NAME = "期权表头";
    public static final String DEFAULT_INDEX_GROUP_NAME = "指数表头";
    /**
     * Display lists handed out by the getters. Each refresh clears and refills the same list
     * instance rather than replacing it, so a reference taken earlier sees the rebuilt columns.
     */
    private List<NatureBean> tbFutureNatureList;
    private List<NatureBean> tbStockNatureList;
    private List<NatureBean> tbContractNatureList; //定制表头
    private List<NatureBean> tbOptionNatureList;
    private List<NatureBean> tbIndexNatureList;

    /**
     * Working lists for the group-name pickers. Each one is rebuilt in place by its
     * get*NatureNameList method on every call, so every caller receives the same instance.
     */
    private List<NatureTableBean> futureNatureNameList;
    private List<NatureTableBean> stockNatureNameList;
    private List<NatureTableBean> contractNatureNameList;
    private List<NatureTableBean> optionNatureNameList;

    /**
     * Returns the live list, not a copy, so changes a caller makes to selection flags stay in the
     * singleton.
     */
    public List<NatureTableBean> getMarketNameList() {
        return marketNameList;
    }

    /**
     * Filled by the constructor's call to refreshMarketData. Unlike the header lists, its entries
     * come from neither preferences nor the database.
     */
    private List<NatureTableBean> marketNameList;


    /**
     * Private, so instances come only from the holder class. Every list is allocated before any
     * refresh runs, because each refresh clears its field and appends to it. refreshStockData gets
     * true, so the first stock list starts with the sector column. Only the index list is built
     * without reading preferences or the database.
     */
    private TBNatureDataManager() {
        tbFutureNatureList = new ArrayList<>();
        tbStockNatureList = new ArrayList<>();
        tbContractNatureList = new ArrayList<>();
        tbOptionNatureList = new ArrayList<>();
        futureNatureNameList = new ArrayList<>();
        stockNatureNameList = new ArrayList<>();
        contractNatureNameList = new ArrayList<>();
        optionNatureNameList = new ArrayList<>();
        tbIndexNatureList = new ArrayList<>();
        marketNameList = new ArrayList<>();
        // Runs while marketNameList is still empty, so the singleton starts with exactly 16 market
        // name entries.
        refreshMarketData();
        refreshFutureData();
        refreshContractData();
        refreshStockData(true);
        refreshOptionData();
        initIndexNature();

    }

    /**
     * Rebuilds the watch-list header from the group stored under the "optional" key, or from
     * DEFAULT_CONTRACT_GROUP_NAME when that key is empty. The result is a fixed sector column at
     * position 0, then the group's shown beans in the order the DAO returns them, then a fixed
     * update-time column. Its size is therefore the shown count plus 2. Example: a group with 14
     * shown and 2 hidden beans yields 16 entries.
     */
    public void refreshContractData() {
        tbContractNatureList.clear();
        List<NatureBean> mNatureList;
        String groupName = SharedPreferenceHelper.getString("optional");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_CONTRACT_GROUP_NAME;
        }
        mNatureList = getAllNatureDao(CONTRACT_PRICE_TOP_SETTING, groupName);
        for (int i = 0; i < mNatureList.size(); i++) {
            // Every loaded bean has its up/down value reset to 0, hidden ones included, so no
            // earlier up/down state carries into the rebuilt list.
            mNatureList.get(i).setUpDown(0);
            if (mNatureList.get(i).getShow()) {
                tbContractNatureList.add(mNatureList.get(i));
            }
        }

        // If the stored group gives no shown columns, the first name from the type's group list is
        // saved as the selection and loaded instead. Example: stored "B" has no shown beans and
        // the names are [自选表头, B], so 自选表头 is persisted and loaded. The first name is taken in
        // first-seen DAO order, not necessarily the default group. There is only one fallback, and
        // with no groups the list ends with just the two fixed columns.
        if (tbContractNatureList.size() == 0) {
            List<NatureTableBean> futures = getContractNatureNameList();
            if (futures.size() > 0) {
                groupName = futures.get(0).getName();
                SharedPreferenceHelper.putString("optional", groupName);
                mNatureList = getAllNatureDao(CONTRACT_PRICE_TOP_SETTING, groupName);
                for (int i = 0; i < mNatureList.size(); i++) {
                    mNatureList.get(i).setUpDown(0);
                    if (mNatureList.get(i).getShow()) {
                        tbContractNatureList.add(mNatureList.get(i));
                    }
                }
            }
        }
        // The sector column is inserted at index 0 after filtering, so it always leads whatever
        // the group holds. Code 1 never collides because every template starts at code 2. Here it
        // is sortable, unlike the sector column of the futures and stock lists.
        NatureBean natureBean1 = new NatureBean();
        natureBean1.setIndex(1);
        natureBean1.setName("板块");
        natureBean1.setShow(true);
        natureBean1.setCanSort(true);
        natureBean1.setCode(1);
        natureBean1.setUpDown(0);
        natureBean1.setType(CONTRACT_PRICE_TOP_SETTING);
        tbContractNatureList.add(0, natureBean1);
        //自选表头最后新增更新时间，不支持编辑
        NatureBean natureBean18 = new NatureBean();
        // Code 18 is free here because the watch-list template only uses codes 2 to 17.
        natureBean18.setIndex(18);
        natureBean18.setName("更新时间");
        natureBean18.setShow(true);
        natureBean18.setCanSort(false);
        natureBean18.setCode(18);
        natureBean18.setUpDown(0);
        natureBean18.setType(CONTRACT_PRICE_TOP_SETTING);
        tbContractNatureList.add(natureBean18);
    }

    /**
     * Same steps as refreshContractData, but under the "natureFuture" key and
     * DEFAULT_FUTURE_GROUP_NAME. The result is the sector column, the shown beans and the
     * update-time column, so its size is the shown count plus 2.
     */
    public void refreshFutureData() {
        tbFutureNatureList.clear();
        List<NatureBean> mNatureList;
        String groupName = SharedPreferenceHelper.getString("natureFuture");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_FUTURE_GROUP_NAME;
        }
        mNatureList = getAllNatureDao(FUTURE_PRICE_TOP_SETTING, groupName);
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setUpDown(0);
            if (mNatureList.get(i).getShow()) {
                tbFutureNatureList.add(mNatureList.get(i));
            }
        }
        // Fallback to the first futures group name when the stored group has no shown beans. The
        // new name is also written back to "natureFuture", so later refreshes load it directly.
        if (tbFutureNatureList.size() == 0) {
            List<NatureTableBean> futures = getFutureNatureNameList();
            if (futures.size() > 0) {
                groupName = futures.get(0).getName();
                SharedPreferenceHelper.putString("natureFuture", groupName);
                mNatureList = getAllNatureDao(FUTURE_PRICE_TOP_SETTING, groupName);
                for (int i = 0; i < mNatureList.size(); i++) {
                    mNatureList.get(i).setUpDown(0);
                    if (mNatureList.get(i).getShow()) {
                        tbFutureNatureList.add(mNatureList.get(i));
                    }
                }
            }
        }

        // Sector column for futures, pinned first and not sortable.
        NatureBean natureBean1 = new NatureBean();
        natureBean1.setIndex(1);
        natureBean1.setName("板块");
        natureBean1.setShow(true);
        natureBean1.setCanSort(false);
        natureBean1.setCode(1);
        natureBean1.setUpDown(0);
        natureBean1.setType(FUTURE_PRICE_TOP_SETTING);
        tbFutureNatureList.add(0, natureBean1);

        //期货表头最后新增更新时间，不支持编辑
        NatureBean natureBean18 = new NatureBean();
        // Code and index 18 sit just past the futures template's highest code, 17.
        natureBean18.setIndex(18);
        natureBean18.setName("更新时间");
        natureBean18.setShow(true);
        natureBean18.setCanSort(false);
        natureBean18.setCode(18);
        natureBean18.setUpDown(0);
        natureBean18.setType(FUTURE_PRICE_TOP_SETTING);
        tbFutureNatureList.add(natureBean18);
    }

    /**
     * Rebuilds the stock header from the "natureStock" key, or from DEFAULT_STOCK_GROUP_NAME when
     * the key is empty. isHangye decides whether the sector column leads. The result has the shown
     * count plus 2 entries when isHangye is true and plus 1 when it is false.
     */
    public void refreshStockData(boolean isHangye) {
        tbStockNatureList.clear();
        List<NatureBean> mNatureList;
        String groupName = SharedPreferenceHelper.getString("natureStock");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_STOCK_GROUP_NAME;
        }
        mNatureList = getAllNatureDao(STOCK_PRICE_TOP_SETTING, groupName);
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setUpDown(0);
            if (mNatureList.get(i).getShow()) {
                tbStockNatureList.add(mNatureList.get(i));
            }
        }
        // Same single fallback as the other types: the first stock group name is persisted and
        // loaded when the stored group yields no shown beans.
        if (tbStockNatureList.size() == 0) {
            List<NatureTableBean> stocks = getStockNatureNameList();
            if (stocks.size() > 0) {
                groupName = stocks.get(0).getName();
                SharedPreferenceHelper.putString("natureStock", groupName);
                mNatureList = getAllNatureDao(STOCK_PRICE_TOP_SETTING, groupName);
                for (int i = 0; i < mNatureList.size(); i++) {
                    mNatureList.get(i).setUpDown(0);
                    if (mNatureList.get(i).getShow()) {
                        tbStockNatureList.add(mNatureList.get(i));
                    }
                }
            }
        }
        // Only when isHangye is true is the sector column prepended. The constructor passes true.
        // A caller passing false gets the group's shown columns followed directly by the update
        // time.
        if (isHangye) {
            NatureBean natureBean1 = new NatureBean();
            natureBean1.setIndex(1);
            natureBean1.setName("板块");
            natureBean1.setShow(true);
            natureBean1.setCanSort(false);
            natureBean1.setCode(1);
            natureBean1.setUpDown(0);
            natureBean1.setType(STOCK_PRICE_TOP_SETTING);
            tbStockNatureList.add(0, natureBean1);
        }
        //股票表头最后新增更新时间，不支持编辑
        NatureBean natureBean21 = new NatureBean();
        // The stock update time uses code and index 21 because the stock template already gives
        // 18, 19 and 20 to its own columns. The index header uses the same code 21 for its update
        // time.
        natureBean21.setIndex(21);
        natureBean21.setName("更新时间");
        natureBean21.setShow(true);
        natureBean21.setCanSort(false);
        natureBean21.setCode(21);
        natureBean21.setUpDown(0);
        natureBean21.setType(STOCK_PRICE_TOP_SETTING);
        tbStockNatureList.add(natureBean21);
    }

    /**
     * Rebuilds the option header from the "natureOption" key, or from DEFAULT_OPTION_GROUP_NAME
     * when the key is empty. There is no sector column, so the size is the shown count plus 1.
     * Example: if the DAO returns the default option template as saved, 9 of its 16 columns are
     * shown, giving 10 entries.
     */
    public void refreshOptionData() {
        tbOptionNatureList.clear();
        List<NatureBean> mNatureList;
        String groupName = SharedPreferenceHelper.getString("natureOption");
        if (TextUtils.isEmpty(groupName)) {
            groupName = DEFAULT_OPTION_GROUP_NAME;
        }
        mNatureList = getAllNatureDao(OPTION_PRICE_TOP_SETTING, groupName);
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setUpDown(0);
            if (mNatureList.get(i).getShow()) {
                tbOptionNatureList.add(mNatureList.get(i));
            }
        }

        // Same single fallback as the other types, persisting the first option group name when the
        // stored group yields no shown beans.
        if (tbOptionNatureList.size() == 0) {
            List<NatureTableBean> futures = getOptionNatureNameList();
            if (futures.size() > 0) {
                groupName = futures.get(0).getName();
                SharedPreferenceHelper.putString("natureOption", groupName);
                mNatureList = getAllNatureDao(OPTION_PRICE_TOP_SETTING, groupName);
                for (int i = 0; i < mNatureList.size(); i++) {
                    mNatureList.get(i).setUpDown(0);
                    if (mNatureList.get(i).getShow()) {
                        tbOptionNatureList.add(mNatureList.get(i));
                    }
                }
            }
        }

        //期权表头最后新增更新时间，不支持编辑
        NatureBean natureBean18 = new NatureBean();
        // Code and index 18 sit past the option template's highest code, 17.
        natureBean18.setIndex(18);
        natureBean18.setName("更新时间");
        natureBean18.setShow(true);
        natureBean18.setCanSort(false);
        natureBean18.setCode(18);
        natureBean18.setUpDown(0);
        natureBean18.setType(OPTION_PRICE_TOP_SETTING);
        tbOptionNatureList.add(natureBean18);
    }

    /**
     * The holder class is loaded on the first call, so this call also runs the constructor's
     * preference and database reads.
     */
    public static TBNatureDataManager getInstance() {
        return TBNatureDataManagerHolder.manager;
    }

    /**
     * Like the other list getters, returns the live internal list. Edits by a caller are visible
     * to every other reader until the next refresh clears and refills it.
     */
    public List<NatureBean> getFutureNatureList() {
        return tbFutureNatureList;
    }

    public List<NatureBean> getStockNatureList() {
        return tbStockNatureList;
    }

    public List<NatureBean> getContractNatureList() {
        return tbContractNatureList;
    }

    public List<NatureBean> getOptionNatureList() {
        return tbOptionNatureList;
    }

    /**
     * Builds the 19-column default stock template with codes 2 to 20. Index equals code, every
     * column is shown and up/down is 0. Nine columns are sortable: codes 2 to 6, 9, 11, 16 and 17.
     * Codes are numbered per type. Here 3 is the rise percentage and 7 the change, the reverse of
     * the futures template, so a code only has meaning together with its type.
     */
    private List<NatureBean> initStockNature(String groupName) {
        List<NatureBean> mNatureList = new ArrayList<>();
        NatureBean natureBean2 = new NatureBean();
        natureBean2.setIndex(2);
        natureBean2.setName("最新价");
        natureBean2.setShow(true);
        natureBean2.setCanSort(true);
        natureBean2.setCode(2);
        natureBean2.setUpDown(0);
        natureBean2.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean2);

        NatureBean natureBean3 = new NatureBean();
        natureBean3.setIndex(3);
        natureBean3.setName("涨幅%");
        natureBean3.setShow(true);
        natureBean3.setCanSort(true);
        natureBean3.setCode(3);
        natureBean3.setUpDown(0);
        natureBean3.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean3);


        NatureBean natureBean4 = new NatureBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交额");
        natureBean4.setShow(true);
        natureBean4.setCanSort(true);
        natureBean4.setCode(4);
        natureBean4.setUpDown(0);
        natureBean4.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean4);
        NatureBean natureBean5 = new NatureBean();
        natureBean5.setIndex(5);
        natureBean5.setName("现手");
        natureBean5.setShow(true);
        natureBean5.setCanSort(true);
        natureBean5.setCode(5);
        natureBean5.setUpDown(0);
        natureBean5.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean5);


        NatureBean natureBean6 = new NatureBean();
        natureBean6.setIndex(6);
        natureBean6.setName("成交量");
        natureBean6.setShow(true);
        natureBean6.setCanSort(true);
        natureBean6.setCode(6);
        natureBean6.setUpDown(0);
        natureBean6.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean6);


        NatureBean natureBean7 = new NatureBean();
        natureBean7.setIndex(7);
        natureBean7.setName("涨跌");
        natureBean7.setShow(true);
        // Change is not sortable in the stock template, while the futures, watch-list and option
        // templates mark their change column sortable.
        natureBean7.setCanSort(false);
        natureBean7.setCode(7);
        natureBean7.setUpDown(0);
        natureBean7.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean7);

        NatureBean natureBean8 = new NatureBean();
        natureBean8.setIndex(8);
        natureBean8.setName("买价");
        natureBean8.setShow(true);
        natureBean8.setCanSort(false);
        natureBean8.setCode(8);
        natureBean8.setUpDown(0);
        natureBean8.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean8);


        NatureBean natureBean9 = new NatureBean();
        natureBean9.setIndex(9);
        natureBean9.setName("买量");
        natureBean9.setShow(true);
        natureBean9.setCanSort(true);
        natureBean9.setCode(9);
        natureBean9.setUpDown(0);
        natureBean9.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean9);

        NatureBean natureBean10 = new NatureBean();
        natureBean10.setIndex(10);
        natureBean10.setName("卖价");
        natureBean10.setShow(true);
        natureBean10.setCanSort(false);
        natureBean10.setCode(10);
        natureBean10.setUpDown(0);
        natureBean10.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean10);

        NatureBean natureBean11 = new NatureBean();
        natureBean11.setIndex(11);
        natureBean11.setName("卖量");
        natureBean11.setShow(true);
        natureBean11.setCanSort(true);
        natureBean11.setCode(11);
        natureBean11.setUpDown(0);
        natureBean11.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean11);


        NatureBean natureBean12 = new NatureBean();
        natureBean12.setIndex(12);
        natureBean12.setName("均价");
        natureBean12.setShow(true);
        natureBean12.setCanSort(false);
        natureBean12.setCode(12);
        natureBean12.setUpDown(0);
        natureBean12.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean12);


        NatureBean natureBean13 = new NatureBean();
        natureBean13.setIndex(13);
        natureBean13.setName("最高");
        natureBean13.setShow(true);
        natureBean13.setCanSort(false);
        natureBean13.setCode(13);
        natureBean13.setUpDown(0);
        natureBean13.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean13);


        NatureBean natureBean14 = new NatureBean();
        natureBean14.setIndex(14);
        natureBean14.setName("最低");
        natureBean14.setShow(true);
        natureBean14.setCanSort(false);
        natureBean14.setCode(14);
        natureBean14.setUpDown(0);
        natureBean14.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean14);


        NatureBean natureBean15 = new NatureBean();
        natureBean15.setIndex(15);
        natureBean15.setName("开盘");
        natureBean15.setShow(true);
        natureBean15.setCanSort(false);
        natureBean15.setCode(15);
        natureBean15.setUpDown(0);
        natureBean15.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean15);

        NatureBean natureBean16 = new NatureBean();
        natureBean16.setIndex(16);
        natureBean16.setName("委比%");
        natureBean16.setShow(true);
        natureBean16.setCanSort(true);
        natureBean16.setCode(16);
        natureBean16.setUpDown(0);
        natureBean16.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean16);

        NatureBean natureBean17 = new NatureBean();
        natureBean17.setIndex(17);
        natureBean17.setName("震幅%");
        natureBean17.setShow(true);
        natureBean17.setCanSort(true);
        natureBean17.setCode(17);
        natureBean17.setUpDown(0);
        natureBean17.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean17);

        // Previous close takes code 18 here. This is why the stock update-time column added by
        // refreshStockData is given 21 instead.
        NatureBean natureBean18 = new NatureBean();
        natureBean18.setIndex(18);
        natureBean18.setName("昨收");
        natureBean18.setShow(true);
        natureBean18.setCanSort(false);
        natureBean18.setCode(18);
        natureBean18.setUpDown(0);
        natureBean18.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean18);

        NatureBean natureBean19 = new NatureBean();
        natureBean19.setIndex(19);
        natureBean19.setName("涨停价");
        natureBean19.setShow(true);
        natureBean19.setCanSort(false);
        natureBean19.setCode(19);
        natureBean19.setUpDown(0);
        natureBean19.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean19);

        NatureBean natureBean20 = new NatureBean();
        natureBean20.setIndex(20);
        natureBean20.setName("跌停价");
        natureBean20.setShow(true);
        natureBean20.setCanSort(false);
        natureBean20.setCode(20);
        natureBean20.setUpDown(0);
        natureBean20.setType(STOCK_PRICE_TOP_SETTING);
        mNatureList.add(natureBean20);

        // The group name is stamped on each bean last, so the same builder serves the default
        // group in initAllData and any new group from createNewStockNature.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setGroupName(groupName);
        }
        return mNatureList;
    }

    /**
     * Builds the 16-column default futures template with codes 2 to 17. Index equals code and
     * every column is shown. Eleven are sortable: codes 2 to 5, 7 to 12 and 16. The opening, high,
     * low, current-volume and exchange columns are not sortable.
     */
    private List<NatureBean> initFutureNature(String groupName) {
        List<NatureBean> mNatureList = new ArrayList<>();
        NatureBean natureBean2 = new NatureBean();
        natureBean2.setIndex(2);
        natureBean2.setName("最新价");
        natureBean2.setShow(true);
        natureBean2.setCanSort(true);
        natureBean2.setCode(2);
        natureBean2.setUpDown(0);
        natureBean2.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean2);
        NatureBean natureBean3 = new NatureBean();
        natureBean3.setIndex(3);
        natureBean3.setName("涨跌");
        natureBean3.setShow(true);
        natureBean3.setCanSort(true);
        natureBean3.setCode(3);
        natureBean3.setUpDown(0);
        natureBean3.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean3);
        NatureBean natureBean4 = new NatureBean();
        natureBean4.setIndex(4);
        natureBean4.setName("涨幅%");
        natureBean4.setShow(true);
        natureBean4.setCanSort(true);
        natureBean4.setCode(4);
        natureBean4.setUpDown(0);
        natureBean4.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean4);
        NatureBean natureBean5 = new NatureBean();
        natureBean5.setIndex(5);
        // 涨幅s% and 涨跌s (code 16) appear in the futures, watch-list and option templates, but not
        // in the stock or index headers.
        natureBean5.setName("涨幅s%");
        natureBean5.setShow(true);
        natureBean5.setCanSort(true);
        natureBean5.setCode(5);
        natureBean5.setUpDown(0);
        natureBean5.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean5);

        NatureBean natureBean6 = new NatureBean();
        natureBean6.setIndex(6);
        natureBean6.setName("现手");
        natureBean6.setShow(true);
        natureBean6.setCanSort(false);
        natureBean6.setCode(6);
        natureBean6.setUpDown(0);
        natureBean6.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean6);
        NatureBean natureBean7 = new NatureBean();
        natureBean7.setIndex(7);
        natureBean7.setName("成交量");
        natureBean7.setShow(true);
        natureBean7.setCanSort(true);
        natureBean7.setCode(7);
        natureBean7.setUpDown(0);
        natureBean7.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean7);
        NatureBean natureBean8 = new NatureBean();
        natureBean8.setIndex(8);
        natureBean8.setName("成交额");
        natureBean8.setShow(true);
        natureBean8.setCanSort(true);
        natureBean8.setCode(8);
        natureBean8.setUpDown(0);
        natureBean8.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean8);
        NatureBean natureBean9 = new NatureBean();
        natureBean9.setIndex(9);
        natureBean9.setName("持仓量");
        natureBean9.setShow(true);
        natureBean9.setCanSort(true);
        natureBean9.setCode(9);
        natureBean9.setUpDown(0);
        natureBean9.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean9);
        NatureBean natureBean10 = new NatureBean();
        natureBean10.setIndex(10);
        natureBean10.setName("持仓资金");
        natureBean10.setShow(true);
        natureBean10.setCanSort(true);
        natureBean10.setCode(10);
        natureBean10.setUpDown(0);
        natureBean10.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean10);
        NatureBean natureBean11 = new NatureBean();
        natureBean11.setIndex(11);
        natureBean11.setName("仓差");
        natureBean11.setShow(true);
        natureBean11.setCanSort(true);
        natureBean11.setCode(11);
        natureBean11.setUpDown(0);
        natureBean11.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean11);
        NatureBean natureBean12 = new NatureBean();
        natureBean12.setIndex(12);
        natureBean12.setName("仓差率");
        natureBean12.setShow(true);
        natureBean12.setCanSort(true);
        natureBean12.setCode(12);
        natureBean12.setUpDown(0);
        natureBean12.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean12);
        NatureBean natureBean13 = new NatureBean();
        natureBean13.setIndex(13);
        natureBean13.setName("开盘");
        natureBean13.setShow(true);
        natureBean13.setCanSort(false);
        natureBean13.setCode(13);
        natureBean13.setUpDown(0);
        natureBean13.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean13);
        NatureBean natureBean14 = new NatureBean();
        natureBean14.setIndex(14);
        natureBean14.setName("最高");
        natureBean14.setShow(true);
        natureBean14.setCanSort(false);
        natureBean14.setCode(14);
        natureBean14.setUpDown(0);
        natureBean14.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean14);
        NatureBean natureBean15 = new NatureBean();
        natureBean15.setIndex(15);
        natureBean15.setName("最低");
        natureBean15.setShow(true);
        natureBean15.setCanSort(false);
        natureBean15.setCode(15);
        natureBean15.setUpDown(0);
        natureBean15.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean15);
        NatureBean natureBean16 = new NatureBean();
        natureBean16.setIndex(16);
        natureBean16.setName("涨跌s");
        natureBean16.setShow(true);
        natureBean16.setCanSort(true);
        natureBean16.setCode(16);
        natureBean16.setUpDown(0);
        natureBean16.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean16);

        NatureBean natureBean17 = new NatureBean();
        natureBean17.setIndex(17);
        natureBean17.setName("交易所");
        natureBean17.setShow(true);
        natureBean17.setCanSort(false);
        natureBean17.setCode(17);
        natureBean17.setUpDown(0);
        natureBean17.setType(FUTURE_PRICE_TOP_SETTING);
        mNatureList.add(natureBean17);

        // Stamps the caller's group name on every bean, so createNewFutureNature and
        // initFutureNatureData share this builder.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setGroupName(groupName);
        }
        return mNatureList;
    }

    /**
     * Same 16 columns, codes and flags as the futures template. The only difference is the type
     * value, which is what getAllNatureDao is given when the watch-list groups are read back.
     */
    private List<NatureBean> initContractNature(String groupName) {
        List<NatureBean> mNatureList = new ArrayList<>();
        NatureBean natureBean2 = new NatureBean();
        natureBean2.setIndex(2);
        natureBean2.setName("最新价");
        natureBean2.setShow(true);
        natureBean2.setCanSort(true);
        natureBean2.setCode(2);
        natureBean2.setUpDown(0);
        natureBean2.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean2);
        NatureBean natureBean3 = new NatureBean();
        natureBean3.setIndex(3);
        natureBean3.setName("涨跌");
        natureBean3.setShow(true);
        natureBean3.setCanSort(true);
        natureBean3.setCode(3);
        natureBean3.setUpDown(0);
        natureBean3.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean3);
        NatureBean natureBean4 = new NatureBean();
        natureBean4.setIndex(4);
        natureBean4.setName("涨幅%");
        natureBean4.setShow(true);
        natureBean4.setCanSort(true);
        natureBean4.setCode(4);
        natureBean4.setUpDown(0);
        natureBean4.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean4);
        NatureBean natureBean5 = new NatureBean();
        natureBean5.setIndex(5);
        natureBean5.setName("涨幅s%");
        natureBean5.setShow(true);
        natureBean5.setCanSort(true);
        natureBean5.setCode(5);
        natureBean5.setUpDown(0);
        natureBean5.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean5);

        NatureBean natureBean6 = new NatureBean();
        natureBean6.setIndex(6);
        natureBean6.setName("现手");
        natureBean6.setShow(true);
        natureBean6.setCanSort(false);
        natureBean6.setCode(6);
        natureBean6.setUpDown(0);
        natureBean6.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean6);
        NatureBean natureBean7 = new NatureBean();
        natureBean7.setIndex(7);
        natureBean7.setName("成交量");
        natureBean7.setShow(true);
        natureBean7.setCanSort(true);
        natureBean7.setCode(7);
        natureBean7.setUpDown(0);
        natureBean7.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean7);
        NatureBean natureBean8 = new NatureBean();
        natureBean8.setIndex(8);
        natureBean8.setName("成交额");
        natureBean8.setShow(true);
        natureBean8.setCanSort(true);
        natureBean8.setCode(8);
        natureBean8.setUpDown(0);
        natureBean8.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean8);
        NatureBean natureBean9 = new NatureBean();
        natureBean9.setIndex(9);
        natureBean9.setName("持仓量");
        natureBean9.setShow(true);
        natureBean9.setCanSort(true);
        natureBean9.setCode(9);
        natureBean9.setUpDown(0);
        natureBean9.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean9);
        NatureBean natureBean10 = new NatureBean();
        natureBean10.setIndex(10);
        natureBean10.setName("持仓资金");
        natureBean10.setShow(true);
        natureBean10.setCanSort(true);
        natureBean10.setCode(10);
        natureBean10.setUpDown(0);
        natureBean10.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean10);
        NatureBean natureBean11 = new NatureBean();
        natureBean11.setIndex(11);
        natureBean11.setName("仓差");
        natureBean11.setShow(true);
        natureBean11.setCanSort(true);
        natureBean11.setCode(11);
        natureBean11.setUpDown(0);
        natureBean11.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean11);
        NatureBean natureBean12 = new NatureBean();
        natureBean12.setIndex(12);
        natureBean12.setName("仓差率");
        natureBean12.setShow(true);
        natureBean12.setCanSort(true);
        natureBean12.setCode(12);
        natureBean12.setUpDown(0);
        natureBean12.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean12);
        NatureBean natureBean13 = new NatureBean();
        natureBean13.setIndex(13);
        natureBean13.setName("开盘");
        natureBean13.setShow(true);
        natureBean13.setCanSort(false);
        natureBean13.setCode(13);
        natureBean13.setUpDown(0);
        natureBean13.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean13);
        NatureBean natureBean14 = new NatureBean();
        natureBean14.setIndex(14);
        natureBean14.setName("最高");
        natureBean14.setShow(true);
        natureBean14.setCanSort(false);
        natureBean14.setCode(14);
        natureBean14.setUpDown(0);
        natureBean14.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean14);
        NatureBean natureBean15 = new NatureBean();
        natureBean15.setIndex(15);
        natureBean15.setName("最低");
        natureBean15.setShow(true);
        natureBean15.setCanSort(false);
        natureBean15.setCode(15);
        natureBean15.setUpDown(0);
        natureBean15.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean15);
        NatureBean natureBean16 = new NatureBean();
        natureBean16.setIndex(16);
        natureBean16.setName("涨跌s");
        natureBean16.setShow(true);
        natureBean16.setCanSort(true);
        natureBean16.setCode(16);
        natureBean16.setUpDown(0);
        natureBean16.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean16);

        NatureBean natureBean17 = new NatureBean();
        natureBean17.setIndex(17);
        natureBean17.setName("交易所");
        natureBean17.setShow(true);
        natureBean17.setCanSort(false);
        natureBean17.setCode(17);
        natureBean17.setUpDown(0);
        natureBean17.setType(CONTRACT_PRICE_TOP_SETTING);
        mNatureList.add(natureBean17);
        // Stamps the caller's group name on every bean for createNewCustomerNature and
        // initContractNatureData.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setGroupName(groupName);
        }
        return mNatureList;
    }

    /**
     * Same 16 codes as the futures template, but seven columns start hidden: codes 5, 9 to 12, 16
     * and 17. Hidden columns are still part of the saved group. refreshOptionData only filters
     * them out of the display list, so a stored group keeps them.
     */
    private List<NatureBean> initOptionNature(String groupName) {
        List<NatureBean> mNatureList = new ArrayList<>();
        NatureBean natureBean2 = new NatureBean();
        natureBean2.setIndex(2);
        natureBean2.setName("最新价");
        natureBean2.setShow(true);
        natureBean2.setCanSort(true);
        natureBean2.setCode(2);
        natureBean2.setUpDown(0);
        natureBean2.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean2);
        NatureBean natureBean3 = new NatureBean();
        natureBean3.setIndex(3);
        natureBean3.setName("涨跌");
        natureBean3.setShow(true);
        natureBean3.setCanSort(true);
        natureBean3.setCode(3);
        natureBean3.setUpDown(0);
        natureBean3.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean3);
        NatureBean natureBean4 = new NatureBean();
        natureBean4.setIndex(4);
        natureBean4.setName("涨幅%");
        natureBean4.setShow(true);
        natureBean4.setCanSort(true);
        natureBean4.setCode(4);
        natureBean4.setUpDown(0);
        natureBean4.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean4);
        NatureBean natureBean5 = new NatureBean();
        natureBean5.setIndex(5);
        natureBean5.setName("涨幅s%");
        // The first hidden option column. refreshOptionData drops every bean whose show flag is
        // false.
        natureBean5.setShow(false);
        natureBean5.setCanSort(true);
        natureBean5.setCode(5);
        natureBean5.setUpDown(0);
        natureBean5.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean5);

        NatureBean natureBean6 = new NatureBean();
        natureBean6.setIndex(6);
        natureBean6.setName("现手");
        natureBean6.setShow(true);
        natureBean6.setCanSort(false);
        natureBean6.setCode(6);
        natureBean6.setUpDown(0);
        natureBean6.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean6);
        NatureBean natureBean7 = new NatureBean();
        natureBean7.setIndex(7);
        natureBean7.setName("成交量");
        natureBean7.setShow(true);
        natureBean7.setCanSort(true);
        natureBean7.setCode(7);
        natureBean7.setUpDown(0);
        natureBean7.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean7);
        NatureBean natureBean8 = new NatureBean();
        natureBean8.setIndex(8);
        natureBean8.setName("成交额");
        natureBean8.setShow(true);
        natureBean8.setCanSort(true);
        natureBean8.setCode(8);
        natureBean8.setUpDown(0);
        natureBean8.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean8);
        NatureBean natureBean9 = new NatureBean();
        natureBean9.setIndex(9);
        natureBean9.setName("持仓量");
        natureBean9.setShow(false);
        natureBean9.setCanSort(true);
        natureBean9.setCode(9);
        natureBean9.setUpDown(0);
        natureBean9.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean9);
        NatureBean natureBean10 = new NatureBean();
        natureBean10.setIndex(10);
        natureBean10.setName("持仓资金");
        natureBean10.setShow(false);
        natureBean10.setCanSort(true);
        natureBean10.setCode(10);
        natureBean10.setUpDown(0);
        natureBean10.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean10);
        NatureBean natureBean11 = new NatureBean();
        natureBean11.setIndex(11);
        natureBean11.setName("仓差");
        natureBean11.setShow(false);
        natureBean11.setCanSort(true);
        natureBean11.setCode(11);
        natureBean11.setUpDown(0);
        natureBean11.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean11);
        NatureBean natureBean12 = new NatureBean();
        natureBean12.setIndex(12);
        natureBean12.setName("仓差率");
        natureBean12.setShow(false);
        natureBean12.setCanSort(true);
        natureBean12.setCode(12);
        natureBean12.setUpDown(0);
        natureBean12.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean12);
        NatureBean natureBean13 = new NatureBean();
        natureBean13.setIndex(13);
        natureBean13.setName("开盘");
        natureBean13.setShow(true);
        natureBean13.setCanSort(false);
        natureBean13.setCode(13);
        natureBean13.setUpDown(0);
        natureBean13.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean13);
        NatureBean natureBean14 = new NatureBean();
        natureBean14.setIndex(14);
        natureBean14.setName("最高");
        natureBean14.setShow(true);
        natureBean14.setCanSort(false);
        natureBean14.setCode(14);
        natureBean14.setUpDown(0);
        natureBean14.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean14);
        NatureBean natureBean15 = new NatureBean();
        natureBean15.setIndex(15);
        natureBean15.setName("最低");
        natureBean15.setShow(true);
        natureBean15.setCanSort(false);
        natureBean15.setCode(15);
        natureBean15.setUpDown(0);
        natureBean15.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean15);
        NatureBean natureBean16 = new NatureBean();
        natureBean16.setIndex(16);
        natureBean16.setName("涨跌s");
        natureBean16.setShow(false);
        natureBean16.setCanSort(true);
        natureBean16.setCode(16);
        natureBean16.setUpDown(0);
        natureBean16.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean16);

        NatureBean natureBean17 = new NatureBean();
        natureBean17.setIndex(17);
        natureBean17.setName("交易所");
        natureBean17.setShow(false);
        natureBean17.setCanSort(false);
        natureBean17.setCode(17);
        natureBean17.setUpDown(0);
        natureBean17.setType(OPTION_PRICE_TOP_SETTING);
        mNatureList.add(natureBean17);
        // Stamps the caller's group name on every bean for createNewOptionNature and
        // initOptionNatureData.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setGroupName(groupName);
        }
        return mNatureList;
    }

    /**
     * Fixed 11-column index header kept only in memory. It is never saved, has no group name and
     * no preference key, and is called only from the constructor. Its codes follow the stock
     * numbering: 7 change, 3 rise percentage, 18 previous close, 21 update time. The list order is
     * display order, not code order, so code 7 comes second.
     */
    private void initIndexNature() {
        tbIndexNatureList.clear();
        NatureBean natureBean2 = new NatureBean();
        natureBean2.setIndex(2);
        natureBean2.setName("最新价");
        natureBean2.setShow(true);
        natureBean2.setCanSort(true);
        natureBean2.setCode(2);
        natureBean2.setUpDown(0);
        natureBean2.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean2);

        NatureBean natureBean7 = new NatureBean();
        natureBean7.setIndex(7);
        natureBean7.setName("涨跌");
        natureBean7.setShow(true);
        natureBean7.setCanSort(false);
        natureBean7.setCode(7);
        natureBean7.setUpDown(0);
        natureBean7.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean7);

        NatureBean natureBean3 = new NatureBean();
        natureBean3.setIndex(3);
        natureBean3.setName("涨幅%");
        natureBean3.setShow(true);
        natureBean3.setCanSort(true);
        natureBean3.setCode(3);
        natureBean3.setUpDown(0);
        natureBean3.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean3);
        NatureBean natureBean6 = new NatureBean();
        natureBean6.setIndex(6);
        natureBean6.setName("成交量");
        natureBean6.setShow(true);
        natureBean6.setCanSort(true);
        natureBean6.setCode(6);
        natureBean6.setUpDown(0);
        natureBean6.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean6);
        NatureBean natureBean4 = new NatureBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交额");
        natureBean4.setShow(true);
        natureBean4.setCanSort(true);
        natureBean4.setCode(4);
        natureBean4.setUpDown(0);
        natureBean4.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean4);

        NatureBean natureBean12 = new NatureBean();
        natureBean12.setIndex(12);
        natureBean12.setName("均价");
        natureBean12.setShow(true);
        natureBean12.setCanSort(false);
        natureBean12.setCode(12);
        natureBean12.setUpDown(0);
        natureBean12.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean12);

        NatureBean natureBean13 = new NatureBean();
        natureBean13.setIndex(13);
        natureBean13.setName("最高");
        natureBean13.setShow(true);
        natureBean13.setCanSort(false);
        natureBean13.setCode(13);
        natureBean13.setUpDown(0);
        natureBean13.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean13);

        NatureBean natureBean14 = new NatureBean();
        natureBean14.setIndex(14);
        natureBean14.setName("最低");
        natureBean14.setShow(true);
        natureBean14.setCanSort(false);
        natureBean14.setCode(14);
        natureBean14.setUpDown(0);
        natureBean14.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean14);

        NatureBean natureBean15 = new NatureBean();
        natureBean15.setIndex(15);
        natureBean15.setName("开盘");
        natureBean15.setShow(true);
        natureBean15.setCanSort(false);
        natureBean15.setCode(15);
        natureBean15.setUpDown(0);
        natureBean15.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean15);

        NatureBean natureBean18 = new NatureBean();
        natureBean18.setIndex(18);
        natureBean18.setName("昨收");
        natureBean18.setShow(true);
        natureBean18.setCanSort(false);
        natureBean18.setCode(18);
        natureBean18.setUpDown(0);
        natureBean18.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean18);
        NatureBean natureBean21 = new NatureBean();
        natureBean21.setIndex(21);
        natureBean21.setName("更新时间");
        natureBean21.setShow(true);
        natureBean21.setCanSort(false);
        natureBean21.setCode(21);
        natureBean21.setUpDown(0);
        natureBean21.setType(INDEX_PRICE_TOP_SETTING);
        tbIndexNatureList.add(natureBean21);
    }

    /**
     * Seeds the four persisted types with their default templates under the default group names.
     * Because this is an instance method, the constructor's refreshes always run before the
     * seeding. If the DAO held no rows yet, the display lists keep only their fixed columns until
     * the refresh methods are called again.
     */
    public void initAllData() {
        SharedPreferenceHelper.initNavigation(true);
        initFutureNatureData();
        initStockNatureData();
        initContractNatureData();
        initOptionNatureData();
    }

    /**
     * Each seeding helper builds one template under its default name and also passes the type and
     * that name to the DAO. So the name reaches the DAO both on every bean and as an argument.
     */
    private void initFutureNatureData() {
        List<NatureBean> natureBeanList = initFutureNature(DEFAULT_FUTURE_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(natureBeanList, FUTURE_PRICE_TOP_SETTING, DEFAULT_FUTURE_GROUP_NAME);
    }

    private void initStockNatureData() {
        List<NatureBean> natureBeanList = initStockNature(DEFAULT_STOCK_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(natureBeanList, STOCK_PRICE_TOP_SETTING, DEFAULT_STOCK_GROUP_NAME);
    }


    private void initContractNatureData() {
        List<NatureBean> natureBeanList = initContractNature(DEFAULT_CONTRACT_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(natureBeanList, CONTRACT_PRICE_TOP_SETTING, DEFAULT_CONTRACT_GROUP_NAME);
    }

    private void initOptionNatureData() {
        List<NatureBean> natureBeanList = initOptionNature(DEFAULT_OPTION_GROUP_NAME);
        DaoManager.getInstance().saveNatureListToDb(natureBeanList, OPTION_PRICE_TOP_SETTING, DEFAULT_OPTION_GROUP_NAME);
    }

    /**
     * Creates a user-named futures group from the default template. The selection preference is
     * not touched, so showing the new group needs setSelectGroupName followed by
     * refreshFutureData.
     */
    public void createNewFutureNature(String groupName) {
        List<NatureBean> natureBeanList = initFutureNature(groupName);
        DaoManager.getInstance().createNewNature(natureBeanList);

    }

    /**
     * Builds from the watch-list template, so every bean of the new group carries
     * CONTRACT_PRICE_TOP_SETTING. Showing it needs the "optional" selection and
     * refreshContractData.
     */
    public void createNewCustomerNature(String groupName) {
        List<NatureBean> natureBeanList = initContractNature(groupName);
        DaoManager.getInstance().createNewNature(natureBeanList);
    }

    /**
     * Creates a user-named stock group from the 19-column stock template. The current stock
     * selection is left unchanged.
     */
    public void createNewStockNature(String groupName) {
        List<NatureBean> natureBeanList = initStockNature(groupName);
        DaoManager.getInstance().createNewNature(natureBeanList);
    }

    /**
     * Creates a user-named option group from the option template, including its seven hidden
     * columns.
     */
    public void createNewOptionNature(String groupName) {
        List<NatureBean> natureBeanList = initOptionNature(groupName);
        DaoManager.getInstance().createNewNature(natureBeanList);
    }

    /**
     * Direct pass-through to the DAO. The refresh methods reset up/down on the returned beans and
     * filter them by their show flag.
     */
    public List<NatureBean> getAllNatureDao(int type, String groupName) {
        return DaoManager.getInstance().getAllNature(type, groupName);
    }

    /**
     * Passes an empty group name. The name-list builders treat the result as the type's beans
     * across groups and collect distinct group names from it.
     */
    public List<NatureBean> getAllNatureDaoByType(int type) {
        return DaoManager.getInstance().getAllNature(type, "");
    }

    /**
     * Removes stored beans only and leaves the selection preference as it is. If the preference
     * named this group and the DAO then returns no shown beans for it, the next refresh switches
     * to the first remaining group and persists that name.
     */
    public void deleteGroupByName(int type, String name) {
        DaoManager.getInstance().deleteNatureList(type, name);
    }


    /**
     * Stores the selection only for types 0 to 3. Any other category_id, including
     * INDEX_PRICE_TOP_SETTING, is ignored without error. The display list is not rebuilt here, so
     * the matching refresh method must follow. An empty name makes the next refresh use the
     * default group name.
     */
    public void setSelectGroupName(int category_id, String groupName) {
        switch (category_id) {
            case FUTURE_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureFuture", groupName);
                break;
            case STOCK_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureStock", groupName);
                break;
            case CONTRACT_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("optional", groupName);
                break;
            case OPTION_PRICE_TOP_SETTING:
                SharedPreferenceHelper.putString("natureOption", groupName);
                break;
        }
    }

    /**
     * Dispatches to the per-type name builder. Any type outside 0 to 3 falls through to the
     * futures names; for example INDEX_PRICE_TOP_SETTING (4) returns futures groups. The returned
     * list is the shared field, rebuilt on every call.
     */
    public List<NatureTableBean> getNatureNatureNameByType(int type) {
        List<NatureTableBean> beanList;
        switch (type) {
            case FUTURE_PRICE_TOP_SETTING:
                beanList = getFutureNatureNameList();
                break;
            case STOCK_PRICE_TOP_SETTING:
                beanList = getStockNatureNameList();
                break;
            case CONTRACT_PRICE_TOP_SETTING:
                beanList = getContractNatureNameList();
                break;
            case OPTION_PRICE_TOP_SETTING:
                beanList = getOptionNatureNameList();
                break;
            default:
                beanList = getFutureNatureNameList();
                break;
        }
        return beanList;
    }

    /**
     * Lists each distinct futures group name once, with the stored selection marked. A side
     * effect: when the "natureFuture" preference is empty, this writes the default group name into
     * it before building the list.
     */
    private List<NatureTableBean> getFutureNatureNameList() {
        futureNatureNameList.clear();
        List<NatureBean> futureNatureList = getAllNatureDaoByType(FUTURE_PRICE_TOP_SETTING);
        String selectGroupName = SharedPreferenceHelper.getString("natureFuture");
        if (TextUtils.isEmpty(selectGroupName)) {
            SharedPreferenceHelper.putString("natureFuture", DEFAULT_FUTURE_GROUP_NAME);
            selectGroupName = DEFAULT_FUTURE_GROUP_NAME;
        }
        List<String> nameList = new ArrayList<>();
        // Deduplicates through List.contains, keeping first-seen order. Example: beans with group
        // names A, A, B, A, C give [A, B, C].
        for (int i = 0; i < futureNatureList.size(); i++) {
            if (!nameList.contains(futureNatureList.get(i).getGroupName())) {
                nameList.add(futureNatureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < nameList.size(); i++) {
            // Beans with an empty or null group name are left out of the picker. selectGroupName
            // is never empty at this point, so only the name test filters.
            if (!TextUtils.isEmpty(nameList.get(i)) && !TextUtils.isEmpty(selectGroupName)) {
                if (nameList.get(i).equals(selectGroupName)) {
                    futureNatureNameList.add(new NatureTableBean(nameList.get(i), true));
                } else {
                    futureNatureNameList.add(new NatureTableBean(nameList.get(i), false));
                }
            }
        }

        // If the stored name matches no listed group, the first entry is marked selected in this
        // list only and the preference keeps the unmatched name. Example: names [A, B] and stored
        // C give A selected and C still stored. refreshFutureData is what later writes A.
        boolean isHashSelected = false;
        for (int i = 0; i < futureNatureNameList.size(); i++) {
            if (futureNatureNameList.get(i).isSelected()) {
                isHashSelected = true;
            }
        }
        if (!isHashSelected && futureNatureNameList.size() > 0) {
            futureNatureNameList.get(0).setSelected(true);
        }
        return futureNatureNameList;
    }

    /**
     * Same steps as the futures name list, using the "natureStock" key and
     * DEFAULT_STOCK_GROUP_NAME. Calling it can likewise write the default into an empty
     * preference.
     */
    private List<NatureTableBean> getStockNatureNameList() {
        stockNatureNameList.clear();
        List<NatureBean> stockNatureList = getAllNatureDaoByType(STOCK_PRICE_TOP_SETTING);
        String selectGroupName = SharedPreferenceHelper.getString("natureStock");
        if (TextUtils.isEmpty(selectGroupName)) {
            SharedPreferenceHelper.putString("natureStock", DEFAULT_STOCK_GROUP_NAME);
            selectGroupName = DEFAULT_STOCK_GROUP_NAME;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < stockNatureList.size(); i++) {
            if (!nameList.contains(stockNatureList.get(i).getGroupName())) {
                nameList.add(stockNatureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < nameList.size(); i++) {
            if (!TextUtils.isEmpty(nameList.get(i)) && !TextUtils.isEmpty(selectGroupName)) {
                if (nameList.get(i).equals(selectGroupName)) {
                    stockNatureNameList.add(new NatureTableBean(nameList.get(i), true));
                } else {
                    stockNatureNameList.add(new NatureTableBean(nameList.get(i), false));
                }
            }
        }

        boolean isHashSelected = false;
        for (int i = 0; i < stockNatureNameList.size(); i++) {
            if (stockNatureNameList.get(i).isSelected()) {
                isHashSelected = true;
            }
        }
        // With no match, the first stock group is marked but not persisted. Only
        // refreshStockData's fallback writes it to "natureStock".
        if (!isHashSelected && stockNatureNameList.size() > 0) {
            stockNatureNameList.get(0).setSelected(true);
        }

        return stockNatureNameList;
    }

    /**
     * Same steps as the futures name list, using the "natureOption" key and
     * DEFAULT_OPTION_GROUP_NAME. refreshOptionData relies on entry 0 when its stored group shows
     * nothing.
     */
    private List<NatureTableBean> getOptionNatureNameList() {
        optionNatureNameList.clear();
        List<NatureBean> optionNatureList = getAllNatureDaoByType(OPTION_PRICE_TOP_SETTING);
        String selectGroupName = SharedPreferenceHelper.getString("natureOption");
        if (TextUtils.isEmpty(selectGroupName)) {
            SharedPreferenceHelper.putString("natureOption", DEFAULT_OPTION_GROUP_NAME);
            selectGroupName = DEFAULT_OPTION_GROUP_NAME;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < optionNatureList.size(); i++) {
            if (!nameList.contains(optionNatureList.get(i).getGroupName())) {
                nameList.add(optionNatureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < nameList.size(); i++) {
            if (!TextUtils.isEmpty(nameList.get(i)) && !TextUtils.isEmpty(selectGroupName)) {
                if (nameList.get(i).equals(selectGroupName)) {
                    optionNatureNameList.add(new NatureTableBean(nameList.get(i), true));
                } else {
                    optionNatureNameList.add(new NatureTableBean(nameList.get(i), false));
                }
            }
        }

        boolean isHashSelected = false;
        for (int i = 0; i < optionNatureNameList.size(); i++) {
            if (optionNatureNameList.get(i).isSelected()) {
                isHashSelected = true;
            }
        }
        if (!isHashSelected && optionNatureNameList.size() > 0) {
            optionNatureNameList.get(0).setSelected(true);
        }

        return optionNatureNameList;
    }

    /**
     * Same steps as the futures name list, using the "optional" key and
     * DEFAULT_CONTRACT_GROUP_NAME. The first entry is the group refreshContractData falls back to.
     */
    private List<NatureTableBean> getContractNatureNameList() {
        contractNatureNameList.clear();
        List<NatureBean> contractNatureList = getAllNatureDaoByType(CONTRACT_PRICE_TOP_SETTING);
        String selectGroupName = SharedPreferenceHelper.getString("optional");
        if (TextUtils.isEmpty(selectGroupName)) {
            SharedPreferenceHelper.putString("optional", DEFAULT_CONTRACT_GROUP_NAME);
            selectGroupName = DEFAULT_CONTRACT_GROUP_NAME;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < contractNatureList.size(); i++) {
            if (!nameList.contains(contractNatureList.get(i).getGroupName())) {
                nameList.add(contractNatureList.get(i).getGroupName());
            }
        }
        for (int i = 0; i < nameList.size(); i++) {
            if (!TextUtils.isEmpty(nameList.get(i)) && !TextUtils.isEmpty(selectGroupName)) {
                if (nameList.get(i).equals(selectGroupName)) {
                    contractNatureNameList.add(new NatureTableBean(nameList.get(i), true));
                } else {
                    contractNatureNameList.add(new NatureTableBean(nameList.get(i), false));
                }
            }
        }
        boolean isHashSelected = false;
        for (int i = 0; i < contractNatureNameList.size(); i++) {
            if (contractNatureNameList.get(i).isSelected()) {
                isHashSelected = true;
            }
        }
        if (!isHashSelected && contractNatureNameList.size() > 0) {
            contractNatureNameList.get(0).setSelected(true);
        }
        return contractNatureNameList;
    }

    /**
     * Appends 16 entries with indices 1 to 16, all unselected, to marketNameList. Nothing here
     * ties these indices to NatureBean codes; for example index 2 is 涨幅s%, while code 2 in every
     * template is the latest price. The constructor calls it on the empty list.
     */
    public void refreshMarketData() {
        NatureTableBean natureBean1 = new NatureTableBean();
        natureBean1.setIndex(1);
        natureBean1.setName("涨跌");
        natureBean1.setSelected(false);
        marketNameList.add(natureBean1);

        NatureTableBean natureBean2 = new NatureTableBean();
        natureBean2.setIndex(2);
        natureBean2.setName("涨幅s%");
        natureBean2.setSelected(false);
        marketNameList.add(natureBean2);

        NatureTableBean natureBean3 = new NatureTableBean();
        natureBean3.setIndex(3);
        natureBean3.setName("现手");
        natureBean3.setSelected(false);
        marketNameList.add(natureBean3);

        NatureTableBean natureBean4 = new NatureTableBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交量");
        natureBean4.setSelected(false);
        marketNameList.add(natureBean4);
        NatureTableBean natureBean5 = new NatureTableBean();
        natureBean5.setIndex(5);
        natureBean5.setName("成交额");
        natureBean5.setSelected(false);
        marketNameList.add(natureBean5);
        NatureTableBean natureBean6 = new NatureTableBean();
        natureBean6.setIndex(6);
        natureBean6.setName("持仓量");
        natureBean6.setSelected(false);
        marketNameList.add(natureBean6);

        NatureTableBean natureBean7 = new NatureTableBean();
        natureBean7.setIndex(7);
        natureBean7.setName("持仓资金");
        natureBean7.setSelected(false);
        marketNameList.add(natureBean7);
        NatureTableBean natureBean8 = new NatureTableBean();
        natureBean8.setIndex(8);
        natureBean8.setName("仓差");
        natureBean8.setSelected(false);
        marketNameList.add(natureBean8);
        NatureTableBean natureBean9 = new NatureTableBean();
        natureBean9.setIndex(9);
        natureBean9.setName("仓差率");
        natureBean9.setSelected(false);
        marketNameList.add(natureBean9);

        NatureTableBean natureBean10 = new NatureTableBean();
        natureBean10.setIndex(10);
        natureBean10.setName("开盘");
        natureBean10.setSelected(false);
        marketNameList.add(natureBean10);

        NatureTableBean natureBean11 = new NatureTableBean();
        natureBean11.setIndex(11);
        natureBean11.setName("最高");
        natureBean11.setSelected(false);
        marketNameList.add(natureBean11);
        NatureTableBean natureBean12 = new NatureTableBean();
        natureBean12.setIndex(12);
        natureBean12.setName("最低");
        natureBean12.setSelected(false);
        marketNameList.add(natureBean12);
        NatureTableBean natureBean13 = new NatureTableBean();
        natureBean13.setIndex(13);
        natureBean13.setName("昨收");
        natureBean13.setSelected(false);
        marketNameList.add(natureBean13);
        NatureTableBean natureBean14 = new NatureTableBean();
        natureBean14.setIndex(14);
        // 昨结 appears only in this list. None of the header templates or fixed columns has it.
        natureBean14.setName("昨结");
        natureBean14.setSelected(false);
        marketNameList.add(natureBean14);
        NatureTableBean natureBean15 = new NatureTableBean();
        natureBean15.setIndex(15);
        natureBean15.setName("交易所");
        natureBean15.setSelected(false);
        marketNameList.add(natureBean15);
        NatureTableBean natureBean16 = new NatureTableBean();
        natureBean16.setIndex(16);
        natureBean16.setName("更新时间");
        natureBean16.setSelected(false);
        marketNameList.add(natureBean16);
    }

    /**
     * Returns the live index header built by the constructor. No refresh method rebuilds it, so it
     * stays as built unless a caller edits the returned list.
     */
    public List<NatureBean> getTbIndexNatureList() {
        return tbIndexNatureList;
    }

    /**
     * JVM class initialization creates the single instance the first time getInstance touches this
     * holder, and does so exactly once even when several threads make that first call together.
     */
    private static class TBNatureDataManagerHolder {
        public static final TBNatureDataManager manager = new TBNatureDataManager();
    }
}

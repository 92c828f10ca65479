/*
 * Single shared persistence helper over the greenDAO session: init opens the database and builds
 * the session, and the remaining methods read or write the entity tables through the DAOs it
 * exposes. Many writes replace a set of rows by deleting the matching rows and then inserting the
 * new list. Some writes are posted through ThreadManager instead of running inline. After certain
 * changes it posts EventBus events (DaoChangedEvent, NatureDaoChangedEvent, ClearHistoryEvent,
 * RadarEventFinishEvent) so listeners can react. The sortList and groupNameList fields are reused
 * between calls, while natureList is rebuilt on each query.
 */
package com.garriro.tbapp.dao;

import android.content.Context;
import android.text.TextUtils;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.event.ClearHistoryEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.NatureDaoChangedEvent;
import com.garriro.tbapp.event.RadarEventFinishEvent;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.bean.GroupNameBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaoManager {

    private static final String TAG = "DaoManager>>-";
    /**
     * Holder-class idiom: the instance is created the first time getInstance touches
     * DaoManagerHolder, and class initialisation makes that creation happen once.
     */
    private static class DaoManagerHolder {
        public static final DaoManager daoManager = new DaoManager();
    }
    public static DaoManager getInstance() {
        return DaoManagerHolder.daoManager;
    }

    /**
     * Null until init runs; every DAO call below goes through it, so init must be called before
     * any other method.
     */
    private DaoSession daoSession;
    private List<NatureBean> natureList;
    /**
     * getAllSortList returns this very list, so a later call clears and refills lists that callers
     * may still be holding.
     */
    private List<MarkSortBean> sortList;
    /**
     * Scratch buffer that loadGroupNameList refills before each name lookup.
     */
    private List<GroupNameBean> groupNameList;
    /**
     * Opens the writable database "tb-optional-contract" through TbSQLiteOpenHelper and builds a
     * DaoSession on it. It also creates the two reusable lists, so calling it again replaces the
     * session and empties both lists.
     */
    public void init(Context context) {
        TbSQLiteOpenHelper helper = new TbSQLiteOpenHelper(context, "tb-optional-contract");
        DaoMaster mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = mDaoMaster.newSession();
        groupNameList = new ArrayList<>();
        sortList = new ArrayList<>();
    }

    /**
     * Loads nature rows of the given type into a fresh list, narrowed to groupName unless it is
     * null or empty. That list also replaces natureList. It is then sorted ascending by index, so
     * indices 3, 1, 2 come back as 1, 2, 3.
     */
    public List<NatureBean> getAllNature(int type, String groupName) {
        natureList = new ArrayList<>();

        if (TextUtils.isEmpty(groupName)) {
            natureList.addAll(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type)).list());
        } else {
            natureList.addAll(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type),NatureBeanDao.Properties.GroupName.eq(groupName)).list());
        }

        Collections.sort(natureList, new Comparator<NatureBean>() {
            @Override
            public int compare(NatureBean o1, NatureBean o2) {
                return o1.getIndex() - o2.getIndex();
            }
        });
        return natureList;
    }

    /**
     * Returns the first row whose name equals the literal "板块", or null when no row matches.
     */
    public NatureBean getPlateNatureBean() {
        NatureBean plateBean = null;
        List<NatureBean> plateList =
                daoSession
                        .getNatureBeanDao()
                        .queryBuilder()
                        .where(NatureBeanDao.Properties.Name.eq("板块"))
                        .list();
        if (plateList != null && plateList.size() > 0) {
            plateBean = plateList.get(0);
        }
        return plateBean;
    }

    public void updatePlateNatureBean(NatureBean natureBean) {
        daoSession.getNatureBeanDao().update(natureBean);
    }

    /**
     * Reloads every sort row into the shared sortList and returns that same instance.
     */
    public List<MarkSortBean> getAllSortList() {
        sortList.clear();
        sortList.addAll(daoSession.getMarkSortBeanDao().loadAll());
        return sortList;
    }

    /**
     * Never returns null: a null loadAll result is turned into an empty list.
     */
    public List<TbCustomerBody> getAllTbCustomerData() {
        List<TbCustomerBody> daoData = daoSession.getTbCustomerBodyDao().loadAll();
        if (daoData == null) {
            return new ArrayList<>();
        }
        return daoData;
    }

    public List<TbCustomerInfoBody> getTbCustomerInfoBodyByName() {

        return daoSession.getTbCustomerInfoBodyDao().loadAll();
    }

    public void addTbCustomerInfoData(List<TbCustomerInfoBody> body) {

        daoSession.getTbCustomerInfoBodyDao().insertInTx(body);
    }

    /**
     * Replaces the whole info table: deleteAll first, then one batch insert of infoBodies.
     */
    public void saveTbCustomerInfoData(List<TbCustomerInfoBody> infoBodies) {
        Logger.i(">>>>-==", "daoDataInfoBodies size>>" + infoBodies.size());
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        daoSession.getTbCustomerInfoBodyDao().insertInTx(infoBodies);
    }

    /**
     * Same replace as saveTbCustomerInfoData, with row counts logged after the clear and after the
     * insert. Each of those logs runs an extra loadAll. TBCustomDataManager then reloads so its
     * in-memory data follows the new table.
     */
    public void deleteAndSaveTbCustomer(List<TbCustomerInfoBody> oldData, List<TbCustomerInfoBody> newData) {
        Logger.i(">>>-==", "操作数据库》》" + newData.size());

        daoSession.getTbCustomerInfoBodyDao().deleteAll();

        Logger.i(">>>-==", "清空后》" + daoSession.getTbCustomerInfoBodyDao().loadAll().size());

        daoSession.getTbCustomerInfoBodyDao().insertInTx(newData);

        Logger.i(">>>-==", "添加后》" + daoSession.getTbCustomerInfoBodyDao().loadAll().size());
        TBCustomDataManager.getInstance().reLoadData();
    }

    /**
     * Same table replace as above, followed by a TBCustomDataManager reload, with no logging.
     */
    public void deleteAndNewCreateTbCustomer(List<TbCustomerInfoBody> newData) {
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        daoSession.getTbCustomerInfoBodyDao().insertInTx(newData);
        TBCustomDataManager.getInstance().reLoadData();

    }

    public void deleteTbCustomer(List<TbCustomerInfoBody> oldData) {

        daoSession.getTbCustomerInfoBodyDao().deleteInTx(oldData);
    }

    /**
     * Deletes only rows whose pcName is "tbquant" and whose lastData is true, so rows of other PCs
     * are kept. It then insert-or-replaces newData, so an incoming row whose key already exists
     * overwrites the stored one.
     */
    public void updateTbCustomerInfoNewDate(List<TbCustomerInfoBody> newData) {
        Logger.i(">>>-=", "updateTbCustomer" + newData.size());
        String pcName = "tbquant";
        List<TbCustomerInfoBody> daoData = daoSession.getTbCustomerInfoBodyDao().queryBuilder()
                .where(TbCustomerInfoBodyDao.Properties.PcName.eq(pcName),
                        TbCustomerInfoBodyDao.Properties.LastData.eq(true)).list();
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(daoData);
        daoSession.getTbCustomerInfoBodyDao().insertOrReplaceInTx(newData);
    }

    /**
     * Sets sortP on every row with the given hash code and writes each row back with its own
     * update call. No matching rows means nothing is written.
     */
    public void updateTbCustomerInfo(long hashCode, int sortP) {
        List<TbCustomerInfoBody> daoData = daoSession.getTbCustomerInfoBodyDao().queryBuilder().where(TbCustomerInfoBodyDao.Properties.HashCode.eq(hashCode)).list();
        for (TbCustomerInfoBody body : daoData) {
            body.setSortP(sortP);
            daoSession.getTbCustomerInfoBodyDao().update(body);
        }
    }

    public void deleteCustomerData(TbCustomerInfoBody body) {
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(body);
    }

    public void updateCustomerSortData(TbCustomerInfoBody body) {
        daoSession.getTbCustomerInfoBodyDao().update(body);
    }

    public void deleteAllCustomerData() {
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        // Posted after the clear so listeners observe the emptied table.
        EventBus.getDefault().post(new DaoChangedEvent(true, false));
    }

    /**
     * Returns a fresh list of the sort rows stored for that group; it is empty when none match.
     */
    public List<MarkSortBean> getSortListByGroupName(String groupName) {
        List<MarkSortBean> daoData = new ArrayList<>();
        daoData.addAll(daoSession.getMarkSortBeanDao().queryBuilder().where(MarkSortBeanDao.Properties.GroupName.eq(groupName)).list());
        return daoData;
    }

    /**
     * First sort row of the group, or null when the group has none.
     */
    public MarkSortBean getSortBeanByGroupName(String name) {
        List<MarkSortBean> daoData = new ArrayList<>();
        daoData.addAll(daoSession.getMarkSortBeanDao().queryBuilder().where(MarkSortBeanDao.Properties.GroupName.eq(name)).list());
        if (daoData.size() > 0) {
            return daoData.get(0);
        }

        return null;
    }

    /**
     * Replaces one group's stored sort rows inside a task posted to ThreadManager. The group is
     * taken from the first element, its existing rows are deleted, and the list is
     * insert-or-replaced. An empty list makes get(0) throw inside that task. String.valueOf turns
     * a null group name into the text "null".
     */
    public void saveMarketSortList(final List<MarkSortBean> list) {

        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getMarkSortBeanDao().deleteInTx(getSortListByGroupName(String.valueOf(list.get(0).getGroupName())));
                daoSession.getMarkSortBeanDao().insertOrReplaceInTx(list);
            }
        });
    }

    /**
     * The write happens inside a task posted to ThreadManager, not on the calling line.
     */
    public void saveNatureBeanToDb(NatureBean bean) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getNatureBeanDao().insertOrReplace(bean);
            }
        });
    }

    /**
     * Deletes nature rows whose group name is the literal text "null", the form String.valueOf
     * gives a null name.
     */
    public void clearLastNatureListFormDb() {
        daoSession.getNatureBeanDao().deleteInTx(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.GroupName.eq("null")).list());
    }

    /**
     * Batch insert, then a NatureDaoChangedEvent so listeners reload.
     */
    public void createNewNature(List<NatureBean> beanList) {
        daoSession.getNatureBeanDao().insertInTx(beanList);
        EventBus.getDefault().post(new NatureDaoChangedEvent(true));
    }

    /**
     * Within one posted task: delete the rows for this type and group, insert-or-replace the list,
     * then post the event. Listeners therefore get the event only after the write.
     */
    public void saveNatureListToDb(final List<NatureBean> list, final int type, final String name) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getNatureBeanDao().deleteInTx(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type), NatureBeanDao.Properties.GroupName.eq(name)).list());
                daoSession.getNatureBeanDao().insertOrReplaceInTx(list);
                EventBus.getDefault().post(new NatureDaoChangedEvent(true));
            }
        });
    }

    public void deleteNatureList(int type, String name) {
        daoSession.getNatureBeanDao().deleteInTx(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type), NatureBeanDao.Properties.GroupName.eq(name)).list());
        EventBus.getDefault().post(new NatureDaoChangedEvent(true));
    }

    /**
     * Rebuilds groupNameList from the info table and returns the last entry whose name equals
     * name, or null. name must be non-null because equals is called on it.
     */
    public GroupNameBean getGroupNameBeanByName(String name) {
        loadGroupNameList();
        GroupNameBean bean = null;
        for (int i = 0; i < groupNameList.size(); i++) {
            if (name.equals(groupNameList.get(i).getName())) {
                bean = groupNameList.get(i);
            }
        }
        return bean;
    }

    public void saveSearchHistory(TbSearchBody body) {
        daoSession.getTbSearchBodyDao().insertOrReplace(body);
    }

    public List<TbSearchBody> getSearchHistory() {
        return daoSession.getTbSearchBodyDao().loadAll();
    }

    public void clearSearchHistory() {
        daoSession.getTbSearchBodyDao().deleteAll();
        EventBus.getDefault().post(new ClearHistoryEvent());
    }

    /**
     * Deletes every search-history row whose nameDes equals name.
     */
    public void removeLastSearchData(String name) {
        daoSession.getTbSearchBodyDao().deleteInTx(daoSession.getTbSearchBodyDao().queryBuilder().where(TbSearchBodyDao.Properties.NameDes.eq(name)).list());
    }

    /**
     * Rebuilds groupNameList and reports whether any entry's name equals name. An empty list
     * returns false at once. The loop keeps scanning after a hit, which does not change the
     * result.
     */
    public boolean alreadyExist(String name) {
        loadGroupNameList();
        if (groupNameList.size() == 0) {
            return false;
        }
        boolean already = false;
        for (int i = 0; i < groupNameList.size(); i++) {
            if (groupNameList.get(i).getName().equals(name)) {
                already = true;
            }
        }
        return already;
    }

    /**
     * Refills groupNameList with the group name of each stored watchlist row, so the checks above
     * see the groups as stored now.
     */
    private void loadGroupNameList() {
        groupNameList.clear();
        // One entry per stored row, so a group with several rows appears several times.
        for (TbCustomerInfoBody body : daoSession.getTbCustomerInfoBodyDao().loadAll()) {
            groupNameList.add(new GroupNameBean(body.getGroupName()));
        }
    }

    public void saveRadarEventList(final List<TbRadarEventBody> eventBody) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {

                daoSession.getTbRadarEventBodyDao().insertOrReplaceInTx(eventBody);
            }
        });
    }

    /**
     * The clear and the insert run in the same posted task, so they always run in that order.
     */
    public void deleteAndSaveRadarEventList(final List<TbRadarEventBody> eventBody) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getTbRadarEventBodyDao().deleteAll();
                daoSession.getTbRadarEventBodyDao().insertOrReplaceInTx(eventBody);
            }
        });
    }

    public List<TbRadarEventBody> getRadarEventList() {
        return daoSession.getTbRadarEventBodyDao().loadAll();
    }

    public void clearRadarEventData() {
        daoSession.getTbRadarEventBodyDao().deleteAll();
        // Clearing posts code 100; the single and list removals below post 200.
        EventBus.getDefault().post(new RadarEventFinishEvent(100));
    }

    public void removeRadarEventData(TbRadarEventBody body) {
        daoSession.getTbRadarEventBodyDao().delete(body);
        EventBus.getDefault().post(new RadarEventFinishEvent(200));
    }

    public void removeRadarEventData(List<TbRadarEventBody> body) {
        daoSession.getTbRadarEventBodyDao().deleteInTx(body);
        EventBus.getDefault().post(new RadarEventFinishEvent(200));
    }

    /**
     * Skips the delete call when the list is empty.
     */
    public void deleteRadarHistoryData(ArrayList<TbRadarEventBody> bodies) {
        if (bodies.size() > 0) {
            daoSession.getTbRadarEventBodyDao().deleteInTx(bodies);
        }
    }

    public void addRadarEventData(TbRadarEventBody body) {
        daoSession.getTbRadarEventBodyDao().insertOrReplace(body);
    }

    public void upDateRadarEventData(TbRadarEventBody newBody) {

        daoSession.getTbRadarEventBodyDao().update(newBody);
    }

    public void saveAnnounceData(List<AnnounceBody> data) {
        // greenDAO save inserts entities that have no key and updates those that have one.
        daoSession.getAnnounceBodyDao().saveInTx(data);
    }

    public void saveAnnounceData(AnnounceBody data) {
        daoSession.getAnnounceBodyDao().save(data);
    }

    /**
     * Filters the loaded list, not the table: stored old rows stay in the database. Entries more
     * than 3 days behind the current time are dropped; 1000*60*60*24*3 = 259,200,000, read against
     * currentTimeMillis, so datetime is treated as epoch milliseconds. An entry stamped 4 days ago
     * is removed. The rest are sorted oldest first.
     */
    public List<AnnounceBody> getAnnounceDataFromDB() {
        List<AnnounceBody> data = daoSession.getAnnounceBodyDao().loadAll();
        long sysTime = System.currentTimeMillis();
        Iterator<AnnounceBody> bodyIterator = data.iterator();
        while (bodyIterator.hasNext()) {
            AnnounceBody body = bodyIterator.next();
            if (sysTime - body.getDatetime() > 1000 * 60 * 60 * 24 * 3) {
                bodyIterator.remove();
            }
        }
        if (data.size() > 0) {
            Collections.sort(data, new Comparator<AnnounceBody>() {
                @Override
                public int compare(AnnounceBody o1, AnnounceBody o2) {
                    return (int) (o1.getDatetime() - o2.getDatetime());
                }
            });
        }
        return data;
    }

    public List<PCInfoBean> getPcInfoList() {
        return daoSession.getPCInfoBeanDao().loadAll();
    }

    public void saveNewPcInfo(PCInfoBean bean) {
        daoSession.getPCInfoBeanDao().insert(bean);
    }

    public void deletePcInfo(long hasCode) {
        // Deletes by primary key; an unknown key deletes nothing.
        daoSession.getPCInfoBeanDao().deleteByKey(hasCode);
    }

    public void updatePcInfo(PCInfoBean bean) {
        daoSession.getPCInfoBeanDao().update(bean);
    }


    public void saveCTPAccount(CTPAccountBean bean) {
        daoSession.getCTPAccountBeanDao().insert(bean);
    }

    public List<CTPAccountBean> getCTPAccountList() {
        return daoSession.getCTPAccountBeanDao().loadAll();
    }

    public void deleteCTPAccount(CTPAccountBean bean) {
        daoSession.getCTPAccountBeanDao().delete(bean);
    }

    // 不带参数
    // 查询列表
    public List<ViewTypeBody> getViewTypeList(){
        return daoSession.getViewTypeBodyDao().loadAll();
    }

    // 保存配置
    public void saveViewTypeList(List<ViewTypeBody> viewTypeList){
        // Clears the table before inserting, so the stored configuration becomes exactly the given
        // list.
        daoSession.getViewTypeBodyDao().deleteAll();
        daoSession.getViewTypeBodyDao().insertOrReplaceInTx(viewTypeList);
    }

    // 不带参数
    // 清除数据库
    public void clearViewTypeList(){
        daoSession.getViewTypeBodyDao().deleteAll();
    }

    public void deleteViewType(ViewTypeBody body) {
        daoSession.getViewTypeBodyDao().delete(body);
    }
}

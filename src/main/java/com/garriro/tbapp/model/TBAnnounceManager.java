/*
 * Collects announcements. It holds the stored rows, loaded once when the instance is built, and a
 * session list of announcements received since the last clear. addNewAnnounce drops any id already
 * stored, saves new ones on a background thread, and batches notifications. The first new
 * announcement after a reset schedules a single RxBus post about 5000 ms later, carrying a
 * snapshot of the session list. Every change to the shared state happens under the instance lock,
 * including inside the delayed task.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.dao.AnnounceBody;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.model.bean.AnnounceBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AnnounceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * TBAnnounceManager
 * 用于获取公告信息管理
 */
public class TBAnnounceManager {

    private List<AnnounceBean> data = new ArrayList<>();

    public List<AnnounceBean> getData() {
        return data;
    }

    private List<AnnounceBody> dbData = new ArrayList<>();

    private static final class TBAnnounceManagerHolder {
        public static TBAnnounceManager manager = new TBAnnounceManager();
    }

    public static TBAnnounceManager getInstance() {
        return TBAnnounceManagerHolder.manager;
    }

    /**
     * True means no post is scheduled. It is set false once a post is scheduled and true again
     * when that post runs or the data is cleared.
     */
    private boolean isFirstLoad;
    private TBAnnounceManager() {
        dbData = DaoManager.getInstance().getAnnounceDataFromDB();
        isFirstLoad = true;
    }

    public synchronized void addNewAnnounce(AnnounceBean announce) {
        // The constructor's load may give null, so an empty list is created before the first
        // comparison.
        if (dbData == null){
            dbData = new ArrayList<>();
        }
        boolean isHave = false;
        // Ids are compared against every stored row, including rows from earlier sessions, so an
        // announcement seen before is never added again.
        for (int i = 0;i<dbData.size();i++){
            if (announce.getId().equals(dbData.get(i).getId())){
                isHave = true;
            }
        }
        if (!isHave){
            AnnounceBody body = new AnnounceBody();

            body.setContent(announce.getContent());
            body.setDatetime(announce.getDatetime());
            body.setId(announce.getId());
            // New rows are saved already marked as read.
            body.setIsRead(true);
            body.setTitle(announce.getTitle());
            body.setType(announce.getType());
            saveAnnounceToDB(body);
            dbData.add(body);
            data.add(announce);
            // Batching example: announcements at 0 s and 3 s give one post at about 5 s that
            // carries both. A third announcement at 6 s schedules another post, which carries all
            // three, because posting does not empty the session list.
            if (isFirstLoad){
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        List<AnnounceBean> snapshot;
                        synchronized (TBAnnounceManager.this) {
                            isFirstLoad = true;
                            // The copy is taken under the lock when the task runs, so
                            // announcements added later cannot change the list being posted. A
                            // clear made before the task runs gives a post with an empty or newer
                            // list.
                            snapshot = new ArrayList<>(data);
                        }
                        AnnounceResult announceResult = new AnnounceResult();
                        announceResult.setTopic("announce.list");
                        announceResult.setBeans(snapshot);
                        announceResult.setErrorMsg("");
                        Logger.i(">>>-=","公告》"+announceResult.toString());
                        RxBus.getInstance().post(announceResult);
                    }
                },5000L);
            }
            isFirstLoad = false;
        }
    }
    public synchronized void clearAnnounceData(){
        isFirstLoad = true;
        data.clear();
    }
    /**
     * The write runs on a ThreadManager thread and may finish after addNewAnnounce returns. The
     * caller has already added the row to dbData, so duplicate checks do not wait for the
     * database.
     */
    private void saveAnnounceToDB(final AnnounceBody announceBody){
            ThreadManager.postRunnable(1, new Runnable() {
                @Override
                public void run() {
                    DaoManager.getInstance().saveAnnounceData(announceBody);
                }
            });

    }

    /**
     * Returns the live list. It is null if the constructor's load gave null and no announcement
     * has been added since.
     */
    public List<AnnounceBody> getAnnounceData(){
        return dbData;
    }
}

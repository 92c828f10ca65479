/*
 * Keeps the app's shared in-memory list of push messages and decides whether a push should be
 * shown. newAddData puts new messages at the front, and getData sorts the list by message time
 * before returning it. showView checks the user's stored setting for the type of the first message
 * in a notice.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TBNoticeManager {

    /**
     * Filled only by newAddData; getData's sort puts it back in time order.
     */
    private List<TbQuantMsgBean> data = new ArrayList<>();
    public List<TbQuantMsgBean> getData(){
        // Sorts in place by messageTime, oldest first, and returns the live list, so callers see
        // and can change the stored data.
        Collections.sort(data, new Comparator<TbQuantMsgBean>() {
            @Override
            public int compare(TbQuantMsgBean o1, TbQuantMsgBean o2) {
                return Long.compare(o1.getMessageTime(), o2.getMessageTime());
            }
        });
        return data;
    }
    private static final class TBNoticeManagerHolder{
        public static TBNoticeManager manager = new TBNoticeManager();
    }
    public static TBNoticeManager getInstance(){
        return TBNoticeManagerHolder.manager;
    }
    /**
     * Private, so the instance from getInstance is the only one.
     */
    private TBNoticeManager(){

    }
    /**
     * Inserts the batch ahead of existing messages; the next getData call re-sorts them by time.
     */
    public void newAddData(List<TbQuantMsgBean> message) {
        if (data != null) {
            data.addAll(0, message);
        }
    }
    /**
     * Maps the first message's type (1 to 22) to a preference key and returns its stored flag,
     * true when unset. Other types, and a null or empty notice, also return true, so pushes are
     * shown unless a setting turns them off. Only the first message in the batch is checked.
     */
    public boolean showView(GeTuiNoticeResult notice){
        if (notice != null && notice.getData() != null && notice.getData().size() > 0){
            TbQuantMsgBean msgBean = notice.getData().get(0);
            switch (msgBean.getMessageType()){
                case 1:
                    return SharedPreferenceHelper.getBoolean("SYS_SETTING",true);
                case 2:
                    return SharedPreferenceHelper.getBoolean("SYSTEM_NOTIFY",true);
                case 3:
                    return SharedPreferenceHelper.getBoolean("QUOTE_NOTIFY",true);
                case 4:
                    return SharedPreferenceHelper.getBoolean("TRADE_NOTIFY",true);
                case 5:
                    return SharedPreferenceHelper.getBoolean("QUOTE_CONNECT",true);
                case 6:
                    return SharedPreferenceHelper.getBoolean("TRADE_CONNECT",true);
                case 7:
                    return SharedPreferenceHelper.getBoolean("MOBILE_APP",true);
                case 8:
                    return SharedPreferenceHelper.getBoolean("MOBILE_ONE_KEY_LOGIN",true);
                case 9:
                    return SharedPreferenceHelper.getBoolean("SOFT_RIGHT",true);
                case 10:
                    return SharedPreferenceHelper.getBoolean("OPTIMIZE",true);
                case 11:
                    return SharedPreferenceHelper.getBoolean("TRADE_CHART",true);
                case 12:
                    return SharedPreferenceHelper.getBoolean("POSITION_MONITOR",true);
                case 13:
                    return SharedPreferenceHelper.getBoolean("TRADE_HELPER",true);
                case 14:
                    return SharedPreferenceHelper.getBoolean("SOFT_INIT",true);
                case 15:
                    return SharedPreferenceHelper.getBoolean("PROGRAM_TRADE",true);
                case 16:
                    return SharedPreferenceHelper.getBoolean("TRADE",true);
                case 17:
                    return SharedPreferenceHelper.getBoolean("MESSAGE_BOX",true);
                case 18:
                    return SharedPreferenceHelper.getBoolean("COMMON_EVENT_NOTIFY",true);
                case 19:
                    return SharedPreferenceHelper.getBoolean("AUTHEN_MACHINE_CODE",true);
                case 20:
                    return SharedPreferenceHelper.getBoolean("BASIC_DATA",true);
                case 21:
                    return SharedPreferenceHelper.getBoolean("COMPILER",true);
                case 22:
                    return SharedPreferenceHelper.getBoolean("STRATEGY_ALERT",true);
                // Unknown types fall through to the final return and the message is shown.
                default:
                    break;
            }
        }
        return true;
    }
}

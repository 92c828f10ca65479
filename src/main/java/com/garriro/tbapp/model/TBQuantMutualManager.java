/*
 * Sends requests to the bound PC service and turns its replies into app events, through one shared
 * singleton. Each request method builds a JSON body, wraps it with getTbCallBody so it carries the
 * access token and TBQuantID, and passes it to callTbQuantService for dispatch. Most of these
 * methods first pass judgeTbQuantConnect, which lets them through only while bindSuccess is true.
 * Replies enter through setTbCallResult. dispenseCallResult then unpacks Content with analysisData
 * and, keyed on the reply topic, posts results on RxBus or EventBus, shows toasts, or hands data
 * to other managers. updateUserInfo sets or clears the bind state and token.
 */
package com.garriro.tbapp.model;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.igexin.sdk.PushManager;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.dao.PCInfoBean;
import com.garriro.tbapp.event.RadarManagerEvent;
import com.garriro.tbapp.model.bean.CMDStrategyWorkspace;
import com.garriro.tbapp.model.bean.CmdErrorBean;
import com.garriro.tbapp.model.bean.CreditInfo;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FutureBenchMarkBean;
import com.garriro.tbapp.model.bean.FutureMultiBean;
import com.garriro.tbapp.model.bean.HistoryAccountBean;
import com.garriro.tbapp.model.bean.HistoryAccountResultBean;
import com.garriro.tbapp.model.bean.HistoryOrderResultBean;
import com.garriro.tbapp.model.bean.HistoryPositionResultBean;
import com.garriro.tbapp.model.bean.HistoryQueryBean;
import com.garriro.tbapp.model.bean.HistoryQueryDealBean;
import com.garriro.tbapp.model.bean.HistorySourceBean;
import com.garriro.tbapp.model.bean.HistoryTradeResultBean;
import com.garriro.tbapp.model.bean.LoginAccountBean;
import com.garriro.tbapp.model.bean.MarginRateBean;
import com.garriro.tbapp.model.bean.MemberBean;
import com.garriro.tbapp.model.bean.MonitorBean;
import com.garriro.tbapp.model.bean.MonitorInfoBean;
import com.garriro.tbapp.model.bean.MonitorManualBean;
import com.garriro.tbapp.model.bean.MonitorPullFilterBean;
import com.garriro.tbapp.model.bean.MonitorSyncBean;
import com.garriro.tbapp.model.bean.PatterEntrustBean;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.model.bean.PatterSignalBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.bean.RefreshStrategyWorkspace;
import com.garriro.tbapp.model.bean.ReportInfoBean;
import com.garriro.tbapp.model.bean.StrategyContractBean;
import com.garriro.tbapp.model.bean.StrategyUnitBean;
import com.garriro.tbapp.model.bean.StrategyUnitInfoBean;
import com.garriro.tbapp.model.bean.StrategyWorkspace;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.model.bean.TbCallResult;
import com.garriro.tbapp.model.bean.TbConnectedUserBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.model.bean.TbRadarHistoryBean;
import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;
import com.garriro.tbapp.model.bean.WorkspaceInfo;
import com.garriro.tbapp.model.body.BindingGeTuiBody;
import com.garriro.tbapp.model.body.CMDStrategyWorkspaceBody;
import com.garriro.tbapp.model.body.CheckAccessBody;
import com.garriro.tbapp.model.body.CmdBodyList;
import com.garriro.tbapp.model.body.CmdClearBody;
import com.garriro.tbapp.model.body.CmdFilterBody;
import com.garriro.tbapp.model.body.CmdMakePatternOrder;
import com.garriro.tbapp.model.body.CmdPatternReport;
import com.garriro.tbapp.model.body.HistoryAccountBody;
import com.garriro.tbapp.model.body.HistoryAccountParentBody;
import com.garriro.tbapp.model.body.HistoryAccountQueryBody;
import com.garriro.tbapp.model.body.HistoryAccountQueryParentBody;
import com.garriro.tbapp.model.body.HistoryOrderPageBody;
import com.garriro.tbapp.model.body.HistoryOrderQueryParentBody;
import com.garriro.tbapp.model.body.LoginBody;
import com.garriro.tbapp.model.body.LoginQueryBody;
import com.garriro.tbapp.model.body.ManualCleanBody;
import com.garriro.tbapp.model.body.ManualUpdateBody;
import com.garriro.tbapp.model.body.MarginRateBody;
import com.garriro.tbapp.model.body.MonitorPullBody;
import com.garriro.tbapp.model.body.MonitorPullClearBody;
import com.garriro.tbapp.model.body.MonitorPullDataBody;
import com.garriro.tbapp.model.body.MonitorPullFilterBody;
import com.garriro.tbapp.model.body.MonitorSettingBody;
import com.garriro.tbapp.model.body.MonitorSyncBody;
import com.garriro.tbapp.model.body.PatterDataBody;
import com.garriro.tbapp.model.body.PatternInfoBody;
import com.garriro.tbapp.model.body.PatternOrderBody;
import com.garriro.tbapp.model.body.PatternReportBody;
import com.garriro.tbapp.model.body.RadarManagerBody;
import com.garriro.tbapp.model.body.RefreshStrategyWorkspaceBody;
import com.garriro.tbapp.model.body.RiskManageSettingBean;
import com.garriro.tbapp.model.body.RiskManagerSettingBody;
import com.garriro.tbapp.model.body.StrategyWorkspaceBody;
import com.garriro.tbapp.model.body.TbCallBody;
import com.garriro.tbapp.model.body.TbPatternCallBody;
import com.garriro.tbapp.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.tbapp.model.body.TbQuantCancelPlanOrderBody;
import com.garriro.tbapp.model.body.TbQuantOrderBody;
import com.garriro.tbapp.model.body.TopicBodyList;
import com.garriro.tbapp.model.body.TopicBodyOrder;
import com.garriro.tbapp.model.body.UserInfoBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AccountLoginResult;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.CmdErrorMsgResult;
import com.garriro.tbapp.network.response.EntrustListResult;
import com.garriro.tbapp.network.response.FutureBenchMarkResult;
import com.garriro.tbapp.network.response.FutureMultiResult;
import com.garriro.tbapp.network.response.HistoryAccountInfoResult;
import com.garriro.tbapp.network.response.HistoryAccountQueryResult;
import com.garriro.tbapp.network.response.HistoryBeginAccountQueryResult;
import com.garriro.tbapp.network.response.HistoryBeginAccountResult;
import com.garriro.tbapp.network.response.HistoryDealInfoResult;
import com.garriro.tbapp.network.response.HistoryEntrustInfoResult;
import com.garriro.tbapp.network.response.HistoryPositionResult;
import com.garriro.tbapp.network.response.MarginRateResult;
import com.garriro.tbapp.network.response.MonitorInfoResult;
import com.garriro.tbapp.network.response.MonitorListResult;
import com.garriro.tbapp.network.response.MonitorManualCleanResult;
import com.garriro.tbapp.network.response.MonitorManualUpdateResult;
import com.garriro.tbapp.network.response.MonitorSyncListResult;
import com.garriro.tbapp.network.response.MonitorTaskIdResult;
import com.garriro.tbapp.network.response.PCAccountsResult;
import com.garriro.tbapp.network.response.PatterDetailResult;
import com.garriro.tbapp.network.response.PatternEntrustListResult;
import com.garriro.tbapp.network.response.PatternMonitorHistoryListResult;
import com.garriro.tbapp.network.response.PatternOrderResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.PatternSignalListResult;
import com.garriro.tbapp.network.response.PositionCodeTypeResult;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.network.response.SignalClearResult;
import com.garriro.tbapp.network.response.SignalPullResult;
import com.garriro.tbapp.network.response.StrategyContractInfoResult;
import com.garriro.tbapp.network.response.StrategyQueryInfoResult;
import com.garriro.tbapp.network.response.StrategyRadarHistoryListResult;
import com.garriro.tbapp.network.response.StrategyUnitInfoListResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.network.response.TBMonitorSyncResult;
import com.garriro.tbapp.network.response.TBWorkspaceGroupResult;
import com.garriro.tbapp.network.response.TBWorkspaceResult;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.network.response.TbQuantDealResult;
import com.garriro.tbapp.network.response.TbQuantMonitorManualListResult;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.dialog.TbQuantAccountEditDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;
import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description quant 接口
 */

public class TBQuantMutualManager {

    /**
     * Log tag shared by most Logger calls in this class; some calls use their own short tags
     * instead.
     */
    private static final String TAG = "MutualManager>>";

    //账户历史
    public static final String ACCOUNT_HISTORY_ACCOUNTS = "accounthistory.cmd/accounts";
    /**
     * Each constant below serves as the topic or command written into a request body, as the
     * tbType given to callTbQuantService, or both. dispenseCallResult matches the same constants
     * against getTopPic() in its switch cases. Because they are used as case labels they must stay
     * compile-time constant strings, and renaming one value changes both what is sent and which
     * reply branch runs.
     */
    public static final String ACCOUNT_HISTORY_BEGIN_ACCOUNTS = "accounthistory.cmd/beginAccounts";
    public static final String ACCOUNT_HISTORY_BEGIN_QUERY = "accounthistory.cmd/beginQuery";
    public static final String ACCOUNT_HISTORY_DESTROY_ACCOUNTS = "accounthistory.cmd/destroyAccounts";
    public static final String ACCOUNT_HISTORY_DESTROY_QUERY = "accounthistory.cmd/destroyQuery";
    public static final String ACCOUNT_HISTORY_QUERY = "accounthistory.cmd/query";
    public static final String ACCOUNT_HISTORY_QUERY_ORDER_PAGE = "accounthistory.cmd/queryOrderPage";
    public static final String ACCOUNT_HISTORY_QUERY_POSITION_PAGE = "accounthistory.cmd/queryPositionPage";
    public static final String ACCOUNT_HISTORY_QUERY_TRADE_PAGE = "accounthistory.cmd/queryTradePage";
    /**
     * Topic for the account list. Its reply replaces accountList. It is also the topic used for
     * the "not connected" and transport-failure notices that judgeTbQuantConnect and
     * dispenseCallResult post with a null list.
     */
    public static final String ACCOUNT_LIST = "account.list";
    public static final String ACC_TRADE_MULTI_FUTURE_GET = "sysSetting.access/accTradeMulti/future/get";
    public static final String ACC_TRADE_MULTI_FUTURE_SET = "sysSetting.access/accTradeMulti/future/set";
    public static final String ACC_TRADE_MULTI_STK_GET = "sysSetting.access/accTradeMulti/stk/get";
    public static final String ACC_TRADE_MULTI_STK_SET = "sysSetting.access/accTradeMulti/stk/set";
    public static final String BENCH_MARK_INTEREST_FUTURE_GET = "sysSetting.access/benchmarkInterest/future/get";
    public static final String BENCH_MARK_INTEREST_FUTURE_SET = "sysSetting.access/benchmarkInterest/future/set";
    public static final String BENCH_MARK_INTEREST_SKT_GET = "sysSetting.access/benchmarkInterest/skt/get";
    public static final String BENCH_MARK_INTEREST_SKT_SET = "sysSetting.access/benchmarkInterest/skt/set";
    /**
     * Capital query topic. Its reply fills capitalList, which getSelectedCapital reads, and is
     * also handed to TBMakeOrderHelper.
     */
    private static final String CAPITAL_LIST = "capital.list";
    /**
     * Account commands are wrapped in a parent body that carries the command string itself, not
     * the generic TopicBodyList used by the list queries.
     */
    private static final String CMD_ACCOUNT_GET_ACCOUNT = "cmd.account.getAccounts";
    private static final String CMD_ACCOUNT_LOGIN = "cmd.account.login";
    private static final String CMD_ACCOUNT_LOGOUT = "cmd.account.logout";
    /**
     * Sent as the single entry of a command list under TOPIC_CMD_REQ, while this constant serves
     * only as the tbType. dispenseCallResult has no case for it, so its reply produces no event.
     */
    private static final String CMD_MONITOR_OPEN = "cmd.monitor.open";
    private static final String CREDIT_INFO_LIST = "creditinfo.list";
    private static final String CUSTOM_QUOTE_LIST = "customquote.list";
    public static final String EVENT_PUSH_LIST = "eventPublish.list";
    public static final String EVENT_PUSH_LIST_TWO = "eventPublishex.list";
    private static final String FILL_LIST = "trader.list";
    /**
     * These two monitor setting topics use different body types. The get request sends an empty
     * TopicBodyList; the set request wraps a MonitorInfoBean in MonitorSettingBody. Only the get
     * reply has a branch in dispenseCallResult.
     */
    public static final String GET_MONITOR_SETTING = "get.monitor.setting";
    public static final String LEADER_COMPANY_PRODUCT_ID = "1004";
    public static final String LEADER_M_PRODUCT_ID = "1003";
    public static final String LEADER_PRODUCT_ID = "990";
    private static final String MONITOR_LIST = "monitor.list";
    private static final String MONITOR_MANUAL_CLEAN = "monitor.manual.clean";
    private static final String MONITOR_MANUAL_LIST = "monitor.manual.list";
    private static final String MONITOR_MANUAL_UPDATE = "monitor.manual.update";
    private static final String MONITOR_SYNC = "monitor.sync";
    private static final String MONITOR_SYNC_ORDER_LIST = "monitor.sync.order.list";
    private static final String MONITOR_SYNC_ORDER_NEW = "monitor.sync.order.new";
    public static final String NOTICE_LIST = "notify.list";
    /**
     * Used only as the tbType for openCloseWorkspace, whose body carries TOPIC_CMD_REQ as its
     * topic. Its success reply posts a RadarManagerEvent and a success toast.
     */
    public static final String OPEN_CLOSE_WORKSPACE = "openCloseWorkspace";
    /**
     * Plan and normal cancels share this one topic. Their replies are therefore handled
     * identically: a success toast with an order list refresh, or a toast with the error text.
     */
    private static final String ORDER_CANCEL = "order.cancel";
    private static final String ORDER_LIST = "order.list";
    private static final String ORDER_NEW = "order.new";
    /**
     * Pattern topics are sent as plain topics with their own body wrappers. The PATTER_* commands
     * below are sent instead as a cmd nested in TbPatternCallBody under the PATTER_MONITOR_CMD
     * topic.
     */
    public static final String PATTERN_LIST = "pattern.list";
    public static final String PATTERN_ORDER_CMD = "patternOrder.cmd";
    public static final String PATTERN_PARAMS_LIST = "patternParam.list";
    public static final String PATTERN_REPORT_CMD = "patternReport.cmd";
    /**
     * Commands carried inside a TbPatternCallBody whose topic is PATTER_MONITOR_CMD. The command
     * string is also the tbType, so each gets its own reply branch. Of these, only start, stop and
     * delete of orders have a success branch; the others fall through to default.
     */
    public static final String PATTER_DELETE_ORDER = "cmd.patternMonitor.deleteMonitorOrders";
    public static final String PATTER_MONITOR_CMD = "patternMonitor.cmd";
    public static final String PATTER_MONITOR_HISTORY = "patternMonitorHistory.list";
    public static final String PATTER_MONITOR_SEARCH = "cmd.patternMonitor.searchSymblesOfMonitorOrders";
    public static final String PATTER_SEARCH_TRADES_OF_ORDERS = "cmd.patternMonitor.searchTradesOfMonitorOrders";
    public static final String PATTER_START_ALL = "cmd.patternMonitor.startAll";
    public static final String PATTER_START_ORDER = "cmd.patternMonitor.startMonitorOrders";
    public static final String PATTER_STOP_ALL = "cmd.patternMonitor.stopAll";
    public static final String PATTER_STOP_ORDER = "cmd.patternMonitor.stopMonitorOrders";
    private static final String POSITION_CODE_TYPE_LIST = "position.codetype.list";
    private static final String POSITION_LIST = "position.list";
    /**
     * Program-trade topics. PROGRAM_TRADE_LIST, READ, QUERY and CMD each have both a success and
     * an error branch in dispenseCallResult, so their subscribers get an event either way.
     * PROGRAM_TRADE_AUTO has only a success branch.
     */
    public static final String PROGRAM_TRADE_AUTO = "programTrade.auto";
    public static final String PROGRAM_TRADE_CMD = "programTrade.cmd";
    public static final String PROGRAM_TRADE_CMD_START_UNIT = "startunit";
    public static final String PROGRAM_TRADE_CMD_STOP_AUTO = "stopauto";
    public static final String PROGRAM_TRADE_CMD_STOP_UNIT = "stopunit";
    public static final String PROGRAM_TRADE_LIST = "programTrade.list";
    public static final String PROGRAM_TRADE_QUERY = "programTrade.query";
    public static final String PROGRAM_TRADE_READ = "programTrade.read";
    public static final String PUSH_ANNOUNCE_LIST = "announce.list";
    private static final String REQUEST_MARGIN_RATE = "marginrate.list";
    public static final String SET_MONITOR_SETTING = "set.monitor.setting";
    /**
     * Strategy monitor commands are nested in a body whose topic is STRATEGY_MONITOR_CMD. The
     * command string is used as the tbType so pull, filter and clear replies reach separate
     * branches.
     */
    public static final String STRATEGY_MONITOR_CLEAR = "cmd.strategyMonitor.clear";
    public static final String STRATEGY_MONITOR_CMD = "strategyMonitor.cmd";
    public static final String STRATEGY_MONITOR_FILTER = "cmd.strategyMonitor.filter";
    public static final String STRATEGY_MONITOR_LIST = "strategyMonitor.list";
    public static final String STRATEGY_MONITOR_PULL = "cmd.strategyMonitor.pull";
    public static final String STRATEGY_MONITOR_PUSH = "strategyMonitor.push";
    public static final String STRATEGY_RADAR_HISTORY_LIST = "strategyRadarHistory.list";
    public static final String STRATEGY_RADAR_INFO = "strategyInfo.list";
    public static final String STRATEGY_RADAR_START_NORMAL = "cmd.strategyRadar.startNormal";
    public static final String STRATEGY_RADAR_STAR_TIME = "cmd.strategyRadar.startTime";
    public static final String STRATEGY_RADAR_STOP_ALL = "cmd.strategyRadar.stopAll";
    public static final String STRATEGY_RADAR_STOP_NORMAL = "cmd.strategyRadar.stopNormal";
    public static final String STRATEGY_RADAR_STOP_TIME = "cmd.strategyRadar.stopTime";
    /**
     * updateUserInfo compares a PC's ProductId against these two values. A non-empty ProductId
     * equal to neither sets BindPcIsTFT, which makes getMonitorList, getStrategyPullData and
     * getProgramTradeList return without sending.
     */
    public static final String TBQ_3_PRODUCT_ID = "991";
    public static final String TBQ_PRODUCT_ID = "999";
    /**
     * Topic shared by command-list requests whose data is a list of command strings, as in
     * openMonitorMonitor and openCloseWorkspace.
     */
    private static final String TOPIC_CMD_REQ = "cmd.req";
    public static final String TOPIC_CMD_STRATEGY_RADAR = "strategyRadar.cmd";
    /**
     * Uploading custom quotes uses its own tbType so its reply gets the delayed upload toast. The
     * download under CUSTOM_QUOTE_LIST goes to TBCustomDataManager instead.
     */
    private static final String UPDATE_CUSTOM_QUOTE_LIST = "cmd.customquote.list2";
    private static final String WORKSPACE_GROUP_LIST = "workspaceGroup.list";
    private static final String WORKSPACE_LIST = "workspace.list";

    //绑定成功 默认false
    private boolean bindSuccess;

    /**
     * Login state set through setLoginInfo and cleared by resetData. The shown code reads it only
     * in judgeTbQuantConnect, to decide whether a blocked request also posts a "not connected"
     * notice.
     */
    private boolean isLogin;

    /**
     * Connected-user data kept for callers through the getter and setter. Nothing else in this
     * class reads it.
     */
    private TbConnectedUserBean userBean;

    //访问凭证
    private String accessToken;

    //手机端登录 TBQuantID 可能为空
    private String TBQuantID;
    //登录类型 1=成功  2=失败（未登录）
    private int tbConnectType;
    //绑定的PC是否为非TBQuant产品
    private boolean BindPcIsTFT;

    //账户列表
    private List<TbQuantAccountBean> accountList = new ArrayList<>();
    //资金列表
    private List<TbQuantCapitalBean> capitalList = new ArrayList<>();

    /**
     * Body re-sent by the delayed retry in the PATTERN_REPORT_CMD reply branch. The retry reads
     * this field when it fires, not the argument of the original getPatternReport call.
     */
    private PatternReportBody reportBody;

    /**
     * Values of tbConnectType. It starts at CONNECTED_TYPE_MENU_NO because an int field defaults
     * to 0. updateUserInfo moves it to SUCCESS on "ok" and to FAIL on "sessionid not found" or
     * "invalid_token". Any other message leaves it unchanged.
     */
    public static final int CONNECTED_TYPE_MENU_NO = 0;
    public static final int CONNECTED_TYPE_MENU_SUCCESS = 1;
    public static final int CONNECTED_TYPE_MENU_FAIL = 2;

    //手动和自动
    public static String FROM_MANUAL_TYPE = "manual";
    /**
     * Tag values sent under the "fromType" key. Manual marks a PC picked in the bind dialog; auto
     * marks the verification that checkUser dispatches.
     */
    public static String FROM_AUTO_TYPE = "auto";

    /**
     * Initialization-on-demand holder. The JVM initializes this nested class once, on the first
     * getTBQuantInstance call, so exactly one manager is created without explicit locking.
     */
    private static class TBQuantConnectedManagerHolder {
        static TBQuantMutualManager manager = new TBQuantMutualManager();
    }

    //获取单例
    public static TBQuantMutualManager getTBQuantInstance() {
        return TBQuantConnectedManagerHolder.manager;
    }


    /**
     * 设置账户登录状态
     * @param loginInfo
     */
    public void setLoginInfo(boolean loginInfo) {
        // Only changes the flag. It does not send or clear anything; resetData also calls it with
        // false.
        this.isLogin = loginInfo;
    }

    /**
     * bindSuccess is the single gate for judgeTbQuantConnect. Setting it true directly lets gated
     * requests go out even before any token is stored, in which case getTbCallBody falls back to
     * the stored preference token.
     */
    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public TbConnectedUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(TbConnectedUserBean userBean) {
        this.userBean = userBean;
    }

    //设置请求结果
    public void setTbCallResult(TbCallResult tbCallResult) {
        // Entry point for every reply to a request sent through callTbQuantService. All parsing
        // and event posting happens synchronously inside dispenseCallResult on the calling thread.
        dispenseCallResult(tbCallResult);
    }

    public void setTBQuantID(String TBQuantID) {
        // An empty ID is ignored. A token result without an ID therefore keeps both the in-memory
        // and the persisted ID instead of wiping them.
        if (!TextUtils.isEmpty(TBQuantID)) {
            this.TBQuantID = TBQuantID;
            SharedPreferenceHelper.setTbQuantID(TBQuantID);
        }
    }

    public String getTBQuantID() {
        // Falls back to the persisted ID when the field is empty, for example after the process
        // restarts and before updateUserInfo runs again.
        if (TextUtils.isEmpty(TBQuantID)) {
            return SharedPreferenceHelper.getTbQuantId();
        } else {
            return TBQuantID;
        }
    }

    /**
     * Returns the live field. An ACCOUNT_LIST reply with content assigns a new list to
     * accountList, so a reference obtained earlier keeps the old accounts.
     */
    public List<TbQuantAccountBean> getAccountListData() {
        return accountList;
    }

    /**
     * CONNECTED_TYPE_MENU_NO until the first token check result passes through updateUserInfo.
     */
    public int getTbConnectType() {
        return tbConnectType;
    }

    /**
     * 保存accessToken，并绑定或解绑推送
     */
    private void setAccessToken(String accessToken) {
        // The token is persisted under a key equal to TBQuantID, so each ID keeps its own token,
        // and resetData blanks the same key. updateUserInfo calls setTBQuantID first so this key
        // is the fresh ID.
        if (!TextUtils.isEmpty(TBQuantID)) {
            SharedPreferenceHelper.putString(TBQuantID, accessToken);
        }
        // A non-empty token means a new binding. The field is assigned before bindGeTui because
        // bindGeTui copies accessToken into its request body.
        if (!TextUtils.isEmpty(accessToken)) {
            this.accessToken = accessToken;
            Logger.i(TAG,"初始化推送服务");
            //初始化推送信息
            PushManager.getInstance().initialize(TBApplication.getAppContext());
            //绑定ge tui
            bindGeTui();
            // Three seconds after binding, the history account session is opened and all account,
            // capital, position, order, fill, monitor and pattern data is requested. By then
            // bindSuccess has already been set by updateUserInfo.
            ThreadManager.postDelayed(1, new Runnable() {
                @Override
                public void run() {
                    getHistoryAccountBegin();
                    upDataAllValue();
                }
            }, 3000);
        } else {
            //解绑ge tui
            unbindGeTui();
            this.accessToken = accessToken;
        }

    }

    /**
     * True when the bound PC's ProductId matched neither product id constant; see updateUserInfo.
     * Read by three request methods that return early when it is set.
     */
    public boolean isBindPcIsTFT() {
        return BindPcIsTFT;
    }

    public void setBindPcIsTFT(boolean bindPcIsTFT) {
        BindPcIsTFT = bindPcIsTFT;
    }

    // 处理用户信息
    public void updateUserInfo(CheckTokenResult result, String ProductId) {
        // Only the three error texts below change state. Any other message, such as a timeout,
        // leaves the bind flag, token and connect type as they were.
        Logger.i(TAG, "result>" + result.toString());
        switch (result.getErrorMsg()) {
            case "ok":
                tbConnectType = CONNECTED_TYPE_MENU_SUCCESS;
                setBindSuccess(true);
                // The ID is stored before the token so setAccessToken persists the token under the
                // new ID's key.
                setTBQuantID(result.getTBQuantID());
                setAccessToken(result.getAccessToken());
                // Example: ProductId "1003" matches neither TBQ_PRODUCT_ID nor TBQ_3_PRODUCT_ID,
                // so the flag becomes true. "999" or "991" sets it false, and an empty ProductId
                // also leaves it false.
                if (TBTextUtils.isNotEmpty(ProductId)) {
                    setBindPcIsTFT((!ProductId.equals(TBQuantMutualManager.TBQ_PRODUCT_ID) && !ProductId.equals(TBQuantMutualManager.TBQ_3_PRODUCT_ID)));
                } else {
                    setBindPcIsTFT(false);
                }
                break;
            case "sessionid not found":
            case "invalid_token":
                // Clearing the bind flag first blocks gated requests. Setting an empty token then
                // unbinds push using the token still held in the field, and clears it.
                setBindSuccess(false);
                setAccessToken("");
                tbConnectType = CONNECTED_TYPE_MENU_FAIL;
                break;
        }
    }

    /**
     * 更新tbquant资金账户等数据
     */
    public void upDataAllValue() {
        // Each call below checks the connection gate on its own. When the manager is logged in but
        // not bound, each posts its own "not connected" notice and sends nothing.
        // getCapitalList(-1) asks for every account, and the null lists become empty lists, which
        // also request all.
        Logger.i(TAG,"upDataAllValue");
        getAccountList();
        getCapitalList(-1);
        getPositionList(null);
        getPositionCodeTypeList(null);
        getOrderList();
        getFillList();
        getMonitorList();
        getPatterHistoryList();
    }


    /**
     * 查询访问权限
     */
    public void queryConnectedUser(SupportActivity activity, String fromType, String authId) {
        // With no authId the user picks a binding through the dialog, either by scanning a code or
        // by choosing a saved PC. A non-empty authId skips the dialog and dispatches the
        // connected-user lookup directly.
        if (TextUtils.isEmpty(authId)) {
            //绑定弹框
            TbQuantAccountEditDialogFragment editDialogFragment = TbQuantAccountEditDialogFragment.newDialogInstance();
            editDialogFragment.setSettingListener(new TbQuantAccountEditDialogFragment.ISettingListener() {
                @Override
                public void toScanBind() {
                    // The three scan line colors are read from resources at the moment the scan
                    // button is pressed, using the activity passed in.
                    Resources resources = activity.getResources();
                    List<Integer> colors = Arrays.asList(resources.getColor(R.color.scan_side),
                            resources.getColor(R.color.scan_partial), resources.getColor(R.color.scan_middle));
                    // Configures the scanner with continuous scanning and OpenCV detection off.
                    // Each decoded code is delivered to the delegate below rather than ending the
                    // scan.
                    Scanner.with(activity)
                            /*设置遮罩颜色*/
                            .setMaskColor(resources.getColor(R.color.mask_color))
                            /*设置边框的颜色*/
                            .setBorderColor(resources.getColor(R.color.box_line))
                            /*设置边框的大小 200dp*/
                            .setBorderSize(BarCodeUtil.dp2px(activity, 200))
                            /*设置拐角的颜色*/
                            .setCornerColor(resources.getColor(R.color.corner))
                            /*设置扫描线的颜色*/
                            .setScanLineColors(colors)
                            /*设置扫描模式*/
                            .setScanMode(2)
                            /*设置title*/
                            .setTitle("扫一扫绑定PC")
                            /*隐藏图册图标 */
                            .showAlbum(false)
                            /*设置扫描提示的文字*/
                            .setScanNoticeText("扫描二维码")
                            /*设置闪光灯打开显示的文字*/
                            .setFlashLightOnText("打开闪光灯")
                            /*设置闪光灯关闭显示的文字*/
                            .setFlashLightOffText("关闭闪光灯")
                            /*设置闪光灯打开显示的图标 - 蓝色*/
                            .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                            /*设置闪光灯关闭显示的图标 - 白色*/
                            .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                            .continuousScan()
                            .enableOpenCVDetect(false)
                            .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                                @Override
                                public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                                    //结果回调
                                    if (!TextUtils.isEmpty(result)) {
                                        if (!result.contains(".apk")) {
                                            // The scanned text becomes the second UserInfoBody
                                            // argument, and the first is null. The JSON body is
                                            // built here and the dispatch is posted to a
                                            // ThreadManager worker.
                                            UserInfoBody userInfoBody = new UserInfoBody(null, result);
                                            MediaType JSON = MediaType.parse("application/json");
                                            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(userInfoBody));
                                            ThreadManager.postRunnable(2, new Runnable() {
                                                @Override
                                                public void run() {
                                                    Map<String, Object> params = new HashMap<>();
                                                    params.put("tbBody", requestBody);
                                                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_INFO, params);
                                                }
                                            });

                                            // Finishes the scanner's own activity, received as the
                                            // callback parameter, once the lookup has been posted.
                                            // The scan result is then delivered only once.
                                            activity.finish();
                                        }
                                    }
                                }
                            })
                            .start();
                }

                @Override
                public void dismiss() {
                }

                @Override
                public void bindSelectedPc(PCInfoBean item) {
                    Logger.i(">>>-=", "bindPC>" + item.toString());
                    // Builds a ready CheckTokenResult from the saved PC entry, marked "ok" and
                    // manual, so the lookup receives the stored token, ID and product id under
                    // "object" together with the ids.
                    CheckTokenResult resultPC = new CheckTokenResult();
                    resultPC.setUserId(item.getUserId());
                    resultPC.setAuthId(item.getAuthId());
                    resultPC.setAccessToken(item.getAccessToken());
                    resultPC.setTBQuantID(item.getTBQuantID());
                    resultPC.setHostName(item.getHostName());
                    resultPC.setRemoteAddr(item.getRemoteAddr());
                    resultPC.setErrorMsg("ok");
                    resultPC.setProductId(item.getProductId());
                    resultPC.setType(FROM_MANUAL_TYPE);
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromType", FROM_MANUAL_TYPE);
                    params.put("authid", item.getAuthId());
                    params.put("userid", item.getUserId());//扫码无
                    params.put("object", resultPC);
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_CONNECTED_USER, params);
                    // The dialog closes only after the message has been dispatched. Dismissing it
                    // from the scan path is left to the scanner activity finishing.
                    editDialogFragment.dismiss();

                }
            });
            editDialogFragment.show(activity.getSupportFragmentManager(), TbQuantAccountEditDialogFragment.class.getSimpleName());
        } else {
            //直接绑定
            Map<String, Object> params = new HashMap<>();
            params.put("fromType", fromType);
            params.put("userid", BindPcManager.getInstance().getBindUserId());//扫码无
            params.put("authid", authId);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_CONNECTED_USER, params);
        }
    }

    /**
     * Binding needs both the TBQuantID and the push client id stored under "getuiId". If either is
     * missing, this method reschedules itself on the UI thread every 30 000 ms until both exist.
     * The body reads accessToken at send time, so a retry uses whatever token is then current.
     */
    private void bindGeTui() {
        if (TextUtils.isEmpty(getTBQuantID()) || TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId"))) {
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    bindGeTui();
                }
            }, 30 * 1000L);
            Logger.i(TAG, "bind ge tui 失败>" + SharedPreferenceHelper.getString("getuiId"));
            return;
        }
        BindingGeTuiBody body = new BindingGeTuiBody(getTBQuantID(), accessToken, TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId")) ? "" : SharedPreferenceHelper.getString("getuiId"), 900);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        Logger.i(TAG, "bind ge tui>" + JsonUtil.object2JsonString(body));
        Map<String, Object> params = new HashMap<>();
        params.put("tbBody", requestBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_BIND_GE_TUI, params);

    }

    /**
     * Returns silently when the ID, the in-memory token or the push client id is empty. Otherwise
     * it sends the same body shape as bindGeTui under the unbind message.
     */
    private void unbindGeTui() {
        if (TextUtils.isEmpty(getTBQuantID())) {
            return;
        }
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        String getuiId = SharedPreferenceHelper.getString("getuiId");
        if (TextUtils.isEmpty(getuiId)) {
            return;
        }
        BindingGeTuiBody body = new BindingGeTuiBody(getTBQuantID(), accessToken, getuiId, 900);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        Logger.i(TAG, "un bind ge tui>" + JsonUtil.object2JsonString(body));
        Map<String, Object> params = new HashMap<>();
        params.put("tbBody", requestBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UN_BIND_GE_TUI, params);
    }

    //检查访问权限
    public void checkUser(String authId, String tbquantID, String pcName, String address, String token, String productId) {
        // Only the ID and token go into the verification body. The auth id, PC name, address and
        // product id travel beside it in the params map, with the auth id under "nickName", and
        // the request is tagged as automatic.
        CheckAccessBody body = new CheckAccessBody(tbquantID, token);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        Logger.i(TAG, "check user >" + JsonUtil.object2JsonString(body));
        Map<String, Object> params = new HashMap<>();
        params.put("tbBody", requestBody);
        params.put("AccessToken", token);
        params.put("tbQuantID", tbquantID);
        params.put("nickName", authId);
        params.put("pcName", pcName);
        params.put("pcAddress", address);
        params.put("ProductId", productId);
        params.put("fromType", FROM_AUTO_TYPE);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_USER_VERIFICATION, params);
    }

    //获取账户信息
    public void getAccountInfoList() {
        // Not gated by judgeTbQuantConnect. The query is sent with null data, and its reply posts
        // a PCAccountsResult whose error text is empty on success or set on failure.
        HistoryAccountQueryBody queryBody = new HistoryAccountQueryBody();
        queryBody.setData(null);
        HistoryAccountQueryParentBody parentBody = new HistoryAccountQueryParentBody(queryBody, CMD_ACCOUNT_GET_ACCOUNT);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_GET_ACCOUNT + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(CMD_ACCOUNT_GET_ACCOUNT, requestBody);
    }

    //登录账户
    public void doAccountLogin(List<LoginAccountBean> beans) {
        // Not gated by the connection check. On success the reply branch posts a login result and
        // then refreshes all account data three seconds later.
        LoginBody queryBody = new LoginBody();
        queryBody.setData(beans);
        LoginQueryBody parentBody = new LoginQueryBody(queryBody, CMD_ACCOUNT_LOGIN);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGIN + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(CMD_ACCOUNT_LOGIN, requestBody);
    }

    //关闭账户
    public void doAccountLogout(List<LoginAccountBean> beans) {
        // Same flow as doAccountLogin with the logout command. The posted AccountLoginResult has
        // login false, and a full refresh follows three seconds after success.
        LoginBody queryBody = new LoginBody();
        queryBody.setData(beans);
        LoginQueryBody parentBody = new LoginQueryBody(queryBody, CMD_ACCOUNT_LOGOUT);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, CMD_ACCOUNT_LOGOUT + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(CMD_ACCOUNT_LOGOUT, requestBody);
    }

    //开启监控
    public void openMonitorMonitor() {
        // Sends a one-entry command list under TOPIC_CMD_REQ. The cast is valid because list is
        // created as an ArrayList here.
        if (judgeTbQuantConnect(CMD_MONITOR_OPEN)) {
            List<String> list = new ArrayList<>();
            list.add(CMD_MONITOR_OPEN);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, (ArrayList<String>) list)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "open monitor>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(CMD_MONITOR_OPEN, requestBody);
        }
    }

    //获取账户
    public void getAccountList() {
        // Empty data means the whole account list. A reply with content replaces accountList
        // before the result is posted.
        if (judgeTbQuantConnect(ACCOUNT_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ACCOUNT_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "account_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ACCOUNT_LIST, requestBody);
        }

    }

    //获取资金，-1 表示全部账户
    public void getCapitalList(long accountIndex) {
        if (judgeTbQuantConnect(CAPITAL_LIST)) {
            List<Long> longList = new ArrayList<>();
            // -1 is the sentinel for all accounts and is sent as an empty list. Example:
            // getCapitalList(3) sends [3], while getCapitalList(-1) sends [].
            if (accountIndex != -1) {
                longList.add(accountIndex);
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(CAPITAL_LIST, (ArrayList<Long>) longList)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "capital_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(CAPITAL_LIST, requestBody);
        }
    }

    //获取持仓
    public void getPositionList(List<Long> indexes) {
        if (judgeTbQuantConnect(POSITION_LIST)) {
            // Null becomes an empty list, which requests every account. A non-null argument must
            // be an ArrayList, because it is cast to ArrayList for TopicBodyList.
            if (indexes == null) {
                indexes = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(POSITION_LIST, (ArrayList<Long>) indexes)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "position_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(POSITION_LIST, requestBody);
        } else {
            Logger.i(TAG, "持仓判定不通过？");
        }
    }

    //获取持仓分类
    public void getPositionCodeTypeList(List<Long> indexes) {
        // Same rules as getPositionList: null requests all, and a non-null list must be an
        // ArrayList because of the cast.
        if (judgeTbQuantConnect(POSITION_CODE_TYPE_LIST)) {
            if (indexes == null) {
                indexes = new ArrayList<>();
            }

            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(POSITION_CODE_TYPE_LIST, (ArrayList<Long>) indexes)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "position_code_type>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(POSITION_CODE_TYPE_LIST, requestBody);
        } else {
            Logger.i(TAG, "持仓分类判定不通过？");
        }
    }

    // 获取委托
    public void getOrderList() {
        // The reply is sorted newest first by source timestamp before it is posted. Successful new
        // orders and cancels also call this method to refresh the list.
        if (judgeTbQuantConnect(ORDER_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "order_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ORDER_LIST, requestBody);
        }
    }

    //获取策略
    public void getPatternList() {
        // Its reply is posted as a PatternResult carrying the list and the reply's topic.
        if (judgeTbQuantConnect(PATTERN_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(PATTERN_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "pattern_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTERN_LIST, requestBody);
        }
    }

    //获取策略参数信息
    public void getPatternModelInfo(PatternBean patternBean) {
        // The reply branch parses the content into a PatterDetailResult, or keeps an empty one
        // when there is no content, and posts it with an empty error text.
        if (judgeTbQuantConnect(PATTERN_PARAMS_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new PatternInfoBody(patternBean, PATTERN_PARAMS_LIST)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "patter_prams>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTERN_PARAMS_LIST, requestBody);
        }
    }

    //发送报单
    public void makePatternOrder(PatternOrderBody patternOrderBean) {
        // On success the reply is posted only when content is empty or "[]". Non-empty content is
        // just logged, while a failure always posts the error text.
        if (judgeTbQuantConnect(PATTERN_ORDER_CMD)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdMakePatternOrder(PATTERN_ORDER_CMD, patternOrderBean)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "patternOrder.cmd>>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTERN_ORDER_CMD, requestBody);
        }
    }

    //获取报告
    private void getPatternReport(PatternReportBody reportBody) {
        // Called again from the reply branch every 10 000 ms until the report is finished. Those
        // retries send the reportBody field, not the argument given here.
        if (judgeTbQuantConnect(PATTERN_REPORT_CMD)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdPatternReport(PATTERN_REPORT_CMD, reportBody)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, PATTERN_REPORT_CMD + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTERN_REPORT_CMD, requestBody);
        }
    }

    //获取成交
    public void getFillList() {
        // The reply is sorted newest first by exchange timestamp before the TbQuantDealResult is
        // posted.
        if (judgeTbQuantConnect(FILL_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(FILL_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "fill_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(FILL_LIST, requestBody);
        }
    }

    //获取风控
    public void getMonitorList() {
        // Returns before the gate when the bound PC is flagged by BindPcIsTFT, so in that case no
        // "not connected" notice is posted either.
        if (isBindPcIsTFT()) {
            return;
        }
        if (judgeTbQuantConnect(MONITOR_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_LIST, requestBody);
        }
    }

    //获取通知信息
    public void getNotifyList() {
        // Its reply is posted as a TbQuantNotifyResult; an empty content gives an empty list.
        if (judgeTbQuantConnect(NOTICE_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(NOTICE_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "notify_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(NOTICE_LIST, requestBody);
        }
    }

    //计划委托撤单
    public void cancelPlanOrder(ArrayList<TbQuantCancelPlanOrderBody> listCancel) {
        // Shares ORDER_CANCEL with cancelNormalOrder; only the element type of the list differs.
        // Success toasts and refreshes the order list, and failure toasts the error text.
        if (judgeTbQuantConnect(ORDER_CANCEL)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, listCancel)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "cancelOrder>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ORDER_CANCEL, requestBody);
        }
    }

    //普通委托撤单
    public void cancelNormalOrder(ArrayList<TbQuantCancelNormalOrderBody> listCancel) {
        if (judgeTbQuantConnect(ORDER_CANCEL)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ORDER_CANCEL, listCancel)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "cancelNormalOrder>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ORDER_CANCEL, requestBody);
        }
    }

    //发送报单
    public void makeTbQuantOrder(TbQuantOrderBody orderBean) {
        // Success shows the success toast and requests the order list again, so the new order
        // appears after a second round trip.
        if (judgeTbQuantConnect(ORDER_NEW)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyOrder(ORDER_NEW, orderBean)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "makeOrder>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ORDER_NEW, requestBody);
        }
    }

    //获取条件单列表信息
    public void monitorSyncOrderList(ArrayList<MonitorSyncBody> bodies) {
        if (judgeTbQuantConnect(MONITOR_SYNC_ORDER_LIST)) {
            // Null becomes an empty list before sending. The reply is posted as a
            // MonitorSyncListResult.
            if (bodies == null) {
                bodies = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_LIST, bodies)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_SYNC_ORDER_LIST, requestBody);
        }
    }

    //开启条件单
    public void monitorSyncOrderNew(ArrayList<MonitorSyncBean> beans) {
        if (judgeTbQuantConnect(MONITOR_SYNC_ORDER_NEW)) {
            // Null becomes an empty list. On success the reply shows a toast and posts a
            // TBMonitorSyncResult tagged with this topic and an empty error text.
            if (beans == null) {
                beans = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC_ORDER_NEW, beans)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync new order>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_SYNC_ORDER_NEW, requestBody);
        }
    }

    //获取保证金率
    public void getMarginRateList(String hashCode) {
        if (judgeTbQuantConnect(REQUEST_MARGIN_RATE)) {
            // Nothing is sent when hashCode is empty or no accounts are cached yet; the gate may
            // still have posted its notice. hashCode must parse as a decimal long.
            if (!TextUtils.isEmpty(hashCode)) {
                if (accountList == null || accountList.size() == 0) {
                    return;
                }
                if (TextUtils.isEmpty(hashCode)){
                    return;
                }
                List<MarginRateBody> data = new ArrayList<>();
                // Builds one body per cached account, each with the same single code. Example: two
                // accounts and hashCode "12345" give two bodies, one per account index, each
                // holding [12345].
                for (int i = 0; i < accountList.size(); i++) {
                    // A fresh list per account keeps the bodies from sharing one mutable list.
                    List<Long> hashCodes = new ArrayList<>();

                    hashCodes.add(Long.parseLong(hashCode));

                    MarginRateBody body = new MarginRateBody(accountList.get(i).getIndex(), hashCodes);
                    data.add(body);
                }
                TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(REQUEST_MARGIN_RATE, (ArrayList<MarginRateBody>) data)));
                MediaType JSON = MediaType.parse("application/json");
                Logger.i(TAG, "margin rate list>" + JsonUtil.object2JsonString(body));
                RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
                callTbQuantService(REQUEST_MARGIN_RATE, requestBody);
            }
        }
    }

    //修改条件单
    public void monitorSync(ArrayList<MonitorSyncBody> bodies) {
        // Null becomes an empty list. Success toasts and posts a TBMonitorSyncResult tagged
        // MONITOR_SYNC. A failure reply for this topic reaches the default branch and produces no
        // event.
        if (judgeTbQuantConnect(MONITOR_SYNC)) {
            if (bodies == null) {
                bodies = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_SYNC, bodies)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor sync>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_SYNC, requestBody);
        }
    }

    //获取手动止损
    public void getMonitorManualList(ArrayList<MonitorSyncBody> beans) {
        // Null becomes an empty list. Its reply is posted as a TbQuantMonitorManualListResult.
        if (judgeTbQuantConnect(MONITOR_MANUAL_LIST)) {
            if (beans == null) {
                beans = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_LIST, beans)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual sync>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_MANUAL_LIST, requestBody);
        }
    }

    //匹配资金数据
    public List<TbQuantCapitalBean> getSelectedCapital(List<TbQuantAccountBean> accountBeans) {
        // For each account, takes the first cached capital entry with an equal userCode; accounts
        // without a match are skipped, so the result can be shorter. Results follow account order,
        // capitalList is empty until a CAPITAL_LIST reply arrives, and every account's userCode
        // must be non-null.
        List<TbQuantCapitalBean> capitalBeans = new ArrayList<>();
        for (int i = 0; i < accountBeans.size(); i++) {
            for (int j = 0; j < capitalList.size(); j++) {
                if (accountBeans.get(i).getUserCode().equals(capitalList.get(j).getUserCode())) {
                    capitalBeans.add(capitalList.get(j));
                    break;
                }
            }
        }
        return capitalBeans;
    }

    //修改手动止损
    public void monitorManualUpdate(ArrayList<ManualUpdateBody> bodies) {
        // Null becomes an empty list. The success reply posts a MonitorManualUpdateResult with an
        // empty error text.
        if (judgeTbQuantConnect(MONITOR_MANUAL_UPDATE)) {
            if (bodies == null) {
                bodies = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_UPDATE, bodies)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual upDate>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_MANUAL_UPDATE, requestBody);
        }
    }

    //清除手动止损
    public void monitorManualClean(ArrayList<ManualCleanBody> bodies) {
        // Null becomes an empty list. The success reply posts a MonitorManualCleanResult with an
        // empty error text.
        if (judgeTbQuantConnect(MONITOR_MANUAL_CLEAN)) {
            if (bodies == null) {
                bodies = new ArrayList<>();
            }
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(MONITOR_MANUAL_CLEAN, bodies)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "monitor manual clean>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(MONITOR_MANUAL_CLEAN, requestBody);
        }
    }

    //获取信用额度
    public void getCreditInfo(Long countIndex) {
        if (judgeTbQuantConnect(CREDIT_INFO_LIST)) {
            // A negative index sends nothing, but the gate above has already run and may have
            // posted its notice. countIndex must be non-null, since it is unboxed for the
            // comparison.
            if (countIndex < 0) {
                return;
            }
            // The reply is only stored with TBMakeOrderHelper; no event is posted for it.
            List<Long> indexList = new ArrayList<>();
            indexList.add(countIndex);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(CREDIT_INFO_LIST, (ArrayList<Long>) indexList)));
            MediaType JSON = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(CREDIT_INFO_LIST, requestBody);
        }
    }

    //获取工作区列表
    public void getWorkspaceList() {
        if (judgeTbQuantConnect(WORKSPACE_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_LIST, new ArrayList<>())));
            // getTbCallBody returns null when neither the field nor the preferences hold a token,
            // and this method then returns without sending.
            if (body == null) {
                return;
            }
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "workspace_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(WORKSPACE_LIST, requestBody);
        } else {
            Logger.i(TAG, "判断不通过？");
        }
    }

    //获取工作区分组列表
    public void getWorkspaceGroupList() {
        // Same null-body check as getWorkspaceList. The reply is handed to WorkspacesGroupManager
        // and is not posted on RxBus.
        if (judgeTbQuantConnect(WORKSPACE_GROUP_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(WORKSPACE_GROUP_LIST, new ArrayList<>())));
            if (body == null) {
                return;
            }
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "workspaceGroup_list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(WORKSPACE_GROUP_LIST, requestBody);
        } else {
            Logger.i(TAG, "判断不通过？");
        }
    }

    //获取自选股数据
    public void getCustomQuoteList() {
        if (judgeTbQuantConnect(CUSTOM_QUOTE_LIST)) {
            // When the gate fails, a failure TBCustomQuoteResult is posted so a sync screen
            // waiting on RxBus still gets an answer.
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(CUSTOM_QUOTE_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, CUSTOM_QUOTE_LIST + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(CUSTOM_QUOTE_LIST, requestBody);
        } else {
            //自选股同步失败
            TBCustomQuoteResult result = new TBCustomQuoteResult("同步失败：TBQuant未连接", CUSTOM_QUOTE_LIST, null);
            RxBus.getInstance().post(result);
        }
    }

    //上传自选股数据
    public void updateTBCustomQuoteList(List<CustomQuoteBean> list) {
        // Not gated. Each group's members must be a non-null list; members with an empty second
        // group name are dropped, and a null member list becomes empty. Example: three
        // second-level entries, one unnamed, give two.
        List<CustomerQuoteBody> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CustomerQuoteBody bean = new CustomerQuoteBody();
            CustomQuoteBean beanData = list.get(i);
            bean.setGroupName(beanData.getGroupName());
            List<CustomerQuoteBody.GroupMemberBean> groupList = new ArrayList<>();
            for (int j = 0; j < beanData.getGroupMember().size(); j++) {
                TBGroupMemberBean memberBeans = beanData.getGroupMember().get(j);
                if (TextUtils.isEmpty(memberBeans.getSecondGroupName())) {
                    continue;
                }
                CustomerQuoteBody.GroupMemberBean member = new CustomerQuoteBody.GroupMemberBean();
                member.setSecondGroupName(memberBeans.getSecondGroupName());
                List<MemberBean> members = new ArrayList<>();
                if (memberBeans.getMember() == null) {
                    member.setMember(new ArrayList<>());
                } else {
                    for (int k = 0; k < memberBeans.getMember().size(); k++) {
                        TBOptionalMemberBean optionalMember = memberBeans.getMember().get(k);
                        MemberBean memberBean = new MemberBean(optionalMember.getHashCode(), optionalMember.getName());
                        members.add(memberBean);
                    }
                    member.setMember(members);
                }

                groupList.add(member);
            }
            bean.setGroupMember(groupList);
            data.add(bean);
        }
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(UPDATE_CUSTOM_QUOTE_LIST, (ArrayList<CustomerQuoteBody>) data)));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, "cmd.customquote.list>" + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(UPDATE_CUSTOM_QUOTE_LIST, requestBody);
    }

    //开启/关闭工作区
    public void openCloseWorkspace(List<String> workspaces) {
        // Not gated, and workspaces must be an ArrayList because of the cast. The body's topic is
        // TOPIC_CMD_REQ while the tbType is OPEN_CLOSE_WORKSPACE, which picks the reply branch
        // that posts RadarManagerEvent.
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_REQ, (ArrayList<String>) workspaces)));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, "open/close>" + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(OPEN_CLOSE_WORKSPACE, requestBody);
    }

    /**
     * Null becomes an empty list, and a non-null list must be an ArrayList. The reply is posted as
     * a StrategyRadarHistoryListResult carrying the reply's topic.
     */
    public void getStrategyRadarHistory(List<String> strategyRadarIds) {
        if (judgeTbQuantConnect(STRATEGY_RADAR_HISTORY_LIST)) {
            if (strategyRadarIds == null) {
                strategyRadarIds = new ArrayList<>();
            }

            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(STRATEGY_RADAR_HISTORY_LIST, (ArrayList<String>) strategyRadarIds)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "strategyRadarHistory.list>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(STRATEGY_RADAR_HISTORY_LIST, requestBody);
        }
    }

    /**
     * The list must be an ArrayList for the cast. A successful reply posts a RadarManagerEvent on
     * EventBus; a failure has no branch of its own.
     */
    public void strategyRadarManager(List<RadarManagerBody> list) {
        if (judgeTbQuantConnect(TOPIC_CMD_STRATEGY_RADAR)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(TOPIC_CMD_STRATEGY_RADAR, (ArrayList<RadarManagerBody>) list)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "radarManager>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(TOPIC_CMD_STRATEGY_RADAR, requestBody);
        }
    }

    //获取策略监控信息
    public void getPatterHistoryList() {
        // Also requested again 800 ms after a successful start, stop or delete of pattern orders,
        // so the monitor list shows the new state.
        if (judgeTbQuantConnect(PATTER_MONITOR_HISTORY)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(PATTER_MONITOR_HISTORY, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "patter_history>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTER_MONITOR_HISTORY, requestBody);
        }
    }

    //获取信号监控信息
    public void getPatterSignalList(ArrayList<PatterDataBody> list) {
        // The gate key is the search command, while the body topic is PATTER_MONITOR_CMD with the
        // command nested in DataBean. The reply is parsed into PatterSignalBean objects.
        if (judgeTbQuantConnect(PATTER_MONITOR_SEARCH)) {
            TbPatternCallBody bodyData = new TbPatternCallBody();
            bodyData.setTopic(PATTER_MONITOR_CMD);
            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            dataBean.setCmd(PATTER_MONITOR_SEARCH);
            dataBean.setOpList(list);
            bodyData.setData(dataBean);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(bodyData));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "patter_signal>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTER_MONITOR_SEARCH, requestBody);
        }
    }

    //获取策略监控成交信息
    public void getPatterEntrustList(ArrayList<PatterDataBody> list) {
        // Same wrapping as getPatterSignalList with the trade search command. The reply's posted
        // result is tagged with this constant rather than the reply's own topic.
        if (judgeTbQuantConnect(PATTER_SEARCH_TRADES_OF_ORDERS)) {
            TbPatternCallBody bodyData = new TbPatternCallBody();
            bodyData.setTopic(PATTER_MONITOR_CMD);
            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            dataBean.setCmd(PATTER_SEARCH_TRADES_OF_ORDERS);
            dataBean.setOpList(list);
            bodyData.setData(dataBean);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(bodyData));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "patter_entrust>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PATTER_SEARCH_TRADES_OF_ORDERS, requestBody);
        }
    }

    //启动，删除，停止 交易策略
    public void doPatterManager(ArrayList<PatterDataBody> list, String cmd) {
        // cmd serves as the gate key, the nested command and the tbType. Success replies for
        // PATTER_START_ORDER, PATTER_STOP_ORDER and PATTER_DELETE_ORDER toast and refresh the
        // list; for the other commands a success reply does nothing.
        if (judgeTbQuantConnect(cmd)) {
            TbPatternCallBody bodyData = new TbPatternCallBody();
            bodyData.setTopic(PATTER_MONITOR_CMD);
            TbPatternCallBody.DataBean dataBean = new TbPatternCallBody.DataBean();
            dataBean.setCmd(cmd);
            dataBean.setOpList(list);
            bodyData.setData(dataBean);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(bodyData));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, cmd + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(cmd, requestBody);
        }
    }

    //获取监控设置
    public void getMonitorSettingInfo() {
        // The reply is parsed into a MonitorInfoBean, or an empty one when there is no content,
        // and posted as a MonitorInfoResult.
        if (judgeTbQuantConnect(GET_MONITOR_SETTING)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(GET_MONITOR_SETTING, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, GET_MONITOR_SETTING + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(GET_MONITOR_SETTING, requestBody);
        }
    }

    //修改监控设置
    public void setPatternModelInfo(MonitorInfoBean bean) {
        // Sends SET_MONITOR_SETTING with the bean. dispenseCallResult has no branch for this
        // topic, so its reply posts nothing.
        if (judgeTbQuantConnect(SET_MONITOR_SETTING)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new MonitorSettingBody(bean, SET_MONITOR_SETTING)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, SET_MONITOR_SETTING + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(SET_MONITOR_SETTING, requestBody);
        }
    }

    //策略监控任务列表
    public void getStrategyMonitorList() {
        // Sends an empty command list under the list topic. The reply is parsed into a
        // MonitorTaskIdResult and posted with an empty error text.
        if (judgeTbQuantConnect(STRATEGY_MONITOR_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(STRATEGY_MONITOR_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, STRATEGY_MONITOR_LIST + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(STRATEGY_MONITOR_LIST, requestBody);
        }
    }

    //拉取策略监控任务信号
    public void getStrategyPullData(String taskId) {
        // Skipped when BindPcIsTFT is set, but otherwise not gated by judgeTbQuantConnect. The
        // reply is posted with dataType 0, which separates it from filter results of the same
        // class.
        if (isBindPcIsTFT()) {
            return;
        }
        MonitorPullBody monitorPullBody = new MonitorPullBody();
        monitorPullBody.setCmd(STRATEGY_MONITOR_PULL);
        MonitorPullBody.PullData pullData = new MonitorPullBody.PullData(taskId);
        monitorPullBody.setData(pullData);

        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new MonitorPullDataBody(monitorPullBody, STRATEGY_MONITOR_CMD)));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_PULL + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(STRATEGY_MONITOR_PULL, requestBody);
    }

    //条件过滤，计算信号
    public void getStrategyFilterData(MonitorPullFilterBean filterBean) {
        // Not gated. The reply is posted as a SignalPullResult with dataType 1, so subscribers can
        // tell filter results from pull results.
        MonitorPullFilterBody filterBody = new MonitorPullFilterBody();
        filterBody.setData(filterBean);
        filterBody.setCmd(STRATEGY_MONITOR_FILTER);

        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdFilterBody(filterBody, STRATEGY_MONITOR_CMD)));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_FILTER + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(STRATEGY_MONITOR_FILTER, requestBody);
    }

    //清除记录
    public void clearStrategyFilterData(MonitorPullFilterBean filterBean) {
        // Not gated. The reply posts a SignalClearResult with an empty error text, or a new empty
        // one when there is no content.
        MonitorPullClearBody filterBody = new MonitorPullClearBody();
        filterBody.setData(filterBean);
        filterBody.setCmd(STRATEGY_MONITOR_CLEAR);

        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdClearBody(filterBody, STRATEGY_MONITOR_CMD)));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, STRATEGY_MONITOR_CLEAR + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(STRATEGY_MONITOR_CLEAR, requestBody);
    }

    /**
     * Opens the history accounts session; setAccessToken calls it three seconds after a new token
     * is set. The command list is empty.
     */
    public void getHistoryAccountBegin() {
        if (judgeTbQuantConnect(ACCOUNT_HISTORY_BEGIN_ACCOUNTS)) {
            List<String> listCmd = new ArrayList<>();
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new CmdBodyList(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, (ArrayList<String>) listCmd)));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_ACCOUNTS + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ACCOUNT_HISTORY_BEGIN_ACCOUNTS, requestBody);
        }
    }

    /**
     * The history methods below are not gated by judgeTbQuantConnect. Each has a success branch
     * and an error branch that post the same result type, so subscribers always receive a result.
     */
    public void getHistoryAccounts(HistoryAccountBean bean) {
        HistoryAccountBody historyBody = new HistoryAccountBody();
        historyBody.setData(bean);
        HistoryAccountParentBody parentBody = new HistoryAccountParentBody(historyBody, ACCOUNT_HISTORY_ACCOUNTS);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_ACCOUNTS + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_ACCOUNTS, requestBody);
    }

    /**
     * Starts a history query with the given bean. The reply is posted as a
     * HistoryBeginAccountQueryResult.
     */
    public void getHistoryAccountQueryBegin(HistoryQueryBean queryBean) {
        HistoryAccountQueryBody queryBody = new HistoryAccountQueryBody();
        queryBody.setData(queryBean);
        HistoryAccountQueryParentBody parentBody = new HistoryAccountQueryParentBody(queryBody, ACCOUNT_HISTORY_BEGIN_QUERY);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_BEGIN_QUERY + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_BEGIN_QUERY, requestBody);
    }

    /**
     * Same body shape as getHistoryAccounts with the query command. The reply is parsed into a
     * HistoryAccountResultBean and wrapped in HistoryAccountQueryResult.
     */
    public void getHistoryAccountsQuery(HistoryAccountBean bean) {
        HistoryAccountBody historyBody = new HistoryAccountBody();
        historyBody.setData(bean);
        HistoryAccountParentBody parentBody = new HistoryAccountParentBody(historyBody, ACCOUNT_HISTORY_QUERY);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_QUERY, requestBody);
    }

    /**
     * The order, trade and position page requests share HistoryOrderPageBody and differ only in
     * the command. Each reply is parsed into its own bean type.
     */
    public void getHistoryOrderPage(HistoryQueryDealBean dealBean) {
        HistoryOrderPageBody pageBody = new HistoryOrderPageBody();
        pageBody.setData(dealBean);
        HistoryOrderQueryParentBody parentBody = new HistoryOrderQueryParentBody(pageBody, ACCOUNT_HISTORY_QUERY_ORDER_PAGE);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_ORDER_PAGE + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_QUERY_ORDER_PAGE, requestBody);
    }

    /**
     * Trade page request. Its reply becomes a HistoryDealInfoResult.
     */
    public void getHistoryTradePage(HistoryQueryDealBean dealBean) {
        HistoryOrderPageBody pageBody = new HistoryOrderPageBody();
        pageBody.setData(dealBean);
        HistoryOrderQueryParentBody parentBody = new HistoryOrderQueryParentBody(pageBody, ACCOUNT_HISTORY_QUERY_TRADE_PAGE);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_TRADE_PAGE + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_QUERY_TRADE_PAGE, requestBody);
    }

    /**
     * Position page request. Its reply becomes a HistoryPositionResult.
     */
    public void getHistoryPositionPage(HistoryQueryDealBean dealBean) {
        HistoryOrderPageBody pageBody = new HistoryOrderPageBody();
        pageBody.setData(dealBean);
        HistoryOrderQueryParentBody parentBody = new HistoryOrderQueryParentBody(pageBody, ACCOUNT_HISTORY_QUERY_POSITION_PAGE);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_QUERY_POSITION_PAGE + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_QUERY_POSITION_PAGE, requestBody);
    }

    /**
     * Sends the destroy-query command. dispenseCallResult has no branch for it, so no event
     * follows either way.
     */
    public void destroyQueryData(HistoryAccountBean bean) {
        HistoryAccountBody historyBody = new HistoryAccountBody();
        historyBody.setData(bean);
        HistoryAccountParentBody parentBody = new HistoryAccountParentBody(historyBody, ACCOUNT_HISTORY_DESTROY_QUERY);
        TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(parentBody));
        MediaType JSON = MediaType.parse("application/json");
        Logger.i(TAG, ACCOUNT_HISTORY_DESTROY_QUERY + JsonUtil.object2JsonString(body));
        RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
        callTbQuantService(ACCOUNT_HISTORY_DESTROY_QUERY, requestBody);
    }

    //获取期货交易乘数配置
    public void getAccTradeMultiFuture() {
        // The reply is stored in FutureMultiManager with the future flag true and also posted as a
        // FutureMultiResult.
        if (judgeTbQuantConnect(ACC_TRADE_MULTI_FUTURE_GET)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_FUTURE_GET, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "accTradeMulti/future/get>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ACC_TRADE_MULTI_FUTURE_GET, requestBody);
        }
    }

    /**
     * Same as getAccTradeMultiFuture but for the stock settings; the reply is stored and posted
     * with the future flag false.
     */
    public void getAccTradeMultiStock() {
        if (judgeTbQuantConnect(ACC_TRADE_MULTI_STK_GET)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(ACC_TRADE_MULTI_STK_GET, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "accTradeMulti/stock/get>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(ACC_TRADE_MULTI_STK_GET, requestBody);
        }
    }

    //获取期货基准利率配置
    public void getBenchMarkFuture() {
        // The reply is stored in FutureBenchMarkManager and posted as a FutureBenchMarkResult
        // carrying the reply's error text.
        if (judgeTbQuantConnect(BENCH_MARK_INTEREST_FUTURE_GET)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(BENCH_MARK_INTEREST_FUTURE_GET, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "benchmarkInterest/future/get>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(BENCH_MARK_INTEREST_FUTURE_GET, requestBody);
        }
    }

    /**
     * Skipped when the bound PC is flagged by BindPcIsTFT. Both success and failure replies post a
     * StrategyUnitInfoListResult; on failure its list is null.
     */
    public void getProgramTradeList() {
        if (isBindPcIsTFT()) {
            return;
        }
        if (judgeTbQuantConnect(PROGRAM_TRADE_LIST)) {
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(new TopicBodyList(PROGRAM_TRADE_LIST, new ArrayList<>())));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, PROGRAM_TRADE_LIST + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PROGRAM_TRADE_LIST, requestBody);
        }
    }

    /**
     * Wraps the single UUID in a one-entry list for StrategyWorkspace. The reply is parsed into a
     * StrategyContractBean and posted as StrategyContractInfoResult.
     */
    public void openProgramTradeWorkspace(String programUUID) {
        if (judgeTbQuantConnect(PROGRAM_TRADE_READ)) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(programUUID);
            StrategyWorkspaceBody workspaceBody = new StrategyWorkspaceBody(new StrategyWorkspace(strings), PROGRAM_TRADE_READ);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(workspaceBody));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, "programTrade.red>" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PROGRAM_TRADE_READ, requestBody);
        }
    }

    public void refreshProgramTradeInfo(List<StrategyUnitBean> list) {
        if (judgeTbQuantConnect(PROGRAM_TRADE_QUERY)) {
            // The caller's list is copied into a new ArrayList before it goes into the body. list
            // must be non-null because of addAll.
            List<StrategyUnitBean> listBean = new ArrayList<>();
            listBean.addAll(list);
            RefreshStrategyWorkspace data = new RefreshStrategyWorkspace(listBean);
            RefreshStrategyWorkspaceBody workspaceBody = new RefreshStrategyWorkspaceBody(data, PROGRAM_TRADE_QUERY);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(workspaceBody));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, PROGRAM_TRADE_QUERY + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PROGRAM_TRADE_QUERY, requestBody);
        }
    }

    /**
     * Sends the risk settings under PROGRAM_TRADE_AUTO. Only a success reply has a branch; it
     * posts a CmdErrorMsgResult tagged with this topic.
     */
    public void programTradeAuto(RiskManageSettingBean settingBean) {
        if (judgeTbQuantConnect(PROGRAM_TRADE_AUTO)) {
            RiskManagerSettingBody settingBody = new RiskManagerSettingBody(settingBean, PROGRAM_TRADE_AUTO);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(settingBody));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, PROGRAM_TRADE_AUTO + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PROGRAM_TRADE_AUTO, requestBody);
        }
    }

    public void cmdProgramTradeWorkspace(List<StrategyUnitBean> list, String cmd) {
        if (judgeTbQuantConnect(PROGRAM_TRADE_CMD)) {
            // Copies the list like refreshProgramTradeInfo. cmd goes inside CMDStrategyWorkspace
            // while the topic stays PROGRAM_TRADE_CMD, so every sub-command shares one reply
            // branch.
            List<StrategyUnitBean> listBean = new ArrayList<>();
            listBean.addAll(list);
            CMDStrategyWorkspace data = new CMDStrategyWorkspace(listBean, cmd);
            CMDStrategyWorkspaceBody workspaceBody = new CMDStrategyWorkspaceBody(data, PROGRAM_TRADE_CMD);
            TbCallBody body = getTbCallBody(JsonUtil.object2JsonString(workspaceBody));
            MediaType JSON = MediaType.parse("application/json");
            Logger.i(TAG, PROGRAM_TRADE_CMD + ">" + JsonUtil.object2JsonString(body));
            RequestBody requestBody = RequestBody.create(JSON, JsonUtil.object2JsonString(body));
            callTbQuantService(PROGRAM_TRADE_CMD, requestBody);
        }
    }

    private TbCallBody getTbCallBody(String body) {
        String access;
        // Prefers the in-memory token and falls back to the preference key "accessToken". When
        // both are empty the method returns null and builds no body.
        if (TextUtils.isEmpty(accessToken)) {
            access = SharedPreferenceHelper.getString("accessToken");
        } else {
            access = accessToken;
        }
        if (TextUtils.isEmpty(access)) {
            return null;
        }
        TbCallBody callBody = new TbCallBody();
        callBody.setAccessToken(access);
        // The ID uses the same fallback as getTBQuantID: the field, or the persisted ID when the
        // field is empty.
        callBody.setTBQuantID(TextUtils.isEmpty(TBQuantID) ? SharedPreferenceHelper.getTbQuantId() : TBQuantID);
        callBody.setBody(body);
        return callBody;
    }

    /**
     * Packs the type and body under "tbType" and "tbBody" and dispatches MSG_DEF_GET_TBQUANT_CALL.
     * The reply is expected back through setTbCallResult.
     */
    public void callTbQuantService(String tbType, RequestBody requestBody) {
        Map<String, Object> params = new HashMap<>();
        params.put("tbType", tbType);
        params.put("tbBody", requestBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_TBQUANT_CALL, params);
    }

    private void dispenseCallResult(TbCallResult tbCallResult) {
        // An empty transport error means the call went through; an empty body then ends the method
        // with no event posted.
        if (TextUtils.isEmpty(tbCallResult.getErrorMsg())) {
            if (TextUtils.isEmpty(tbCallResult.getBody())) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(tbCallResult.getBody());
                // ErrorMsg and Topic are required. getString throws JSONException when either is
                // missing, and the catch at the end only logs it, so nothing is posted for that
                // reply.
                String errorMsg = jsonObject.getString("ErrorMsg");
                String content = "";
                String topic = jsonObject.getString("Topic");
                // Content is optional. When present it is Base64 gzip text decoded by
                // analysisData; when missing, content stays "", which the branches below treat as
                // no data.
                if (jsonObject.has("Content")) {
                    String contentStr = jsonObject.getString("Content");
                    content = analysisData(contentStr);
                }
                // An empty ErrorMsg in the reply body selects the success branches. Many of them
                // post errorMsg anyway, which is then the empty string.
                if (TextUtils.isEmpty(errorMsg)) {
                    switch (tbCallResult.getTopPic()) {
                        case CMD_ACCOUNT_LOGIN:
                            Logger.i(">>>-=", "账户变更");
                            AccountLoginResult resultLogin = new AccountLoginResult();
                            resultLogin.setLogin(true);
                            resultLogin.setResult(content);
                            resultLogin.setErrorMsg("");
                            RxBus.getInstance().post(resultLogin);
                            // A successful login changes which accounts are active, so every data
                            // list is requested again three seconds later.
                            ThreadManager.postDelayed(1, new Runnable() {
                                @Override
                                public void run() {
                                    upDataAllValue();
                                }
                            }, 3000);
                            break;
                        case CMD_ACCOUNT_LOGOUT:
                            AccountLoginResult resultLogout = new AccountLoginResult();
                            resultLogout.setLogin(false);
                            resultLogout.setResult(content);
                            resultLogout.setErrorMsg("");
                            RxBus.getInstance().post(resultLogout);
                            // Logout also refreshes every list three seconds later, so removed
                            // accounts drop out of the cached data.
                            ThreadManager.postDelayed(1, new Runnable() {
                                @Override
                                public void run() {
                                    upDataAllValue();
                                }
                            }, 3000);
                            break;
                        case CMD_ACCOUNT_GET_ACCOUNT:
                            // The reply content is parsed straight into the result, and its error
                            // text is then cleared to mark success.
                            PCAccountsResult accountsResult = JsonUtil.json2Object(content, PCAccountsResult.class);
                            accountsResult.setErrorMsg("");
                            RxBus.getInstance().post(accountsResult);
                            break;
                        case OPEN_CLOSE_WORKSPACE:
                            //开启/关闭工作区
                            EventBus.getDefault().post(new RadarManagerEvent());
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            break;
                        case TOPIC_CMD_STRATEGY_RADAR:
                            //策略管理
                            EventBus.getDefault().post(new RadarManagerEvent());
                            break;
                        case PATTER_MONITOR_SEARCH:
                            List<PatterSignalBean> signalBeans = new ArrayList<>();
                            // Empty content gives an empty list, not null. The posted result
                            // carries the topic read from the reply body.
                            if (!TextUtils.isEmpty(content)) {
                                signalBeans = JsonUtil.jsonToArrayList(content, PatterSignalBean.class);
                            }
                            PatternSignalListResult signalListResult = new PatternSignalListResult();
                            signalListResult.setPatterData(signalBeans);
                            signalListResult.setErrorMsg(errorMsg);
                            signalListResult.setTopic(topic);
                            RxBus.getInstance().post(signalListResult);
                            break;
                        case PATTER_SEARCH_TRADES_OF_ORDERS:
                            List<PatterEntrustBean> entrustBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                entrustBeans = JsonUtil.jsonToArrayList(content, PatterEntrustBean.class);
                            }
                            PatternEntrustListResult entrustListResult = new PatternEntrustListResult();
                            entrustListResult.setPatterData(entrustBeans);
                            entrustListResult.setErrorMsg(errorMsg);
                            // The posted result uses this constant as its topic rather than the
                            // Topic read from the reply.
                            entrustListResult.setTopic(PATTER_SEARCH_TRADES_OF_ORDERS);
                            RxBus.getInstance().post(entrustListResult);
                            break;
                        case PATTER_START_ORDER: //启动报单
                        case PATTER_DELETE_ORDER: //删除报单
                        case PATTER_STOP_ORDER: //暂停报单
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            // After a start, stop or delete succeeds, the pattern history list is
                            // requested again 800 ms later.
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getPatterHistoryList();
                                }
                            }, 800L);
                            break;
                        case STRATEGY_MONITOR_PULL:
                            //拉取数据
                            SignalPullResult pullResult = new SignalPullResult();
                            if (!TextUtils.isEmpty(content)) {
                                pullResult = JsonUtil.json2Object(content, SignalPullResult.class);
                            }
                            // A parse result of null is replaced by an empty result carrying the
                            // data_error text. dataType 0 marks it as a pull result.
                            if (pullResult == null) {
                                pullResult = new SignalPullResult();
                                Logger.i(">>>-=", "data_error 7");
                                pullResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                            }
                            pullResult.setDataType(0);
                            RxBus.getInstance().post(pullResult);
                            break;
                        case STRATEGY_MONITOR_FILTER:
                            //过滤数据
                            SignalPullResult pullFilterResult = new SignalPullResult();
                            if (!TextUtils.isEmpty(content)) {
                                pullFilterResult = JsonUtil.json2Object(content, SignalPullResult.class);
                            }
                            // Same null handling as the pull branch, but marked dataType 1 so
                            // subscribers can tell filter results from pulls.
                            if (pullFilterResult == null) {
                                pullFilterResult = new SignalPullResult();
                                pullFilterResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
                            }
                            pullFilterResult.setDataType(1);
                            RxBus.getInstance().post(pullFilterResult);
                            break;
                        case STRATEGY_MONITOR_CLEAR:
                            //清除数据
                            SignalClearResult clearResult = new SignalClearResult();
                            if (!TextUtils.isEmpty(content)) {
                                clearResult = JsonUtil.json2Object(content, SignalClearResult.class);
                            }
                            // The clear result is posted with an empty error text; with no content
                            // it is a new empty SignalClearResult.
                            clearResult.setErrMsg("");
                            RxBus.getInstance().post(clearResult);
                            break;
                        case PATTERN_ORDER_CMD:
                            Logger.i(TAG, "orderInfo>" + content);
                            // Example: content "[]" posts a PatternOrderResult with the empty
                            // error text, and so does "". Content such as "[{...}]" is only logged
                            // and posts nothing.
                            if (!TextUtils.isEmpty(content) && !content.equals("[]")) {
                                Logger.e(">>>-=", "走的这里");
                            } else {
                                PatternOrderResult patternOrderResult = new PatternOrderResult(PATTERN_ORDER_CMD, errorMsg);
                                RxBus.getInstance().post(patternOrderResult);
                            }
                            break;
                        case PATTERN_REPORT_CMD:
                            // The report is posted only when finished. An unfinished report
                            // schedules getPatternReport again in 10 000 ms, and a null parse ends
                            // polling with no event.
                            ReportInfoBean reportInfoBean = JsonUtil.json2Object(content, ReportInfoBean.class);
                            if (reportInfoBean != null) {
                                if (reportInfoBean.isFinished()) {
                                    RxBus.getInstance().post(reportInfoBean);
                                } else {
                                    //报告未完成，10秒后重新获取
                                    ThreadManager.postDelayed(1, new Runnable() {
                                        @Override
                                        public void run() {
                                            getPatternReport(reportBody);
                                        }
                                    }, 10000);
                                }
                            }
                            break;
                        case ACCOUNT_LIST:
                            // Empty content keeps the previous accountList. Non-empty content
                            // replaces the reference, and the result posted carries whichever list
                            // is current.
                            if (!TextUtils.isEmpty(content)) {
                                accountList = JsonUtil.jsonToArrayList(content, TbQuantAccountBean.class);
                            }
                            TbQuantAccountResult accountResult = new TbQuantAccountResult(errorMsg, topic, accountList);
                            RxBus.getInstance().post(accountResult);
                            break;
                        case CAPITAL_LIST:
                            List<TbQuantCapitalBean> capitalBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                capitalBeans = JsonUtil.jsonToArrayList(content, TbQuantCapitalBean.class);
                            }
                            // The capital list is shared with TBMakeOrderHelper. capitalList
                            // itself is refilled in place, unlike accountList, so references to it
                            // see the new data.
                            TBMakeOrderHelper.getInstance().setCapitalList(capitalBeans);
                            capitalList.clear();
                            capitalList.addAll(capitalBeans);
                            CapitalListResult listResult = new CapitalListResult(errorMsg, topic, capitalBeans);
                            RxBus.getInstance().post(listResult);
                            break;
                        case POSITION_LIST:
                            List<TbQuantPositionBean> positionBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                positionBeans = JsonUtil.jsonToArrayList(content, TbQuantPositionBean.class);
                            }
                            PositionListResult positionListResult = new PositionListResult(errorMsg, topic, positionBeans);
                            // Positions are handed to TBMakeOrderHelper as well as posted.
                            TBMakeOrderHelper.getInstance().setPositionList(positionBeans);
                            RxBus.getInstance().post(positionListResult);
                            break;
                        case POSITION_CODE_TYPE_LIST:
                            List<TbQuantPositionCodeTypeBean> codeTypeBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                codeTypeBeans = JsonUtil.jsonToArrayList(content, TbQuantPositionCodeTypeBean.class);
                            }
                            PositionCodeTypeResult codeTypeResult = new PositionCodeTypeResult(errorMsg, topic, codeTypeBeans);
                            RxBus.getInstance().post(codeTypeResult);
                            break;
                        case ORDER_LIST:
                            List<TbQuantOrderBean> orderBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                orderBeans = JsonUtil.jsonToArrayList(content, TbQuantOrderBean.class);
                            }
                            // Sorts newest first. Long.compare is used instead of subtraction,
                            // which could overflow for far-apart values. Example: timestamps 100,
                            // 300 and 200 come out as 300, 200, 100.
                            if (orderBeans.size() > 0) {
                                //按时间倒序
                                Collections.sort(orderBeans, new Comparator<TbQuantOrderBean>() {
                                    @Override
                                    public int compare(TbQuantOrderBean o1, TbQuantOrderBean o2) {
                                        return Long.compare(o2.getSrcTimestamp(), o1.getSrcTimestamp());
                                    }
                                });
                            }
                            EntrustListResult orderListResult = new EntrustListResult(errorMsg, topic, orderBeans);
                            RxBus.getInstance().post(orderListResult);
                            break;
                        case FILL_LIST:
                            List<TbQuantDealBean> dealBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                dealBeans = JsonUtil.jsonToArrayList(content, TbQuantDealBean.class);
                            }
                            // Same descending sort as the order list, keyed on the exchange
                            // timestamp.
                            if (dealBeans.size() > 0) {
                                //按时间倒序
                                Collections.sort(dealBeans, new Comparator<TbQuantDealBean>() {
                                    @Override
                                    public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                                        return Long.compare(o2.getExchTimestamp(), o1.getExchTimestamp());
                                    }
                                });
                            }
                            TbQuantDealResult resultFill = new TbQuantDealResult(errorMsg, topic, dealBeans);
                            RxBus.getInstance().post(resultFill);
                            break;
                        case NOTICE_LIST:
                            List<TbQuantMsgBean> msgBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                msgBeans = JsonUtil.jsonToArrayList(content, TbQuantMsgBean.class);
                            }
                            TbQuantNotifyResult notifyResult = new TbQuantNotifyResult(errorMsg, topic, msgBeans);
                            RxBus.getInstance().post(notifyResult);
                            break;
                        case MONITOR_LIST:
                            List<MonitorBean> monitorBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                monitorBeans = JsonUtil.jsonToArrayList(content, MonitorBean.class);
                            }
                            MonitorListResult monitorListResult = new MonitorListResult(errorMsg, topic, monitorBeans);
                            RxBus.getInstance().post(monitorListResult);
                            break;
                        case MONITOR_SYNC_ORDER_LIST:
                            List<MonitorSyncBean> syncBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                syncBeans = JsonUtil.jsonToArrayList(content, MonitorSyncBean.class);
                            }
                            MonitorSyncListResult syncListResult = new MonitorSyncListResult(errorMsg, topic, syncBeans);
                            RxBus.getInstance().post(syncListResult);
                            break;
                        case MONITOR_MANUAL_LIST:
                            List<MonitorManualBean> manualBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                manualBeans = JsonUtil.jsonToArrayList(content, MonitorManualBean.class);
                            }
                            TbQuantMonitorManualListResult manualListResult = new TbQuantMonitorManualListResult(errorMsg, topic, manualBeans);
                            RxBus.getInstance().post(manualListResult);
                            break;
                        case REQUEST_MARGIN_RATE:
                            List<MarginRateBean> marginBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                marginBeans = JsonUtil.jsonToArrayList(content, MarginRateBean.class);
                            }
                            MarginRateResult marginRateResult = new MarginRateResult(errorMsg, topic, marginBeans);
                            RxBus.getInstance().post(marginRateResult);
                            break;
                        case CREDIT_INFO_LIST:
                            List<CreditInfo> creditInfoList = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                creditInfoList = JsonUtil.jsonToArrayList(content, CreditInfo.class);
                            }
                            // Credit info is only stored with TBMakeOrderHelper; no event is
                            // posted for this reply.
                            TBMakeOrderHelper.getInstance().setCreditInfoList(creditInfoList);
                            break;
                        case WORKSPACE_LIST:
                            List<WorkspaceInfo> workspaceList = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                workspaceList = JsonUtil.jsonToArrayList(content, WorkspaceInfo.class);
                            }
                            // The workspace list is stored in WorkspacesManager before the result
                            // is posted, so subscribers can read the manager right away.
                            WorkspacesManager.getInstance().setWorkspaceList(workspaceList);
                            TBWorkspaceResult workspaceResult = new TBWorkspaceResult(errorMsg, WORKSPACE_LIST, workspaceList);
                            RxBus.getInstance().post(workspaceResult);
                            break;
                        case WORKSPACE_GROUP_LIST:
                            List<WorkspaceGroupInfo> groupList = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                groupList = JsonUtil.jsonToArrayList(content, WorkspaceGroupInfo.class);
                            }
                            TBWorkspaceGroupResult groupResult = new TBWorkspaceGroupResult(errorMsg, WORKSPACE_GROUP_LIST, groupList);
                            // The group result is only handed to WorkspacesGroupManager; nothing
                            // is posted on RxBus.
                            WorkspacesGroupManager.getInstance().setWorkspaceGroupResult(groupResult);
                            break;
                        case CUSTOM_QUOTE_LIST:
                            //自选股同步
                            TBCustomDataManager.getInstance().syncTBCustomerData(content);
                            break;
                        case STRATEGY_RADAR_HISTORY_LIST:
                            //历史雷达报警信息
                            List<TbRadarHistoryBean> beanList = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                beanList = JsonUtil.jsonToArrayList(content, TbRadarHistoryBean.class);
                            }
                            StrategyRadarHistoryListResult historyListResult = new StrategyRadarHistoryListResult();
                            historyListResult.setRadarData(beanList);
                            historyListResult.setErrorMsg(errorMsg);
                            historyListResult.setTopic(topic);
                            RxBus.getInstance().post(historyListResult);
                            break;
                        case PATTER_MONITOR_HISTORY:
                            List<PatterInfoBean> listPatter = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                listPatter = JsonUtil.jsonToArrayList(content, PatterInfoBean.class);
                            }
                            PatternMonitorHistoryListResult patternHistoryResult = new PatternMonitorHistoryListResult();
                            patternHistoryResult.setPatterData(listPatter);
                            patternHistoryResult.setErrorMsg(errorMsg);
                            patternHistoryResult.setTopic(topic);
                            RxBus.getInstance().post(patternHistoryResult);
                            break;
                        case PATTERN_LIST:
                            List<PatternBean> patternBeans = new ArrayList<>();
                            if (!TextUtils.isEmpty(content)) {
                                patternBeans = JsonUtil.jsonToArrayList(content, PatternBean.class);
                            }
                            PatternResult patternResult = new PatternResult();
                            patternResult.setPatterData(patternBeans);
                            patternResult.setErrorMsg(errorMsg);
                            patternResult.setTopic(topic);
                            RxBus.getInstance().post(patternResult);
                            break;
                        case GET_MONITOR_SETTING:
                            MonitorInfoBean infoBean = new MonitorInfoBean();
                            if (!TextUtils.isEmpty(content)) {
                                // With no content an empty MonitorInfoBean is sent, so the posted
                                // result always carries a bean object.
                                infoBean = JsonUtil.json2Object(content, MonitorInfoBean.class);
                            }
                            MonitorInfoResult monitorInfoResult = new MonitorInfoResult(errorMsg, topic, infoBean);
                            RxBus.getInstance().post(monitorInfoResult);
                            break;
                        case PATTERN_PARAMS_LIST:
                            PatterDetailResult detailResult = new PatterDetailResult();
                            if (!TextUtils.isEmpty(content)) {
                                detailResult = JsonUtil.json2Object(content, PatterDetailResult.class);
                            }
                            // The parsed result's error text is cleared so subscribers treat it as
                            // success.
                            detailResult.setErrorMsg("");
                            RxBus.getInstance().post(detailResult);
                            break;
                        case STRATEGY_MONITOR_LIST:
                            MonitorTaskIdResult idResult = new MonitorTaskIdResult();
                            if (!TextUtils.isEmpty(content)) {
                                idResult = JsonUtil.json2Object(content, MonitorTaskIdResult.class);
                            }
                            // Same pattern: the task id result is parsed and posted with an empty
                            // error text.
                            idResult.setErrorMsg("");
                            RxBus.getInstance().post(idResult);
                            break;
                        case ORDER_NEW:
                        case ORDER_CANCEL:
                            //计划/普通委托
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            //更新委托列表
                            getOrderList();
                            break;
                        case MONITOR_SYNC:
                            //止盈,止损
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            // Both sync branches toast success and post a TBMonitorSyncResult
                            // whose topic tells the two apart.
                            TBMonitorSyncResult syncResult = new TBMonitorSyncResult("", MONITOR_SYNC);
                            RxBus.getInstance().post(syncResult);
                            break;
                        case MONITOR_SYNC_ORDER_NEW:
                            TBToast.show(ResourceUtils.getString(R.string.handle_success));
                            TBMonitorSyncResult syncSResult = new TBMonitorSyncResult("", MONITOR_SYNC_ORDER_NEW);
                            RxBus.getInstance().post(syncSResult);
                            break;
                        case UPDATE_CUSTOM_QUOTE_LIST:
                            // The upload toast is delayed by 1500 ms on the UI thread.
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TBToast.show("上传成功");
                                }
                            }, 1500L);

                            break;
                        case MONITOR_MANUAL_UPDATE:
                            // Manual update and clean replies post their result types with an
                            // empty error text and the matching topic.
                            MonitorManualUpdateResult sourceResult = new MonitorManualUpdateResult("", MONITOR_MANUAL_UPDATE);
                            RxBus.getInstance().post(sourceResult);
                            break;
                        case MONITOR_MANUAL_CLEAN:
                            MonitorManualCleanResult cleanResult = new MonitorManualCleanResult("", MONITOR_MANUAL_CLEAN);
                            RxBus.getInstance().post(cleanResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_ACCOUNTS:
                            // The history branches parse content straight into their beans and
                            // post a result with an empty error text.
                            HistoryBeginAccountResult beginResult = JsonUtil.json2Object(content, HistoryBeginAccountResult.class);
                            beginResult.setErrorMsg("");
                            RxBus.getInstance().post(beginResult);
                            break;
                        case ACCOUNT_HISTORY_ACCOUNTS:
                            HistorySourceBean sourceBean = JsonUtil.json2Object(content, HistorySourceBean.class);
                            HistoryAccountInfoResult infoResult = new HistoryAccountInfoResult();
                            infoResult.setSourceBean(sourceBean);
                            infoResult.setErrorMsg("");
                            RxBus.getInstance().post(infoResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_QUERY:
                            HistoryBeginAccountQueryResult queryResult = JsonUtil.json2Object(content, HistoryBeginAccountQueryResult.class);
                            queryResult.setErrorMsg("");
                            RxBus.getInstance().post(queryResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY:
                            HistoryAccountResultBean accountResultBean = JsonUtil.json2Object(content, HistoryAccountResultBean.class);
                            HistoryAccountQueryResult accountInfoResult = new HistoryAccountQueryResult();
                            accountInfoResult.setErrorMsg("");
                            accountInfoResult.setBean(accountResultBean);
                            RxBus.getInstance().post(accountInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_POSITION_PAGE:
                            HistoryPositionResultBean positionResultBean = JsonUtil.json2Object(content, HistoryPositionResultBean.class);
                            HistoryPositionResult positionResult = new HistoryPositionResult();
                            positionResult.setPositionBean(positionResultBean);
                            positionResult.setErrorMsg("");
                            RxBus.getInstance().post(positionResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_ORDER_PAGE:
                            HistoryOrderResultBean orderResultBean = JsonUtil.json2Object(content, HistoryOrderResultBean.class);
                            HistoryEntrustInfoResult orderInfoResult = new HistoryEntrustInfoResult();
                            orderInfoResult.setOrderBean(orderResultBean);
                            orderInfoResult.setErrorMsg("");
                            RxBus.getInstance().post(orderInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_TRADE_PAGE:
                            HistoryTradeResultBean tradeResultBean = JsonUtil.json2Object(content, HistoryTradeResultBean.class);
                            HistoryDealInfoResult tradeInfoResult = new HistoryDealInfoResult();
                            tradeInfoResult.setTradeBean(tradeResultBean);
                            tradeInfoResult.setErrorMsg("");
                            RxBus.getInstance().post(tradeInfoResult);
                            break;
                        case ACC_TRADE_MULTI_FUTURE_GET:
                            // Futures and stock multipliers use the same bean class; the boolean
                            // flag passed to FutureMultiManager and set on the result tells them
                            // apart.
                            FutureMultiBean multiBean = JsonUtil.json2Object(content, FutureMultiBean.class);
                            FutureMultiManager.getInstance().setMultiBean(multiBean, true);
                            FutureMultiResult multiResult = new FutureMultiResult();
                            multiResult.setMultiBean(multiBean);
                            multiResult.setFuture(true);
                            multiResult.setErrorMsg("");
                            RxBus.getInstance().post(multiResult);
                            break;
                        case ACC_TRADE_MULTI_STK_GET:
                            FutureMultiBean stkMultiBean = JsonUtil.json2Object(content, FutureMultiBean.class);
                            FutureMultiManager.getInstance().setMultiBean(stkMultiBean, false);
                            FutureMultiResult stkMultiResult = new FutureMultiResult();
                            stkMultiResult.setMultiBean(stkMultiBean);
                            stkMultiResult.setFuture(false);
                            stkMultiResult.setErrorMsg("");
                            RxBus.getInstance().post(stkMultiResult);

                            break;

                        case BENCH_MARK_INTEREST_FUTURE_GET:
                            //期货基准利率
                            FutureBenchMarkBean futureMultiBean = JsonUtil.json2Object(content, FutureBenchMarkBean.class);
                            FutureBenchMarkManager.getInstance().setBenchBean(futureMultiBean);
                            FutureBenchMarkResult benchResult = new FutureBenchMarkResult();
                            benchResult.setMarkBean(futureMultiBean);
                            benchResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(benchResult);

                            break;
                        case PROGRAM_TRADE_LIST:
                            //策略列表
                            List<StrategyUnitInfoBean> strategyWorks = JsonUtil.jsonToArrayList(content, StrategyUnitInfoBean.class);
                            Logger.i(TAG, "strategyWorks>" + strategyWorks.size());
                            StrategyUnitInfoListResult workspaceListResult = new StrategyUnitInfoListResult();
                            workspaceListResult.setErrMsg(errorMsg);
                            workspaceListResult.setStrategyUnitInfoBeans(strategyWorks);
                            RxBus.getInstance().post(workspaceListResult);
                            break;
                        case PROGRAM_TRADE_READ:
                            //策略详细信息
                            StrategyContractBean contractBean = JsonUtil.json2Object(content, StrategyContractBean.class);
                            StrategyContractInfoResult contractInfoResult = new StrategyContractInfoResult();
                            contractInfoResult.setErrMsg(errorMsg);
                            contractInfoResult.setInfoBean(contractBean);
                            RxBus.getInstance().post(contractInfoResult);
                            break;
                        case PROGRAM_TRADE_QUERY:
                            //策略详细信息
                            StrategyContractBean contractQueryBean = JsonUtil.json2Object(content, StrategyContractBean.class);
                            StrategyQueryInfoResult infoQueryResult = new StrategyQueryInfoResult();
                            infoQueryResult.setErrMsg(errorMsg);
                            infoQueryResult.setInfoBean(contractQueryBean);
                            RxBus.getInstance().post(infoQueryResult);
                            break;
                        case PROGRAM_TRADE_CMD:
                            //程序化交易 合并平/启动/停止
                            CmdErrorBean cmdErrorBean = JsonUtil.json2Object(content, CmdErrorBean.class);
                            if (cmdErrorBean != null) {
                                cmdErrorBean.setType(PROGRAM_TRADE_CMD);
                            }
                            CmdErrorMsgResult errorMsgResult = new CmdErrorMsgResult();
                            errorMsgResult.setErrorBean(cmdErrorBean);
                            errorMsgResult.setErrorMsg(cmdErrorBean == null ? ResourceUtils.getString(R.string.data_error) : errorMsg);
                            RxBus.getInstance().post(errorMsgResult);
                            break;
                        case PROGRAM_TRADE_AUTO:
                            //自动风控设置
                            CmdErrorBean errorBean = JsonUtil.json2Object(content, CmdErrorBean.class);
                            errorBean.setType(PROGRAM_TRADE_AUTO);
                            CmdErrorMsgResult msgResult = new CmdErrorMsgResult();
                            msgResult.setErrorBean(errorBean);
                            msgResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(msgResult);
                            break;
                        // Topics without a case here, such as SET_MONITOR_SETTING,
                        // CMD_MONITOR_OPEN or the destroy query, produce nothing on success.
                        default:
                            break;
                    }
                } else {
                    // Only the topics listed here produce a failure event or a toast. A body error
                    // for any other request, such as MONITOR_SYNC or the list queries, reaches
                    // default and is dropped without notice.
                    switch (tbCallResult.getTopPic()) {
                        case CMD_ACCOUNT_LOGIN:
                            AccountLoginResult resultLogin = new AccountLoginResult();
                            // A failed login still posts login true; subscribers tell failure
                            // apart by the non-empty error text.
                            resultLogin.setLogin(true);
                            resultLogin.setResult(content);
                            resultLogin.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(resultLogin);
                            break;
                        case CMD_ACCOUNT_LOGOUT:
                            AccountLoginResult resultLogout = new AccountLoginResult();
                            resultLogout.setLogin(false);
                            resultLogout.setResult(content);
                            resultLogout.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(resultLogout);
                            break;
                        case CMD_ACCOUNT_GET_ACCOUNT:
                            // On failure an empty accounts result carries only the error text.
                            PCAccountsResult accountsResult = new PCAccountsResult();
                            accountsResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(accountsResult);
                            break;
                        case STRATEGY_MONITOR_PULL:
                            SignalPullResult pullResult = new SignalPullResult();
                            // A failed pull is still marked dataType 0 so it reaches the same
                            // handlers as successful pulls.
                            pullResult.setDataType(0);
                            pullResult.setErrMsg(errorMsg);
                            RxBus.getInstance().post(pullResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_ACCOUNTS:
                            // Each history error branch posts an empty result of the type the
                            // success branch uses, carrying only the error text.
                            HistoryBeginAccountResult beginResult = new HistoryBeginAccountResult();
                            beginResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(beginResult);
                            break;
                        case ACCOUNT_HISTORY_ACCOUNTS:
                            HistoryAccountInfoResult infoResult = new HistoryAccountInfoResult();
                            infoResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(infoResult);
                            break;
                        case ACCOUNT_HISTORY_BEGIN_QUERY:
                            HistoryBeginAccountQueryResult queryResult = new HistoryBeginAccountQueryResult();
                            queryResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(queryResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY:
                            HistoryAccountQueryResult accountInfoResult = new HistoryAccountQueryResult();
                            accountInfoResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(accountInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_POSITION_PAGE:
                            HistoryPositionResult positionResult = new HistoryPositionResult();
                            positionResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(positionResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_ORDER_PAGE:
                            HistoryEntrustInfoResult orderInfoResult = new HistoryEntrustInfoResult();
                            orderInfoResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(orderInfoResult);
                            break;
                        case ACCOUNT_HISTORY_QUERY_TRADE_PAGE:
                            HistoryDealInfoResult tradeInfoResult = new HistoryDealInfoResult();
                            tradeInfoResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(tradeInfoResult);
                            break;
                        case PATTERN_ORDER_CMD:
                            // A failed pattern order always posts its error, whatever the content
                            // was.
                            PatternOrderResult orderResult = new PatternOrderResult(PATTERN_ORDER_CMD, errorMsg);
                            RxBus.getInstance().post(orderResult);
                            break;
                        case PROGRAM_TRADE_LIST:
                            //策略列表
                            StrategyUnitInfoListResult strategyListResult = new StrategyUnitInfoListResult();
                            strategyListResult.setErrMsg(errorMsg);
                            strategyListResult.setStrategyUnitInfoBeans(null);
                            RxBus.getInstance().post(strategyListResult);
                            break;
                        case PROGRAM_TRADE_READ:
                            //策略详细信息
                            StrategyContractInfoResult strategyInfoResult = new StrategyContractInfoResult();
                            strategyInfoResult.setErrMsg(errorMsg);
                            strategyInfoResult.setInfoBean(null);
                            RxBus.getInstance().post(strategyInfoResult);
                            break;
                        case PROGRAM_TRADE_QUERY:
                            //策略详细信息
                            StrategyQueryInfoResult strategyQueryResult = new StrategyQueryInfoResult();
                            strategyQueryResult.setErrMsg(errorMsg);
                            strategyQueryResult.setInfoBean(null);
                            RxBus.getInstance().post(strategyQueryResult);
                            break;
                        case PROGRAM_TRADE_CMD:
                            //程序化交易 合并平/启动/停止
                            CmdErrorMsgResult cmdErrorResult = new CmdErrorMsgResult();
                            cmdErrorResult.setErrorBean(null);
                            cmdErrorResult.setErrorMsg(errorMsg);
                            RxBus.getInstance().post(cmdErrorResult);
                            break;
                        // A failed start, new order or cancel shows its error text. Failed delete
                        // and stop replies fall to default and are silent.
                        case PATTER_START_ORDER:
                        case ORDER_NEW:
                        case ORDER_CANCEL:
                            TBToast.show(errorMsg);
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                // Reached when ErrorMsg or Topic is missing or the body is not valid JSON. The
                // failure is only logged, so subscribers waiting for this reply get no event.
                Logger.e(TAG, tbCallResult.getTopPic() + "有异常>" + e);
            }

        } else {
            // A non-empty transport error. A session or token error is replaced by a localized
            // expired-code text, and the stored invalid binding is deleted from BindPcManager.
            String msg = tbCallResult.getErrorMsg();
            if (tbCallResult.getErrorMsg().equals("sessionid not found") || tbCallResult.getErrorMsg().equals("invalid_token")) {
                msg = "授权码已失效";
                BindPcManager.getInstance().deleteInvalid();
            }
            // Example: "read timeout" only reaches the log below, and the binding stays. Any other
            // text clears the token, which also unbinds push using the old token, clears the bind
            // flag, shows a long toast and posts a failure under ACCOUNT_LIST.
            if (!msg.contains("timeout")) {
                setAccessToken("");
                setBindSuccess(false);
                TBToast.showLong(msg);

                TbQuantAccountResult accountResult = new TbQuantAccountResult(msg, ACCOUNT_LIST, null);
                RxBus.getInstance().post(accountResult);
            }
            Logger.i(TAG, "errorMsg>" + msg + "<Topic>" + tbCallResult.getTopPic());
        }
    }

    /**
     * The result depends only on bindSuccess. When the app is logged in but not bound, each
     * blocked call also posts a "not connected" account result; when not logged in, it returns
     * false silently.
     */
    private boolean judgeTbQuantConnect(String type) {
        if (!bindSuccess && isLogin) {
            //已登录但未绑定，通知未连接
            String msg = "TBQuant 未连接";
            TbQuantAccountResult accountResult = new TbQuantAccountResult(msg, ACCOUNT_LIST, null);
            RxBus.getInstance().post(accountResult);
        }

        return bindSuccess;
    }


    //关闭所有凭证
    public void resetData() {
        // Blanks the "session" preference and the token stored under the current ID, then clears
        // the login and bind flags. The in-memory accessToken and TBQuantID fields are left as
        // they are; gated requests still stop because bindSuccess is false.
        SharedPreferenceHelper.putString("session", "");
        String tbQuantId = getTBQuantID();
        if (!TextUtils.isEmpty(tbQuantId)) {
            SharedPreferenceHelper.putString(tbQuantId, "");
        }
        setLoginInfo(false);
        setBindSuccess(false);
    }

    /**
     * Base64 解码并解压 gzip 数据
     *
     * @param data
     * @return
     */
    public String analysisData(String data) {
        // Returns "" for empty input, and also when decompression fails. Callers treat "" like a
        // reply without content.
        String dataResult = "";
        if (TextUtils.isEmpty(data)) {
            return dataResult;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Base64 text is decoded with the NO_PADDING flag, and the bytes are expected to be a
            // gzip stream.
            byte[] b = Base64.decode(data, Base64.NO_PADDING);

            ByteArrayInputStream in = new ByteArrayInputStream(b);

            GZIPInputStream gzip = null;

            gzip = new GZIPInputStream(in);

            byte[] buffer = new byte[256];

            int n = 0;

            // Reads up to 256 bytes at a time until read returns -1 at end of stream. Example: 600
            // decompressed bytes might arrive as reads of 256, 256 and 88.
            while ((n = gzip.read(buffer)) >= 0) {

                if (n != -1) {

                    out.write(buffer, 0, n);

                }

            }

            gzip.close();

            in.close();

            out.close();

            // The collected bytes are turned into text with the platform default charset, which is
            // UTF-8 on Android.
            dataResult = out.toString();

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();

        } catch (IOException e) {

            // A corrupt gzip stream lands here; the trace is printed and the empty result is
            // returned.
            e.printStackTrace();

        }

        return dataResult;

    }

}

/*
 * Turns controller messages into asynchronous Retrofit calls against the stock service and hands
 * each reply to a model manager singleton. handleMessage picks the request by msg.what and unpacks
 * msg.obj into the arguments that request needs, then each method enqueues its call so the work
 * completes later in a callback. Before delivery, replies are stamped with values from the
 * original request, such as group code, preload flag or hashCode. A failed call is turned into a
 * freshly built result, so the manager receives an object for failures too; one shared instance is
 * reached through getInstance.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;

import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.bean.DividendDataBean;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBStockService;
import com.garriro.tbapp.network.response.AllCodeInfoResult;
import com.garriro.tbapp.network.response.DividendResult;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.SecurityMemberResult;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TBStockController extends AbstractController {

    private final static String TAG = "TBStockController>>>";
    /**
     * Holder idiom: the instance is built when TBStockControllerHolder is first initialized, on
     * the first getInstance call, and JVM class initialization ensures only one is created.
     */
    public static TBStockController getInstance(){
        return TBStockControllerHolder.manager;
    }

    /**
     * The service is taken from the factory on every request rather than kept in a field.
     */
    private TBStockService getTBStockService(){
        return RetrofitServiceFactory.getTBStockService();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each case casts msg.obj to the shape its request expects: a Map with "code" and
        // "booleanTag" for group and stock members, a Map of Strings with "code" and "hashCode"
        // for dividends, and any object whose toString is the index code; an obj of another type
        // throws ClassCastException here.
        switch (msg.what){
            case MsgDef.MSG_GET_ALL_CODE_INFO:
                getAllCodeInfo();
                break;
            case MsgDef.MSG_GET_FUTURE_GROUP_MEMBER_BY_CODE:
                getGroupMemberByCode(((Map<String, Object>) msg.obj));
                break;
            case MsgDef.MSG_DEG_GET_DIVIDEND_INFO:
                getXDXRInfo(((Map<String, String>) msg.obj));
                break;
            case MsgDef.MSG_DEF_GET_TB_INDEX_CODE_PROP_BASE:
                getTbIndexInfo(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_STOCK_MEMBER_LIST:
                getStockMemberList(((Map<String, Object>) msg.obj));
                break;
        }
        // The base handler still runs for every message, whether or not a case above matched.
        return super.handleMessage(msg);
    }

    /**
     * 获取全市场合约代码
     */
    public void getAllCodeInfo(){
        Call<AllCodeInfoResult> allCodeInfoResultCall = getTBStockService().getAllCodeInfo();
        allCodeInfoResultCall.enqueue(new Callback<AllCodeInfoResult>() {
            @Override
            public void onResponse(Call<AllCodeInfoResult> call, Response<AllCodeInfoResult> response) {
                // With Retrofit's default handling a non-success HTTP status leaves body() null,
                // and in that case nothing is delivered to the manager.
                if (response.body() != null) {
                    TbBaseCodeManager.getInstance().setAllCodeInfoResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AllCodeInfoResult> call, Throwable t) {
                // On a transport failure an otherwise empty result holding only the exception's
                // localized message is stored, so the manager still receives a result.
                AllCodeInfoResult infoResult = new AllCodeInfoResult();
                infoResult.setErrMsg(t.getLocalizedMessage());
                TbBaseCodeManager.getInstance().setAllCodeInfoResult(infoResult);
            }
        });
    }

    /**
     * 根据指数获取成分股信息
     * @param code： map中存两个参数：code为合约code，booleanTag为预加载的Boolean值
     */
    private void getGroupMemberByCode(final Map<String, Object> code){
        Call<FutureGroupMemberResult> allCodeInfoResultCall = getTBStockService().getGroupMemberList((String) code.get("code"));
        allCodeInfoResultCall.enqueue(new Callback<FutureGroupMemberResult>() {
            @Override
            public void onResponse(Call<FutureGroupMemberResult> call, Response<FutureGroupMemberResult> response) {
                FutureGroupMemberResult result = response.body();

                if (result != null) {
                    // The requested code and the caller's preload flag are written onto the server
                    // reply, so the delivered result carries which group was asked for and whether
                    // it was a preload.
                    result.setGroupCode((String) code.get("code"));
                    result.setPreload((Boolean) (code.get("booleanTag")));
                    TbAllCodeManager.getInstance().setFutureMemberResult(result);
                }
            }

            @Override
            public void onFailure(Call<FutureGroupMemberResult> call, Throwable t) {
                // Unlike the success path, this failure result carries neither the group code nor
                // the preload flag, only the error message.
                FutureGroupMemberResult result = new FutureGroupMemberResult();
                result.setErrMsg(t.getLocalizedMessage());
                TbAllCodeManager.getInstance().setFutureMemberResult(result);
            }
        });
    }

    /**
     * 获取股票成员列表
     * @param params 为传过来的一些参数，如code、预加载的booleanTag等
     */
    private void getStockMemberList(final Map<String, Object> params){
        Call<SecurityMemberResult> allCodeInfoResultCall = getTBStockService().getStockMemberList((String) params.get("code"));
        allCodeInfoResultCall.enqueue(new Callback<SecurityMemberResult>() {
            @Override
            public void onResponse(Call<SecurityMemberResult> call, Response<SecurityMemberResult> response) {
                if (response.body() != null) {
                    SecurityMemberResult result = response.body();
                    result.setPreload((Boolean) (params.get("booleanTag")));
                    TbAllCodeManager.getInstance().setStockMemberResult(result);
                }
            }

            @Override
            public void onFailure(Call<SecurityMemberResult> call, Throwable t) {
                SecurityMemberResult result = new SecurityMemberResult();
                result.setErrMsg(t.getLocalizedMessage());
                // The preload flag is copied here as well as on success, so both outcomes carry it
                // to the manager.
                result.setPreload((Boolean) (params.get("booleanTag")));
                TbAllCodeManager.getInstance().setStockMemberResult(result);
            }
        });
    }

    /**
     * 根据指数code获取合约列表
     */
    private void getTbIndexInfo(String code){
        Call<FutureGroupMemberResult> allCodeInfoResultCall = getTBStockService().getIndexBase(code);
        allCodeInfoResultCall.enqueue(new Callback<FutureGroupMemberResult>() {
            @Override
            public void onResponse(Call<FutureGroupMemberResult> call, Response<FutureGroupMemberResult> response) {
                if (response != null && response.body() != null) {
                    // The index code passed in is written into the reply before it is stored; the
                    // failure path below sets no code.
                    response.body().setGroupCode(code);
                    TbAllCodeManager.getInstance().setIndexMemberResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<FutureGroupMemberResult> call, Throwable t) {
                FutureGroupMemberResult result = new FutureGroupMemberResult();
                result.setErrMsg(t.getLocalizedMessage());
                TbAllCodeManager.getInstance().setIndexMemberResult(result);
            }
        });
    }

    /**
     * 获取单个合约XDXR的详细信息
     */
    private void getXDXRInfo(final Map<String, String> params){
        Call<DividendResult> xdxrResultCall = getTBStockService().getDividendResult(params.get("code"));
        xdxrResultCall.enqueue(new Callback<DividendResult>() {
            @Override
            public void onResponse(Call<DividendResult> call, Response<DividendResult> response) {
                if (response.body() != null){
                    // The hashCode supplied with the request is written onto the dividend data, so
                    // it travels with the values to KLineManager.
                    response.body().getData().setHashCode(params.get("hashCode"));
                    KLineManager.getInstance().setDividendResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<DividendResult> call, Throwable t) {
                // Failure builds a dividend result with an empty values list plus the requested
                // code and hashCode, so the receiver gets an empty dividend set tied to the
                // request; no error text is set.
                DividendResult dividendResult = new DividendResult();
                DividendDataBean dataBean = new DividendDataBean();
                dataBean.setValues(new ArrayList<>());
                dataBean.setCode(params.get("code"));
                dataBean.setHashCode(params.get("hashCode"));
                dividendResult.setData(dataBean);
                KLineManager.getInstance().setDividendResult(dividendResult);
            }
        });
    }

    private static final class TBStockControllerHolder{
        public static TBStockController manager = new TBStockController();
    }
}

/*
 * Turns controller messages into asynchronous market-data requests and hands the parsed answers to
 * the rest of the app. handleMessage switches on msg.what and passes msg.obj, a parameter Map or a
 * plain string, to one private request method. Each request method builds a Retrofit call on
 * TBInfoService, enqueues it and returns at once. In the callback the body is parsed as a protobuf
 * TgtTopics message, and each topic's bodies are decoded into string, int64 or double arrays or a
 * PBCodeProp and copied into beans. Results go out as RxBus posts or as setter calls on manager
 * singletons such as TBPlateGroupManager and VipBrokerManager.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;
import android.text.TextUtils;

import com.tradebalzer.tbapp.KLineProto;
import com.tradebalzer.tbapp.ParseProto;
import com.tradebalzer.tbapp.TopicProto;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.CompareBean;
import com.garriro.tbapp.model.bean.ContractCodeBean;
import com.garriro.tbapp.model.bean.ContractPlateBean;
import com.garriro.tbapp.model.bean.ExchangeBean;
import com.garriro.tbapp.model.bean.ExchangeMemberBean;
import com.garriro.tbapp.model.bean.PositionVolumeBean;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.bean.TopBrokerBean;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.ExponentialBean;
import com.garriro.tbapp.model.pb.FutureDividendBean;
import com.garriro.tbapp.model.pb.FutureReinstatement;
import com.garriro.tbapp.model.pb.PlateMember;
import com.garriro.tbapp.model.pb.StockDividendBean;
import com.garriro.tbapp.model.pb.StockExponential;
import com.garriro.tbapp.model.pb.StockExponentialMember;
import com.garriro.tbapp.model.pb.StockReinstatement;
import com.garriro.tbapp.model.pb.TradeTimeBean;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBInfoService;
import com.garriro.tbapp.network.response.BrokerInfoResult;
import com.garriro.tbapp.network.response.CompareContractResult;
import com.garriro.tbapp.network.response.ContractInfoResult;
import com.garriro.tbapp.network.response.IndustryTreeResult;
import com.garriro.tbapp.network.response.PatterContractInfoResult;
import com.garriro.tbapp.network.response.ProfitLossContractResult;
import com.garriro.tbapp.network.response.ReadOptionContractListResult;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.network.response.SearchMemberResult;
import com.garriro.tbapp.network.response.TradeOptionalContractInfoResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields, so every request method works only from its own arguments and the service from
 * getMarketService. Concurrent requests share no parsing state. Their answers reach the managers
 * or RxBus in the order the network calls finish, which need not be the order the messages were
 * handled.
 */
public class TBInfoRequestController extends AbstractController {

    /**
     * Looked up from RetrofitServiceFactory on each call rather than held in a field. Every
     * request method goes through here, so changing where the service comes from only touches this
     * method.
     */
    private TBInfoService getMarketService() {
        return RetrofitServiceFactory.getTBInfoService();
    }

    /**
     * Dispatch table from MsgDef codes to request methods. msg.obj is cast unchecked to whatever
     * the target method needs: a Map carrying the keys that method reads, or any object for the
     * toString branches. A wrong type throws ClassCastException here, before any request starts.
     * The methods only start network calls, so results arrive later through RxBus or the managers.
     * Unknown codes fall to default, and the method returns true for every code.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP://获取合约属性
                getCodePropSnap((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE://业务界面获取合约信息
                getCodePropSnapTrade((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_STOCK_REINSTATEMENT://获取权息数据
                getStockReinstatement((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_RELATE_STOCK://请求股票全部板块的分类
                getStockExponential();
                break;
            case MsgDef.MSG_PB_GET_STOCK_MEMBER://请求股票全部板块的分类成员
                // The code is taken from msg.obj.toString(), so any object type works. A null obj
                // throws NullPointerException before a request is made; the other toString
                // branches below behave the same way.
                getStockExponentialMember(msg.obj.toString());
                break;
            case MsgDef.MSG_PB_GET_INDUSTRY_NODE://获取分类成员
                getIndustryNode((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_INDUSTRY_TREE://获取行业树
                getIndustryTree();
                break;
            case MsgDef.MSG_PB_SEARCH_CODE://搜索行业和概念板块
                searchCode((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP://雷达合约属性信息
                getRadarCodePropSnap((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_CONTRACT_PLATE://获取合约所属板块
                getPlateIndustryDetail((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_PLATE_MEMBER://指数成员
                getPlateMemberNode((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_QRY_ANALYSIS_BY_TGT://获取会员排名数据
                getAnalysisByTgt((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_QRY_BROKER_INFO://获取期货会员
                getBrokerInfo();
                break;
            case MsgDef.MSG_PB_GET_INDUSTRY_MEMBER_NODE://获取选中的分类成员
                getSelectedIndustryNode((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER://获取板块分类合约信息
                getCodePropSnapMember(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_DEAL_VOLUME://获取成交量
                getDealVol((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_POSITION_RATIO://获取持仓量
                getHoldPositionRatio((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_CONTRACT_POSITION://获取成份合约代码
                getContractPositionInfo();
                break;
            case MsgDef.MSG_GET_PERIOD_BY_TGTS://持仓分析主力合约
                getPeriodByTgts((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY://获取盈亏分析
                getProfitAndLossByCommodity((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY://获取盈亏分析
                getProfitAndLossByCompany((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP://获取盈亏分析数据合约信息
                getProfitLossCodePropSnap((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_COMPARE_BY_CONTRACT://合约对比数据
                getCompareByContract((Map<String, Object>) msg.obj);
                break;
            // Uses the same server topic as MSG_GET_COMPARE_BY_CONTRACT. It reads a different
            // value layout, and it stores the result in VipBrokerManager instead of posting it on
            // RxBus.
            case MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY:
                getCompareByCompanyLongShort((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_EXCHANGE_BY_TYPE://获取交易所下会员
                getExchangeMemberNode();
                break;
            case MsgDef.MSG_GET_CONTRACT_BY_TYPE://获取会员下合约
                // This branch and the option-items branch below take a Map<String, String> instead
                // of Map<String, Object>. Both read only the "codes" entry.
                getContractMemberNode((Map<String, String>) msg.obj);
                break;
            case MsgDef.MSG_ANALYSIS_POST_TOP_SNAP://板块持仓排名
                getPostTopSnap(msg.obj.toString());
                break;
            case MsgDef.MSG_GET_TRADING_DAY://获取交易日
                getTradingDay();
                break;
            case MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY://期权合约信息
                getOptionItems((Map<String, String>) msg.obj);
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * 获取合约属性
     */
    private void getCodePropSnap(Map<String, Object> params) {
        // "tgt" must hold an ArrayList of codes, and each code gets a trailing comma. ["A", "B"]
        // becomes "A,B,", and an empty list sends an empty string. A missing "tgt" throws
        // NullPointerException at codes.size(). getCodePropSnapTrade, getRadarCodePropSnap,
        // getPlateIndustryDetail and getProfitLossCodePropSnap build their code string the same
        // way.
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        StringBuilder codesString = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            codesString.append(codes.get(i) + ",");
        }
        // Asks for the property snapshot of all joined codes in one request. The callback treats
        // each returned TgtTopic as one contract.
        Call<ResponseBody> call = getMarketService().getTreatyInfo(codesString.toString(), "TB_!CPSNAP");
        // enqueue returns immediately. The anonymous callback captures params and reads it only
        // when the answer arrives, well after handleMessage has returned. The sender must
        // therefore leave the map unchanged until then; the same holds for every Map-based method
        // here.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body is what Retrofit gives for an unsuccessful HTTP status. In that case
                // nothing is stored or posted, so no listener hears about this request.
                if (response.body() != null) {
                    try {
                        // parseFrom reads the whole stream. Malformed bytes raise
                        // InvalidProtocolBufferException, which is an IOException, so the catch
                        // below prints it and nothing is stored or posted.
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        List<ContractBean> beans = new LinkedList<>();
                        for (int i = 0; i < Size; i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            // Only a topic with exactly one body becomes a ContractBean; topics
                            // with zero or several bodies are skipped. The list can therefore be
                            // shorter than the requested codes, and it keeps the server's topic
                            // order.
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                // The trade code comes from the topic key, while the property's
                                // own trade-code field is stored as the plate code. Keep these two
                                // setters as they are when editing the mapping.
                                bean.setTradeCode(topic.getTgt());
                                bean.setPlateCode(pbCodeProp.getTradeCode());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                // Trading periods arrive as a 2D int64 array, one row per period.
                                // Index 0 of a row becomes the start and index 1 the end, so a row
                                // {a, b} gives one TradeTimeBean from a to b. The TradeTimeBeans
                                // keep the row order.
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                beans.add(bean);
                            }
                        }
                        // Routing by caller flags: "keyBoolean" must always be present because it
                        // is unboxed first. "INTENT_KEYflag" is only unboxed when keyBoolean is
                        // true, since && short-circuits. When keyBoolean is true and the flag
                        // equals 1, the list is stored as plate-group contracts under "codes" with
                        // "booleanTag".
                        if (((Boolean) params.get("keyBoolean")) && ((Integer) params.get("INTENT_KEYflag")) == 1) {//存入板块管理的数据
                            TBPlateGroupManager.getInstance().setContractBeans(beans, (String) params.get("codes"), ((Boolean) params.get("booleanTag")));
                            // TextUtils.isEmpty treats null and "" alike, so a missing "nickName"
                            // skips the extra TBCustomDataManager record. A present nickName also
                            // files the same bean list under that nickname and "codes".
                            if (!TextUtils.isEmpty((String) params.get("nickName"))) {
                                TBCustomDataManager.getInstance().setAutoAddContractInfo((String) params.get("nickName"), (String) params.get("codes"), beans);
                            }
                        } else {
                            // Any other flag combination, for example keyBoolean false, stores the
                            // list as page contracts, with keyBoolean passed through as the last
                            // argument.
                            TBPlateGroupManager.getInstance().setPageContractBeans(beans, ((String) params.get("codes")), ((Boolean) params.get("keyBoolean")));
                        }
                        // This check runs regardless of the storage branch above: "codes" values
                        // Search, Trade and Position also post a SearchContractInfoResult. The
                        // bean is set only when exactly one contract was parsed. A two-code
                        // request therefore still posts an event tagged with the page code, but
                        // with no bean. A null "codes" throws NullPointerException at equals.
                        if (((String) params.get("codes")).equals("Search") || ((String) params.get("codes")).equals("Trade") || ((String) params.get("codes")).equals("Position")) {
                            SearchContractInfoResult result = new SearchContractInfoResult();//搜索界面的合约信息
                            result.setCode((String) params.get("codes"));
                            if (beans.size() == 1) {
                                result.setBean(beans.get(0));
                            }
                            RxBus.getInstance().post(result);
                        }
                        // A "Patter" request is posted with the whole parsed list in response
                        // order, rather than a single bean.
                        if (((String) params.get("codes")).equals("Patter")) {
                            PatterContractInfoResult result = new PatterContractInfoResult();
                            result.setCode((String) params.get("codes"));
                            result.setBeans(beans);
                            RxBus.getInstance().post(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * Uses the same request, single-body filter and field mapping as getCodePropSnap. The result
     * is used only when "codes" equals "tradeOptional", and then all parsed beans are posted in a
     * TradeOptionalContractInfoResult. For any other "codes" value the parsed list is neither
     * stored nor posted, and no manager is touched.
     */
    private void getCodePropSnapTrade(Map<String, Object> params) {
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        StringBuilder codesString = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            codesString.append(codes.get(i) + ",");
        }
        Call<ResponseBody> call = getMarketService().getTreatyInfo(codesString.toString(), "TB_!CPSNAP");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        List<ContractBean> beans = new LinkedList<>();
                        for (int i = 0; i < Size; i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                bean.setTradeCode(topic.getTgt());
                                bean.setPlateCode(pbCodeProp.getTradeCode());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                beans.add(bean);
                            }
                        }
                        if (((String) params.get("codes")).equals("tradeOptional")) {
                            TradeOptionalContractInfoResult result = new TradeOptionalContractInfoResult();
                            result.setCode((String) params.get("codes"));
                            result.setBeans(beans);
                            RxBus.getInstance().post(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * 获取期货合约权息信息
     */
    private void getFutureReinstatement(Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getTGTDetailV2("TB_ROLLOVER_v2", (String) params.get("tgt"), 1420041600000000000L, Long.MAX_VALUE, Long.MAX_VALUE);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    FutureReinstatement reinstatement = new FutureReinstatement();
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            reinstatement.setCodeName(topic.getTgt());
                            List<FutureDividendBean> dividendBeans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            for (int i = 0; i < bodies.size() - 1; i++) {
                                FutureDividendBean dividendBean = new FutureDividendBean();
                                TopicProto.TopicBody body = bodies.get(i);
                                dividendBean.setTimeD(body.getDataTime() / 1000000);//时间戳转换数据时间
                                dividendBean.setTimeP(body.getPubTime() / 1000000);
                                dividendBean.setTimeU(body.getUpsertTime() / 1000000);
                                KLineProto.raw_1d_string raw1dString = KLineProto.raw_1d_string.parseFrom(body.getBody());

                                if (raw1dString.getValues1DCount() >= 3) {
                                    if (raw1dString.getValues1D(1).equals("N/A") || raw1dString.getValues1D(2).equals("N/A")) {
                                        continue;
                                    } else {
                                        dividendBean.setContractCode(raw1dString.getValues1D(0));//切换合约
                                        dividendBean.setOldClosePrice(Float.parseFloat(raw1dString.getValues1D(1)));
                                        dividendBean.setNewClosePrice(Float.parseFloat(raw1dString.getValues1D(2)));
                                    }
                                }
                                dividendBeans.add(dividendBean);
                            }
                            reinstatement.setDividendBeans(dividendBeans);
                        } else {
                            reinstatement.setCodeName((String) params.get("tgt"));
                            List<FutureDividendBean> dividendBeans = new ArrayList<>();
                            reinstatement.setDividendBeans(dividendBeans);
                        }
                        KLineManager.getInstance().setFutureReinstatement(reinstatement);
                        RxBus.getInstance().post(reinstatement);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }


    /**
     * 获取China股票合约权息信息
     */
    private void getStockReinstatement(Map<String, Object> params) {
        // Requests the reinstatement topic for a single code. Here "tgt" is read as a String, not
        // as the list the snapshot methods expect. The fixed start value and two Long.MAX_VALUE
        // bounds are passed straight to the service.
        Call<ResponseBody> call = getMarketService().
                getTGTDetailV2("TB_XDXR", (String) params.get("tgt"), 1420041600000L, Long.MAX_VALUE, Long.MAX_VALUE);
        //1420041600000L==2015/1/1/00/00/00
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        StockReinstatement reinstatement = new StockReinstatement();
                        // Only a reply with exactly one topic is parsed into dividend entries.
                        // With none or several topics, a reinstatement named after the requested
                        // "tgt" with an empty list is posted instead. So whenever the body parses,
                        // one StockReinstatement is posted.
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            reinstatement.setCodeName(topic.getTgt());
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            List<StockDividendBean> dividendBeans = new ArrayList<>();
                            for (int i = 0; i < bodies.size(); i++) {//直接循环读，但不能根据数据时间戳判断那些是重复的数据
                                StockDividendBean dividendBean = new StockDividendBean();
                                TopicProto.TopicBody body = bodies.get(i);
                                // The three body timestamps are each divided by 1,000,000 with
                                // integer division, which drops the remainder. For example,
                                // 5,123,456,789 becomes 5,123.
                                dividendBean.setTimeD(body.getDataTime() / 1000000);//时间戳转换数据时间
                                dividendBean.setTimeP(body.getPubTime() / 1000000);
                                dividendBean.setTimeU(body.getUpsertTime() / 1000000);

                                KLineProto.raw_1d_double raw1dString = KLineProto.raw_1d_double.parseFrom(body.getBody());
                                // At least six doubles are needed: columns 0 to 5 feed
                                // setPublishTime, setBonusIssue, setAllotRatio, setAllotPrice,
                                // setBonus and setOriginalPrice in that order. A shorter array
                                // leaves those fields at their defaults, but the bean is still
                                // added with its three timestamps.
                                if (raw1dString.getValues1DCount() >= 6) {
                                    // Column 0 is divided by 1000 and then cast to long, which
                                    // truncates toward zero. For example, 1,234,567.9 / 1000 =
                                    // 1,234.5679, which becomes 1,234.
                                    dividendBean.setPublishTime((long) (raw1dString.getValues1D(0) / 1000));//股权登记日
                                    dividendBean.setBonusIssue(raw1dString.getValues1D(1));
                                    dividendBean.setAllotRatio(raw1dString.getValues1D(2));
                                    dividendBean.setAllotPrice(raw1dString.getValues1D(3));
                                    dividendBean.setBonus(raw1dString.getValues1D(4));
                                    dividendBean.setOriginalPrice(raw1dString.getValues1D(5));
                                }
                                dividendBeans.add(dividendBean);
                            }
                            reinstatement.setDividendBeans(dividendBeans);
                        } else {
                            reinstatement.setCodeName((String) params.get("tgt"));
                            reinstatement.setDividendBeans(new ArrayList<>());
                        }
                        // The result goes only to RxBus; no manager stores the stock
                        // reinstatement.
                        RxBus.getInstance().post(reinstatement);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });

    }

    /**
     * 获取China股票板块信息
     */
    private void getStockExponential() {
        Call<ResponseBody> call = getMarketService().stockExponentialDetail("TB_%21RELAT", "TB_GSW1STOCK_MEMBER", Long.MAX_VALUE, Long.MAX_VALUE);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);

                            StockExponential exponential = new StockExponential();
                            exponential.setCodeName(topic.getTgt());
                            List<ExponentialBean> beans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();

                            for (int i = 0; i < bodies.size(); i++) {
                                ExponentialBean exponentialBean = new ExponentialBean();
                                TopicProto.TopicBody body = bodies.get(i);
                                KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(body.getBody());
                                for (int j = 0; j < raw1dstring.getValues1DCount(); j++) {
                                }
                                beans.add(exponentialBean);
                            }
                            exponential.setExponentialBeans(beans);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * 获取China股票指数成员
     */
    private void getStockExponentialMember(String tgt) {
        // Fetches the member codes named by the plain-string tgt, with Long.MAX_VALUE as the time
        // argument. Only an answer with exactly one topic is posted; any other topic count posts
        // nothing.
        Call<ResponseBody> call = getMarketService().stockExponential("TB_SW2STOCK_MEMBER", tgt, Long.MAX_VALUE);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);

                            StockExponentialMember member = new StockExponentialMember();
                            member.setCodeName(topic.getTgt());
                            List<String> beans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            // Only the first body is read, and each of its string values becomes
                            // one member code, in order. A topic with no bodies still posts a
                            // member carrying an empty list.
                            if (bodies.size() > 0) {
                                TopicProto.TopicBody body = bodies.get(0);
                                KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(body.getBody());
                                for (int i = 0; i < raw1dstring.getValues1DCount(); i++) {
                                    beans.add(raw1dstring.getValues1D(i));
                                }
                            }
                            member.setMemberBeans(beans);
                            RxBus.getInstance().post(member);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取合约属于哪个分类
     */
    private void getPlateIndustryDetail(Map<String, Object> params) {
        // Builds the comma-joined code string the same way as getCodePropSnap and asks the
        // code-industry topic about all the codes in one call.
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        StringBuilder codesString = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            codesString.append(codes.get(i) + ",");
        }
        Call<ResponseBody> call = getMarketService().getPlateDetailV2("TB_CODE_INDUSTRY"
                , codesString.toString(), Long.MAX_VALUE, Long.MAX_VALUE);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        List<ContractPlateBean> plateBeans = new ArrayList<>();
                        for (int i = 0; i < Size; i++) {
                            ContractPlateBean bean = new ContractPlateBean();
                            TopicProto.TgtTopic topic = list.get(i);
                            bean.setCode(topic.getTgt());//代码
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() >= 1) {
                                TopicProto.TopicBody body = bodies.get(0);
                                bean.setPlateName(body.getBody().toStringUtf8());
                            }
                            plateBeans.add(bean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * 获取分类成员
     */
    private void getIndustryNode(Map<String, Object> params) {
        // Requests node members for the single code in "codes". The answer is used only when it
        // holds exactly one topic, whose first body is a string array of member codes.
        // getSelectedIndustryNode sends the same request but posts on RxBus; this one stores the
        // result in TBPlateGroupManager and posts nothing.
        Call<ResponseBody> call = getMarketService().industryNode("TB_!INDUSTRYNODE", (String) params.get("codes"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            PlateMember member = new PlateMember();
                            member.setCodeName(topic.getTgt());
                            List<String> beans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() >= 1) {
                                TopicProto.TopicBody body = bodies.get(0);
                                KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(body.getBody());
                                for (int i = 0; i < raw1dstring.getValues1DCount(); i++) {
                                    beans.add(raw1dstring.getValues1D(i));
                                }
                            }
                            member.setMemberBeans(beans);
                            // "booleanTag" is unboxed here inside the callback, so it must still
                            // be in params when the response arrives. If it is missing, the
                            // NullPointerException is not an IOException and is not caught below.
                            TBPlateGroupManager.getInstance().setPlateMember(member, ((Boolean) params.get("booleanTag")));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * 获取指数分类成员
     */
    private void getPlateMemberNode(Map<String, Object> params) {
        // Parses like getIndustryNode but uses the index-member topic. The member list is stored
        // with a fixed false flag instead of a caller-supplied one, and nothing is posted.
        Call<ResponseBody> call = getMarketService().plateMemberNode("TB_!IDXMEMBER", (String) params.get("codes"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            PlateMember member = new PlateMember();
                            member.setCodeName(topic.getTgt());
                            List<String> beans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() >= 1) {
                                TopicProto.TopicBody body = bodies.get(0);
                                KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(body.getBody());
                                for (int i = 0; i < raw1dstring.getValues1DCount(); i++) {
                                    beans.add(raw1dstring.getValues1D(i));
                                }
                            }
                            member.setMemberBeans(beans);
                            TBPlateGroupManager.getInstance().setPlateMember(member, false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取行业树
     */
    private void getIndustryTree() {
        // This call is typed to IndustryTreeResult, so the conversion happens in the Retrofit
        // setup rather than here. Whatever body() returns, including null for an unsuccessful
        // status, is passed to setGroupTreeResult. A failed call does nothing at all.
        Call<IndustryTreeResult> call = getMarketService().industryTree("TB_INDUSTRY_MOBILE");
        call.enqueue(new Callback<IndustryTreeResult>() {
            @Override
            public void onResponse(Call<IndustryTreeResult> call, Response<IndustryTreeResult> response) {
                IndustryTreeResult result = response.body();
                TBPlateGroupManager.getInstance().setGroupTreeResult(result);
            }

            @Override
            public void onFailure(Call<IndustryTreeResult> call, Throwable t) { }
        });
    }

    /**
     * 板块搜索栏
     */
    private void searchCode(Map<String, Object> params) {
        // Sends the search text from "codes" together with the "bigcat" category value. The reply
        // holds one topic per hit.
        Call<ResponseBody> call = getMarketService().searchCode((String) params.get("codes"), (Integer) params.get("bigcat"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<SearchBean> searchBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Each hit is read from its topic's first body only, as a string
                            // array.
                            KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(list.get(i).getBodys(0).getBody());
                            SearchBean member = new SearchBean();
                            // Index 0 is the code and index 1 the name. A topic with fewer than
                            // two values still adds an empty SearchBean, so the list has exactly
                            // one entry per topic.
                            if (raw1dstring.getValues1DCount() >= 2) {
                                member.setName(raw1dstring.getValues1D(1));
                                member.setCode(raw1dstring.getValues1D(0));
                            }
                            searchBeans.add(member);
                        }
                        // The result echoes the query text and the caller's "INTENT_KEYflag" as
                        // its type, with an empty error message, so a subscriber can match it to
                        // the query it sent. It is posted even when no topic came back, with an
                        // empty list.
                        SearchMemberResult result = new SearchMemberResult();
                        result.setErrMsg("");
                        result.setCodeName((String) params.get("codes"));
                        result.setType((Integer) params.get("INTENT_KEYflag"));
                        result.setMemberBeans(searchBeans);
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 获取合约属性
     */
    private void getRadarCodePropSnap(Map<String, Object> params) {
        // Property-snapshot request for the radar flow. It uses the same join, single-body filter
        // and field mapping as getCodePropSnap, except that the plate code is never set on these
        // beans.
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        StringBuilder codesString = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            codesString.append(codes.get(i) + ",");
        }
        Call<ResponseBody> call = getMarketService().getTreatyInfo(codesString.toString(), "TB_!CPSNAP");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        LinkedList<ContractBean> beans = new LinkedList<>();
                        for (int i = 0; i < Size; i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                bean.setTradeCode(topic.getTgt());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                beans.add(bean);
                            }
                        }
                        // Both branches hand the list to TBPlateGroupManager.setContractBeans with
                        // a false flag; only the StrategyEventManager call differs. With
                        // "keyBoolean" true and "INTENT_KEYflag" equal to 1, StrategyEventManager
                        // gets setContractBeans. Otherwise it gets setPageContractBeans, with
                        // keyBoolean passed through. The same list instance goes to both managers.
                        if (((Boolean) params.get("keyBoolean")) && ((Integer) params.get("INTENT_KEYflag")) == 1) {
                            StrategyEventManager.getInstance().setContractBeans(beans, (String) params.get("codes"));
                            TBPlateGroupManager.getInstance().setContractBeans(beans, (String) params.get("codes"), false);
                        } else {
                            StrategyEventManager.getInstance().setPageContractBeans(beans, (String) params.get("codes"), (Boolean) params.get("keyBoolean"));
                            TBPlateGroupManager.getInstance().setContractBeans(beans, (String) params.get("codes"), false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }


    /**
     * 获取期货会员
     */
    private void getBrokerInfo() {
        // Loads the futures member map using fixed topic and owner arguments. A BrokerInfoResult
        // is posted whenever parsing succeeds, with an empty list unless the answer holds exactly
        // one topic.
        Call<ResponseBody> call = getMarketService().getBrokerInfo("TB_FUTURES_MAP", "system");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<VipBrokerBean> brokers = new ArrayList<>();
                        if (list.size() == 1) {
                            // The single topic's first body is a 2D string table, one row per
                            // member.
                            KLineProto.raw_2d_string raw1dstring = KLineProto.raw_2d_string.parseFrom(list.get(0).getBodys(0).getBody());
                            List<KLineProto.raw_1d_string> stringList = raw1dstring.getValues2DList();
                            int size = stringList.size();
                            for (int i = 0; i < size; i++) {
                                VipBrokerBean member = new VipBrokerBean();
                                // Rows with fewer than two cells are dropped. Otherwise cell 0 is
                                // parsed as the integer index and cell 1 becomes the name, so a
                                // row {"12", "X"} gives index 12 and name "X".
                                if (stringList.get(i).getValues1DCount() >= 2) {
                                    member.setIndex(Integer.parseInt(stringList.get(i).getValues1D(0)));
                                    member.setName(stringList.get(i).getValues1D(1));
                                    brokers.add(member);
                                }
                            }
                        }
                        BrokerInfoResult result = new BrokerInfoResult();
                        result.setBeans(brokers);
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * 获取排名
     */
    private void getAnalysisByTgt(Map<String, Object> params) {
        // The request needs six params: "tgt" and "col" as String, "time" as Long, and "sort",
        // "count" and "before" as Integer. A wrong boxed type fails with ClassCastException before
        // any request is sent.
        Call<ResponseBody> call = getMarketService().qryAnalysisByTgt((String) params.get("tgt"), (Long) params.get("time"),
                (String) params.get("col"), (Integer) params.get("sort"), (Integer) params.get("count"), (Integer) params.get("before"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Each topic contributes one bean, parsed from the double array in its
                            // first body.
                            KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(list.get(i).getBodys(0).getBody());
                            VipPositionBean member = new VipPositionBean();
                            // The value count picks the layout. Three to five values fill id,
                            // value1 and value2, and six or more also fill value3 to value5. Fewer
                            // than three leaves the bean at its defaults, but it is still added,
                            // so there is one bean per topic. The casts truncate toward zero: 42.9
                            // gives id 42, and -3.7 gives -3.
                            if (raw1dstring.getValues1DCount() >= 3 && raw1dstring.getValues1DCount() < 6) {
                                member.setId((int) raw1dstring.getValues1D(0));
                                member.setValue1((long) raw1dstring.getValues1D(1));
                                member.setValue2((int) raw1dstring.getValues1D(2));
                            }
                            if (raw1dstring.getValues1DCount() >= 6) {
                                member.setId((int) raw1dstring.getValues1D(0));
                                member.setValue1((long) raw1dstring.getValues1D(1));
                                member.setValue2((int) raw1dstring.getValues1D(2));
                                member.setValue3((long) raw1dstring.getValues1D(3));
                                member.setValue4((int) raw1dstring.getValues1D(4));
                                member.setValue5((int) raw1dstring.getValues1D(5));
                            }
                            beans.add(member);
                        }
                        // The flag passed to the manager is true when "col" contains the character
                        // 9 anywhere, so both "9" and "19" give true.
                        VipBrokerManager.getInstance().setPositionInfoResult(beans, (((String) params.get("col")).contains("9")));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * 获取选中的分类成员
     */
    private void getSelectedIndustryNode(Map<String, Object> params) {
        // Uses the same topic, code and parsing as getIndustryNode. Here the PlateMember is posted
        // on RxBus instead of being stored in TBPlateGroupManager, and no flag is read from
        // params.
        Call<ResponseBody> call = getMarketService().industryNode("TB_!INDUSTRYNODE", (String) params.get("codes"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            PlateMember member = new PlateMember();
                            member.setCodeName(topic.getTgt());
                            List<String> beans = new ArrayList<>();
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() >= 1) {
                                TopicProto.TopicBody body = bodies.get(0);
                                KLineProto.raw_1d_string raw1dstring = KLineProto.raw_1d_string.parseFrom(body.getBody());
                                for (int i = 0; i < raw1dstring.getValues1DCount(); i++) {
                                    beans.add(raw1dstring.getValues1D(i));
                                }
                            }
                            member.setMemberBeans(beans);
                            RxBus.getInstance().post(member);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取交易数据合约属性
     */
    private void getCodePropSnapMember(String codes) {
        // Takes the code as a plain string and sends it without the trailing comma that the
        // list-based methods add. Only a reply with exactly one topic that has exactly one body
        // produces anything.
        Call<ResponseBody> call = getMarketService().getTreatyInfo(codes, "TB_!CPSNAP");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                bean.setTradeCode(topic.getTgt());
                                bean.setPlateCode(pbCodeProp.getTradeCode());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                // The single bean is posted in a ContractInfoResult tagged with
                                // the requested string. No manager stores it.
                                ContractInfoResult infoResult = new ContractInfoResult();
                                infoResult.setBean(bean);
                                infoResult.setCode(codes);
                                RxBus.getInstance().post(infoResult);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /*
     * 获取持仓量
     * */
    private void getHoldPositionRatio(Map<String, Object> params) {
        // The topic name comes from the caller's "type"; getDealVol fixes it instead. "tgt",
        // "time" (Long) and "before" (Integer) are passed through unchanged.
        Call<ResponseBody> call = getMarketService().qryPositionInfo((String) params.get("type")
                , (String) params.get("tgt"), (Long) params.get("time"), (Integer) params.get("before"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            // The single topic's first body is a 2D int64 table, one row per
                            // member.
                            KLineProto.raw_2d_int64 int64 = KLineProto.raw_2d_int64.parseFrom(topic.getBodys(0).getBody());
                            for (int i = 0; i < int64.getValues2DCount(); i++) {
                                VipPositionBean member = new VipPositionBean();
                                // Each row needs at least three cells: id, value1 and value2. An
                                // (int) cast keeps only the low 32 bits of a long, so
                                // 2,147,483,648 becomes -2,147,483,648. Shorter rows still add a
                                // bean with default values.
                                if (int64.getValues2DList().get(i).getValues1DCount() >= 3) {
                                    member.setId((int) int64.getValues2DList().get(i).getValues1D(0));
                                    member.setValue1((int) int64.getValues2DList().get(i).getValues1D(1));
                                    member.setValue2((int) int64.getValues2DList().get(i).getValues1D(2));
                                }
                                beans.add(member);
                            }
                        }
                        // The manager is called even when the topic count is not one, and then
                        // receives an empty list. "flag" must be a Boolean.
                        VipBrokerManager.getInstance().setVolumeRatioResult(beans, ((Boolean) params.get("flag")));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /*
     * 获取成交量
     * */
    private void getDealVol(Map<String, Object> params) {
        // Uses a fixed volume topic with the caller's "tgt", "time" and "before". The single topic
        // can carry several bodies, and each body becomes one PositionVolumeBean.
        Call<ResponseBody> call = getMarketService().qryPositionInfo("TB_FUTURES_volume"
                , (String) params.get("tgt"), (Long) params.get("time"), (Integer) params.get("before"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<PositionVolumeBean> positionVolumeBeans = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            // Bodies are handled in server order, so positionVolumeBeans keeps
                            // that order.
                            for (int i = 0; i < topic.getBodysList().size(); i++) {
                                KLineProto.raw_2d_int64 int64 = KLineProto.raw_2d_int64.parseFrom(topic.getBodys(i).getBody());
                                PositionVolumeBean volumeBean = new PositionVolumeBean();
                                // The body's publish time divided by 1,000,000 stamps the whole
                                // snapshot; for example, 9,000,000,000 gives 9,000. The rows
                                // inside use the same three-cell rule and int casts as
                                // getHoldPositionRatio.
                                long time = topic.getBodys(i).getPubTime() / 1000000;
                                List<VipPositionBean> beans = new ArrayList<>();
                                for (int j = 0; j < int64.getValues2DCount(); j++) {
                                    VipPositionBean member = new VipPositionBean();
                                    if (int64.getValues2DList().get(j).getValues1DCount() >= 3) {
                                        member.setId((int) int64.getValues2DList().get(j).getValues1D(0));
                                        member.setValue1((int) int64.getValues2DList().get(j).getValues1D(1));
                                        member.setValue2((int) int64.getValues2DList().get(j).getValues1D(2));
                                    }
                                    beans.add(member);
                                }
                                volumeBean.setTime(time);
                                volumeBean.setBeans(beans);
                                positionVolumeBeans.add(volumeBean);
                            }
                        }
                        // Called even when the reply does not hold exactly one topic, and then
                        // receives an empty list.
                        VipBrokerManager.getInstance().setVolumeInfoResult(positionVolumeBeans);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /*
     * 板块持仓排名
     * */
    private void getPostTopSnap(String tgt) {
        // tgt names the plate and is echoed to setTopBroker so the ranking is stored under the key
        // that was requested.
        Call<ResponseBody> call = getMarketService().qryAnalysisPostopsnap(tgt);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<TopBrokerBean> brokerBeans = new ArrayList<>();
                        // Each returned topic becomes one TopBrokerBean. Its type is the topic
                        // key, and its members are the int64 values of its first body, cast to int
                        // and kept in order.
                        for (int i = 0; i < list.size(); i++) {
                            TopBrokerBean bean = new TopBrokerBean();
                            TopicProto.TgtTopic topic = list.get(i);
                            bean.setType(topic.getTgt());
                            List<Integer> members = new ArrayList<>();
                            TopicProto.TopicBody body = topic.getBodysList().get(0);
                            KLineProto.raw_1d_int64 raw1dInt64 = KLineProto.raw_1d_int64.parseFrom(body.getBody());
                            for (int j = 0; j < raw1dInt64.getValues1DCount(); j++) {
                                members.add((int) raw1dInt64.getValues1D(j));
                            }
                            bean.setMembers(members);
                            brokerBeans.add(bean);
                        }
                        VipBrokerManager.getInstance().setTopBroker(tgt, brokerBeans);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /*
     * 获取交易日
     * */
    private void getTradingDay() {
        // The date string argument is fixed in code rather than taken from the message. The
        // reply's single topic holds an int64 array, and each value is narrowed to an int, one per
        // trading day.
        Call<ResponseBody> call = getMarketService().qryTradingDay("20210601");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<Integer> days = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            KLineProto.raw_1d_int64 raw1dInt64 = KLineProto.raw_1d_int64.parseFrom(topic.getBodys(0).getBody());
                            for (int i = 0; i < raw1dInt64.getValues1DCount(); i++) {
                                days.add((int) raw1dInt64.getValues1D(i));
                            }
                        }
                        // Called with an empty list when the reply does not hold exactly one
                        // topic.
                        VipBrokerManager.getInstance().setTradingDay(days);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /*
     * 获取主力合约的分类
     * */
    private void getContractPositionInfo() {
        // Uses a fixed relation topic and key. The single topic's first body is a string array of
        // contract codes, which is passed in order to setContractMembers. For any other topic
        // count, nothing is called.
        Call<ResponseBody> call = getMarketService().qryContractPositionInfo("TB_!RELAT", "TB_GFUTURES_pos_long", Long.MAX_VALUE, Long.MAX_VALUE);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            KLineProto.raw_1d_string int64 = KLineProto.raw_1d_string.parseFrom(topic.getBodys(0).getBody());
                            List<String> beans = new ArrayList<>();
                            for (int i = 0; i < int64.getValues1DCount(); i++) {
                                beans.add(int64.getValues1D(i));
                            }
                            VipBrokerManager.getInstance().setContractMembers(beans);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /*
     * 持仓分析获取分类数据
     * */
    private void getPeriodByTgts(Map<String, Object> params) {
        // Needs "type", "tgt" and "col" as Strings, plus "beginTime" and "endTime" as Longs. Each
        // returned topic becomes one VipPositionBean, read from its first body.
        Call<ResponseBody> call = getMarketService().qryPeriodByTgts((String) params.get("type"), (String) params.get("tgt")
                , (String) params.get("col"), (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<VipPositionBean> beans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(topic.getBodys(0).getBody());
                            VipPositionBean member = new VipPositionBean();
                            // The publish time is the first body's pubTime divided by 1,000,000
                            // with integer division. It is set before the layout checks, so every
                            // bean carries it.
                            member.setPublishTime(topic.getBodys(0).getPubTime() / 1000000);
                            // The thresholds differ from getAnalysisByTgt. Three or four values
                            // fill id, value1 and value2, and five or more also fill value3 and
                            // value4; there is no value5. A topic with fewer than three values
                            // still adds a bean carrying only its publish time.
                            if (raw1dstring.getValues1DCount() >= 3 && raw1dstring.getValues1DCount() < 5) {
                                member.setId((int) raw1dstring.getValues1D(0));
                                member.setValue1((long) raw1dstring.getValues1D(1));
                                member.setValue2((int) raw1dstring.getValues1D(2));
                            }
                            if (raw1dstring.getValues1DCount() >= 5) {
                                member.setId((int) raw1dstring.getValues1D(0));
                                member.setValue1((long) raw1dstring.getValues1D(1));
                                member.setValue2((int) raw1dstring.getValues1D(2));
                                member.setValue3((long) raw1dstring.getValues1D(3));
                                member.setValue4((int) raw1dstring.getValues1D(4));
                            }
                            beans.add(member);
                        }
                        // "flag" is passed through as a Boolean together with the list, which may
                        // be empty.
                        VipBrokerManager.getInstance().setPositionBuildingResult(beans, (Boolean) params.get("flag"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 获取期权合约信息
     */
    private void getOptionItems(Map<String, String> params) {
        // Requests the option items for the category in "codes". When contracts parse, one
        // ReadOptionContractListResult is posted.
        Call<ResponseBody> call = getMarketService().qryOptionItems(params.get("codes"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        // An empty topic list returns here, so nothing is posted.
                        if (Size == 0) return;
                        List<ContractBean> beans = new LinkedList<>();
                        for (int i = 0; i < Size; i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                bean.setTradeCode(topic.getTgt());
                                bean.setPlateCode(pbCodeProp.getTradeCode());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                beans.add(bean);
                            }
                        }
                        // 没有可解析的合约时不处理
                        if (beans.isEmpty()) return;
                        ReadOptionContractListResult optionContractListResult = new ReadOptionContractListResult();
                        // The first parsed contract becomes the target and the rest become its
                        // members. With parsed beans [A, B, C], the target is A and the members
                        // are [B, C]. The server's topic order decides the target, and if the
                        // first topic is skipped the next parsed one takes its place. remove(0) on
                        // this LinkedList takes constant time.
                        optionContractListResult.setTarget(beans.get(0));
                        beans.remove(0);
                        optionContractListResult.setMembers(beans);
                        RxBus.getInstance().post(optionContractListResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "getOptionItems 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取分析大类
     */
    private void getProfitAndLossByCommodity(Map<String, Object> params) {
        // Sends "tgt", the Long "time" and a fixed string argument. Each returned topic's first
        // body is a double array.
        Call<ResponseBody> call = getMarketService().qryAnalysisByMember((String) params.get("tgt"), (Long) params.get("time"), "8");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<ProfitLossBean> beans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(list.get(i).getBodys(0).getBody());
                            // A topic with at least two values yields a ProfitLossBean: index 0 is
                            // truncated to the int id and index 1 is kept as the double
                            // profit/loss. Shorter topics are dropped, unlike the position
                            // handlers, which keep default beans.
                            if (raw1dstring.getValues1DCount() >= 2) {
                                ProfitLossBean bean = new ProfitLossBean();
                                bean.setId((int) raw1dstring.getValues1D(0));
                                bean.setProfitLoss(raw1dstring.getValues1D(1));
                                beans.add(bean);
                            }
                        }
                        // "booleanTag" is passed as a Boolean together with the list, which is
                        // empty when nothing qualified.
                        VipBrokerManager.getInstance().setProfitLossList((Boolean) params.get("booleanTag"), beans);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * 获取分析大类
     */
    private void getProfitAndLossByCompany(Map<String, Object> params) {
        // Company variant: the first argument is "type" instead of "tgt", and each bean also
        // records its topic key as the code.
        Call<ResponseBody> call = getMarketService().qryAnalysisByCompanyMember((String) params.get("type"), (Long) params.get("time"), "8");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<ProfitLossBean> beans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(list.get(i).getBodys(0).getBody());
                            if (raw1dstring.getValues1DCount() >= 2) {
                                ProfitLossBean bean = new ProfitLossBean();
                                bean.setId((int) raw1dstring.getValues1D(0));
                                bean.setProfitLoss(raw1dstring.getValues1D(1));
                                bean.setCode(list.get(i).getTgt());
                                beans.add(bean);
                            }
                        }
                        VipBrokerManager.getInstance().setCompanyProfitLossList((Boolean) params.get("booleanTag"), beans);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "response>> failure");
            }
        });
    }

    /**
     * 获取分析数据的合约信息
     */
    private void getProfitLossCodePropSnap(Map<String, Object> params) {
        // Property snapshots for profit/loss analysis. The codes are joined like getCodePropSnap
        // and parsed with the same single-body rule and mapping, except that the plate code is not
        // set.
        ArrayList<String> codes = (ArrayList<String>) params.get("tgt");
        StringBuilder codesString = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            codesString.append(codes.get(i) + ",");
        }
        Call<ResponseBody> call = getMarketService().getTreatyInfo(codesString.toString(), "TB_!CPSNAP");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        int Size = list.size();
                        List<ContractBean> beans = new ArrayList<>();
                        for (int i = 0; i < Size; i++) {
                            TopicProto.TgtTopic topic = list.get(i);
                            List<TopicProto.TopicBody> bodies = topic.getBodysList();
                            if (bodies.size() == 1) {
                                ContractBean bean = new ContractBean();
                                TopicProto.TopicBody body = bodies.get(0);
                                ParseProto.PBCodeProp pbCodeProp = ParseProto.PBCodeProp.parseFrom(body.getBody());
                                bean.setBaseDivisor(pbCodeProp.getBaseDivisor());
                                bean.setBaseShares(pbCodeProp.getBaseShares());
                                bean.setBigCategory(pbCodeProp.getBigCategory());
                                bean.setBigPointValue(pbCodeProp.getBigPointValue());
                                bean.setCategoryCode(pbCodeProp.getCategoryCode());
                                bean.setCodeName(pbCodeProp.getCodeName());
                                bean.setContractUnit(pbCodeProp.getContractUnit());
                                bean.setCurrencyID(pbCodeProp.getCurrencyID());
                                bean.setDecDigits(pbCodeProp.getDecDigits());
                                bean.setExchange(pbCodeProp.getExchange());
                                bean.setExpiredTime(pbCodeProp.getExpiredTime());
                                bean.setFieldFlags(pbCodeProp.getFieldFlags());
                                bean.setHandShares(pbCodeProp.getHandShares());
                                bean.setId(pbCodeProp.getId());
                                bean.setIncrementalShares(pbCodeProp.getIncrementalShares());
                                bean.setMarginMode(pbCodeProp.getMarginMode());
                                bean.setMarginRate(pbCodeProp.getMarginRate());
                                bean.setMinMove(pbCodeProp.getMinMove());
                                bean.setOpenTime(pbCodeProp.getOpenTime());
                                bean.setOptionEuUs(pbCodeProp.getOptionEuUs());
                                bean.setOptionType(pbCodeProp.getOptionType());
                                bean.setPriceScale(pbCodeProp.getPriceScale());
                                bean.setSpell(pbCodeProp.getSpell());
                                bean.setStrikePrice(pbCodeProp.getStrikePrice());
                                bean.setTemplateCode(pbCodeProp.getTemplateCode());
                                bean.setTimeZone(pbCodeProp.getTimeZone());
                                bean.setTradeCode(topic.getTgt());
                                bean.setTradeType(pbCodeProp.getTradeType());
                                bean.setTradingDayDiv(pbCodeProp.getTradingDayDiv());
                                bean.setUnitType(pbCodeProp.getUnitType());
                                KLineProto.raw_2d_int64 raw2DInt64 = pbCodeProp.getTradePeriod();
                                List<TradeTimeBean> tradeTimeBeans = new ArrayList<>();
                                for (int j = 0; j < raw2DInt64.getValues2DCount(); j++) {
                                    KLineProto.raw_1d_int64 raw1dInt64 = raw2DInt64.getValues2DList().get(j);
                                    List<Long> timeValues = raw1dInt64.getValues1DList();
                                    TradeTimeBean tradeTimeBean = new TradeTimeBean();
                                    tradeTimeBean.setStartT(timeValues.get(0));
                                    tradeTimeBean.setEntT(timeValues.get(1));
                                    tradeTimeBeans.add(tradeTimeBean);
                                }
                                bean.setTradePeriod(tradeTimeBeans);
                                beans.add(bean);
                            }
                        }
                        // The whole list is posted with the caller's "type" echoed as the request
                        // type. An empty list is also posted when no topic had exactly one body.
                        ProfitLossContractResult contractResult = new ProfitLossContractResult();
                        contractResult.setData(beans);
                        contractResult.setRequestType((String) params.get("type"));
                        RxBus.getInstance().post(contractResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * 合约对比
     */
    private void getCompareByContract(Map<String, Object> params) {
        // Uses the member-rank topic with "tgt", "time" and "before". The reply nests a second
        // TgtTopics message inside the single body of its single topic.
        Call<ResponseBody> call = getMarketService().qryPositionInfo("ce:AnalyMemRank"
                , (String) params.get("tgt"), (Long) params.get("time"), (Integer) params.get("before"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<CompareBean> beans = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            if (topic.getBodysCount() == 1) {
                                TopicProto.TopicBody body = topic.getBodys(0);
                                // The inner body is parsed again as TgtTopics. Each child topic is
                                // one compared entry, keyed by its tgt.
                                List<TopicProto.TgtTopic> topicList = TopicProto.TgtTopics.parseFrom(body.getBody()).getTopicsList();
                                for (int i = 0; i < topicList.size(); i++) {
                                    TopicProto.TgtTopic childTopic = topicList.get(i);
                                    CompareBean member = new CompareBean();
                                    String tgt = childTopic.getTgt();
                                    if (childTopic.getBodysCount() == 1) {
                                        KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(childTopic.getBodys(0).getBody());
                                        // A child needs exactly one body holding at least eight
                                        // doubles. Columns 0 to 3 stay doubles: net long, its
                                        // change, net short and its change. Columns 4 to 7 are
                                        // truncated to int volumes. Children with fewer values or
                                        // another body count are dropped.
                                        if (raw1dstring.getValues1DCount() >= 8) {
                                            member.setCode(tgt);
                                            member.setNetLong(raw1dstring.getValues1D(0));//净多仓总持仓量
                                            member.setNetLongChange(raw1dstring.getValues1D(1));
                                            member.setNetShort(raw1dstring.getValues1D(2));
                                            member.setNetShortChange(raw1dstring.getValues1D(3));
                                            member.setNetLongVolume((int) raw1dstring.getValues1D(4));
                                            member.setNetLongVolumeChange((int) raw1dstring.getValues1D(5));
                                            member.setNetShortVolume((int) raw1dstring.getValues1D(6));
                                            member.setNetShortVolumeChange((int) raw1dstring.getValues1D(7));
                                            beans.add(member);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted even when the outer reply does not match the expected shape, and
                        // then carries an empty list.
                        CompareContractResult result = new CompareContractResult();
                        result.setList(beans);
                        RxBus.getInstance().post(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * 合约对比
     */
    private void getCompareByCompanyLongShort(Map<String, Object> params) {
        // Sends the same request and reads the same nested layout as getCompareByContract. Each
        // child needs only five doubles: the id, then net long, its change, net long volume and
        // its change. No short-side values are read.
        Call<ResponseBody> call = getMarketService().qryPositionInfo("ce:AnalyMemRank"
                , (String) params.get("tgt"), (Long) params.get("time"), (Integer) params.get("before"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<CompareBean> beans = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TgtTopic topic = list.get(0);
                            if (topic.getBodysCount() == 1) {
                                TopicProto.TopicBody body = topic.getBodys(0);
                                List<TopicProto.TgtTopic> topicList = TopicProto.TgtTopics.parseFrom(body.getBody()).getTopicsList();
                                for (int i = 0; i < topicList.size(); i++) {
                                    TopicProto.TgtTopic childTopic = topicList.get(i);
                                    CompareBean member = new CompareBean();
                                    String tgt = childTopic.getTgt();
                                    if (childTopic.getBodysCount() == 1) {
                                        KLineProto.raw_1d_double raw1dstring = KLineProto.raw_1d_double.parseFrom(childTopic.getBodys(0).getBody());
                                        if (raw1dstring.getValues1DCount() >= 5) {
                                            member.setCode(tgt);
                                            member.setId((int) raw1dstring.getValues1D(0));
                                            member.setNetLong(raw1dstring.getValues1D(1));//净多仓总持仓量
                                            member.setNetLongChange(raw1dstring.getValues1D(2));
                                            member.setNetLongVolume((int) raw1dstring.getValues1D(3));
                                            member.setNetLongVolumeChange((int) raw1dstring.getValues1D(4));
                                            beans.add(member);
                                        }
                                    }
                                }
                            }
                        }
                        // Here "type" is read as a Boolean flag, unlike getHoldPositionRatio,
                        // where "type" is a String topic name. The list goes to VipBrokerManager,
                        // not RxBus.
                        VipBrokerManager.getInstance().setCompareCompanyData((Boolean) params.get("type"), beans);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "reinstatement 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>-==", "合约信息响应失败");
            }
        });
    }

    /**
     * 获取交易所下的会员
     */
    private void getExchangeMemberNode() {
        // Uses a fixed exchange-category topic. Each returned topic is one exchange, and its key
        // becomes the exchange code.
        Call<ResponseBody> call = getMarketService().exchangeMemberNode("TB_!ExchCate");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<ExchangeBean> allMembers = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ExchangeBean result = new ExchangeBean();
                            result.setExchangeCode(list.get(i).getTgt());
                            List<ExchangeMemberBean> memberBeans = new ArrayList<>();
                            // Only the first body is read, as a 2D string table. Rows with at
                            // least two cells become members, with the code from cell 0 and the
                            // name from cell 1; shorter rows are skipped.
                            TopicProto.TopicBody body = list.get(i).getBodysList().get(0);
                            KLineProto.raw_2d_string raw1dstring = KLineProto.raw_2d_string.parseFrom(body.getBody());
                            for (int j = 0; j < raw1dstring.getValues2DCount(); j++) {
                                if (raw1dstring.getValues2DList().get(j).getValues1DCount() >= 2) {
                                    ExchangeMemberBean bean = new ExchangeMemberBean();
                                    bean.setCode(raw1dstring.getValues2DList().get(j).getValues1D(0));
                                    bean.setCodeName(raw1dstring.getValues2DList().get(j).getValues1D(1));
                                    memberBeans.add(bean);
                                }
                            }
                            result.setMembers(memberBeans);
                            allMembers.add(result);
                        }
                        // The full exchange list, possibly empty, goes to the manager in a single
                        // call.
                        VipBrokerManager.getInstance().setExchangeResult(allMembers);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) { }
        });
    }

    /**
     * 获取会员下的合约
     */
    private void getContractMemberNode(Map<String, String> params) {
        // Looks up the contracts for the group in "codes". Only a reply with exactly one topic is
        // used, and its first body is a 2D string table.
        Call<ResponseBody> call = getMarketService().contractMemberNode("TB_!CateCodes", params.get("codes"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        TopicProto.TgtTopics topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream());
                        List<TopicProto.TgtTopic> list = topics.getTopicsList();
                        List<ContractCodeBean> contractBeans = new ArrayList<>();
                        if (list.size() == 1) {
                            TopicProto.TopicBody body = list.get(0).getBodysList().get(0);
                            KLineProto.raw_2d_string raw1dstring = KLineProto.raw_2d_string.parseFrom(body.getBody());
                            for (int i = 0; i < raw1dstring.getValues2DCount(); i++) {
                                // Each row needs three cells, read as trade code, name and mark;
                                // shorter rows are skipped.
                                if (raw1dstring.getValues2DList().get(i).getValues1DCount() >= 3) {
                                    ContractCodeBean contractBean = new ContractCodeBean();
                                    contractBean.setTradeCode(raw1dstring.getValues2DList().get(i).getValues1D(0));
                                    contractBean.setCodeName(raw1dstring.getValues2DList().get(i).getValues1D(1));
                                    contractBean.setMark(raw1dstring.getValues2DList().get(i).getValues1D(2));
                                    contractBeans.add(contractBean);
                                }
                            }
                            // The list is stored under the requested "codes", not under the
                            // reply's topic key. With any other topic count, the manager is not
                            // called.
                            VipBrokerManager.getInstance().setGroupMemberContractInfo(params.get("codes"), contractBeans);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.i(">>>-==", "StockExponentialMember 异常>");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) { }
        });
    }
}

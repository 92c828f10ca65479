/*
 * Holds the columns a market list can cycle through by horizontal scrolling: six for futures and
 * two each for stocks and for the radar/optional lists, each a NatureTableBean keyed by getIndex.
 * Each scroll method takes the index of the column now shown, finds its position in the matching
 * list and returns the neighbour, wrapping at both ends. List order therefore sets the scroll
 * order, and an index that is not in the list is treated as position 0. One instance is shared
 * through a holder class.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

public class MarketScrollManager {
    /**
     * Filled in the order 5, 7, 99, 6, 4, 8, which is the order the scroll methods step through.
     */
    private List<NatureTableBean> futureMembers = new ArrayList<>();
    private List<NatureTableBean> stockMembers;
    private List<NatureTableBean> radarAndOptionalMembers;

    public static MarketScrollManager getInstance(){
        return MarketScrollManagerHolder.manager;
    }

    /**
     * futureMembers is created by its field initializer, which runs before this body; the other
     * two lists must be assigned before their init methods add to them.
     */
    private MarketScrollManager(){
        initFutureMember();
        stockMembers = new ArrayList<>();
        initStockMember();
        radarAndOptionalMembers = new ArrayList<>();
        initRadarAndOptionalMember();
    }

    private void initFutureMember() {
        NatureTableBean natureBean5 = new NatureTableBean();
        natureBean5.setIndex(5);
        natureBean5.setName("成交额");
        natureBean5.setSelected(false);
        futureMembers.add(natureBean5);
        NatureTableBean natureBean7 = new NatureTableBean();
        natureBean7.setIndex(7);
        natureBean7.setName("持仓资金");
        natureBean7.setSelected(false);
        futureMembers.add(natureBean7);
        NatureTableBean natureBean99 = new NatureTableBean();
        natureBean99.setIndex(99);
        natureBean99.setName("仓差额");
        natureBean99.setSelected(false);
        futureMembers.add(natureBean99);
        NatureTableBean natureBean6 = new NatureTableBean();
        natureBean6.setIndex(6);
        natureBean6.setName("持仓量");
        natureBean6.setSelected(false);
        futureMembers.add(natureBean6);
        NatureTableBean natureBean4 = new NatureTableBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交量");
        natureBean4.setSelected(false);
        futureMembers.add(natureBean4);
        NatureTableBean natureBean8 = new NatureTableBean();
        natureBean8.setIndex(8);
        natureBean8.setName("仓差");
        natureBean8.setSelected(false);
        futureMembers.add(natureBean8);
    }

    private void initStockMember() {
        NatureTableBean natureBean5 = new NatureTableBean();
        natureBean5.setIndex(5);
        natureBean5.setName("成交额");
        natureBean5.setSelected(false);
        stockMembers.add(natureBean5);
        NatureTableBean natureBean4 = new NatureTableBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交量");
        natureBean4.setSelected(false);
        stockMembers.add(natureBean4);
    }

    private void initRadarAndOptionalMember() {
        NatureTableBean natureBean5 = new NatureTableBean();
        natureBean5.setIndex(5);
        natureBean5.setName("成交额");
        natureBean5.setSelected(false);
        radarAndOptionalMembers.add(natureBean5);
        NatureTableBean natureBean4 = new NatureTableBean();
        natureBean4.setIndex(4);
        natureBean4.setName("成交量");
        natureBean4.setSelected(false);
        radarAndOptionalMembers.add(natureBean4);
    }

    public List<NatureTableBean> getFutureMembers() {
        return futureMembers;
    }

    /**
     * Returns the next column, wrapping from last to first. Example: index 8 sits at position 5,
     * and 5 + 1 equals the size 6, so the result is position 0, index 5 ("成交额"). An unknown index
     * starts from position 0 and returns position 1, index 7.
     */
    public NatureTableBean getFutureScrollToLeft(int beanIndex){
        int index = 0;
        for(int i = 0;i<futureMembers.size();i++){
            if(futureMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index+1;
        if(index == futureMembers.size()){
            index = 0;
        }
        return futureMembers.get(index);

    }

    /**
     * Returns the previous column, wrapping from first to last: index 5 is at position 0, 0 - 1
     * gives -1, so the result is position 5, index 8 ("仓差"). An unknown index also starts from
     * position 0 and so returns index 8.
     */
    public NatureTableBean getFutureScrollToRight(int beanIndex){
        int index = 0;
        for(int i = 0;i<futureMembers.size();i++){
            if(futureMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index-1;
        if(index == -1){
            index = futureMembers.size()-1;
        }
        return futureMembers.get(index);

    }

    /**
     * Same stepping over the two-entry radar/optional list: from either index the other one is
     * returned, and an unknown index returns index 4.
     */
    public NatureTableBean getRadarAndOptionalScrollToLeft(int beanIndex){
        int index = 0;
        for(int i = 0;i<radarAndOptionalMembers.size();i++){
            if(radarAndOptionalMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index+1;
        if(index == radarAndOptionalMembers.size()){
            index = 0;
        }
        return radarAndOptionalMembers.get(index);

    }

    /**
     * With two entries, stepping back gives the same result as stepping forward: the other column,
     * or index 4 for an unknown index, since 0 - 1 wraps to position 1.
     */
    public NatureTableBean getRadarAndOptionalScrollToRight(int beanIndex){
        int index = 0;
        for(int i = 0;i<radarAndOptionalMembers.size();i++){
            if(radarAndOptionalMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index-1;
        if(index == -1){
            index = radarAndOptionalMembers.size()-1;
        }
        return radarAndOptionalMembers.get(index);

    }

    /**
     * The stock list holds the same two indexes in the same order as the radar/optional list, so
     * these results match getRadarAndOptionalScrollToLeft.
     */
    public NatureTableBean getStockScrollToLeft(int beanIndex){
        int index = 0;
        for(int i = 0;i<stockMembers.size();i++){
            if(stockMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index+1;
        if(index == stockMembers.size()){
            index = 0;
        }
        return stockMembers.get(index);

    }

    /**
     * Likewise matches getRadarAndOptionalScrollToRight for the same index.
     */
    public NatureTableBean getStockScrollToRight(int beanIndex){
        int index = 0;
        for(int i = 0;i<stockMembers.size();i++){
            if(stockMembers.get(i).getIndex() == beanIndex){
                index = i;
                break;
            }
        }

        index = index-1;
        if(index == -1){
            index = stockMembers.size()-1;
        }
        return stockMembers.get(index);

    }


    /**
     * Created on first use of getInstance; class initialisation makes that creation happen once.
     */
    private static final class MarketScrollManagerHolder {
        public static MarketScrollManager manager = new MarketScrollManager();
    }
}

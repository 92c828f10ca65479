/*
 * Keeps the chart period choices in two in-memory lists and tracks which one is selected through
 * each bean's selected flag. The "more" list holds six entries. The "all" list holds five base
 * entries followed by those same six bean objects, so a selection change made through one list
 * shows in the other. getSelectedTypeBean and the setSelected methods work on these shared beans,
 * and the getters hand out the live lists, not copies. Both lists are built when the holder class
 * creates the instance.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.ViewTypeBody;
import com.garriro.tbapp.model.bean.ViewTypeBean;

import java.util.ArrayList;
import java.util.List;

public class KLineViewTypeManager {
    private static final String TAG = "KLineViewTypeManager>>";
    /**
     * The six beans here are also referenced by allViewTypes at positions 5 to 10; they are not
     * copied.
     */
    private List<ViewTypeBean> moreViewTypes = new ArrayList<>();
    private List<ViewTypeBean> allViewTypes = new ArrayList<>();

    /**
     * initMoreViews must run first because initALlViews ends by appending moreViewTypes; an empty
     * list at that point would leave the all list with only five entries.
     */
    private KLineViewTypeManager(){
        initMoreViews();
        initALlViews();
    }

    public static KLineViewTypeManager getKLineViewTypeManagerInstance(){
        return KLineViewTypeManagerHolder.manager;
    }

    /**
     * Holder idiom: the JVM creates the instance the first time getKLineViewTypeManagerInstance
     * touches this class, and class initialisation runs once even across threads.
     */
    private static class KLineViewTypeManagerHolder{
        static KLineViewTypeManager manager = new KLineViewTypeManager();
    }

    /**
     * Reads stored period rows from the DAO. When none are stored it appends six defaults to
     * allViewTypes and writes them back; otherwise it appends one bean per stored row.
     */
    private void initViewData(){
        List<ViewTypeBody> body = DaoManager.getInstance().getViewTypeList();
        if(body.isEmpty()){
            Logger.i(TAG,"type is null");
            ViewTypeBean viewTypeBean2 = new ViewTypeBean(2, "10秒", 5, false,false);
            ViewTypeBean viewTypeBean3 = new ViewTypeBean(3, "1分钟", 6, false,true);
            ViewTypeBean viewTypeBean4 = new ViewTypeBean(4, "5分钟", 7, false,true);
            ViewTypeBean viewTypeBean5 = new ViewTypeBean(5, "15分钟", 8, false,false);
            ViewTypeBean viewTypeBean7 = new ViewTypeBean(7, "1小时", 9, false,true);
            ViewTypeBean viewTypeBean8 = new ViewTypeBean(8, "4小时", 10, false,false);
            allViewTypes.add(viewTypeBean2);
            allViewTypes.add(viewTypeBean3);
            allViewTypes.add(viewTypeBean4);
            allViewTypes.add(viewTypeBean5);
            allViewTypes.add(viewTypeBean7);
            allViewTypes.add(viewTypeBean8);
            body = new ArrayList<>();
            for(int i=0;i<allViewTypes.size();i++) {
                ViewTypeBean viewTypeBean = allViewTypes.get(i);
                // Each row's id is its position in allViewTypes, counted from 0, so any entries
                // already in the list before the defaults are saved as well.
                body.add(new ViewTypeBody(Long.valueOf(i),viewTypeBean.getTypeName(),viewTypeBean.getTypeIndex(),viewTypeBean.isSelected(),
                        viewTypeBean.isAdd(),viewTypeBean.getSort()));
            }

            DaoManager.getInstance().saveViewTypeList(body);
        }else{
            Logger.i(TAG,"body is not empty》》"+body.size());
            if(body.size() > 8){
                initViewData();
            }else{
                for(int i=0;i<body.size();i++) {
                    ViewTypeBody viewTypeBody = body.get(i);
                    allViewTypes.add(new ViewTypeBean(viewTypeBody.getSort(),viewTypeBody.getTypeName(),viewTypeBody.getTypeIndex(),viewTypeBody.getIsSelected(),
                            viewTypeBody.getIsAdd()));
                }
            }
        }
    }

    private void initMoreViews() {
        ViewTypeBean viewTypeBean1 = new ViewTypeBean(2, "10秒", 5, false,false);
        ViewTypeBean viewTypeBean2 = new ViewTypeBean(3, "1分钟", 6, false,true);
        ViewTypeBean viewTypeBean3 = new ViewTypeBean(4, "5分钟", 7, false,true);
        ViewTypeBean viewTypeBean4 = new ViewTypeBean(5, "15分钟", 8, false,false);
        ViewTypeBean viewTypeBean5 = new ViewTypeBean(7, "1小时", 9, false,true);
        ViewTypeBean viewTypeBean6 = new ViewTypeBean(8, "4小时", 10, false,false);

        moreViewTypes.add(viewTypeBean1);
        moreViewTypes.add(viewTypeBean2);
        moreViewTypes.add(viewTypeBean3);
        moreViewTypes.add(viewTypeBean4);
        moreViewTypes.add(viewTypeBean5);
        moreViewTypes.add(viewTypeBean6);
    }

    private void initALlViews() {
        ViewTypeBean viewTypeBean0 = new ViewTypeBean(1, "分时", 0, true, true);
        ViewTypeBean viewTypeBean1 = new ViewTypeBean(9, "日线", 1, false, true);
        ViewTypeBean viewTypeBean2 = new ViewTypeBean(10, "周线", 2, false, true);
        ViewTypeBean viewTypeBean4 = new ViewTypeBean(11, "月线", 3, false, true);
        ViewTypeBean viewTypeBean5 = new ViewTypeBean(6, "30分钟", 4, false, true);
        allViewTypes.add(viewTypeBean0);
        allViewTypes.add(viewTypeBean1);
        allViewTypes.add(viewTypeBean2);
        allViewTypes.add(viewTypeBean4);
        allViewTypes.add(viewTypeBean5);
        // Same bean objects, not copies: marking one selected here also marks it selected in
        // moreViewTypes.
        allViewTypes.addAll(moreViewTypes);
    }

    /**
     * Returns the live list, so a caller that adds, removes or reorders entries changes the
     * manager's own state.
     */
    public List<ViewTypeBean> getAllViewTypes() {
        return allViewTypes;
    }

    public List<ViewTypeBean> getMoreViewTypes() {
        return moreViewTypes;
    }

    /**
     * Returns the first selected entry of moreViewTypes. When none is selected it marks entry 0
     * ("10秒") selected and returns it, so the call can change state: with all six unselected, the
     * first call selects entry 0 and later calls return that same bean.
     */
    public ViewTypeBean getSelectedTypeBean(){

        ViewTypeBean typeBean = null;
        for(int i = 0; i< moreViewTypes.size(); i++){
            if(moreViewTypes.get(i).isSelected()){
                typeBean = moreViewTypes.get(i);
                break;
            }
        }
        if(typeBean == null){
            moreViewTypes.get(0).setSelected(true);
            typeBean = moreViewTypes.get(0);
        }
        return typeBean;
    }

    /**
     * Matches by type name, so any bean with an equal name counts, and a name that is not present
     * leaves every entry unselected. Only moreViewTypes is walked, but its beans sit in
     * allViewTypes too, so their flags change there as well; the five base entries keep theirs.
     */
    public void setSelectedTypeBean(ViewTypeBean typeBean){
        for(int i = 0; i< moreViewTypes.size(); i++){
            if(moreViewTypes.get(i).getTypeName().equals(typeBean.getTypeName())){
                moreViewTypes.get(i).setSelected(true);
            }else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * Same as the bean overload, but compares getTypeIndex with the given value instead of the
     * name.
     */
    public void setSelectedTypeBean(int index){
        for(int i = 0; i< moreViewTypes.size(); i++){
            if(moreViewTypes.get(i).getTypeIndex() == index){
                moreViewTypes.get(i).setSelected(true);
            }else {
                moreViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * Selects by position in allViewTypes and clears all others; a position below 0 or past the
     * end leaves nothing selected. Position 5 is the first "more" bean, so choosing it also makes
     * it the selected entry in moreViewTypes.
     */
    public void setSelectedPosition(int position){
        for (int i = 0;i<allViewTypes.size();i++){
            if (i == position){
                allViewTypes.get(i).setSelected(true);
            }else {
                allViewTypes.get(i).setSelected(false);
            }
        }
    }

    /**
     * This also clears the six shared beans, so a following getSelectedTypeBean falls back to
     * selecting entry 0 of moreViewTypes.
     */
    public void clearSelected(){
        for (int i = 0;i<allViewTypes.size();i++){
            allViewTypes.get(i).setSelected(false);
        }
    }
}

/*
 * Carries one result record: a name, an author, a volume, five on/off switches, a base term, four
 * int counts, an error message and three lists. Besides plain accessors, it can pass between
 * Android components as a Parcelable, where writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same sequence. It can also be copied with clone, which gives the copy
 * its own list containers but shares the list elements.
 */
package com.garriro.tbapp.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbapp.model.bean.PatterParamsBean;

import java.util.ArrayList;
import java.util.List;

public class PatterDetailResult implements Parcelable, Cloneable {
   private String Name;
   private String Author;
   private int Volume;
   private boolean EnableTradeRule;
   private boolean IgnoreHistory;
   private boolean EnableTrade;
   private boolean EnableDataSource;
   private long BaseTerm;
   private int TermNValue;
   private int SampleValue;
   private int SignalBeginBar;
   private int SignalOpenTimes;
   private boolean SignalOpenTimesIsMust;
   /**
    * errorMsg is declared after the other scalar fields but goes first in the Parcel. The Parcel
    * sequence, not the declaration order, is what writer and reader must agree on.
    */
   private String errorMsg;
   private List<PatterParamsBean> ParamList;
   private List<Long> Accounts;
   private List<Long> GoodsIDs;

   public String getErrorMsg() {
      return errorMsg;
   }

   public void setErrorMsg(String errorMsg) {
      this.errorMsg = errorMsg;
   }

   /**
    * Lists every field in a fixed order for logging. BaseTerm is a long but is wrapped in quotes
    * like the strings, so a value of 5 prints as BaseTerm='5'.
    */
   @Override
   public String toString() {
      return "PatterDetailResult{" +
              "errorMsg='" + errorMsg + '\'' +
              ", Name='" + Name + '\'' +
              ", Author='" + Author + '\'' +
              ", Volume=" + Volume +
              ", EnableTradeRule=" + EnableTradeRule +
              ", IgnoreHistory=" + IgnoreHistory +
              ", EnableTrade=" + EnableTrade +
              ", EnableDataSource=" + EnableDataSource +
              ", BaseTerm='" + BaseTerm + '\'' +
              ", TermNValue=" + TermNValue +
              ", SampleValue=" + SampleValue +
              ", SignalBeginBar=" + SignalBeginBar +
              ", SignalOpenTimes=" + SignalOpenTimes +
              ", SignalOpenTimesIsMust=" + SignalOpenTimesIsMust +
              ", ParamList=" + ParamList +
              ", Accounts=" + Accounts +
              ", GoodsIDs=" + GoodsIDs +
              '}';
   }

   public String getName() {
      return Name;
   }

   public void setName(String Name) {
      this.Name = Name;
   }

   public String getAuthor() {
      return Author;
   }

   public void setAuthor(String Author) {
      this.Author = Author;
   }

   public int getVolume() {
      return Volume;
   }

   public void setVolume(int Volume) {
      this.Volume = Volume;
   }

   public boolean isEnableTradeRule() {
      return EnableTradeRule;
   }

   public void setEnableTradeRule(boolean EnableTradeRule) {
      this.EnableTradeRule = EnableTradeRule;
   }

   public boolean isIgnoreHistory() {
      return IgnoreHistory;
   }

   public void setIgnoreHistory(boolean IgnoreHistory) {
      this.IgnoreHistory = IgnoreHistory;
   }

   public boolean isEnableTrade() {
      return EnableTrade;
   }

   public void setEnableTrade(boolean EnableTrade) {
      this.EnableTrade = EnableTrade;
   }

   public boolean isEnableDataSource() {
      return EnableDataSource;
   }

   public void setEnableDataSource(boolean EnableDataSource) {
      this.EnableDataSource = EnableDataSource;
   }

   public long getBaseTerm() {
      return BaseTerm;
   }

   public void setBaseTerm(long BaseTerm) {
      this.BaseTerm = BaseTerm;
   }

   public int getTermNValue() {
      return TermNValue;
   }

   public void setTermNValue(int TermNValue) {
      this.TermNValue = TermNValue;
   }

   public int getSampleValue() {
      return SampleValue;
   }

   public void setSampleValue(int SampleValue) {
      this.SampleValue = SampleValue;
   }

   public int getSignalBeginBar() {
      return SignalBeginBar;
   }

   public void setSignalBeginBar(int SignalBeginBar) {
      this.SignalBeginBar = SignalBeginBar;
   }

   public int getSignalOpenTimes() {
      return SignalOpenTimes;
   }

   public void setSignalOpenTimes(int SignalOpenTimes) {
      this.SignalOpenTimes = SignalOpenTimes;
   }

   public boolean isSignalOpenTimesIsMust() {
      return SignalOpenTimesIsMust;
   }

   public void setSignalOpenTimesIsMust(boolean SignalOpenTimesIsMust) {
      this.SignalOpenTimesIsMust = SignalOpenTimesIsMust;
   }

   public List<PatterParamsBean> getParamList() {
      return ParamList;
   }

   public void setParamList(List<PatterParamsBean> ParamList) {
      this.ParamList = ParamList;
   }

   public List<Long> getAccounts() {
      return Accounts;
   }

   public void setAccounts(List<Long> accounts) {
      Accounts = accounts;
   }

   public List<Long> getGoodsIDs() {
      return GoodsIDs;
   }

   public void setGoodsIDs(List<Long> goodsIDs) {
      GoodsIDs = goodsIDs;
   }

   /**
    * Returns 0 because no field holds a file descriptor, so there are no special contents to flag.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * The stream carries no field tags, so only position tells values apart. Swapping two
    * same-typed writes, such as TermNValue and SampleValue, would silently swap their values after
    * a round trip unless the constructor's reads were swapped too.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.errorMsg);
      dest.writeString(this.Name);
      dest.writeString(this.Author);
      dest.writeInt(this.Volume);
      // Each switch is stored as one byte, 1 for true and 0 for false.
      dest.writeByte(this.EnableTradeRule ? (byte) 1 : (byte) 0);
      dest.writeByte(this.IgnoreHistory ? (byte) 1 : (byte) 0);
      dest.writeByte(this.EnableTrade ? (byte) 1 : (byte) 0);
      dest.writeByte(this.EnableDataSource ? (byte) 1 : (byte) 0);
      dest.writeLong(this.BaseTerm);
      dest.writeInt(this.TermNValue);
      dest.writeInt(this.SampleValue);
      dest.writeInt(this.SignalBeginBar);
      dest.writeInt(this.SignalOpenTimes);
      dest.writeByte(this.SignalOpenTimesIsMust ? (byte) 1 : (byte) 0);
      // A null list is written as a length of -1. On reading, the constructor's fresh ArrayList
      // then stays empty, so a null list comes back as an empty one.
      dest.writeList(this.ParamList);
      dest.writeList(this.Accounts);
      dest.writeList(this.GoodsIDs);
   }

   /**
    * Leaves strings and lists null, numbers 0 and switches false. clone starts from this state.
    */
   public PatterDetailResult() {
   }

   /**
    * Rebuilds an instance from a Parcel written by writeToParcel, consuming the values in the same
    * sequence they were written.
    */
   protected PatterDetailResult(Parcel in) {
      this.errorMsg = in.readString();
      this.Name = in.readString();
      this.Author = in.readString();
      this.Volume = in.readInt();
      // Any nonzero byte reads back as true.
      this.EnableTradeRule = in.readByte() != 0;
      this.IgnoreHistory = in.readByte() != 0;
      this.EnableTrade = in.readByte() != 0;
      this.EnableDataSource = in.readByte() != 0;
      this.BaseTerm = in.readLong();
      this.TermNValue = in.readInt();
      this.SampleValue = in.readInt();
      this.SignalBeginBar = in.readInt();
      this.SignalOpenTimes = in.readInt();
      this.SignalOpenTimesIsMust = in.readByte() != 0;
      // Each list is created empty first because readList appends into the list it is given. The
      // class loader lets the Parcel resolve the element type while unpacking.
      this.ParamList = new ArrayList<PatterParamsBean>();
      in.readList(this.ParamList, PatterParamsBean.class.getClassLoader());
      this.Accounts = new ArrayList<Long>();
      in.readList(this.Accounts, Long.class.getClassLoader());
      this.GoodsIDs = new ArrayList<Long>();
      in.readList(this.GoodsIDs, Long.class.getClassLoader());
   }

   /**
    * Android finds this static field by the name CREATOR to rebuild single instances and arrays
    * from a Parcel.
    */
   public static final Parcelable.Creator<PatterDetailResult> CREATOR = new Parcelable.Creator<PatterDetailResult>() {
      @Override
      public PatterDetailResult createFromParcel(Parcel source) {
         return new PatterDetailResult(source);
      }

      @Override
      public PatterDetailResult[] newArray(int size) {
         return new PatterDetailResult[size];
      }
   };

   /**
    * Builds the copy through the no-argument constructor instead of Object.clone, so this body
    * itself never throws the declared CloneNotSupportedException.
    */
   @Override
   public PatterDetailResult clone() throws CloneNotSupportedException {
      PatterDetailResult copyResult = new PatterDetailResult();
      copyResult.Name=Name;
      copyResult.Author=Author;
      copyResult.Volume=Volume;
      copyResult.EnableTradeRule=EnableTradeRule;
      copyResult.IgnoreHistory=IgnoreHistory;
      copyResult.EnableTrade=EnableTrade;
      copyResult.EnableDataSource=EnableDataSource;
      copyResult.BaseTerm=BaseTerm;
      copyResult.TermNValue=TermNValue;
      copyResult.SampleValue=SampleValue;
      copyResult.SignalBeginBar=SignalBeginBar;
      copyResult.SignalOpenTimes=SignalOpenTimes;
      copyResult.SignalOpenTimesIsMust=SignalOpenTimesIsMust;
      copyResult.errorMsg=errorMsg;
      // Each non-null list is copied into a new ArrayList, so adding or removing items on the copy
      // leaves the original list unchanged. The PatterParamsBean elements are shared, though:
      // changing a field on the copy's first element also changes the original's first element. A
      // null list stays null.
      copyResult.ParamList=ParamList == null ? null : new ArrayList<PatterParamsBean>(ParamList);
      copyResult.Accounts=Accounts == null ? null : new ArrayList<Long>(Accounts);
      copyResult.GoodsIDs=GoodsIDs == null ? null : new ArrayList<Long>(GoodsIDs);
      return copyResult;
   }
}

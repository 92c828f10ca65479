/*
 * Holds ten capital figures of one account and carries them between Android components as a
 * Parcelable. No setters are shown, so the parcel constructor is the only shown code that fills
 * the fields. writeToParcel writes the fields in a fixed order, the protected constructor reads
 * them back in that same order, and CREATOR is what Android calls to rebuild an instance or an
 * array of them.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Capital of one trading account as shown by AccountDetailActivity. frozen_margin,
 * frozen_premium and risk_ratio are kept as the text the server sends.
 */
public class AccountEntity implements Parcelable {
    private double available;
    private double close_profit;
    private double deposit;
    private String frozen_margin;
    private String frozen_premium;
    private double premium;
    private double commission;
    private double frozen_commission;
    private double withdraw;
    private String risk_ratio;

    public double getAvailable() {
        return available;
    }

    public double getClose_profit() {
        return close_profit;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getFrozen_margin() {
        return frozen_margin;
    }

    public String getFrozen_premium() {
        return frozen_premium;
    }

    public double getPremium() {
        return premium;
    }

    public double getCommission() {
        return commission;
    }

    public double getFrozen_commission() {
        return frozen_commission;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public String getRisk_ratio() {
        return risk_ratio;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only doubles and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor exactly; a Parcel stores no field names, so
        // swapping a double and a string would shift every value read after it.
        dest.writeDouble(this.available);
        dest.writeDouble(this.close_profit);
        dest.writeDouble(this.deposit);
        dest.writeString(this.frozen_margin);
        dest.writeString(this.frozen_premium);
        dest.writeDouble(this.premium);
        dest.writeDouble(this.commission);
        dest.writeDouble(this.frozen_commission);
        dest.writeDouble(this.withdraw);
        dest.writeString(this.risk_ratio);
    }

    /**
     * Reads in the same order writeToParcel wrote, seven doubles and three strings in between; a
     * null string written earlier comes back as null.
     */
    protected AccountEntity(Parcel in) {
        this.available = in.readDouble();
        this.close_profit = in.readDouble();
        this.deposit = in.readDouble();
        this.frozen_margin = in.readString();
        this.frozen_premium = in.readString();
        this.premium = in.readDouble();
        this.commission = in.readDouble();
        this.frozen_commission = in.readDouble();
        this.withdraw = in.readDouble();
        this.risk_ratio = in.readString();
    }

    public static final Parcelable.Creator<AccountEntity> CREATOR = new Parcelable.Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel source) {
            return new AccountEntity(source);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Android fills when it
            // unparcels an array of accounts.
            return new AccountEntity[size];
        }
    };
}

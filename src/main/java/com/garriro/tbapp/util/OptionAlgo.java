package com.garriro.tbapp.util;

import com.garriro.tbapp.model.bean.OptBaseBean;

public class OptionAlgo {
    public static double calc(double dval) {
        dval = dval + 12;
        return dval;
    }
    //如果flag不是1或-1，或者任一其他参数为负数，返回真 Return true if flag is neither 1 nor -1, or if any other argument is negative.
    //否则返回假 Else return false.
    public static boolean InvalidOptionSet(double n, double k, double tbtdays, double tbr, double volt, double dv, double flag, double baryear) {

        // Exact double comparison: a flag of 1.0000001 counts as invalid.
        boolean bFlag = (flag == 1 || flag == -1);

        // Zero passes for every argument; only strictly negative values are rejected.
        return !bFlag || n < 0 || k < 0 || tbtdays < 0 || tbr < 0 || volt < 0 || dv < 0 || baryear < 0;
    }

    //Normal distribution, not implemented, always returns 0
    public static double Norms(double price) {
        return 0;
    }

    //Binomial tree
    //二项式树定价法, not implemented, always returns 0
    public static double Option_Binomialtree(double nPrice, double k, double tbtdays, double tbr, double volt, double dv,
                                             double flag, double baryear) {
        return 0;
    }

    //Intrinsic value of option
    //期权的内涵值
    //Arguments: AssetPr is the price of the underlying asset;
    //optionType: the option is a call or put;
    //k is the strike price;
    //the result is the Intrinsic of the option, never below 0;
    public static double Intrinsic(double AssetPr, OptBaseBean.IOptionType optionType, double k) {
        double Result;
        // Any type other than OT_Call, including null, is priced as a put.
        if (optionType == OptBaseBean.IOptionType.OT_Call) {
            Result = AssetPr - k;
        } else {
            Result = k - AssetPr;
        }
        // Out of the money gives 0, e.g. a call with AssetPr 95 and k 100.
        return Math.max(Result, 0);

    }

    //Black-Scholes期权定价（美式看跌期权按Bjerksund & Stensland近似）
    // Arguments: tbtdays: days left till expiry; k is strike price;
    // nPrice is the price of the underlying asset;
    // tbr is the annual interest rate in percentage;
    // volt is the annual volatility in percentage;
    // optionType: the option is a call or put;
    // optionStyle: the option is European or American;
    //C=S＊e-qT＊N(d1)-K＊e-rT＊N(d2)
    //P=K＊e-rT＊N(-d2)-S＊e-qT＊N(-d1)
    public static double BlackScholes(double tbtdays, double k, double nPrice, double tbr,
                                       double volt, OptBaseBean.IOptionType optionType, OptBaseBean.IOptionStyle optionStyle) {
        OptComplexData ret = new OptComplexData(0, 0, 0, 0, 0, 0);
        // Asset type 1 makes the cost of carry equal the rate; yield and foreign rate are passed
        // as 0. The status code is not checked, so invalid input prices at 0, intrinsic value, or
        // k for a put.
        OptionsComplex(1, tbtdays, k, nPrice, tbr, 0,
                0, volt, optionType, optionStyle, ret);
        return ret.OptPrice;
    }

    //累积标准正态分布N(x)的多项式近似
    //Cumulative standard normal distribution N(x), polynomial approximation
    public static double NormalSCDensity(double price) {
        double Result;
        double alpha;
        final double a1 = 0.31938153;
        final double a2 = -0.356563782;
        final double a3 = 1.781477937;
        final double a4 = -1.821255978;
        final double a5 = 1.330274429;
        final double r2pi = 2.506628275;  // sqrt(2*pi)


        // alpha lies in (0,1]; the polynomial covers |price|, and negative prices use N(-x) = 1 -
        // N(x). Price 0 gives alpha 1 and a Result of about 0.5.
        alpha = 1 / (1 + MathFunc.Abs(price) * 0.2316419);
        Result = 1 - (a1 + alpha * (a2 + alpha * (a3 + alpha * (a4 + alpha * a5)))) * alpha
                * (MathFunc.Exp(-1 * MathFunc.Sqr(price) * 0.5) / r2pi);
        if (price < 0) {
            Result = 1 - Result;
        }
        return Result;
    }


    //美式期权：
    //Bjerksund & Stensland近似法_美式期权定价
    //Arguments: AssetPr is the price of the underlying asset,
    //k is the strike price;
    //tbtdays is the years left till expiry;
    //tbr is the annual interest rate;
    //dv is the cost of carry;
    //baryear is the volatility of the underlying asset;
    //Return value is the call price, the European call price unless dv < tbr;
    public static double BjerkStensCall(double AssetPr, double k, double tbtdays, double tbr,
                                         double dv, double baryear) {
        double Result;
        double trigp;
        double alpha;
        double bpinf;
        double ht;
        double yv;
        double mbeta;
        double bpzero;

        // Written as a negation so a NaN in dv or tbr also takes this branch; with dv not below
        // tbr early exercise never pays, so the value is the European call.
        if (!(dv < tbr)) {
            double d1 = (MathFunc.Ln(AssetPr / k) + (dv + 0.5 * MathFunc.Sqr(baryear)) * tbtdays) / (baryear * MathFunc.Sqrt(tbtdays));
            double d2 = d1 - baryear * MathFunc.Sqrt(tbtdays);
            Result = AssetPr * MathFunc.Exp((dv - tbr) * tbtdays) * NormalSCDensity(d1)
                    - k * MathFunc.Exp(-1 * tbr * tbtdays) * NormalSCDensity(d2);
        }
        else {
            yv = MathFunc.Sqr(baryear);//年化波动率的平方
            mbeta = 0.5 - dv / yv + MathFunc.Sqrt(MathFunc.Sqr(dv / yv - 0.5) + 2 * tbr / yv);
            bpinf = mbeta / (mbeta - 1) * k;
            // bpzero is at least k, and tbr/(tbr-dv) is positive because dv < tbr here.
            bpzero = Math.max(k, tbr / (tbr - dv) * k);
            ht = -1 * (dv * tbtdays + 2 * baryear * MathFunc.Sqrt(tbtdays)) * bpzero / (bpinf - bpzero);
            // ht is 0 when tbtdays is 0, so trigp equals bpzero; with more time ht is negative and
            // trigp moves toward bpinf.
            trigp = bpzero + (bpinf - bpzero) * (1 - MathFunc.Exp(ht));
            alpha = (trigp - k) * MathFunc.Power(trigp, (-1 * mbeta));
            // At or above the trigger price the value is immediate exercise, AssetPr - k.
            if (AssetPr >= trigp){
                return AssetPr - k;
            }
            else{
                return alpha * MathFunc.Power(AssetPr, mbeta) - BjerkStensPhi(AssetPr, tbtdays, mbeta, trigp, trigp, tbr, dv, baryear) * alpha+
                        BjerkStensPhi(AssetPr, tbtdays, 1, trigp, trigp, tbr, dv, baryear) -
                        BjerkStensPhi(AssetPr, tbtdays, 1, k, trigp, tbr, dv, baryear) -
                        BjerkStensPhi(AssetPr, tbtdays, 0, trigp, trigp, tbr, dv, baryear) * k +
                        BjerkStensPhi(AssetPr, tbtdays, 0, k, trigp, tbr, dv, baryear) * k;
            }
        }
        return Result;
    }


    //Bjerksund & Stensland 美式期权定价中的phi函数
    public static double BjerkStensPhi(double AssetPr, double tbtdays, double gamma, double h, double bperp, double tbr, double dv, double baryear) {
        double Result;
        double lambda;
        double kappa;
        double d1, d2;
        double yv, yv5;

        yv = MathFunc.Sqr(baryear);
        yv5 = MathFunc.Sqrt(tbtdays);
        lambda = (-1 * tbr + gamma * dv + gamma * 0.5 * (gamma - 1) * yv) * tbtdays;
        // The leading minus makes N(d1) smaller as AssetPr rises relative to h.
        d1 = -1 * (MathFunc.Ln(AssetPr / h) + (dv + (gamma - 0.5) * yv) * tbtdays) / (baryear * yv5);
        kappa = 2 * dv / yv + 2 * gamma - 1;
        d2 = d1 - 2 * MathFunc.Ln(bperp / AssetPr) / (baryear * yv5);
        // With gamma 0 the AssetPr factor drops to 1, so those phi terms are scaled by k in the
        // caller.
        Result = MathFunc.Exp(lambda) * MathFunc.Power(AssetPr, gamma) * (NormalSCDensity(d1) - MathFunc.Power(bperp / AssetPr, kappa) * NormalSCDensity(d2));
        return Result;
    }

    //option properties
    public static class OptComplexData {
        private double OptPrice;
        private double Delta;
        private double Gamma;
        private double Vega;
        private double Theta;
        private double Rho;

        public OptComplexData() {
        }

        public OptComplexData(double optPrice, double delta, double gamma, double vega, double theta, double rho) {
            OptPrice = optPrice;
            Delta = delta;
            Gamma = gamma;
            Vega = vega;
            Theta = theta;
            Rho = rho;
        }

        public double getOptPrice() {
            return OptPrice;
        }

        public double getDelta() {
            return Delta;
        }

        public double getGamma() {
            return Gamma;
        }

        public double getVega() {
            return Vega;
        }

        public double getTheta() {
            return Theta;
        }

        public double getRho() {
            return Rho;
        }

        public void setOptPrice(double optPrice) {
            OptPrice = optPrice;
        }

        public void setDelta(double delta) {
            Delta = delta;
        }

        public void setGamma(double gamma) {
            Gamma = gamma;
        }

        public void setVega(double vega) {
            Vega = vega;
        }

        public void setTheta(double theta) {
            Theta = theta;
        }

        public void setRho(double rho) {
            Rho = rho;
        }
    }//end  class OptComplexData

    //For complex options pricing;
    //mynumber is asset type (1-4), deciding the cost of carry;
    //tbtdays days left till expiry day;
    //k is the strike price, dv is the price of the underlying asset;
    //tbr annual interest rate in percentage
    //yield and FrnRate in percentage, used for the cost of carry
    //volt: annual volatility of the underlying asset in percentage
    //optionType option put or call, optionStyle European or American
    //result receives the price and the greeks
    //Return value: 1 if succeed, -1 otherwise;
    public static int OptionsComplex(int mynumber, double tbtdays, double k, double dv,
                                      double tbr, double yield, double FrnRate, double volt,
                                      OptBaseBean.IOptionType optionType, OptBaseBean.IOptionStyle optionStyle, OptComplexData result) {

        boolean CalcImpossible;
        double d1, d2;
        double vy;
        double rr;
        double temp1, temp2, temp3;
        double n1, n2;
        double ebert;
        double n00, n11;
        // Bad asset type, strike, volatility or option type set every field to 0 and return -1.
        CalcImpossible = ((mynumber != 1) && (mynumber != 2) && (mynumber != 4) && (mynumber != 3)) || (k <= 0.0) || (volt <= 0.0) || ((optionType != OptBaseBean.IOptionType.OT_Put) && (optionType != OptBaseBean.IOptionType.OT_Call));
        // A non-positive price or time also returns -1, but the price and delta may then be set
        // below.
        if (CalcImpossible || (dv <= 0.0) || (tbtdays <= 0.0)) {
            result.OptPrice = 0.0;
            result.Delta = 0.0;
            result.Gamma = 0.0;
            result.Vega = 0.0;
            result.Theta = 0.0;
            result.Rho = 0.0;
            if (CalcImpossible) return -1;
            if (tbtdays <= 0.0) // zero or less, so expiring
            {
                // At expiry delta is 1 or -1 in the money, and at the money (k equal to dv) too.
                if ((optionType == OptBaseBean.IOptionType.OT_Call) && (k <= dv)) result.Delta = 1.0;
                else if ((optionType == OptBaseBean.IOptionType.OT_Put) && (k >= dv)) result.Delta = -1.0;
                result.OptPrice = Intrinsic(dv, optionType, k);
            }
            // Runs after the expiry branch and overrides it: dv -5 and k 100 at expiry give 100,
            // not the intrinsic 105.
            if ((dv <= 0) && (optionType == OptBaseBean.IOptionType.OT_Put)) result.OptPrice = k;
            return -1;
        }

        // Percent inputs become fractions, e.g. tbr 5 gives 0.05.
        rr = tbr * 0.01;
        ebert = yield * 0.01;
        n00 = FrnRate * 0.01;
        //cost of carry by asset type
        n11 = 0;
        // Cost of carry: type 1 the rate, 2 rate minus yield, 3 zero, 4 rate minus foreign rate.
        if (mynumber == 1) n11 = rr;
        else if (mynumber == 2) n11 = rr - ebert;
        else if (mynumber == 3) n11 = 0;
        else if (mynumber == 4) n11 = rr - n00;
        vy = volt * 0.01;
        // The factor is 1/365, so 30 days become about 0.0822 years.
        tbtdays = tbtdays * 0.002739726027;//if one year is 365 days
        //yield now holds the square root of the years left
        yield = MathFunc.Sqrt(tbtdays);
        // temp1 is vol times sqrt(years), temp2 the discounted strike, temp3 exp((carry - rate) *
        // years).
        temp1 = vy * yield;
        temp2 = k * MathFunc.Exp(-1 * rr * tbtdays);
        temp3 = MathFunc.Exp((n11 - rr) * tbtdays);
        d1 = (MathFunc.Ln(dv / k) + (n11 + MathFunc.Power(vy, 2) / 2) * tbtdays) / temp1;
        //ebert now holds the standard normal density at d1
        ebert = 0.398942280407 * MathFunc.Exp(-1 * MathFunc.Sqr(d1) * 0.5);
        n1 = NormalSCDensity(d1);
        d2 = d1 - temp1;
        n2 = NormalSCDensity(d2);

        if (optionType == OptBaseBean.IOptionType.OT_Call) {
            result.OptPrice = dv * n1 * temp3 - temp2 * n2;
            result.Delta = n1 * temp3;
            result.Theta = (-1 * ebert * dv * vy * temp3 / (2 * yield)
                    - (n11 - rr) * n1 * dv * temp3 - n2 * rr * temp2) * 0.002739726027;
            // Scaled by 0.01 so Rho is per one percentage point of rate.
            result.Rho = n2 * tbtdays * temp2 * 0.01;
        }
        else if (optionType == OptBaseBean.IOptionType.OT_Put) {
            if (optionStyle == OptBaseBean.IOptionStyle.OS_European){
                result.OptPrice = (n1 - 1) * dv * temp3 + (1 - n2) * temp2;
            }
            else if(optionStyle == OptBaseBean.IOptionStyle.OS_American){
                // Put-call transformation: the put equals the call with asset and strike swapped,
                // rate r - b and carry -b. A style other than these two leaves OptPrice as it was.
                result.OptPrice = BjerkStensCall(k, dv, tbtdays, rr - n11, -1 * n11, vy);
            }
            // Greeks for both put styles use the European formulas.
            result.Delta = (n1 - 1) * temp3;
            result.Theta = (-1 * ebert * dv * vy * temp3 / (2 * yield)
                    + (1 - n1) * (n11 - rr) * dv * temp3 + (1 - n2) * rr * temp2) * 0.0027397256027;
            result.Rho = (n2 - 1) * tbtdays * temp2 * 0.01;
        }
        // Gamma and Vega are shared by call and put; Vega is per one percentage point of
        // volatility.
        result.Gamma = (ebert * temp3) / (dv * temp1);
        result.Vega = ebert * dv * yield * temp3 * 0.01;
        return 1;

    }

    //Implied Volatility in percentage, found by bisection on BlackScholes
    //output IV = 999 if no fit number can be found.
    //tbtdays days left, k strike price, dv price of the underlying asset,
    //tbr annual interest rate in percentage, nPrice option value
    //返回0表示参数无效
    public static double ImpliedVolatility(double tbtdays, double k, double dv, double tbr,
                                            double nPrice, OptBaseBean.IOptionType optionType, OptBaseBean.IOptionStyle optionStyle) {
        int Counter;
        double TestVolty;
        double Adjustment;
        double BlkSchVal;
        // The negated form also returns 0 when any of these is NaN.
        if (!(tbtdays > 0 && k > 0 && dv > 0)) {
            return 0;
        }
        // Steps up from 100 by 100 until the model price reaches nPrice, at most 1000.
        TestVolty = 100;
        BlkSchVal = BlackScholes(tbtdays, k, dv, tbr, TestVolty,
                optionType, optionStyle);
        while ((BlkSchVal < nPrice) && (TestVolty <= 900)) {
            TestVolty = TestVolty + 100;
            BlkSchVal = BlackScholes(tbtdays, k, dv, tbr, TestVolty,
                    optionType, optionStyle);
        }
        // Even 1000 percent prices below the target.
        if (BlkSchVal < nPrice) {
            return 999;
        }
        // Bisection with steps 50, 25, ... for at most 10 rounds, ending near 0.1 points of
        // resolution; assumes the price rises with volatility.
        Counter = 1;
        Adjustment = 100;
        while ((MathFunc.Abs(BlkSchVal - nPrice) >= 0.000001) && (Counter < 11)) {
            Adjustment = Adjustment * 0.5;
            if (BlkSchVal > nPrice) {
                TestVolty = TestVolty - Adjustment;
            }
            else if (BlkSchVal < nPrice) {
                TestVolty = TestVolty + Adjustment;
            }
            BlkSchVal = BlackScholes(tbtdays, k, dv, tbr,
                    TestVolty, optionType, optionStyle);
            Counter++;
        }
        return TestVolty;

    }


    //option_price 期权价格，n为现价，k执行价格，tbtdays剩余时间，rr年化无风险利率，volt最大波动率，
    // dv是标的资产红利率或者国外市场利率，flag须为1或-1，baryear为期权存续期
    //Returns: Implied Volatility, found by bisection on Option_Binomialtree
    public static double Option_ImVolatility(double option_price, double n, double k, double tbtdays, double rr, double volt,
                                             double dv, double flag, double baryear) {
        double vleft, vright, vmid, opprice;

        // Invalid input returns Double.MAX_VALUE, not NaN.
        if (InvalidOptionSet(n, k, tbtdays, rr, volt, dv, flag, baryear)) {
            return MathFunc.InvalidValue();
        }
        vleft = 0;
        vright = volt;
        // Bisects over [0, volt] starting at the midpoint.
        vmid = NumberArithmetic.ddiv2(vleft + vright, 2);
        opprice = Option_Binomialtree(n, k, tbtdays, rr, vmid, dv, flag, baryear);
        if (opprice == MathFunc.InvalidValue()) {
            return MathFunc.InvalidValue();
        }
        // Stops at 1% relative error or after 9 rounds. A zero option_price makes ddiv2 return
        // MAX_VALUE, so only the count ends the loop.
        for (int i = 1; i < 10 && (NumberCompare.gt(NumberArithmetic.ddiv2(MathFunc.Abs(opprice - option_price), option_price), 0.01)); i++) {//相对误差大于1%时继续
            if (NumberCompare.eq(opprice, option_price)) {
                break;
            }

            // Model price too high means the volatility is too high, so the upper bound moves
            // down.
            if (NumberCompare.gt(opprice, option_price)) {
                vright = vmid;
            }
            else {
                vleft = vmid;
            }

            vmid = NumberArithmetic.ddiv2(vleft + vright, 2);
            opprice = Option_Binomialtree(n, k, tbtdays, rr, vmid, dv, flag, baryear);

        }

        return vmid;
    }


    /**
     * Non-finite or out-of-domain input returns InvalidValue instead of NaN.
     */
    public static class MathFunc {
        public static boolean IsInvalidValue(double t) {
            return Double.isNaN(t) || Double.isInfinite(t);
        }

        public static double InvalidValue() {
            // MAX_VALUE is finite, so IsInvalidValue is false for it and a returned sentinel fed
            // into later math is treated as an ordinary number.
            return Double.MAX_VALUE;
        }

        //Squar
        //Arguments: number is square;
        //Return value is the result of square;
        public static double Sqr(double x) {
            if (IsInvalidValue(x)) {
                return InvalidValue();
            }
            return x * x;
        }

        //Squar root
        //Arguments: number is sqare root;
        //Return value is the result of sqare root;
        public static double Sqrt(double x) {
            if (IsInvalidValue(x)) {
                return InvalidValue();
            }
            if (x < 0) {
                return InvalidValue();
            }
            return Math.sqrt(x);
        }

        public static double Exp(double x) {
            if (IsInvalidValue(x)) {
                return InvalidValue();
            }
            return Math.exp(x);
        }

        public static double Abs(double x) {
            if (IsInvalidValue(x)) {
                return InvalidValue();
            }
            return Math.abs(x);
        }

        public static double Power(double x, double y) {
            if (IsInvalidValue(x) || IsInvalidValue(y)) {
                return InvalidValue();
            }
            return Math.pow(x, y);
        }

        public static double PI() {
            return 3.1415926535898;
        }

        public static double Ln(double x) {
            if (IsInvalidValue(x)) {
                return InvalidValue();
            }
            double dReturn = InvalidValue();
            // Zero and negative input give InvalidValue.
            if (x > 0) {
                dReturn = Math.log(x);
            }
            return dReturn;
        }


        public static double Log(double x, double y) {
            if (IsInvalidValue(x) || IsInvalidValue(y)) {
                return InvalidValue();
            }
            double dReturn = InvalidValue();
            // The base must be positive and not 1.
            if ((x > 0) && (y > 0) && (1 != y)) {
                dReturn = Math.log10(x) / Math.log10(y);
            }
            return dReturn;
        }
    }

    public static class NumberCompare {
        /**
         * Default tolerance for every comparison in this class.
         */
        static double cn_zero_double_num = 1E-7;

        public static boolean double_eq_zero(double val, double zero_double_num) {
            return Math.abs(val) < zero_double_num;
        }

        public static boolean double_eq_zero(double val) {
            return double_eq_zero(val, cn_zero_double_num);
        }

        public static boolean double_less_zero(double val,
                                               double zero_double_num) {
            // Values within tolerance below zero count as non-negative.
            return val < -zero_double_num;
        }

        public static boolean double_less_zero(double val) {
            return double_less_zero(val, cn_zero_double_num);
        }

        public static boolean isSameSign(double v1, double v2,
                                         double zero_double_num) {
            // Near-zero counts as non-negative, so -1e-8 and 5 share a sign.
            return ((!double_less_zero(v1, zero_double_num) && !double_less_zero(
                    v2, zero_double_num))
                    || (double_less_zero(v1, zero_double_num) && double_less_zero(
                    v2, zero_double_num)));
        }

        public static boolean isSameSign(double v1, double v2) {
            return isSameSign(v1, v2, cn_zero_double_num);
        }

        public static boolean eq(double v1, double v2, double zero_double_num) {
            // Two same-sign non-finite values are equal: +Infinity equals +Infinity and NaN equals
            // NaN, which subtraction below never gives.
            if (isSameSign(v1, v2, zero_double_num)
                    && MathFunc.IsInvalidValue(v1) && MathFunc.IsInvalidValue(v2)) {
                return true;
            }
            return Math.abs(v1 - v2) < zero_double_num;
        }

        public static boolean eq(double v1, double v2) {
            return eq(v1, v2, cn_zero_double_num);
        }

        public static boolean gt(double v1, double v2, double zero_double_num) {
            // Strict: a value within tolerance of v2 is not greater.
            return (v1 - v2) > zero_double_num;
        }

        public static boolean gt(double v1, double v2) {
            return gt(v1, v2, cn_zero_double_num);
        }
    }

    public static class NumberArithmetic {
        public static double ddiv2(double v1, double v2) {
            double invalidValue = Double.MAX_VALUE;
            // Returns the sentinel for a divisor within 1e-7 of zero, e.g. ddiv2(3, 1e-8), or when
            // either operand already is MAX_VALUE.
            if (NumberCompare.double_eq_zero(v2) || NumberCompare.eq(v1, invalidValue) || NumberCompare.eq(v2, invalidValue)) {
                return invalidValue;
            }
            else {
                return v1 / v2;
            }
        }
    }
}

/*
 * Carries a symbol string, four int settings and a list of study entries, each read and written
 * through its own getter and setter. Each study entry is a nested StudiesBean with a name and two
 * int values. Unset ints read as 0 and the unset list reads as null, so a zero value cannot be
 * told apart from a value that was never supplied.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class SymbolsBean {
    /**
     * Sym : SHFE.rb1609
     * ALP : 1
     * ASP : 2
     * MLP : 20
     * MSP : 20
     * Studies : [{"SName":"MA","SLP":5,"SSP":10}]
     */

    private String Sym;
    private int ALP;
    private int ASP;
    private int MLP;
    private int MSP;
    /**
     * The list is null until setStudies runs, and an empty list is kept as empty.
     */
    private List<StudiesBean> Studies;

    public String getSym() {
        return Sym;
    }

    public void setSym(String Sym) {
        this.Sym = Sym;
    }

    public int getALP() {
        return ALP;
    }

    public void setALP(int ALP) {
        this.ALP = ALP;
    }

    public int getASP() {
        return ASP;
    }

    public void setASP(int ASP) {
        this.ASP = ASP;
    }

    public int getMLP() {
        return MLP;
    }

    public void setMLP(int MLP) {
        this.MLP = MLP;
    }

    public int getMSP() {
        return MSP;
    }

    public void setMSP(int MSP) {
        this.MSP = MSP;
    }

    /**
     * This returns the stored list reference, so changes a caller makes appear in this bean.
     */
    public List<StudiesBean> getStudies() {
        return Studies;
    }

    public void setStudies(List<StudiesBean> Studies) {
        this.Studies = Studies;
    }

    /**
     * Each entry is static, so it can be created without an enclosing SymbolsBean.
     */
    public static class StudiesBean {
        /**
         * SName : MA
         * SLP : 5
         * SSP : 10
         */

        private String SName;
        private int SLP;
        private int SSP;

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public int getSLP() {
            return SLP;
        }

        public void setSLP(int SLP) {
            this.SLP = SLP;
        }

        public int getSSP() {
            return SSP;
        }

        public void setSSP(int SSP) {
            this.SSP = SSP;
        }
    }
}

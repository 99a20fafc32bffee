/*
 * Mutable holder for a province name and two flags: one says the province needs setting, and the
 * other says the province dialog should show.
 */
package com.velbenia.base.bean;

public class ProvinceSet {
    /**
     * The name is null and both flags are false until set.
     */
    private String proviceName ;
    private boolean needSetProvince ;
    private boolean showProvinceDialog;

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public boolean isNeedSetProvince() {
        return needSetProvince;
    }

    public void setNeedSetProvince(boolean needSetProvince) {
        this.needSetProvince = needSetProvince;
    }

    public boolean isShowProvinceDialog() {
        return showProvinceDialog;
    }

    public void setShowProvinceDialog(boolean showProvinceDialog) {
        this.showProvinceDialog = showProvinceDialog;
    }
}

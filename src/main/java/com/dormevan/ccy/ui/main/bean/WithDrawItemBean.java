/*
 * List item with a fixed amount, a fixed corner flag, and one mutable selection flag.
 */
package com.dormevan.ccy.ui.main.bean;

/**
 * One amount (in yuan) of the old withdrawal page; a tagged item carries a corner mark.
 */
public class WithDrawItemBean {
    /**
     * moeny is an int, so it cannot represent fractional amounts.
     */
    private final int moeny;
    private final boolean tag;
    private boolean selected;

    public WithDrawItemBean(int moeny, boolean tag, boolean selected) {
        this.moeny = moeny;
        this.tag = tag;
        this.selected = selected;
    }

    public int getMoeny() {
        return moeny;
    }

    public boolean isTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only selected can change. Single choice across items is not enforced here, so callers must
     * clear the other items themselves.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

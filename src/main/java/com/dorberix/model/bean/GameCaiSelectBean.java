/*
 * Pairs an Android CheckBox widget with a string so both travel together; the bean keeps the
 * widget reference itself, not its checked state.
 */
package com.dorberix.model.bean;

import android.widget.CheckBox;

public class GameCaiSelectBean {
    private CheckBox checkBox;
    private String text;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public String getText() {
        return text;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setText(String text) {
        this.text = text;
    }
}

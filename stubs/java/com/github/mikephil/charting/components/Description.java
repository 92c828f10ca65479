// Stand-in for MPAndroidChart (not served by Maven Central): the chart's description text (not drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

/*
 * Lays out one screen by writing the left, top, width and height of each named view as fractions
 * of the width and height passed in. Several views read geometry that earlier lines have already
 * written. A column of eight views is chained from top to bottom, and four buttons are chained
 * from left to right inside panel_call, so the order of the blocks matters. Every key must be in
 * the map, because get returns null for a missing key and the next call then throws a
 * NullPointerException.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set, but this method never calls scaleAll, so views change only through the
// explicit sets below.
LayoutBuilder.setScaleRate(0.3);
// Each edge pair is given as two fractions, and width is the right fraction minus the left one.
// With width 1080 this gives left 129 and width (int)(280.8 - 129.6) = 151.
views.get("agha").vw.setLeft((int)((0.12d * width)));
views.get("agha").vw.setWidth((int)(((0.26d * width)) - ((0.12d * width))));
views.get("agha").vw.setTop((int)((0.015d * height)));
views.get("agha").vw.setHeight((int)(((0.09d * height)) - ((0.015d * height))));
views.get("emam").vw.setLeft((int)((0.78d * width)));
views.get("emam").vw.setWidth((int)(((0.92d * width)) - ((0.78d * width))));
views.get("emam").vw.setTop((int)((0.015d * height)));
views.get("emam").vw.setHeight((int)(((0.09d * height)) - ((0.015d * height))));
views.get("tapsell1").vw.setLeft((int)((0.82d * width)));
views.get("tapsell1").vw.setWidth((int)(((0.95d * width)) - ((0.82d * width))));
views.get("tapsell1").vw.setTop((int)((0.08d * height)));
views.get("tapsell1").vw.setHeight((int)(((0.17d * height)) - ((0.08d * height))));
// These two lines centre arm using its old size, but the resize and the fixed left and top that
// follow replace both values. The final box, 0.39 to 0.61 of each dimension, is still centred
// because 0.39 + 0.22/2 = 0.5.
views.get("arm").vw.setLeft((int)((0.5d * width)-(views.get("arm").vw.getWidth()/2)));
views.get("arm").vw.setTop((int)((0.5d * height)-(views.get("arm").vw.getHeight()/2)));
views.get("arm").vw.setHeight((int)((0.22d * height)));
views.get("arm").vw.setWidth((int)((0.22d * width)));
views.get("arm").vw.setLeft((int)((0.39d * width)));
views.get("arm").vw.setTop((int)((0.39d * height)));
views.get("matn").vw.setLeft((int)((0.44d * width)));
// The top and size of matn, and of the column below it, are fractions of width rather than height.
// With width 1080 the top is 572 and the height is 162.
views.get("matn").vw.setTop((int)((0.53d * width)));
views.get("matn").vw.setWidth((int)((0.45d * width)));
views.get("matn").vw.setHeight((int)((0.15d * width)));
views.get("tahlilha").vw.setLeft((int)((0.11d * width)));
views.get("tahlilha").vw.setTop((int)(views.get("matn").vw.getTop()+views.get("matn").vw.getHeight()-0.05d*width));
views.get("tahlilha").vw.setWidth((int)((0.45d * width)));
views.get("tahlilha").vw.setHeight((int)((0.15d * width)));
views.get("akhbar").vw.setLeft((int)((0.44d * width)));
views.get("akhbar").vw.setTop((int)(views.get("tahlilha").vw.getTop()+views.get("tahlilha").vw.getHeight()-0.05d*width));
views.get("akhbar").vw.setWidth((int)((0.45d * width)));
views.get("akhbar").vw.setHeight((int)((0.15d * width)));
views.get("chat").vw.setLeft((int)((0.11d * width)));
views.get("chat").vw.setTop((int)(views.get("akhbar").vw.getTop()+views.get("akhbar").vw.getHeight()-0.05d*width));
views.get("chat").vw.setWidth((int)((0.45d * width)));
views.get("chat").vw.setHeight((int)((0.15d * width)));
views.get("azmoon").vw.setLeft((int)((0.44d * width)));
views.get("azmoon").vw.setTop((int)(views.get("chat").vw.getTop()+views.get("chat").vw.getHeight()-0.05d*width));
views.get("azmoon").vw.setWidth((int)((0.45d * width)));
views.get("azmoon").vw.setHeight((int)((0.15d * width)));
views.get("tanzimat").vw.setLeft((int)((0.11d * width)));
views.get("tanzimat").vw.setTop((int)(views.get("azmoon").vw.getTop()+views.get("azmoon").vw.getHeight()-0.05d*width));
views.get("tanzimat").vw.setWidth((int)((0.45d * width)));
views.get("tanzimat").vw.setHeight((int)((0.15d * width)));
views.get("hamayesh").vw.setLeft((int)((0.44d * width)));
views.get("hamayesh").vw.setTop((int)(views.get("tanzimat").vw.getTop()+views.get("tanzimat").vw.getHeight()-0.05d*width));
views.get("hamayesh").vw.setWidth((int)((0.45d * width)));
views.get("hamayesh").vw.setHeight((int)((0.15d * width)));
views.get("pakat").vw.setLeft((int)((0.11d * width)));
views.get("pakat").vw.setTop((int)(views.get("hamayesh").vw.getTop()+views.get("hamayesh").vw.getHeight()-0.05d*width));
views.get("pakat").vw.setWidth((int)((0.45d * width)));
views.get("pakat").vw.setHeight((int)((0.15d * width)));
views.get("tablighat").vw.setLeft((int)((0.0d * width)));
views.get("tablighat").vw.setWidth((int)(((1.0d * width)) - ((0.0d * width))));
views.get("tablighat").vw.setTop((int)((0.87d * height)));
views.get("tablighat").vw.setHeight((int)(((1.0d * height)) - ((0.87d * height))));
// A left of 1.02 times the width places panel_call just past the right edge. Its height is set
// only after its buttons.
views.get("panel_call").vw.setWidth((int)((1.0d * width)));
views.get("panel_call").vw.setTop((int)((0.2d * height)));
views.get("panel_call").vw.setLeft((int)((1.02d * width)));
// Each button is a square 0.25 of the width at top 0. Each left after the first adds the previous
// button's left and width, giving 0, 0.25, 0.5 and 0.75 of the width.
views.get("btn_telegram").vw.setLeft((int)(0));
views.get("btn_telegram").vw.setWidth((int)((0.25d * width)));
views.get("btn_telegram").vw.setHeight((int)((0.25d * width)));
views.get("btn_telegram").vw.setTop((int)(0));
views.get("btn_email").vw.setLeft((int)(views.get("btn_telegram").vw.getLeft()+views.get("btn_telegram").vw.getWidth()));
views.get("btn_email").vw.setWidth((int)((0.25d * width)));
views.get("btn_email").vw.setHeight((int)((0.25d * width)));
views.get("btn_email").vw.setTop((int)(0));
views.get("btn_sms").vw.setLeft((int)(views.get("btn_email").vw.getLeft()+views.get("btn_email").vw.getWidth()));
views.get("btn_sms").vw.setWidth((int)((0.25d * width)));
views.get("btn_sms").vw.setHeight((int)((0.25d * width)));
views.get("btn_sms").vw.setTop((int)(0));
views.get("btn_tamas").vw.setLeft((int)(views.get("btn_sms").vw.getLeft()+views.get("btn_sms").vw.getWidth()));
views.get("btn_tamas").vw.setWidth((int)((0.25d * width)));
views.get("btn_tamas").vw.setHeight((int)((0.25d * width)));
views.get("btn_tamas").vw.setTop((int)(0));
// The panel is made exactly as tall as one button.
views.get("panel_call").vw.setHeight((int)((0.25d * width)));
// abouti and emtiyaz share the band from 0.09 to 0.16 of the height. With height 1920 that is top
// 172 and height (int)(307.2 - 172.8) = 134.
views.get("abouti").vw.setLeft((int)((0.16d * width)));
views.get("abouti").vw.setWidth((int)(((0.26d * width)) - ((0.16d * width))));
views.get("abouti").vw.setTop((int)((0.09d * height)));
views.get("abouti").vw.setHeight((int)(((0.16d * height)) - ((0.09d * height))));
views.get("emtiyaz").vw.setLeft((int)((0.03d * width)));
views.get("emtiyaz").vw.setWidth((int)(((0.13d * width)) - ((0.03d * width))));
views.get("emtiyaz").vw.setTop((int)((0.09d * height)));
views.get("emtiyaz").vw.setHeight((int)(((0.16d * height)) - ((0.09d * height))));
}
}

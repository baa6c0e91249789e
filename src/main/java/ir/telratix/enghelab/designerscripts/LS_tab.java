/*
 * Scales all views, then stacks panel1, dstablayout1 and a content area down the height. Labels
 * are centred on fractional points using the sizes set by scaleAll. rate is given a fixed box.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_tab{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setTop((int)((0.0d * height)));
views.get("panel1").vw.setHeight((int)(((0.17d * height)) - ((0.0d * height))));
views.get("dstablayout1").vw.setTop((int)((0.17d * height)));
views.get("dstablayout1").vw.setHeight((int)(((0.24d * height)) - ((0.17d * height))));
views.get("panel2").vw.setTop((int)((0.24d * height)));
views.get("panel2").vw.setHeight((int)(((1.0d * height)) - ((0.24d * height))));
// ahviewpager1 gets the same band as panel2, from 0.24 of the height to the bottom.
views.get("ahviewpager1").vw.setTop((int)((0.24d * height)));
views.get("ahviewpager1").vw.setHeight((int)(((1.0d * height)) - ((0.24d * height))));
// Centring subtracts half the view's current size, so the label keeps its scaled size. label5 is
// centred only horizontally, and its top is a plain fraction.
views.get("label1").vw.setLeft((int)((0.5d * width)-(views.get("label1").vw.getWidth()/2)));
views.get("label1").vw.setTop((int)((0.06d * height)-(views.get("label1").vw.getHeight()/2)));
views.get("label2").vw.setLeft((int)((0.1d * width)-(views.get("label2").vw.getWidth()/2)));
views.get("label2").vw.setTop((int)((0.05d * height)-(views.get("label2").vw.getHeight()/2)));
views.get("label3").vw.setLeft((int)((0.11d * width)-(views.get("label3").vw.getWidth()/2)));
views.get("label3").vw.setTop((int)((0.12d * height)-(views.get("label3").vw.getHeight()/2)));
views.get("label4").vw.setLeft((int)((0.89d * width)-(views.get("label4").vw.getWidth()/2)));
views.get("label4").vw.setTop((int)((0.14d * height)-(views.get("label4").vw.getHeight()/2)));
views.get("label5").vw.setLeft((int)((0.5d * width)-(views.get("label5").vw.getWidth()/2)));
views.get("label5").vw.setTop((int)((0.1d * height)));
// The centred position is replaced by the box set right after, spanning 0.8 to 0.98 of the width
// and 0.01 to 0.11 of the height.
views.get("rate").vw.setLeft((int)((0.9d * width)-(views.get("rate").vw.getWidth()/2)));
views.get("rate").vw.setTop((int)((0.05d * height)-(views.get("rate").vw.getHeight()/2)));
views.get("rate").vw.setLeft((int)((0.8d * width)));
views.get("rate").vw.setWidth((int)(((0.98d * width)) - ((0.8d * width))));
views.get("rate").vw.setTop((int)((0.01d * height)));
views.get("rate").vw.setHeight((int)(((0.11d * height)) - ((0.01d * height))));
}
}

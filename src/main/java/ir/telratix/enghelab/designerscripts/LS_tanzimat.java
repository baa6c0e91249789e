/*
 * Scales all views, then places four square views in two columns and two rows. A size view and a
 * sample view are stacked below them, each half the width and centred.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_tanzimat{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("yekan").vw.setTop((int)((0.5d * height)));
views.get("yekan").vw.setLeft((int)((0.77d * width)));
views.get("yekan").vw.setWidth((int)((0.1d * width)));
// Height is read back from the width just written, so each view is a square 0.1 of the width per
// side.
views.get("yekan").vw.setHeight((int)(views.get("yekan").vw.getWidth()));
views.get("vazir").vw.setTop((int)((0.59d * height)));
views.get("vazir").vw.setLeft((int)((0.77d * width)));
views.get("vazir").vw.setWidth((int)((0.1d * width)));
views.get("vazir").vw.setHeight((int)(views.get("vazir").vw.getWidth()));
views.get("irsans").vw.setTop((int)((0.5d * height)));
views.get("irsans").vw.setLeft((int)((0.35d * width)));
views.get("irsans").vw.setWidth((int)((0.1d * width)));
views.get("irsans").vw.setHeight((int)(views.get("irsans").vw.getWidth()));
views.get("mitra").vw.setTop((int)((0.59d * height)));
views.get("mitra").vw.setLeft((int)((0.35d * width)));
views.get("mitra").vw.setWidth((int)((0.1d * width)));
views.get("mitra").vw.setHeight((int)(views.get("mitra").vw.getWidth()));
views.get("size").vw.setTop((int)((0.77d * height)));
views.get("size").vw.setWidth((int)((0.5d * width)));
views.get("size").vw.setHeight((int)((0.04d * height)));
views.get("size").vw.setLeft((int)((0.25d * width)));
// sample starts 0.01 of the height below size's bottom. With height 1920 that is (int)(1478 + 76 +
// 19.2) = 1573.
views.get("sample").vw.setTop((int)((views.get("size").vw.getTop()+views.get("size").vw.getHeight()+(0.01d*height))));
views.get("sample").vw.setWidth((int)((0.5d * width)));
views.get("sample").vw.setLeft((int)((0.25d * width)));
views.get("sample").vw.setHeight((int)((0.09d * height)));
}
}

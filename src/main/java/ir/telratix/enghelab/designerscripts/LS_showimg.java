/*
 * Scales all views, then stretches imageview1 to cover the whole width and height from the origin.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_showimg{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)(0));
views.get("imageview1").vw.setWidth((int)(((1.0d * width)) - (0.0d)));
views.get("imageview1").vw.setTop((int)(0));
views.get("imageview1").vw.setHeight((int)(((1.0d * height)) - (0.0d)));
}
}

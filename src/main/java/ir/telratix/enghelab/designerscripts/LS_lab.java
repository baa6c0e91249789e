/*
 * Sets up a top strip holding fav1, search1 and news1 side by side, each 0.07 of the height tall,
 * and places matn over the right half near the top.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_lab{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("fav1").vw.setLeft((int)((0.02d*width)));
views.get("fav1").vw.setWidth((int)(((0.15d*width-0.02d*width+0)*1)));
// Each left equals the previous view's right edge, so the three views abut with equal widths of
// 0.13; at width 400 they span 8 to 60, 60 to 112 and 112 to 164.
views.get("search1").vw.setLeft((int)((0.15d*width)));
views.get("search1").vw.setWidth((int)(((0.28d*width-0.15d*width+0)*1)));
views.get("news1").vw.setLeft((int)((0.28d*width)));
views.get("news1").vw.setWidth((int)(((0.41d*width-0.28d*width+0)*1)));
views.get("fav1").vw.setTop((int)((0d*height)));
views.get("fav1").vw.setHeight((int)(((0.07d*height-0d*height+0)*1)));
views.get("search1").vw.setTop((int)((0d*height)));
views.get("search1").vw.setHeight((int)(((0.07d*height-0d*height+0)*1)));
views.get("news1").vw.setTop((int)((0d*height)));
views.get("news1").vw.setHeight((int)(((0.07d*height-0d*height+0)*1)));
views.get("matn").vw.setLeft((int)((0.5d*width)));
views.get("matn").vw.setWidth((int)(((0.97d*width-0.5d*width+0)*1)));
views.get("matn").vw.setTop((int)((0.01d*height)));
views.get("matn").vw.setHeight((int)(((0.09d*height-0.01d*height+0)*1)));
}
}

/*
 * Lays out a header area in which topbar spans the top 23% of the height. title1, share and play
 * are sized by screen width instead: share and play are stacked in a narrow left column, and
 * title1 sits to their right.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_content{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("topbar").vw.setTop((int)((0d*height-0d*height+0)));
views.get("topbar").vw.setHeight((int)(((0.23d*height-0d*height+0)*1)));
// Each height is the difference of two fractions; width 400 gives title1 top 16, height 92, left
// 100 and width 280.
views.get("title1").vw.setTop((int)((0.04d*width)));
views.get("title1").vw.setHeight((int)(((0.27d*width-0.04d*width+0)*1)));
views.get("title1").vw.setLeft((int)((0.25d*width)));
views.get("title1").vw.setWidth((int)(((0.95d*width-0.25d*width+0)*1)));
views.get("share").vw.setLeft((int)((0.02d*width)));
views.get("share").vw.setWidth((int)(((0.15d*width-0.02d*width+0)*1)));
views.get("share").vw.setTop((int)((0.02d*width)));
views.get("share").vw.setHeight((int)(((0.14d*width-0.02d*width+0)*1)));
views.get("play").vw.setTop((int)((0.16d*width)));
views.get("play").vw.setHeight((int)(((0.28d*width-0.16d*width+0)*1)));
views.get("play").vw.setLeft((int)((0.02d*width)));
views.get("play").vw.setWidth((int)(((0.15d*width-0.02d*width+0)*1)));
}
}

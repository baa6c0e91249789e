/*
 * Fills the screen with lbljavab, inset by 10% on each side and running from 10% to 85% of the
 * height; a 400 by 800 screen gives left 40, width 320, top 80 and height 600.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_l2{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbljavab").vw.setLeft((int)((0.1d*width)));
views.get("lbljavab").vw.setWidth((int)(((0.9d*width-0.1d*width+0)*1)));
views.get("lbljavab").vw.setTop((int)((0.1d*height)));
views.get("lbljavab").vw.setHeight((int)(((0.85d*height-0.1d*height+0)*1)));
}
}

/*
 * After scaling, stretches panel2 down to the bottom of btn_send plus 15*scale so that it encloses
 * the button; a top of 300, height 50 and scale 2 give 380.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_layout_panel_report_user{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel2").vw.setHeight((int)((views.get("btn_send").vw.getTop()+views.get("btn_send").vw.getHeight()+15d*scale)));
}
}

/*
 * Applies only the automatic scaling at rate 0.3 to every view; no view is positioned or sized
 * individually.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_edit_user_accont_layout{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}

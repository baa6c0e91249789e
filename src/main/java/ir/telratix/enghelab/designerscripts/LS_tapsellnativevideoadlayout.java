/*
 * Sets the auto-scale rate to 0.3 and scales every view in the map, with no explicit placement.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_tapsellnativevideoadlayout{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
